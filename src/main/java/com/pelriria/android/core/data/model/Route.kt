/*
 * Bundles a route's step points with its polyline pieces; both lists are Gson-exposed and declared
 * non-null.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
class Route(
        @Expose
        val stepPoints: List<StepPoint>,
        @Expose
        val polyline: List<Polyline>
) : Model {
    override fun describeContents(): Int {
        return 0
    }
}
