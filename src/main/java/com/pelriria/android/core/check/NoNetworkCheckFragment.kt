/*
 * Shows the error screen after sending a check fails, with server-error or generic texts chosen by
 * the "error" argument. Retry logs an event and closes the check, while later logs an event and
 * opens the later-warning screen with the same arguments. The status bar is switched to dark
 * content on attach and back to light on detach, and the orientation is locked to portrait.
 */
package com.pelriria.android.core.check

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.databinding.FragmentCheckNoNetworkBinding
import com.pelriria.android.core.view.ViewUtils

class NoNetworkCheckFragment : CheckFragment(R.layout.fragment_check_no_network) {

    private val binding by fragmentViewBinding(FragmentCheckNoNetworkBinding::bind)

    private fun applyWindowInsets(binding: FragmentCheckNoNetworkBinding) {
        if (ViewUtils.isTranslucentNavigation(requireActivity())) {
            binding.header.setPadding(
                binding.header.paddingLeft,
                binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.header.paddingRight,
                binding.header.paddingBottom)
        }
        ViewUtils.offsetForNavigationBar(binding.laterButton)
        ViewUtils.offsetForNavigationBar(binding.retryButton)
    }

    /**
     * Both buttons send the same fields and differ only in event name. upload_time is taken from
     * the check's recorded upload duration, and opening is "smartphone" only when a phone key
     * exists.
     */
    fun logSendError(isRetry: Boolean) {
        val bundle = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("check_type", checkViewModel.check.type.value)
            putString("type", checkViewModel.check.car?.range)
            putString(
                "booking_type",
                if (checkViewModel.check.modelHolder?.name == ModelHolder.Name.Rent)
                    "rent"
                else
                    "travel"
            )
            putLong("upload_time", checkViewModel.check.checkUploadDuration)
            if (checkViewModel.phoneKey != null) {
                putString("opening", "smartphone")
            } else {
                putString("opening", "key")
            }
        }
        if (isRetry) {
            Logs.logEvent("send_EDL_error_retry", bundle)
        } else {
            Logs.logEvent("send_EDL_error_later", bundle)
        }
    }

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)

        // Undone in onDetach, so the light status bar of the other check screens comes back when
        // this one leaves.
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Insets
        applyWindowInsets(binding)

        // Listeners
        binding.header.setListener { closeCheck() }

        // Missing arguments or a missing key count as false and give the generic texts.
        if (arguments?.getBoolean("error", false) == true) {
            binding.errorTitle.text = getText(R.string.edl_send_errorServer_title)
            binding.errorDescription.text = getText(R.string.edl_send_errorServer_description)
        } else {
            binding.errorTitle.text = getText(R.string.edl_send_error_title)
            binding.errorDescription.text = getText(R.string.edl_send_error_description)
        }

        binding.retryButton.setOnClickListener {
            logSendError(true)
            closeCheck()
        }

        binding.laterButton.setOnClickListener {
            logSendError(false)
            // Forwards this fragment's own arguments, so the error flag also reaches the next
            // screen.
            findNavController().navigate(R.id.laterWarningCheckFragment, arguments)
        }
    }

}
