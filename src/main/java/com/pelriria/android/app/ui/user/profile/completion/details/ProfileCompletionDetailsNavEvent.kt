/*
 * Lists the outcomes of the profile details dialog as Parcelable singletons, so that an event can
 * be stored in a fragment result bundle.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProfileCompletionDetailsNavEvent {
    @Parcelize
    object Profile : ProfileCompletionDetailsNavEvent(), Parcelable

    @Parcelize
    object DriverInfo : ProfileCompletionDetailsNavEvent(), Parcelable

    @Parcelize
    object Back : ProfileCompletionDetailsNavEvent(), Parcelable
}
