/*
 * Shows a full-screen dialog asking the user to confirm account deletion. Confirm sets a flag and
 * dismisses, and cancel only dismisses. onDismiss then calls onAccountDeleted on the listener only
 * when that flag is set. The listener is the parent fragment, and only if it implements the
 * interface.
 */
package com.pelriria.android.app.ui.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentDeleteAccountConfirmationBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

@StabilityInferred(parameters = 0)
class DeleteAccountConfirmationDialogFragment : DialogFragment() {

    interface DeleteAccountConfirmationDialogListener {
        fun onAccountDeleted()
    }

    private val binding by viewBinding(FragmentDeleteAccountConfirmationBinding::bind)
    /**
     * Stays null when there is no parent fragment or it doesn't implement the interface;
     * confirming then notifies no one.
     */
    private var listener: DeleteAccountConfirmationDialogListener? = null
    /**
     * Any dismissal other than the confirm button leaves this false, so onDismiss skips the
     * callback.
     */
    private var confirmed = false
    private var onDismissAction: (() -> Unit)? = null

    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreateView(pInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = pInflater.inflate(R.layout.fragment_delete_account_confirmation, container, false)

        return root
    }

    private fun bindViews(binding: FragmentDeleteAccountConfirmationBinding) {
        // Adds the start system-window inset to the card's margin.
        binding.card.addSystemWindowInsetToMargin(insetStart = true)
        binding.cancelButton.setOnClickListener(::onCancelClicked)
        binding.confirmButton.setOnClickListener(::onConfirmClicked)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? DeleteAccountConfirmationDialogListener)?.let { listener = it }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (confirmed) {
            listener?.onAccountDeleted()
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
    }

    private fun onCancelClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(v: View) {
        // Set before dismissing, because onDismiss reads it.
        confirmed = true
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(frgmtManager: FragmentManager) {
            // Shown with a null tag; a parent fragment only exists when the caller passes a
            // fragment's child manager.
            DeleteAccountConfirmationDialogFragment().show(frgmtManager, null)
        }
    }
}
