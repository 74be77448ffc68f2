/*
 * Wraps the optional params of a trip, exposed to Gson and parcelled through @Parcelize.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
class OperatingSystemTrip(
    @Expose val params: OperatingSystemTripParams? = null
) : Model {

    override fun describeContents() = 0
}
