/*
 * A full-screen dialog with cancel and terminate buttons. show() hands over a callback and opens
 * the dialog in the caller's child fragment manager. In onViewCreated, cancel only dismisses,
 * while terminate dismisses and then runs the callback.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.common.setUpView

class TerminateFragment : DialogFragment() {
    companion object {
        fun show(fragment: SubscriptionsFragment, onTerminate: () -> Unit) {
            val showed = TerminateFragment()
            // The callback is kept only in this field, not in the arguments, so a fragment
            // recreated by the system comes back without it. onViewCreated checks for that case.
            showed.onTerminate = onTerminate
            showed.show(fragment.childFragmentManager, null)
        }
    }

    private lateinit var onTerminate: () -> Unit

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, pSavedInstanceState: Bundle?): View {
        return pInflater.inflate(
            R.layout.fragment_terminate,
            pContainer,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::onTerminate.isInitialized) {
            // Recreated by the system without a callback: close instead of offering the action.
            dismissAllowingStateLoss()
            return
        }
        requireView().findViewById<View>(R.id.cardview).setUpView(closing = true)
        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener { dismissAllowingStateLoss() }
        requireView().findViewById<Button>(R.id.terminate_button).setOnClickListener {
            // The dialog is dismissed before the callback runs. Allowing state loss lets the
            // dismissal go through even after the host's state has been saved.
            dismissAllowingStateLoss()
            onTerminate()
        }
    }
}
