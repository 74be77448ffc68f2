/*
 * Carries one point's longitude and latitude as floats, exposed to Gson and parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
class StepPoint(
        @Expose
        val longitude: Float,
        @Expose
        val latitude: Float
) : Model
