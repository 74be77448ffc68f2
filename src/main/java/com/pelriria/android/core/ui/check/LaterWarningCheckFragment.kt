/*
 * Shows a full-screen warning that the check can be done later, with title and message chosen by
 * whether the check data's type is "out". The wait button logs an analytics event and goes back.
 * The later button schedules a repeating notification job and starts polling when the view model
 * is not in a final state, then logs its own event and finishes. Text, scheduling and analytics
 * all read the check data from checkViewModel at the moment they run.
 */
package com.pelriria.android.core.ui.check

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.revely.gradient.RevelyGradient
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.databinding.FragmentCheckLaterWarningBinding
import java.util.concurrent.TimeUnit

class LaterWarningCheckFragment :
    CheckFragment(R.layout.fragment_check_later_warning) {

    private val binding by viewBinding(FragmentCheckLaterWarningBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        setImmersiveMode()
        applyWindowInsets(b)
        b.applyGradientBackground()

        // Passed as the format argument to both description strings.
        val conditionsAnchor = getString(R.string.edl_billing)
        // Only the exact type "out" picks the return wording; any other type, or missing check
        // data, falls back to the start wording.
        b.title.text = if (checkViewModel.getCheckData().value?.type == "out") {
            getText(R.string.edl_return_later_title)
        } else {
            getText(R.string.edl_start_later_title)
        }
        b.message.text = if (checkViewModel.getCheckData().value?.type == "out") {
            context?.getFormattedHtml(R.string.edl_return_later_description, conditionsAnchor)
        } else {
            context?.getFormattedHtml(R.string.edl_start_later_description, conditionsAnchor)
        }

        b.waitButton.setOnClickListener {
            trackWaitEvent()
            handleBack()
        }

        b.laterButton.setOnClickListener {
            // Scheduling and polling run only when isFinalState equals false; the event and finish
            // below run either way.
            if (checkViewModel.isFinalState == false) {
                scheduleNotificationWork()
                checkViewModel.startPollingNoDoublon()
            }

            trackLaterConfirmEvent()

            // A missing "pending" argument counts as false and leads to finishWithCompletion.
            if (arguments?.getBoolean("pending") == true) {
                finishWithResult()
            } else {
                finishWithCompletion()
            }
        }
    }

    private fun applyWindowInsets(binding: FragmentCheckLaterWarningBinding) {
        ViewUtils.translateVerticallyByNavigationBar(binding.footer)
    }

    private fun setImmersiveMode() {
        // Assignment replaces every existing visibility flag rather than adding to them.
        requireActivity().window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LOW_PROFILE
            )
    }

    protected fun FragmentCheckLaterWarningBinding.applyGradientBackground() {
        activity?.let { activity ->
            RevelyGradient
                .linear()
                .angle(192F)
                .colors(
                    intArrayOf(
                        ContextCompat.getColor(activity, R.color.main_gradient_end),
                        ContextCompat.getColor(activity, R.color.main_gradient_start)
                    )
                )
                .onBackgroundOf(background)
            // Set after the gradient is applied, so the gradient background shows slightly
            // translucent.
            background.alpha = 0.95F
        }
    }

    private fun scheduleNotificationWork() {
        val workManager = WorkManager.getInstance(requireActivity())
        // Keyed by reservation and check type, so each pair gets its own job; for reservation 42
        // and type "out" the id is "notificationWork/42/out", and a null part appears as the text
        // "null".
        val workUniqueId =
            "notificationWork/" + checkViewModel.getCheckData().value?.modelHolder?.reservationId + "/" + checkViewModel.getCheckData().value?.type

        // The first run comes 4 hours after scheduling, then one run every 4 hours.
        val periodicTask = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 4, TimeUnit.HOURS)
            .setInitialDelay(4, TimeUnit.HOURS)
            .setInputData(
                workDataOf(
                    "RENT_ID" to checkViewModel.getCheckData().value?.modelHolder?.reservationId,
                    "CHECK_TYPE" to checkViewModel.getCheckData().value?.type,
                    "CURRENCY" to checkViewModel.mCurrency
                )
            )
            .addTag(workUniqueId)
            .build()

        // KEEP leaves an existing job with the same id untouched, so pressing later again does not
        // reset its 4-hour timer.
        workManager.enqueueUniquePeriodicWork(workUniqueId, ExistingPeriodicWorkPolicy.KEEP, periodicTask)
    }

    /**
     * booking_type is "rent" only when the holder name is exactly "Rent", and otherwise "travel";
     * opening is "smartphone" whenever a virtual key exists, and otherwise "key".
     */
    fun trackWaitEvent() {
        val bundle = Bundle()

        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("check_type", checkViewModel.getCheckData().value?.type)
        bundle.putString("type", checkViewModel.getCheckData().value?.car?.range)
        bundle.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel")
        if (checkViewModel.getVirtualKey() != null) {
            bundle.putString("opening", "smartphone")
        } else {
            bundle.putString("opening", "key")
        }

        OldAnalytics.trackEvent("send_EDL_wait", bundle)
    }

    /**
     * Builds the same bundle as trackWaitEvent and differs only in the event name.
     */
    fun trackLaterConfirmEvent() {
        val bundle = Bundle()

        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("check_type", checkViewModel.getCheckData().value?.type)
        bundle.putString("type", checkViewModel.getCheckData().value?.car?.range)
        bundle.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel")
        if (checkViewModel.getVirtualKey() != null) {
            bundle.putString("opening", "smartphone")
        } else {
            bundle.putString("opening", "key")
        }

        OldAnalytics.trackEvent("send_EDL_later_confirm", bundle)
    }
}
