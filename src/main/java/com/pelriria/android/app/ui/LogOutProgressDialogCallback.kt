/*
 * On dismissal of the fullscreen progress, runs the base handling first and then shows a
 * fullscreen validation message with the logout-success string through the activity's validation
 * callback.
 */
package com.pelriria.android.app.ui

import com.pelriria.android.app.R

class LogOutProgressDialogCallback(private val mainActivity: MainActivity) :
    FullscreenProgress.Callback(mainActivity) {
    override fun onDismissed() {
        super.onDismissed()
        FullscreenValidation.builderWithMessage(
            mainActivity.validationCallback,
            mainActivity.getString(R.string.unicorn_menu_logout_success)
        )
            .show()
    }
}
