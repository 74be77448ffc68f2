package com.pelriria.android.map.geocode.util

import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import java.lang.StringBuffer

object PolylineEncoding {

    private fun appendEncodedValue(v: Long, buffer: StringBuffer) {
        var value = v

        // Shift the value by one bit. If it is negative, invert the bits.  Adding the
        // 0x20 overlap and 63 are part of the algorithm.
        value = value shl 1

        // The sign is tested on the original v. Inverting the shifted negative makes it
        // non-negative, so the loop ends. Example: -1 becomes 1, which gives '@'.
        if (v < 0) {
            // Invert bits.
            value = value.inv()
        }

        // Loop to convert the value into ASCII chars.
        while (value >= 0x20) {
            // Decompose into 5-bit chunks, set 6th bit for upcoming chars.
            var nextValue = (0x20 or (value and 0x1F).toInt()).toLong()
            // Example: 17 shifts to 34, which is written as 'a' (chunk 2 with 0x20 set) and then
            // '@' (the remaining 1).
            buffer.append(Character.toChars((nextValue + 63).toInt()))
            // Right shift the value for the next calculation
            value = value shr 5
        }

        // Last value not part of the loop does not contains 0x20.
        buffer.append(Character.toChars((value + 63).toInt()))
    }

    /**
     * Input must be well formed. A truncated string reads past the end and throws. An empty string
     * gives an empty list.
     */
    fun decode(encodedPath: String): List<LatLng> {
        val len: Int = encodedPath.length
        val path: MutableList<LatLng> = ArrayList()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < len) {
            // Starting at 1 and subtracting 64 cancel out. Each continuation chunk adds an extra
            // 0x1f shl shift, and the last chunk subtracts 1 shl shift, which sum to -1.
            var result = 1
            var shift = 0
            var b: Int
            do {
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            // An odd result marks a negative delta. The value is accumulated onto the previous
            // point.
            lat += if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            result = 1
            shift = 0
            do {
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            lng += if ((result and 1) != 0) (result shr 1).inv() else result shr 1
            path.add(
                LatLng(
                    lat.toDouble() * 1e-5,
                    lng.toDouble() * 1e-5
                )
            )
        }

        return path
    }

    fun encode(path: List<LatLng>): String {
        var lastLat: Long = 0
        var lastLng: Long = 0
        val result = StringBuffer()
        for (point in path) {
            // Rounding to 1e-5 degrees. Deltas are taken between rounded values, so rounding
            // errors do not build up along the path.
            val lat: Long = Math.round(point.latitude * 1e5)
            val lng: Long = Math.round(point.longitude * 1e5)
            val dLat: Long = lat - lastLat
            val dLng: Long = lng - lastLng
            appendEncodedValue(
                v = dLat,
                buffer = result
            )
            appendEncodedValue(
                v = dLng,
                buffer = result
            )
            lastLat = lat
            lastLng = lng
        }
        // An empty path gives "".
        return result.toString()
    }

    fun encodeArray(path: Array<LatLng>): String {
        return encode(
            path = listOf(*path)
        )
    }
}
