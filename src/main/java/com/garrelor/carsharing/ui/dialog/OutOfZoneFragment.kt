/*
 * Shows a fixed full-screen out-of-zone dialog that takes no arguments or callbacks. The companion
 * show creates and displays it without a tag. onCreateView inflates the layout, and onViewCreated
 * binds to it, gives the close button initial focus and wires it to dismiss. onCreateDialog keeps
 * the screen on while the dialog is open.
 */
package com.garrelor.carsharing.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingFragmentErrorOutofzoneBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.requestInitialFocus

public class OutOfZoneFragment : DialogFragment() {
    companion object {
        /**
         * A null tag means this dialog cannot later be looked up by tag in the FragmentManager.
         */
        public fun show(fragmentManager: FragmentManager) {
            OutOfZoneFragment().show(fragmentManager, null)
        }
    }

    private val binding by fragmentViewBinding(CarsharingFragmentErrorOutofzoneBinding::bind)

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Uses the same full-screen style as InfoDialogFragment.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.carsharing_fragment_error_outofzone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The close button is the only control wired here, so it always receives the initial
            // focus.
            fabClose.requestInitialFocus(queue = true)
            fabClose.setOnClickListener(::onCloseClicked)
        }
    }
}
