/*
 * Shows explanation dialogs before location permission is asked for, and sends users to the app
 * settings screen when location is required. Each Activity or Fragment extension picks a dialog,
 * either a LocationHintFragment or an InfoDialogFragment from buildPermissionDialog. It then hands
 * that dialog the action to run on consent, which is one of three things: requesting the
 * permissions, opening app settings through settingsLauncher, or a callback supplied by the
 * caller. Fragment variants show on the child fragment manager and Activity variants on the
 * support fragment manager.
 */
package com.pelriria.android.app.ui.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.onboarding.permissions.LocationHintFragment
import com.pelriria.android.map.location.ktx.launchAppSettings
import com.pelriria.android.map.location.ktx.requestLocationPermissions

/**
 * Implementers supply both launchers, which AndroidX requires to be registered before the host is
 * started. Every show method does nothing while its fragment manager isStateSaved.
 */
interface LocationController {
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    val settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * The permission request is not started directly; it is passed as the allow action of the hint
     * dialog, and onDismiss is forwarded unchanged.
     */
    fun Fragment.requestFragmentLocationPermissions(onDismiss: (() -> Unit)? = null) {
        showFragmentLocationDialog(
            allowAction = { requestLocationPermissions() },
            onDismiss = onDismiss
        )
    }

    fun AppCompatActivity.showActivityPermissionDialog(
        allowAction: () -> Unit
    ) {
        if (!supportFragmentManager.isStateSaved) {
            val dialog = buildPermissionDialog(
                allowAction = allowAction
            )
            // This call and the other show calls use a null tag and look up no existing dialog
            // first, so repeated calls can stack several dialogs.
            dialog.show(supportFragmentManager, null)
        }
    }

    fun Fragment.showFragmentLocationDialog(
        allowAction: () -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        if (!childFragmentManager.isStateSaved) {
            LocationHintFragment.newInstance(allowAction, onDismiss).show(childFragmentManager, null)
        }
    }

    fun AppCompatActivity.showActivityLocationDialog(
        allowAction: () -> Unit,
        onDismiss: (() -> Unit)? = null
    ) {
        if (!supportFragmentManager.isStateSaved) {
            LocationHintFragment.newInstance(allowAction, onDismiss)
                .show(supportFragmentManager, null)
        }
    }

    /**
     * Unlike requestFragmentLocationPermissions, the allow action here opens the app's settings
     * page through settingsLauncher instead of requesting permissions.
     */
    fun Fragment.showRequiredLocationDialog(onDismiss: (() -> Unit)? = null) {
        if (!childFragmentManager.isStateSaved) {
            LocationHintFragment.newInstance({ openFragmentAppSettings() }, onDismiss)
                .show(childFragmentManager, null)
        }
    }

    fun Fragment.showFragmentPermissionDialog(
        allowAction: () -> Unit,
        @StyleRes styleRes: Int = R.style.CarsharingFullScreenDialog
    ) {
        if (!childFragmentManager.isStateSaved) {
            // A fragment that is not attached has a null context, and in that case no dialog is
            // shown.
            context?.also { context ->
                context.buildPermissionDialog(
                    allowAction = allowAction,
                    styleRes = styleRes
                )?.show(childFragmentManager, null)
            }
        }
    }

    fun Fragment.openFragmentAppSettings() {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        settingsLauncher.launchAppSettings(packageName = requireContext().packageName)
    }

    fun AppCompatActivity.openAppSettings() {
        settingsLauncher.launchAppSettings(packageName = packageName)
    }

    fun Context.buildPermissionDialog(
        allowAction: () -> Unit,
        @StyleRes styleRes: Int = R.style.CarsharingFullScreenDialog
    ): InfoDialogFragment {
        // Cancelling and the dismiss button are both switched off on the builder, which leaves the
        // primary button as the path that runs allowAction; that button dismisses the dialog first
        // and then calls allowAction.
        return InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_onboarding_location_approval_title))
            .setSubtitle(getString(R.string.unicorn_onboarding_location_approval_text))
            .setIconResource(R.drawable.ic_location_radar)
            .setDismissButtonVisible(false)
            .setGdprTextVisible(true)
            .setCancelable(false)
            .apply { setTheme(styleRes) }
            .setPrimaryAction(getString(R.string.unicorn_permission_location_button_allow)) {
                    dialog -> dialog.dismiss()
                allowAction()
            }
            .build()
            .also {
                // The analytics event fires when the dialog is built, not when it is shown or
                // answered, so any direct call to this builder also records it.
                OldAnalytics.trackEvent("approval_localisation_explanation")
            }
    }

    /**
     * onDismiss is required here, unlike in the Fragment counterpart, where it may be null.
     */
    fun AppCompatActivity.showActivityRequiredLocationDialog(onDismiss: () -> Unit) {
        if (!supportFragmentManager.isStateSaved) {
            LocationHintFragment.newInstance({ openAppSettings() }, onDismiss)
                .show(supportFragmentManager, null)
        }
    }

    fun AppCompatActivity.requestActivityLocationPermissions(onDismiss: () -> Unit) {
        showActivityLocationDialog(
            { requestLocationPermissions() },
            onDismiss = onDismiss
        )
    }
}
