/*
 * When invoked, dismisses the activity's logout progress dialog, but only if built with
 * shouldDismiss true. Otherwise the call does nothing.
 */
package com.pelriria.android.app.ui

import com.pelriria.android.core.ui.fragment.dialog.AbsDialog

internal class LogOutDismissAction(
    private val shouldDismiss: Boolean,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        if (shouldDismiss) {
            AbsDialog.dismissDialog(
                activity.getLogOutProgressDialog()
            )
        }
    }
}
