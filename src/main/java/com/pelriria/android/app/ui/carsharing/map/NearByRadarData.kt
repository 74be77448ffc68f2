/*
 * A nullable radius in meters and minutes pair, exposed to Gson and kept from shrinking.
 */
package com.pelriria.android.app.ui.carsharing.map

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class NearByRadarData(
        @Expose val radiusInMeters: Int?,
        @Expose val minutes: Int?
)
