/*
 * A FullscreenValidation callback that unregisters itself once dismissed; the activity must be a
 * non-null DialogActivity or the cast throws.
 */
package com.pelriria.android.app.ui.home

import androidx.fragment.app.FragmentActivity
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.core.ui.activity.DialogActivity

class HomeReservationsFragmentShowUnlockSucceeded1 constructor(
    activity: FragmentActivity?
) : FullscreenValidation.Callback(activity as DialogActivity) {
    override fun onDismissed() {
        unregister()
    }
}
