/*
 * Holds one step parsed by Gson; its steps list may nest further steps of the same type. Equality
 * and hashing go through that nesting by way of List equals and hashCode, so comparing two steps
 * also compares every substep at every depth, while toString only counts the substeps.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import com.google.gson.annotations.SerializedName

data class RDirectionsStep(
    @SerializedName("html_instructions")
    val htmlInstructions: String,
    val distance: RDistance,
    val maneuver: String,
    val duration: RDuration,
    @SerializedName("start_location")
    val startLocation: RLatLng,
    @SerializedName("end_location")
    val endLocation: RLatLng,
    val steps: List<RDirectionsStep>?,
    val polyline: REncodedPolyline,
    @SerializedName("travel_mode")
    val travelMode: String,
    @SerializedName("transit_details")
    val transitDetails: RTransitDetails?
) {
    /**
     * Leaves out maneuver and polyline, so steps that differ only there print the same; duration
     * and distance print as their human-readable text.
     */
    override fun toString(): String {
        val sb = StringBuilder("[DirectionsStep: ")

        sb.append("\"").append(htmlInstructions).append("\"")
        sb.append(" (" + startLocation + " -> " + endLocation)
        sb.append(")")
        sb.append(" ").append(travelMode)
        sb.append(", duration=").append(duration)
        sb.append(", distance=").append(distance)

        // Skips the count when steps is null or empty, so a step without substeps says nothing
        // about them.
        if(steps?.isNotEmpty() == true)
            sb.append(", ").append(steps.size).append(" substeps")

        if(transitDetails != null)
            sb.append(", transitDetails=").append(transitDetails)


        sb.append("]")

        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RDirectionsStep) return false

        if (htmlInstructions != other.htmlInstructions) return false
        if (distance != other.distance) return false
        if (maneuver != other.maneuver) return false
        if (duration != other.duration) return false
        if (startLocation != other.startLocation) return false
        if (endLocation != other.endLocation) return false
        if (steps != other.steps) return false
        if (polyline != other.polyline) return false
        if (travelMode != other.travelMode) return false
        if (transitDetails != other.transitDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = htmlInstructions.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + maneuver.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + startLocation.hashCode()
        result = 31 * result + endLocation.hashCode()
        // A null steps list adds 0 while an empty list adds the empty list's hash, so the two hash
        // differently, just as equals tells them apart.
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + polyline.hashCode()
        result = 31 * result + travelMode.hashCode()
        result = 31 * result + (transitDetails?.hashCode() ?: 0)
        return result
    }
}
