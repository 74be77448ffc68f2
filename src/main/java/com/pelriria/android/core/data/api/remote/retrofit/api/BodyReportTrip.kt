/*
 * Request body that nests trip report strings under operatingSystem, then params.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BodyReportTrip(
        @Expose
        val operatingSystem: BOpSys,
) {

    @Keep
    data class BOpSys(
            @Expose
            val params: BParams,
    ) {

        /**
         * All four reports default to null; with Gson's default settings null fields are left out,
         * so setting one report sends only that key.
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
                val endTripReport: String? = null,
        )
    }
}
