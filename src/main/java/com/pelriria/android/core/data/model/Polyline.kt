/*
 * Wraps one LatLng as a parcelable model that only this module can construct.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
class Polyline internal constructor(
        @Expose
        val latLng: LatLng
) : Model
