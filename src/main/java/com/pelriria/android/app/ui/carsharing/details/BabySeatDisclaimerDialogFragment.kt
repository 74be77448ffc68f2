/*
 * Shows a full-screen dialog whose only wired control is a close button that dismisses it. The
 * platform calls getTheme, onCreateDialog and onCreateView before onViewCreated, and the binding
 * delegate can reach the close button only after the view is inflated, so the listener is set
 * there.
 */
package com.pelriria.android.app.ui.carsharing.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentBabySeatDisclaimerBinding
import com.pelriria.android.app.R
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

class BabySeatDisclaimerDialogFragment : DialogFragment() {

    // region ViewBinding
    private val binding by viewBinding(CarsharingFragmentBabySeatDisclaimerBinding::bind)
    // endregion ViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window may still be null here, and then the flag is skipped; otherwise the
            // screen stays awake while the dialog is shown.
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container, because the dialog fragment places the
        // returned view itself.
        return inflater.inflate(R.layout.carsharing_fragment_baby_seat_disclaimer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton.addSystemWindowInsetToMargin(insetStart = true)
    }
}
