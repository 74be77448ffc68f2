/*
 * Shows a full-screen dialog whose content is the Compose loyalty program info screen, gated by a
 * remote config flag. Callers use the companion show, which reads the boolean flag and only then
 * creates and shows a new instance without a tag. onCreateView returns a parent-filling
 * ComposeView that applies the theme and hands the screen a close callback that dismisses the
 * dialog.
 */
package com.garrelor.android.core.ui.loyalty.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class LoyaltyProgramInfoDialog : DialogFragment() {

    /**
     * Every instance uses the full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    private fun onClose() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val context = inflater.context
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                Free2MoveTheme {
                    val dialog = this@LoyaltyProgramInfoDialog
                    // Keyed on the dialog, remember keeps one function reference across
                    // recompositions.
                    LoyaltyProgramInfoScreen(onClose = remember(dialog) { dialog::onClose })
                }
            }
        }
    }

    companion object {

        /**
         * Shows the loyalty program info dialog when the remote config enables the loyalty program.
         * @param fragmentManager the manager the dialog is shown with
         */
        fun show(
            fragmentManager: FragmentManager
        ) {
            if (Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")) {
                LoyaltyProgramInfoDialog()
                    .show(fragmentManager, /*tag=*/null)
            }
        }
    }
}
