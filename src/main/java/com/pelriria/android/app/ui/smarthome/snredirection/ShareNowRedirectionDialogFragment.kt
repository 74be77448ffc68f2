/*
 * Shows a full-screen dialog whose Compose content offers two actions. show builds the fragment
 * through newInstance, which stores both callbacks in fields. onCreateView then passes them to
 * ShareNowRedirectionScreen, and only the dismiss path also closes the dialog.
 */
package com.pelriria.android.app.ui.smarthome.snredirection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.R

class ShareNowRedirectionDialogFragment : DialogFragment() {

    /**
     * Set only by newInstance; while it is null, the safe calls in onCreateView do nothing.
     */
    private var dismissListener: (() -> Unit)? = null
    private var onGoToShareNowListener: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        pInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(pInflater.context).apply {
            // MATCH_PARENT on both axes lets the Compose content fill the dialog window.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                F2MTheme {
                    ShareNowRedirectionScreen(
                        {
                            // This action does not call dismiss(), so the dialog stays open.
                            onGoToShareNowListener?.invoke()
                        },
                        {
                            // The listener runs first, and then the dialog closes itself.
                            dismissListener?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    companion object {

        private fun newInstance(
            dismissListener: () -> Unit,
            onGoToShareNowListener: () -> Unit
        ) = ShareNowRedirectionDialogFragment().also {
            it.dismissListener = dismissListener
            it.onGoToShareNowListener = onGoToShareNowListener
        }

        fun show(
            fragmentManager: FragmentManager,
            dismissListener: () -> Unit,
            onGoToShareNowListener: () -> Unit
        ) {
            // A null tag means the fragment cannot be looked up later by tag.
            newInstance(dismissListener, onGoToShareNowListener).show(fragmentManager, null)
        }
    }
}
