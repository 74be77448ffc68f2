/*
 * Shows the error screen after a check fails to send, with a server-error or generic message
 * chosen by the boolean "error" argument. Retry logs an event and goes back, while later logs an
 * event and opens the later-warning screen with this fragment's own arguments. The status bar is
 * switched to dark while attached and set back to light on detach, and the screen is locked to
 * portrait.
 */
package com.pelriria.android.core.ui.check

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.databinding.FragmentCheckNoNetworkBinding

class NoNetworkCheckFragment : CheckFragment(R.layout.fragment_check_no_network) {

    private val binding by viewBinding(FragmentCheckNoNetworkBinding::bind)

    /**
     * Adds the status bar height to the header's current top padding, so repeated calls would
     * stack the offset.
     */
    private fun FragmentCheckNoNetworkBinding.applyStatusBarPadding() {
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            header.setPadding(
                header.paddingLeft,
                header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                header.paddingRight,
                header.paddingBottom
            )
        }
        ViewUtils.translateVerticallyByNavigationBar(laterButton)
        ViewUtils.translateVerticallyByNavigationBar(retryButton)
    }

    private fun onCloseClick() {
        handleBack()
    }

    /**
     * The event is logged before `handleBack` so it is recorded while this fragment is still
     * current.
     */
    private fun onRetryClick() {
        trackSendErrorEvent(true);

        handleBack()
    }

    /**
     * Forwards the same arguments bundle, so the next screen sees the same "error" flag and any
     * other extras.
     */
    private fun onLaterClick() {
        trackSendErrorEvent(false);

        findNavController().navigate(R.id.laterWarningCheckFragment, arguments)
    }

    /**
     * The two outcomes share one parameter set and differ only in the event name. A missing upload
     * duration is sent as 0, and `booking_type` is "rent" only for a model holder named exactly
     * "Rent".
     */
    fun trackSendErrorEvent(isRetry: Boolean) {
        val params = Bundle()
        params.putString("action_ref", "button")
        params.putString("action_type", "touch")
        params.putString("check_type", checkViewModel.getCheckData().value?.type)
        params.putString("type", checkViewModel.getCheckData().value?.car?.range)
        params.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent")  "rent" else "travel")
        params.putLong("upload_time", checkViewModel.getCheckData().value?.checkUploadDuration ?: 0)
        params.putString("opening", if (checkViewModel.getVirtualKey() != null) "smartphone" else "key")

        if (isRetry) {
            OldAnalytics.trackEvent("send_EDL_error_retry", params)
        }
        else {
            OldAnalytics.trackEvent("send_EDL_error_later", params)
        }
    }

    /**
     * These changes are made on the host activity, so they last beyond this fragment unless
     * undone, which is why `onDetach` restores the status bar.
     */
    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)
        // Mettre en mode sombre la status bar
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        // Appliquer l'orientation de l'écran
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * This sets the status bar back to light, undoing the dark style applied in `onAttach`. It
     * runs before `super.onDetach`.
     */
    override fun onDetach() {
        // Remet l'état par défaut de la status bar
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Appliquer le bon padding pour la status bar
            applyStatusBarPadding()
            header.setListener { onCloseClick() }

            // Affiche le message d'erreur en fonction de la nature du problème
            if (arguments?.getBoolean("error", false) ?: false) {
                errorTitle.text = getText(R.string.edl_send_errorServer_title)
                message.text = getText(R.string.edl_send_errorServer_description)
            }
            else {
                errorTitle.text = getText(R.string.edl_send_error_title)
                message.text = getText(R.string.edl_send_error_description)
            }

            retryButton.setOnClickListener { onRetryClick() }
            laterButton.setOnClickListener { onLaterClick() }
        }
    }
}
