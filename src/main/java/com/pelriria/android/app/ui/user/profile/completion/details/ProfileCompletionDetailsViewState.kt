/*
 * Holds the screen's sections, which by default are the three service singletons in availability
 * order.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.CSRent
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.Park
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileSection.Ride

data class ProfileCompletionDetailsViewState(
    val sections: List<ProfileSection> = listOf(Ride, Park, CSRent)
)
