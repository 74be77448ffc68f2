/*
 * Parcelable holder of one ItemStatus for each of seven profile fields, so all of them travel
 * together through a Bundle.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileCompletionDetailsArguments(
    val firstName: ItemStatus,
    val lastName: ItemStatus,
    val email: ItemStatus,
    val phoneNumber: ItemStatus,
    val address: ItemStatus,
    val id: ItemStatus,
    val driverLicense: ItemStatus
) : Parcelable
