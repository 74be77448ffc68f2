/*
 * Groups the profile items into three service sections. Each section is a singleton with a title,
 * an optional hint and a mutable availability status that starts as NOT_AVAILABLE. The view model
 * sets that status from the validity of the items, treating the sections in the order Ride, Park,
 * CSRent.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import androidx.annotation.StringRes
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.Address
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.DriverLicense
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.Email
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.FirstName
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.ID
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.LastName
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileItem.PhoneNumber
import com.pelriria.android.app.ui.user.profile.completion.details.SectionStatus.NOT_AVAILABLE

/**
 * The items list holds the items whose statuses decide this section's availability, and each item
 * belongs to exactly one section.
 */
sealed class ProfileSection(
    @StringRes val titleRes: Int,
    @StringRes val hintRes: Int?,
    var status: SectionStatus,
    val items: List<ProfileItem>
) {

    /**
     * Ride has no hint, and its four items carry half of the completion weight.
     */
    object Ride: ProfileSection(
        R.string.unicorn_profile_popincompletion_service3,
        null,
        NOT_AVAILABLE,
        listOf(FirstName, LastName, Email, PhoneNumber)
    )

    object Park: ProfileSection(
        R.string.unicorn_profile_popincompletion_service2,
        R.string.unicorn_profile_popincompletion_service2_hint,
        NOT_AVAILABLE,
        listOf(Address)
    )

    /**
     * The two CSRent items, ID and DriverLicense, both open the DriverInfo destination when
     * clicked.
     */
    object CSRent: ProfileSection(
        R.string.unicorn_profile_popincompletion_service1,
        R.string.unicorn_profile_popincompletion_service1_hint,
        NOT_AVAILABLE,
        listOf(ID, DriverLicense)
    )
}
