/*
 * Builds a trip report body nested as operatingSystem, then params, then up to four report
 * strings.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BodyReportTrip(
        @Expose
        val operatingSystem: BOpSys
) {
    @Keep
    data class BOpSys(
            @Expose
            val params: BParams
    ) {
        /**
         * Each report defaults to null, so a caller sets only the stage it reports, and Gson by
         * default leaves null fields out of the JSON.
         */
        @Keep
        data class BParams(
                @Expose
                val startTripReport: String? = null,
                @Expose
                val pauseTripReport: String? = null,
                @Expose
                val resumeTripReport: String? = null,
                @Expose
                val endTripReport: String? = null
        )
    }
}
