/*
 * Pairs a trip's bounding box with its route, and both are non-null types.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
class OperatingSystemTripParams(
    @Expose val boundingBox: BoundingBox,
    @Expose val route: Route
) : Model {

    override fun describeContents() = 0
}
