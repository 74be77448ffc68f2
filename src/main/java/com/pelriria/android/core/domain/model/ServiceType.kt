/*
 * Enumerates the service kinds, each tagged with a model id string, and can be passed as a
 * Parcelable.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServiceType(val modelId: String) : Parcelable {
        CS("carsharing"),
        PARK("park"),
        RENT("rent"),
        /**
         * Shares the model id "rent" with RENT, so a model id alone cannot tell these two apart.
         */
        RENT_BY_CS("rent"),
        RIDE("ride"),
        CHARGE("smart-charge"),
        REFILL("refill"),
        TRIP_PLANNER("smart-trip-planner"),
        MY_VEHICLE("smart-my-vehicle"),
        CAR_ON_DEMAND("cod"),
        ASSISTANT("assistant"),
        COD_ORDER("cod_order"),
        NONE("none"),
}
