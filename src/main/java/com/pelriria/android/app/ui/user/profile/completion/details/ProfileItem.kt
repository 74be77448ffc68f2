/*
 * Defines the fixed set of profile fields as singleton objects. Each has a mutable status that
 * starts at MISSING, a title string and a weight toward completion progress.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import androidx.annotation.StringRes
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.completion.details.ItemStatus.MISSING

/**
 * Because every item is an object, its status is shared by every section and view state that
 * refers to it.
 */
sealed class ProfileItem(
    var status: ItemStatus,
    @StringRes val titleRes: Int,
    val weight: Float
) {

    /**
     * Four items at 0.125, Address at 0.2 and two items at 0.15 add up to 1.0, the upper end of
     * getCompletionProgress.
     */
    object FirstName : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information1,
        0.125f
    )

    object LastName : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information2,
        0.125f
    )

    object Email : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information3,
        0.125f
    )

    object PhoneNumber : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information4,
        0.125f
    )

    object Address : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information7,
        0.2f
    )

    object ID : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information6,
        0.15f
    )

    object DriverLicense : ProfileItem(
        MISSING,
        R.string.unicorn_profile_popincompletion_information8,
        0.15f
    )
}
