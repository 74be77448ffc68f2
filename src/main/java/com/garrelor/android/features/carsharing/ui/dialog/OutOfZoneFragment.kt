/*
 * Shows a full-screen dialog that keeps the display awake while it is open and offers a single
 * close button that dismisses it. DialogFragment first calls onCreateDialog, which builds the
 * window with the style from getTheme, and then onCreateView inflates the layout. After that,
 * onViewCreated wires the button through the view binding. The companion show method is the entry
 * point: it creates a fresh instance and adds it to the given FragmentManager.
 */
package com.garrelor.android.features.carsharing.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentErrorOutofzoneBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

@StabilityInferred(parameters = 0)
class OutOfZoneFragment: DialogFragment() {

    /**
     * Uses the generated bind function, so it wraps the view returned by onCreateView rather than
     * inflating its own, and is only read once that view exists.
     */
    private val binding: CarsharingFragmentErrorOutofzoneBinding by viewBinding(
        CarsharingFragmentErrorOutofzoneBinding::bind
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keeps the display from sleeping while this window is visible; if the dialog has no
        // window, the safe call skips the flag.
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.carsharing_fragment_error_outofzone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The full-screen dialog style can draw under the system bars, so the close button's margin
            // keeps it clear of the navigation bar.
            fabClose.addSystemWindowInsetToMargin(insetStart = true)
            // The method reference fits View.OnClickListener, and the clicked view it receives
            // goes unused.
            fabClose.setOnClickListener(::onCloseClick)
        }
    }

    /**
     * super.onCreateDialog builds the dialog with this style, which is what makes it full-screen.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            val dialog = OutOfZoneFragment()
            // With a null tag, each call adds another instance, and none can be found later by
            // tag.
            dialog.show(fragmentManager, null)
        }
    }
}
