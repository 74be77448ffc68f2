/*
 * Shows a non-cancelable explanation dialog before the notification permission is requested, from
 * either a Fragment or an AppCompatActivity. Both show functions first check that their fragment
 * manager has not saved its state. They then build the dialog through the shared private builder
 * and leave the actual request to the caller's allowAction, for which
 * notificationPermissionLauncher is exposed to implementers.
 */
package com.pelriria.android.app.ui.utils

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.pelriria.android.app.R

interface NotificationController {
    val notificationPermissionLauncher: ActivityResultLauncher<Array<String>>

    fun Fragment.showFragmentNotificationDialog(
        allowAction: () -> Unit,
        @StyleRes styleRes: Int = R.style.CarsharingFullScreenDialog
    ) {
        // If state is already saved or the fragment has no context, the call returns without
        // showing anything, and the caller gets no signal.
        if (!childFragmentManager.isStateSaved) {
            context?.also { context ->
                buildNotificationPermissionDialog(
                    context = context,
                    allowAction = allowAction,
                    styleRes = styleRes
                )?.show(childFragmentManager, null)
            }
        }
    }

    fun AppCompatActivity.showActivityNotificationDialog(
        allowAction: () -> Unit
    ) {
        if (!supportFragmentManager.isStateSaved) {
            // The Activity path takes no style parameter, so it always uses the default
            // CarsharingFullScreenDialog theme.
            buildNotificationPermissionDialog(
                context = this,
                allowAction = allowAction
            ).show(supportFragmentManager, null)
        }
    }

    private fun buildNotificationPermissionDialog(
        context: Context,
        allowAction: () -> Unit,
        @StyleRes styleRes: Int = R.style.CarsharingFullScreenDialog
    ): InfoDialogFragment {
        return InfoDialogFragment.Builder()
            .setTitle(context.getString(R.string.unicorn_onboarding_notification_approval_title))
            .setSubtitle(context.getString(R.string.unicorn_onboarding_notification_approval_text))
            .setIconResource(R.drawable.ic_notification)
            .setDismissButtonVisible(false)
            .setGdprTextVisible(true)
            .setCancelable(false)
            .apply { setTheme(styleRes) }
            .setPrimaryAction(context.getString(R.string.unicorn_onboarding_approval_next_button)) {
                    // The dialog is dismissed before allowAction runs, so the callback starts
                    // while the dialog is already closing.
                    dialog -> dialog.dismiss()
                allowAction()
            }
            .build()
    }
}
