/*
 * Shows the deposit information layout as a bookings fragment whose only control is a close
 * button. While the fragment is attached, the light status bar flag on the activity's decor view
 * is cleared, and it is set again on detach. Once the view exists, the close button calls
 * removeFromParent and is shifted down when the navigation bar is transparent.
 */
package com.pelriria.android.app.ui.bookings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.isNavigationBarTransparent
import com.pelriria.android.app.R

class DepositInfoFragment : BookingsFragment() {

    /**
     * Resolved once, on first read, which happens in onViewCreated after the view exists.
     */
    private val buttonClose: ImageButton? by lazy { view?.findViewById<ImageButton>(R.id.button_close) }

    private fun updateButtonTranslation() {
        // The button is moved down by exactly the status bar height, and only when the navigation
        // bar is transparent; otherwise translationY is left untouched.
        if (requireActivity().isNavigationBarTransparent()) {
            buttonClose?.translationY = ViewUtils.getStatusBarHeight(requireActivity()).toFloat()
        }
    }

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)

        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        buttonClose?.setOnClickListener { removeFromParent() }
        updateButtonTranslation()
    }

    override fun onCreateView(pInflater: LayoutInflater, pParent: ViewGroup?, pSavedInstanceState: Bundle?): View {
        return pInflater.inflate(R.layout.fragment_deposit_info, pParent, false)
    }

    companion object {
        fun create(): DepositInfoFragment {
            return DepositInfoFragment()
        }
    }
}
