/*
 * Drives the screen for one self-service fuel refill: a Refill from the navigation arguments is
 * handed to the shared view model, and every refill or error the view model publishes is routed to
 * a per-status handler. Each handler updates the bound views, the activity's progress dialog, a
 * 55-second countdown, or navigates onward. Push broadcasts received while the fragment is started
 * trigger a refetch through onRefresh. The handlers share the timer, the timedOut and
 * cancelRequested flags, and a delayed-retry runnable with its Handler, and they read and reset
 * these between calls. progressDialog is created in onAttach, so it exists before any view,
 * observer or broadcast code runs.
 */
package com.pelriria.android.app.ui.gasstation.refill

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.isProgressVisible
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loader.showStatusWithDelay
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.RefillRefuelingCompletedEvent
import com.pelriria.android.app.databinding.FragmentRefillBinding
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.app.domain.usecase.RefillFailure
import com.pelriria.android.app.service.PushNotificationService
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityForResult
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RefillFragment : Fragment(R.layout.fragment_refill), RefillView, LocationController {

    private val navArgs: RefillFragmentArgs by navArgs()

    private val binding: FragmentRefillBinding by viewBinding(FragmentRefillBinding::bind)
    override val viewModel: RefillViewModel by sharedViewModel()
    /**
     * The 55-second countdown is started only from the "new" state. The active, ended, completed
     * and aborted handlers, onDestroy and its own onFinish cancel it and set it to null, so null
     * means no countdown is running.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Posted by scheduleRetry to refetch after PROGRESS_DELAY_MS. hideProgress removes it if it
     * has not run yet.
     */
    private val retryRunnable = Runnable {
        onRefresh()
    }
    /**
     * True from the moment scheduleRetry posts the runnable until hideProgress or
     * handleCompletedRefill clears it. It chooses branches in observeRefillUpdate and handleError.
     */
    private var retryPending: Boolean = false
    private var delayHandler: Handler? = null
    /**
     * Only the countdown's onFinish writes this, so once true it stays true for the fragment's
     * lifetime. It stops the countdown from restarting and makes an aborted refill show the
     * timeout dialog.
     */
    private var timedOut: Boolean = false
    /**
     * Holds the argument of the last setLoading call. It is true after a retry from the
     * connection-error dialog and false after a timeout. When a refill aborts without a timeout,
     * true means navigate up silently instead of showing the canceled dialog.
     */
    private var cancelRequested: Boolean = false

    /**
     * Assigned in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: GenericProgress.Callback

    private val pushReceiver = object : PushNotificationService.PushReceiver() {
        override fun handleIntent(intent: Intent?) {
            // A missing extra becomes null, and handlePushRefill ignores any push that lacks one
            // of the three values.
            handlePushRefill(
                intent?.getStringExtra("NOTIFICATION_TYPE"),
                if (intent != null && intent.hasExtra("key.remote_id")) intent.getStringExtra("key.remote_id") else null,
                if (intent != null && intent.hasExtra("key.key")) intent.getStringExtra("key.key") else null
            )
        }

    }

    /**
     * The permission results are ignored; the empty callback only satisfies LocationController.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerMultiplePermissionsLauncher { }

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Back finishes the whole host activity instead of popping this fragment.
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }

    override val locationPermissionLauncher get() = permissionLauncher

    override val settingsLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityForResult { _, _ -> }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DialogActivity, otherwise this cast throws ClassCastException.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending retry and hides the dialog, so the runnable cannot call onRefresh
        // after the fragment is destroyed.
        hideProgress()
        countDownTimer?.cancel()
        countDownTimer = null
        // Dialogs are dismissed with state loss allowed, since onDestroy can run after the
        // instance state has been saved, and a plain dismiss would then throw
        // IllegalStateException.
        dismissErrorDialogs()
    }

    override fun onDetach() {
        super.onDetach()
        val activity = requireActivity() as DialogActivity
        activity.removeCallback(progressDialog)
    }

    override fun onStart() {
        super.onStart()
        // The screen stays on only between onStart and onStop. The receiver is registered on the
        // same pair of callbacks, so pushes are handled only while the fragment is started.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ContextCompat.registerReceiver(
            requireActivity(),
            pushReceiver,
            IntentFilter("PELRIRIA_BROADCAST_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().unregisterReceiver(pushReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed automatically when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
        // Views are prepared before initExtras, which may navigate away when no refill was passed.
        // Observers are attached only after the refill has been handed to the view model.
        initViews()
        initExtras()
        initObservers()
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }

    private fun initViews() {
        binding.initViews()
    }

    /**
     * This private member takes precedence over the imported hideProgress extension in this class.
     * It also discards the retry state: the pending runnable is removed and the Handler is
     * dropped, so the next scheduleRetry creates a new one.
     */
    private fun hideProgress() {
        retryPending = false
        delayHandler?.removeCallbacks(retryRunnable)
        delayHandler = null
        progressDialog.hideProgress()
    }

    private fun dismissErrorDialogs() {
        val dialog =
            parentFragmentManager.findFragmentByTag(REFILL_GENERIC_ERROR_TAG) as? DialogFragment
        dialog?.dismissAllowingStateLoss()
        val genericErrorDialog =
            parentFragmentManager.findFragmentByTag("tag.dialog.generic_error") as? DialogFragment
        genericErrorDialog?.dismissAllowingStateLoss()
        val canceledDialog =
            parentFragmentManager.findFragmentByTag(REFILL_CANCELED_TAG) as? DialogFragment
        canceledDialog?.dismissAllowingStateLoss()
        val timeoutDialog =
            parentFragmentManager.findFragmentByTag(REFILL_TIMEOUT_TAG) as? DialogFragment
        timeoutDialog?.dismissAllowingStateLoss()
    }

    /**
     * The && chain short-circuits, so the view model is asked only when all three extras are
     * present.
     */
    private fun handlePushRefill(type: String?, refillId: String?, key: String?) {
        if (type != null && refillId != null && key != null && viewModel.shouldHandlePush(
                type,
                refillId,
                key
            )
        ) {
            onRefresh()
        }
    }

    /**
     * The error dialog is shown before any reload, so a reload response arrives while the dialog
     * is already up.
     */
    private fun handleActionFailure(
        action: RefillActionsUseCase.Action?,
        failure: Failure?,
        shouldReload: Boolean
    ) {
        showActionError(action, failure)
        if (shouldReload) {
            onRefresh()
        }
    }

    private fun dispatchRefillState(refill: Refill) {
        Log.debug("RefillFragment", "dispatchRefillState: ${refill.status}")
        // Matching is exact and case-sensitive. Any other status is only logged and changes
        // nothing on screen.
        when (refill.status) {
            "new" -> {
                handleNewRefill(refill)
            }
            "active" -> {
                handleActiveRefill(refill)
            }
            "paid" -> {
                handlePaidRefill(refill)
            }
            "ended" -> {
                handleEndedRefill(refill)
            }
            "completed" -> {
                handleCompletedRefill(refill)
            }
            "aborted", "cancelled" -> {
                handleAbortedRefill(refill)
            }
        }
    }

    /**
     * A null error only stops the swipe-refresh indicator.
     */
    private fun handleError(e: RefillActionError?) {
        binding.root.isRefreshing = false
        if (e != null) {
            val action = e.action
            val failure = e.failure
            // The AlreadyInUse and TransitionInvalid failures always reload, so the screen can
            // catch up with the server state. Any other failure reloads only when fetchisWaiting
            // is set.
            val shouldReload = when (failure) {
                is RefillFailure.AlreadyInUseFailure -> true
                is RefillFailure.TransitionInvalidFailure -> true
                else -> e.fetchisWaiting
            }
            // If a poll is pending, it is cancelled and the dialog is hidden at once. Otherwise
            // hiding goes through hideProgressThen.
            if (retryPending) {
                hideProgress()
            } else {
                progressDialog.hideProgressThen()
            }
            handleActionFailure(action, failure, shouldReload)
        }
    }

    private fun initExtras() {
        // runIfNull acts on the result of the let chain, which is null when no refill argument was
        // passed. In that case the user is sent to the nearby-stations screen, with openByHome
        // forwarded.
        navArgs.refill?.let {
            viewModel.setRefill(it)
        }.runIfNull {
            navigate(
                R.id.action_refillFragment_to_nearByGasStationFragment,
                bundleOf(
                    "openByHome" to navArgs.openByHome
                )
            )
        }
    }

    private fun initObservers() {
        observeLiveData(
            viewModel.refillSuccess,
            this::observeRefillUpdate
        )

        observeLiveData(viewModel.errorEvent, this::handleError)
    }

    /**
     * There are three paths. A START response with the progress visible hides it at once and
     * dispatches. Any other response with the progress visible and no poll pending first shows
     * VALIDATED, with the canceled title only for "cancelled", and dispatches after the delay.
     * Everything else, including poll responses, dispatches immediately.
     */
    private fun observeRefillUpdate(success: RefillActionSuccess?) {
        binding.root.isRefreshing = false
        if (success != null) {
            if (progressDialog.isProgressVisible() && success.action == RefillActionsUseCase.Action.START) {
                progressDialog.hideProgress()
                dispatchRefillState(success.refill)
            } else if (progressDialog.isProgressVisible() && !retryPending) {
                progressDialog.showStatusWithDelay(
                    GenericProgress.Status.VALIDATED,
                    if (success.refill.status == "cancelled") R.string.unicorn_total_refillcanceled_explanation_title else null
                ) {
                    dispatchRefillState(success.refill)
                }
            } else {
                dispatchRefillState(success.refill)
            }
        }
    }

    private fun handleNewRefill(refill: Refill) {
        hideProgress()
        binding.showHelpYourselfDisabled(refill)
        // The timedOut check keeps an expired countdown from restarting when the server still
        // reports "new".
        if (countDownTimer == null && !timedOut) {
            startCountdown()
        }
    }

    private fun maybeShowGenericError(failure: Failure?) {
        // Only the unknown, internal-server and service-unavailable failures open the generic
        // dialog, and not if the failure is also a BemoFailure. All other failures stay silent.
        if (failure !is RefillFailure.BemoFailure && (failure is RefillFailure.UnknownServiceFailure ||
                    failure is RefillFailure.InternalServerErrorFailure ||
                    failure is RefillFailure.ServiceUnavailableFailure)
        ) {
            showInfoDialog()
        }
    }

    private fun showActionError(action: RefillActionsUseCase.Action?, failure: Failure?) {
        // An error tied to an action always opens the connection-error dialog, whatever the
        // failure type.
        if (action == null) {
            maybeShowGenericError(failure)
        } else {
            showConnectionError(action)
        }
    }

    private fun handlePaidRefill(refill: Refill) {
        progressDialog.showStatus(
            GenericProgress.Status.LOADING,
            R.string.unicorn_total_pompconnection_loader_title
        )
        hideProgress()
        binding.showFuelingDone(refill)
        // Both coordinates of the origin address must be present; if from, address, latitude or
        // longitude is null, the !! throws NullPointerException.
        viewModel.startRefill(LatLng(refill.from?.address?.latitude!!, refill.from?.address?.longitude!!))
    }

    private fun handleEndedRefill(refill: Refill) {
        OldAnalytics.trackEvent("rent_gazstation_refueling_completed")
        Analytics.track(RefillRefuelingCompletedEvent())
        countDownTimer?.cancel()
        countDownTimer = null
        // Navigation to the summary waits until the VALIDATED status has been shown.
        runAfterValidation {
            navigate(
                R.id.action_refillFragment_to_refillSummaryFragment,
                bundleOf(
                    "refill" to refill
                )
            )
        }
    }

    /**
     * Polls while the payment is in progress. Each "completed" response posts one refetch
     * PROGRESS_DELAY_MS later. If that refetch returns "completed" again, another refetch is
     * posted, so polling goes on until the status changes or an error cancels it.
     */
    private fun handleCompletedRefill(refill: Refill) {
        retryPending = false
        countDownTimer?.cancel()
        countDownTimer = null
        progressDialog.showStatus(
            GenericProgress.Status.LOADING,
            R.string.unicorn_total_paiement_inprogress
        )
        if (!retryPending) {
            scheduleRetry()
        }
        binding.showHelpYourselfReady(refill)
    }

    private fun showRefillCanceled() {
        // The tag lookup prevents stacking a second copy when the same status is dispatched again.
        if (parentFragmentManager.findFragmentByTag(REFILL_CANCELED_TAG) != null) {
            return
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_total_refillcanceled_explanation_title))
            .setSubtitle(getString(R.string.unicorn_total_refillcanceled_explanation_text))
            .setIconResource(R.drawable.ic_warning)
            .setDismissButtonVisible(false)
            .setPrimaryAction(getString(R.string.unicorn_total_refillcanceled_explanation_button)) {
                it.dismiss()
                tryNavigateUp()
            }
            .build()
            .show(parentFragmentManager, REFILL_CANCELED_TAG)
    }

    /**
     * payAtPump selects which pair of title and message strings is shown. The button sets
     * viewModel.active and leaves this screen.
     */
    private fun showTimeoutDialog(payAtPump: Boolean = true) {
        if (parentFragmentManager.findFragmentByTag(REFILL_TIMEOUT_TAG) != null) {
            return
        }
        InfoDialogFragment.Builder()
            .setTitle(
                getString(
                    if (payAtPump) {
                        R.string.unicorn_total_help_yourself_error_french_title
                    } else {
                        R.string.unicorn_total_help_yourself_error_german_title
                    }
                )
            )
            .setSubtitle(
                getString(
                    if (payAtPump) {
                        R.string.unicorn_total_help_yourself_error_french_message
                    } else {
                        R.string.unicorn_total_help_yourself_error_german_message
                    }
                )
            )
            .setIconResource(R.drawable.ic_warning)
            .setDismissButtonVisible(false)
            .setPrimaryAction(
                getString(
                    if (payAtPump) {
                        R.string.unicorn_total_help_yourself_error_french_button_retry
                    } else {
                        R.string.unicorn_total_help_yourself_error_french_button_retry
                    }
                )
            ) {
                it.dismiss()
                viewModel.active = true
                tryNavigateUp()
            }
            .build()
            .show(parentFragmentManager, REFILL_TIMEOUT_TAG)
    }

    private fun showConnectionError(action: RefillActionsUseCase.Action) {
        // The dialog is skipped while either error dialog is already showing, so repeated failures
        // open only one.
        if (parentFragmentManager.findFragmentByTag(REFILL_GENERIC_ERROR_TAG) != null || parentFragmentManager.findFragmentByTag(
                "tag.dialog.generic_error"
            ) != null
        ) {
            return
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_total_connectioncanceled_explanation_title))
            .setSubtitle(
                getString(
                    when (action) {
                        RefillActionsUseCase.Action.CANCEL -> R.string.alert_general_error
                        else -> R.string.unicorn_total_connectioncanceled_explanation_text
                    }
                )
            )
            .setIconResource(R.drawable.ic_warning)
            .setDismissButtonVisible(false)
            .setPrimaryAction(getString(R.string.unicorn_total_help_yourself_error_french_button_retry)) {
                it.dismiss()
                // The button cancels the refill with cancelRequested true, so the aborted state
                // that follows navigates up without showing the canceled dialog.
                setLoading(true)
            }
            .build()
            .show(parentFragmentManager, REFILL_GENERIC_ERROR_TAG)
    }

    private fun showInfoDialog() {
        if (parentFragmentManager.findFragmentByTag(REFILL_GENERIC_ERROR_TAG) != null || parentFragmentManager.findFragmentByTag(
                "tag.dialog.generic_error"
            ) != null
        ) {
            return
        }
        InfoDialogFragment.showGenericError(
            requireContext(),
            parentFragmentManager
        )
    }

    private fun handleActiveRefill(refill: Refill) {
        hideProgress()
        countDownTimer?.cancel()
        countDownTimer = null
        binding.showFuelingInProgress(refill)
    }

    private fun handleAbortedRefill(refill: Refill) {
        hideProgress()
        countDownTimer?.cancel()
        countDownTimer = null
        // Example: when the countdown expires, timedOut is true and the timeout dialog appears,
        // with payAtPump defaulting to true when unknown. Without a timeout, a user-requested
        // cancel navigates up, and any other abort shows the canceled dialog.
        if (timedOut) {
            showTimeoutDialog(refill.payAtPump ?: true)
        } else {
            if (cancelRequested) {
                tryNavigateUp()
            } else {
                showRefillCanceled()
            }
        }
    }

    private fun startCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        // 55000 ms in total, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(55000L, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.seconds.text =
                    String.format(
                        getString(R.string.unicorn_total_help_yourself_time_secondes),
                        (millisUntilFinished / 1000).toInt().toString()
                    )
                // The percentage is computed from whole seconds left, using Long integer division.
                // Example: at 54990 ms, 54 s gives 5400 / 55 = 98; at 27500 ms, 27 s gives 49.
                binding.timerProgress.setProgressCompat(
                    ((millisUntilFinished / 1000) * 100 / 55).toInt(),
                    true
                )
            }

            // Expiry cancels the refill with cancelRequested false. The resulting aborted status
            // therefore shows the timeout dialog, because timedOut is already true.
            override fun onFinish() {
                timedOut = true
                setLoading(false)
                countDownTimer = null
            }
        }.start()
    }

    private fun scheduleRetry() {
        if (delayHandler == null) {
            // The Handler is bound to the calling thread's Looper. It is created lazily and reused
            // until hideProgress drops it.
            delayHandler = Handler()
        }
        delayHandler?.postDelayed(retryRunnable, PROGRESS_DELAY_MS)
        retryPending = true
    }

    private fun runAfterValidation(block: () -> Unit) {
        // If VALIDATED is already on screen, the validation step is not repeated and the block
        // runs at once. Otherwise VALIDATED is shown with the payment-validated text, and the
        // block runs after the delay.
        if (progressDialog.isProgressVisible() && progressDialog.status == GenericProgress.Status.VALIDATED) {
            progressDialog.hideProgress()
            hideProgress()
            block.invoke()
        } else {
            progressDialog.showStatusWithDelay(
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_total_paiement_validated
            ) {
                hideProgress()
                block.invoke()
            }
        }
    }

    /**
     * The indicator is cleared by observeRefillUpdate or handleError when the fetch result
     * arrives.
     */
    override fun onRefresh() {
        binding.root.isRefreshing = true
        viewModel.fetchRefill()
    }

    /**
     * Whatever the name, every call requests cancellation. The flag records only whether the user
     * asked for it, which handleAbortedRefill reads later.
     */
    override fun setLoading(loading: Boolean) {
        cancelRequested = loading
        progressDialog.showStatus(
            GenericProgress.Status.LOADING,
            R.string.unicorn_carsharing_cancel_progress
        )
        viewModel.cancelRefill()
    }

    companion object {
        private const val REFILL_TIMEOUT_TAG = "tag.dialog.refill_timeout"
        private const val REFILL_GENERIC_ERROR_TAG = "tag.dialog.refill_generic_error"
        private const val REFILL_CANCELED_TAG = "tag.dialog.refill_canceled"

        /**
         * The wait in milliseconds before each refetch while the refill is "completed".
         */
        internal const val PROGRESS_DELAY_MS = 3000L
    }
}
