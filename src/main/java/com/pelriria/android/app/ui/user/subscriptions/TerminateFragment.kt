/*
 * Shows a full-screen confirmation dialog whose terminate button runs a callback handed in by the
 * caller, while its cancel button only closes it. The companion show method creates the dialog,
 * stores the callback in a lateinit field and adds the dialog under a fixed tag; onViewCreated
 * then wires both buttons to that field.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentTerminateBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

class TerminateFragment: DialogFragment() {

    private val binding by viewBinding(FragmentTerminateBinding::bind)

    companion object {
        private const val TAG = "TerminateFragment"

        // Does nothing while a dialog with the same tag is already in the manager, so repeated
        // taps open one dialog only.
        fun show(manager: FragmentManager, onTerminate: () -> Unit) {
            if (manager.findFragmentByTag(TAG) == null)
                TerminateFragment().apply { this.onTerminate = onTerminate
                }.show(manager, TAG)
        }
    }

    /**
     * Set only by show; when the system recreates the fragment by itself, this stays unset.
     */
    private lateinit var onTerminate: () -> Unit

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        return pInflater.inflate(
            R.layout.fragment_terminate, pContainer, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A recreated dialog has no callback to run, so it closes itself.
        if (!::onTerminate.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        binding.run {
            // The card keeps clear of the navigation bar and the keyboard
            cardView.addSystemWindowInsetToMargin(insetStart = true)

            cancelButton.setOnClickListener { dismissAllowingStateLoss() }
            terminateButton.setOnClickListener {
                dismissAllowingStateLoss()
                onTerminate.invoke()
            }

        }
    }
}
