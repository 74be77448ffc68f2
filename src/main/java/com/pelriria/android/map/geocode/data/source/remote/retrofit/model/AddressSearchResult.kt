/*
 * Holds one address search hit with optional title, subtitle and position, and Parcelize generates
 * its Parcelable code.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressSearchResult(
    var title: String? = null,
    var subTitle: String? = null,
    var position: LatLng? = null
): Parcelable
