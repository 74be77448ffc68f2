/*
 * Shows a full-screen dialog with yes and no buttons, inflating its layout in onCreateView and
 * wiring both buttons in onViewCreated. The caller supplies the yes action through
 * setConfirmListener, while no simply closes the dialog.
 */
package com.garrelor.carsharing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingCancelConfirmationFragmentBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.setupButton

class CancelConfirmationFragment : DialogFragment() {

    /**
     * Stays null until setConfirmListener runs, so a yes tap before then is ignored.
     */
    private var confirmListener: View.OnClickListener? = null

    fun setConfirmListener(listener: View.OnClickListener) {
        this.confirmListener = listener
    }

    private val binding by fragmentViewBinding(CarsharingCancelConfirmationFragmentBinding::bind)

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        pInflater: LayoutInflater, pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        return pInflater.inflate(
            R.layout.carsharing_cancel_confirmation_fragment, pContainer, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.yesButton.setupButton(enabled = true)
        binding.noButton.setOnClickListener {
            this.dismiss()
        }
        // Unlike no, yes does not dismiss; the listener receives the tapped button and decides
        // what follows.
        binding.yesButton.setOnClickListener {
            confirmListener?.onClick(it)
        }
    }

}
