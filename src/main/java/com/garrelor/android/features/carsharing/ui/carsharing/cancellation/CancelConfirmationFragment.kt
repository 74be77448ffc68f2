/*
 * Shows the carsharing cancellation screen as a full-screen dialog by hosting
 * CancelCarsharingScreen in a ComposeView under Free2MoveTheme. A caller registers a two-string
 * listener and then shows the dialog. The listener is handed to the screen when the content is
 * set, and the screen's second callback closes the dialog.
 */
package com.garrelor.android.features.carsharing.ui.carsharing.cancellation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.R

class CancelConfirmationFragment : DialogFragment() {
    /**
     * Stays null until a listener is set. It is not Compose state, so setting it after the content
     * has composed will not update the screen.
     */
    private var confirmationCallback: ((String?, String?) -> Unit)? = null

    fun setOnConfirmationListener(confirmation: (String?, String?) -> Unit) {
        confirmationCallback = confirmation
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun show(manager: FragmentManager, tag: String?) {
        // Prevent showing the dialog twice
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    override fun onCreateView(pInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
            .apply {
                // Disposes the composition when the fragment's view lifecycle is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
            }

        // Lets the window resize when the keyboard opens instead of being covered.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        view.setContent {
            Free2MoveTheme {
                CancelCarsharingScreen(confirmationCallback ){
                    dismiss()
                }
            }
        }
        return view
    }

}
