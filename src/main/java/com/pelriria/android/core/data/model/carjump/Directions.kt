/*
 * Parses a JSON directions response with Gson into nested immutable classes: a list of routes,
 * each with legs and one overview polyline, each leg with integer distance and duration values and
 * an end address. @Keep keeps these classes through code shrinking so reflection-based parsing
 * still finds them.
 */
package com.pelriria.android.core.data.model.carjump

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Directions(
        @Expose
        val routes: List<Route>
) {
    @Keep
    data class Route(
            @Expose
            val legs: List<Leg>,
            @Expose
            @SerializedName("overview_polyline")
            val overviewPolyline: OverviewPolyline
    ) {
        @Keep
        data class Leg(
                @Expose
                val distance: Distance,
                @Expose
                val duration: Duration,
                @Expose
                @SerializedName("end_address")
                val endAddress: String
        ) {
            @Keep
            data class Distance(
                    @Expose
                    val value: Int
            )
            @Keep
            data class Duration(
                    @Expose
                    val value: Int
            )
        }
        @Keep
        data class OverviewPolyline(
                @Expose
                val points: String
        )
    }
}
