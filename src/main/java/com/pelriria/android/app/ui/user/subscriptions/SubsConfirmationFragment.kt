/*
 * Shows a full-screen dialog with two buttons and reports the user's choice to a callback: true
 * for the search button and false for the leave button. Callers go through the companion's show(),
 * which sets the callback on a new instance before showing it. Each button dismisses the dialog
 * first and then calls the callback. The callback is not saved in any bundle, so a dialog rebuilt
 * by the system has none.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentSubConfirmBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

class SubsConfirmationFragment: DialogFragment() {
    private val binding by viewBinding(FragmentSubConfirmBinding::bind)

    /**
     * Set only through show(). A click before it is assigned only closes the dialog.
     */
    private lateinit var onConfirm: (Boolean) -> Unit

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sub_confirm, container, false)
    }

    private fun onCancelClick(v: View) {
        // Allowing state loss keeps a click that arrives after the state was saved from throwing.
        dismissAllowingStateLoss()
        if (::onConfirm.isInitialized) onConfirm.invoke(false)
    }

    private fun onConfirmClick(v: View) {
        dismissAllowingStateLoss()
        if (::onConfirm.isInitialized) onConfirm.invoke(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom inset margin keeps the card clear of the navigation bar.
        binding.cardView.addSystemWindowInsetToMargin(bottom = true)

        binding.leaveButton.setOnClickListener(this::onCancelClick)
        binding.searchButton.setOnClickListener(this::onConfirmClick)
    }

    companion object {
        /**
         * Each call builds a new instance with a null tag, so repeated calls can stack dialogs.
         */
        fun show(fm: FragmentManager, onConfirm: (Boolean) -> Unit) {
            SubsConfirmationFragment()
                .setOnConfirm(onConfirm)
                .show(fm, null)
        }

        /**
         * Being private to the companion, only show() can set the callback, and returning the
         * instance lets the call chain into show.
         */
        private fun SubsConfirmationFragment.setOnConfirm(onConfirm: (Boolean) -> Unit): SubsConfirmationFragment {
            this.onConfirm = onConfirm
            return this
        }
    }
}
