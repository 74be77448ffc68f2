/*
 * Parcelable address for UserInfos. Every field is nullable, so any part, coordinates and
 * formatted lines included, may be absent.
 */
package com.pelriria.android.app.ui.user.profile.infos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfosAddress(
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val name: String?,
    val street: String?,
    val latitude: Double?,
    val longitude: Double?,
    val formatted: List<String>?,
) : Parcelable
