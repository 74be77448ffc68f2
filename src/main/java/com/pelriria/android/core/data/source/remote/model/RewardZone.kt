/*
 * A reward zone pairs an area's geometry with properties, whose one field holds a coupon as a
 * Discount.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RewardZone(
        @Expose
        val geometry: Geometry,
        @Expose
        val properties: Properties
) {
        @Keep
        data class Properties(
                @Expose
                val coupon: Discount
        )
}
