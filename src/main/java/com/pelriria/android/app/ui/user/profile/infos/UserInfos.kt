/*
 * Parcelable holder for a user's profile details, in which email is the only required field.
 */
package com.pelriria.android.app.ui.user.profile.infos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfos(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val address: UserInfosAddress?,
    val phoneNumber: String?,
) : Parcelable
