package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RDirectionsRoute(
    val summary: String,
    val legs: List<RDirectionsLeg>,
    @SerializedName("waypoint_order")
    val waypointOrder: List<Int>,
    @SerializedName("overview_polyline")
    val overviewPolyline: REncodedPolyline,
    val bounds: RBounds,
    val copyrights: String,
    val fare: RFare?,
    val warnings: List<String>?
) {
    /**
     * Prints only the number of legs, never the legs themselves; with two legs, no fare and no
     * warnings the string reads "[DirectionsRoute: summary, 2 legs, ..., bounds=...]".
     */
    override fun toString(): String {
        val str = "[DirectionsRoute: $summary, ${legs.size} legs, waypointOrder=$waypointOrder, bounds=$bounds"

        val withFare = if(fare != null) str + ", fare=" + fare else str

        // Null and empty warnings both add nothing, so each branch has to close the bracket.
        return if(warnings?.isNotEmpty() == true) {
            "$withFare, ${warnings.size} warnings]"
        } else "$withFare]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RDirectionsRoute) return false

        if (summary != other.summary) return false
        if (legs != other.legs) return false
        if (waypointOrder != other.waypointOrder) return false
        if (overviewPolyline != other.overviewPolyline) return false
        if (bounds != other.bounds) return false
        if (copyrights != other.copyrights) return false
        if (fare != other.fare) return false
        if (warnings != other.warnings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = summary.hashCode()
        result = 31 * result + legs.hashCode()
        result = 31 * result + waypointOrder.hashCode()
        result = 31 * result + overviewPolyline.hashCode()
        result = 31 * result + bounds.hashCode()
        result = 31 * result + copyrights.hashCode()
        // A null fare or a null warnings list adds 0, which keeps hashCode consistent with equals,
        // where two nulls count as equal.
        result = 31 * result + (fare?.hashCode() ?: 0)
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }
}
