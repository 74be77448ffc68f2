/*
 * A full-screen progress dialog for carsharing lock, unlock, end and cancel actions, with a
 * looping tip banner, a Bluetooth status line and a failure timeout. Callers show it with
 * showIfNotShown or showInActivity and then call showProgressStatus, which sets the background,
 * Lottie animation and ride text. startTimeout and startAdviceAnimation start a coroutine and an
 * animator loop. onDismiss cancels both. Most setters chain by returning the dialog, and they do
 * nothing to the views while binding is null.
 */
package com.garrelor.android.features.carsharing.ui.views.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.core.ui.loader.GenericProgressDialog.Status
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.ui.carsharing.ConnectionStatus
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.common.isPreferenceEnabled
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [GenericProgressDialog] showing carsharing ride progress, connection status and advices.
 */
class CarsharingProgressDialog : GenericProgressDialog() {

    /**
     * Each ride action pairs one text for the in-progress state with one for the validated state.
     */
    enum class RideStatus(
        private val progressStringId: Int,
        private val validatedStringId: Int
    ) {
        UNLOCK(
            R.string.unicorn_carsharing_ride_progress_unlock,
            R.string.unicorn_carsharing_ride_validation_unlock
        ),
        LOCK(
            R.string.unicorn_carsharing_ride_progress_lock,
            R.string.unicorn_carsharing_ride_validation_lock
        ),
        END(
            R.string.unicorn_carsharing_ride_progress_end,
            R.string.unicorn_carsharing_ride_validation_end
        ),
        CANCEL(
            R.string.unicorn_carsharing_cancel_progress,
            R.string.unicorn_carsharing_trip_cancelled
        );

        /**
         * Any other status gives null, and showProgressStatus then hides the progress text.
         */
        fun stringId(status: Status) = when (status) {
            Status.LOADING -> progressStringId
            Status.VALIDATED -> validatedStringId
            else -> null
        }
    }

    fun showProgressStatus(status: Status, rideStatus: RideStatus? = null): CarsharingProgressDialog {
        // With no binding yet, the call is skipped, but the dialog is still returned so calls can
        // chain.
        val view = binding ?: return this

        view.rootLayout.setBackgroundResource(status.backgroundDrawableId)
        view.vAnimatedView.apply {
            setAnimation(status.animationId)
            repeatCount = when(status) {
                // Only LOADING loops its animation; every other status plays once, because a
                // repeatCount of 0 means no repeats.
                Status.LOADING -> LottieDrawable.INFINITE
                else -> 0
            }
            playAnimation()
        }
        val stringId = rideStatus?.stringId(status)
        if (stringId != null) {
            view.vProgressText.setVisible()
            view.vProgressText.setText(stringId)
        } else {
            view.vProgressText.invisible()
        }
        // The subtext is hidden on every status change.
        view.vProgressSubText.invisible()
        return this
    }

    private var timeoutJob: Job? = null

    /**
     * Shows the failure status and closes the dialog when it is still open [TIMEOUT_MS] later (the
     * Bluetooth connection timeout). Any dismissal cancels it.
     */
    fun startTimeout(): CarsharingProgressDialog {
        // Any earlier pending timeout is cancelled first, so only the latest call can fire.
        timeoutJob?.cancel()
        timeoutJob = lifecycleScope.launch {
            delay(TIMEOUT_MS)
            // The FAILED animation is set up before completeAndClose runs.
            showProgressStatus(Status.FAILED).completeAndClose()
        }
        return this
    }

    private var statusText: String? = null

    fun showConnectionStatus(it: ConnectionStatus) {
        // Fixed English labels, shown as they are in the BLE status view.
        statusText = when (it) {
            ConnectionStatus.NONE -> "None"
            ConnectionStatus.ERROR -> "Error"
            ConnectionStatus.NOT_CONNECTED -> "Not Connected"
            ConnectionStatus.CONNECTED -> "Connected"
            ConnectionStatus.CONNECTING -> "Connecting..."
            ConnectionStatus.SCANNING -> "Scanning..."
        }
        binding?.vBleStatusText?.text = statusText
    }

    var adviceAnimatorSet: AnimatorSet? = null

    private fun randomAdvice(): CharSequence? {
        context?.let {
            val advices = it.resources.getStringArray(R.array.carsharing_advices_array)
            // The string array must not be empty, since Random.nextInt(0) throws; otherwise an
            // index from 0 to size−1 is picked evenly.
            return advices[Random.nextInt(advices.size)]
        } ?: kotlin.run {
            return null
        }
    }

    override fun showIfNotShown(): CarsharingProgressDialog {
        // currentActivity must be set before this call.
        val activity = currentActivity ?: throw IllegalAccessException(
            "FullscreenProgressDialog.currentActivity not set"
        )
        val isPreferenceEnabled = activity.isPreferenceEnabled()
        // Showing only when the dialog is not yet added prevents a second transaction for the same
        // fragment.
        if (!isAdded && isPreferenceEnabled) {

            show(
                currentActivity!!.supportFragmentManager,
                CarsharingProgressDialog::class.java.simpleName
            )

            // Running the transaction right away makes isAdded true at once, so an immediate
            // second call does not show the dialog again.
            currentActivity!!.supportFragmentManager.executePendingTransactions()
        }
        return this
    }

    /**
     * Unlike showIfNotShown, this does not check isAdded or the preference.
     */
    override fun showInActivity(activity: AppCompatActivity): CarsharingProgressDialog {

        show(
            activity.supportFragmentManager,
            CarsharingProgressDialog::class.java.simpleName
        )

        activity.supportFragmentManager.executePendingTransactions()
        return this
    }

    fun startAdviceAnimation() {

        binding?.run {
            layoutAdvice.alpha = 0f
            layoutAdvice.visibility = View.VISIBLE

            // Each cycle fades in over 300 ms, holds for 3000 ms and fades out over 300 ms, which
            // makes 3.6 s per tip.
            val fadeOutAnim = ObjectAnimator.ofFloat(layoutAdvice, "alpha", 1f, 0f)
                .apply {
                    duration = 300
                    interpolator = AccelerateInterpolator()
                }

            val fadeInAnim = ObjectAnimator.ofFloat(layoutAdvice, "alpha", 0f, 1f)
                .apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                }

            val stayAnim = ObjectAnimator.ofFloat(layoutAdvice, "alpha", 1f, 1f)
                .apply {
                    duration = 3000
                }


            fadeOutAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The tip text is swapped while the banner is fully transparent, so the change
                    // is not visible.
                    this@run.tvAdviceContent.text = randomAdvice()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

            adviceAnimatorSet = AnimatorSet().apply {
                playSequentially(fadeInAnim, stayAnim, fadeOutAnim)
            }
            // Loop the advice animation
            adviceAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The set restarts itself when it ends, which gives an endless loop until
                    // stopAdviceAnimation.
                    adviceAnimatorSet?.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            adviceAnimatorSet?.start()
        }
    }

    private fun stopAdviceAnimation() {

        binding?.run {
            layoutAdvice.alpha = 0f
            layoutAdvice.visibility = View.GONE
            adviceAnimatorSet?.run {
                // The listeners are removed before cancel, because cancel also calls
                // onAnimationEnd, and the restart listener would otherwise start the loop again.
                removeAllListeners()
                cancel()
            }
            adviceAnimatorSet = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal ends both the advice loop and any pending timeout, so neither touches the
        // dialog afterwards.
        stopAdviceAnimation()
        timeoutJob?.cancel()
        timeoutJob = null
    }

    companion object {
        /**
         * The timeout is the same length as the manager's Bluetooth connect timeout.
         */
        const val TIMEOUT_MS = MelrivioManager.CONNECT_TIMEOUT_MS.toLong()
    }
}
