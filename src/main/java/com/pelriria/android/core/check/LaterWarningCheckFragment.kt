/*
 * Shows a warning screen where the user either goes back to do the check now or puts it off until
 * later. On view creation it sets full-screen system UI and a gradient background, picks the title
 * and description by whether the check type is OUT, then wires the two buttons. The wait button
 * logs an event and navigates back. The later button schedules a reminder and saves the check
 * unless the view model already marks one as scheduled, then logs and finishes through the pending
 * or later path. All data is read from the inherited viewModel.
 */
package com.pelriria.android.core.check

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.revely.gradient.RevelyGradient
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.common.getHtmlString
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.databinding.FragmentCheckLaterWarningBinding
import com.pelriria.android.core.view.ViewUtils
import java.util.concurrent.TimeUnit

class LaterWarningCheckFragment : CheckFragment(R.layout.fragment_check_later_warning) {

    private val binding by fragmentViewBinding(FragmentCheckLaterWarningBinding::bind)

    private fun styleViews(binding: FragmentCheckLaterWarningBinding) {
        ViewUtils.offsetForNavigationBar(binding.bottomContainer)
    }

    /**
     * Logging comes before goBack so the event is recorded while this fragment and its viewModel
     * are still in use.
     */
    private fun onWaitClick(fragment: LaterWarningCheckFragment, view: View) {
        fragment.logWaitEvent()
        fragment.goBack()
    }

    private fun onLaterConfirmClick(fragment: LaterWarningCheckFragment, view: View) {

        // The scheduling and the save run only when the flag is exactly false. When the flag is
        // set, a repeat confirm skips straight to logging and finishing, so no reminder is
        // enqueued a second time.
        if (fragment.viewModel.mLaterScheduled == false) {
            fragment.scheduleNotification()
            fragment.viewModel.saveLaterCheck(fragment.viewModel.mCheck)

        }

        fragment.logLaterConfirmEvent()

        val args = fragment.arguments
        // A missing arguments bundle or a missing "pending" key both lead to finishLater.
        if (args?.getBoolean("pending") == true) {
            fragment.finishPending()
        } else {
            fragment.finishLater()
        }
    }

      // Schedules a periodic reminder notification for this check
      private fun scheduleNotification(){

          // The unique work name combines the reservation and the check type. For example,
          // reservation 42 with type OUT gives "notificationWork/42/OUT". Each reservation and
          // check type therefore has its own reminder.
          val workRequestId = "notificationWork/"+viewModel.mCheck.modelHolder?.reservationId+"/"+viewModel.mCheck.type.name

          // The worker first runs 4 hours after enqueueing and then every 4 hours. The input keys
          // must match what NotificationWorker reads.
          val notificationWorkRequest = PeriodicWorkRequestBuilder<NotificationWorker>(4, TimeUnit.HOURS)
              .setInitialDelay(4, TimeUnit.HOURS)
              .setInputData(
                  workDataOf(

                      "RENT_ID" to viewModel.mCheck.modelHolder?.reservationId,
                      "CHECK_TYPE" to viewModel.mCheck.type.name,
                      "CURRENCY" to viewModel.mCurrency
                  )
              )
              .addTag(workRequestId)
              .build()

          // KEEP leaves any existing work with the same name in place and drops this request. The
          // timer of an already-scheduled reminder is therefore not restarted.
          WorkManager.getInstance(requireActivity()).enqueueUniquePeriodicWork(
              workRequestId,
              ExistingPeriodicWorkPolicy.KEEP,
              notificationWorkRequest
          )
      }

    fun logWaitEvent() {
        val bundle = Bundle()

        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")

        // check_type uses the type's value, while the work name uses its enum name.
        bundle.putString("check_type", viewModel.mCheck.type.value)
        bundle.putString("type", viewModel.mCheck.car?.range)
        bundle.putString(
            "booking_type",
            if (viewModel.mCheck.modelHolder?.name == ModelHolder.Name.Rent) "rent"
            else "travel"
        )
        // "smartphone" is reported when the view model has a virtual key, and "key" otherwise.
        if (viewModel.mVirtualKey != null) {
            bundle.putString("opening", "smartphone")
        } else {
            bundle.putString("opening", "key")
        }

        Logs.logEvent("send_EDL_wait", bundle)
    }

    /**
     * Builds the same bundle as logWaitEvent and differs only in the event name.
     */
    fun logLaterConfirmEvent() {
        val bundle = Bundle()

        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")

        bundle.putString("check_type", viewModel.mCheck.type.value)
        bundle.putString("type", viewModel.mCheck.car?.range)
        bundle.putString(
            "booking_type",
            if (viewModel.mCheck.modelHolder?.name == ModelHolder.Name.Rent) "rent"
            else "travel"
        )
        if (viewModel.mVirtualKey != null) {
            bundle.putString("opening", "smartphone")
        } else {
            bundle.putString("opening", "key")
        }

        Logs.logEvent("send_EDL_later_confirm", bundle)
    }

    protected fun applyGradientBackground(binding: FragmentCheckLaterWarningBinding) {
        // Returns without styling when the fragment is not attached to an activity.
        val activity = lifecycleActivity ?: return
        RevelyGradient
            .linear()
            .angle(192f)
            .colors(
                intArrayOf(
                    ContextCompat.getColor(activity, R.color.main_gradient_end),
                    ContextCompat.getColor(activity, R.color.main_gradient_start)
                )
            )
            .onBackgroundOf(binding.background)
        binding.background.alpha = 0.95f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the delegated binding once into a local for the rest of setup.
        val binding = binding
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)

        // Lay out behind the system bars and hide the navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = lifecycleActivity?.window?.decorView
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        styleViews(binding)
        applyGradientBackground(binding)

        // OUT selects the return texts, and every other type selects the start texts.
        if (viewModel.mCheck.type == Check.Type.OUT) {
            binding.title.text = getText(R.string.edl_return_later_title)
            binding.description.text = context?.getHtmlString(R.string.edl_return_later_description, "200")
        } else {
            binding.title.text = getText(R.string.edl_start_later_title)
            binding.description.text = context?.getHtmlString(R.string.edl_start_later_description, "200")
        }

        // Each listener passes this fragment explicitly to the private click handlers.
        binding.buttonWait.setOnClickListener { onWaitClick(this, it) }
        binding.buttonLater.setOnClickListener { onLaterConfirmClick(this, it) }
    }
}
