/*
 * Shows a full-screen confirmation dialog with two buttons that dismiss it. The leave button
 * reports false and the search button reports true to the callback given to show(). The callback
 * is held only in a lateinit field and never saved in arguments. A dialog recreated by the system
 * therefore has no callback, and its buttons only dismiss.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.core.common.applyInsets

class SubsConfirmationFragment: DialogFragment() {
    /**
     * Create this dialog through show(), the only place onConfirm is set; a click before it is set
     * only dismisses the dialog.
     */
    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onConfirm: (confirm: Boolean) -> Unit,
        ) {
            val fragment = SubsConfirmationFragment()
            fragment.onConfirm = onConfirm
            fragment.show(fragmentManager, null)
        }
    }

    /**
     * Never restored from saved state; each use is guarded by an isInitialized check.
     */
    private lateinit var onConfirm: (confirm: Boolean) -> Unit

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?,
    ): View {
        return pInflater.inflate(R.layout.fragment_sub_confirm, pContainer, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.cardview)
            .applyInsets(bottom = true)

        requireView().findViewById<Button>(R.id.leave_button)
            .setOnClickListener {
                // Allowing state loss lets the dialog close even after the host saved its state.
                // The callback runs after the dismiss request, not after the dialog is gone.
                dismissAllowingStateLoss()
                if (::onConfirm.isInitialized) onConfirm(false)
            }
        requireView().findViewById<Button>(R.id.search_button)
            .setOnClickListener {
                dismissAllowingStateLoss()
                if (::onConfirm.isInitialized) onConfirm(true)
            }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }
}
