/*
 * Holds one station record parsed from a remote JSON response: where the station is, when it
 * opens, and which products it offers with their displayed prices. Every property is nullable, so
 * a key missing from the payload leaves that property null instead of failing parsing, and callers
 * must null-check each one. The nested types follow the JSON nesting, and @Keep keeps class and
 * field names intact after shrinking so that name-based reflective mapping still works.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BemoStation(
    @Expose
    val address: String?,
    @Expose
    val cityKey: String?,
    @Expose
    val countryKey: String?,
    @Expose
    val distance: Double?,
    @Expose
    val latitude: Double?,
    @Expose
    val longitude: Double?,
    @Expose
    val openingTimes: OpeningTimes?,
    @Expose
    val placeId: String?,
    @Expose
    val placeName: String?,
    @Expose
    val placeNetwork: String?,
    @Expose
    val placeType: String?,
    @Expose
    val placeImage: Media?,
    @Expose
    val products: List<Product>?,
    @Expose
    val timeZone: String?,
    @Expose
    val zipCode: String?
) {

    /**
     * Exceptional openings and closings are typed List<Any>, so Gson fills them with generic maps,
     * lists, strings or numbers rather than a typed model.
     */
    @Keep
    data class OpeningTimes(
        @Expose
        val regularHours: List<RegularHour>?,
        @Expose
        val exceptionalOpenings: List<Any>?,
        @Expose
        val exceptionalClosings: List<Any>?
    ) {
        /**
         * Day and period bounds stay raw strings; nothing here parses them or applies the
         * station's separate timeZone field.
         */
        @Keep
        data class RegularHour(
            @Expose
            val weekDay: String?,
            @Expose
            val periodBegin: String?,
            @Expose
            val periodEnd: String?
        )
    }

    /**
     * Repeats placeName and countryKey from the station. It also has its own placeImage alongside
     * image. The description and tariffCodes fields are Any, so their JSON shape stays untyped.
     */
    @Keep
    data class Product(
        @Expose
        val id: String?,
        @Expose
        val code: String?,
        @Expose
        val label: String?,
        @Expose
        val slug: String?,
        @Expose
        val image: Media?,
        @Expose
        val placeImage: Media?,
        @Expose
        val description: Any?,
        @Expose
        val category: String?,
        @Expose
        val available: Boolean?,
        @Expose
        val allowed: Boolean?,
        @Expose
        val attributes: List<Any>?,
        @Expose
        val ePayment: Boolean?,
        @Expose
        val digitalJourney: Boolean?,
        @Expose
        val displayedPrices: List<DisplayedPrice>?,
        @Expose
        val tariffCodes: Any?,
        @Expose
        val placeName: String?,
        @Expose
        val countryKey: String?
    ) {
        /**
         * The amount and currency are separate fields, so only callers combine them. No check is
         * made on stepSize or quantityUnit.
         */
        @Keep
        data class DisplayedPrice(
            @Expose
            val description: Any?,
            @Expose
            val quantityUnit: String?,
            @Expose
            val unitPrice: Double?,
            @Expose
            val stepSize: Int?,
            @Expose
            val currencyKey: String?
        )
    }
}
