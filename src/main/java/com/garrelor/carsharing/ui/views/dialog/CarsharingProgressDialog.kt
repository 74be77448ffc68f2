/*
 * Runs a full-screen progress dialog for ride actions: updateStatus swaps the background, the
 * animation and the progress text for LOADING, VALIDATED or FAILED, while startAnimation loops
 * rotating advice text beneath it. Each view change goes through binding and is skipped while
 * binding is null. The advice loop is an AnimatorSet that restarts itself from its own end
 * listener. resetAnimation, run on dismiss, detaches those listeners before cancelling so the loop
 * stops. showIn and showNow2 add the dialog to the activity's fragment manager under the class's
 * simple name.
 */
package com.garrelor.carsharing.ui.views.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.garrelor.carsharing.R
import com.garrelor.carsharing.core.extension.makeInvisible
import com.garrelor.carsharing.core.extension.show
import com.garrelor.carsharing.ui.carsharing.ConnectionStatus
import com.pelriria.android.core.common.isAlive
import kotlin.random.Random

class CarsharingProgressDialog : GenericProgressDialog() {

    private var statusText: String? = null

    /**
     * Each status pairs a raw animation resource with a background drawable, both applied by
     * updateStatus.
     */
    enum class Status(val animationId: Int, val backgroundDrawableId: Int) {
        LOADING(
            R.raw.f2m_loader,
            R.drawable.dialog_fullscreen_transparent_background
        ),
        VALIDATED(
            R.raw.f2m_completed,
            R.drawable.carsharing_dialog_validation_background
        ),
        FAILED(
            R.raw.f2m_failure,
            R.drawable.carsharing_dialog_failure_background
        ),
    }

    enum class RideStatus(
        @StringRes private val progressStringId: Int,
        @StringRes private val validatedStringId: Int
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

        @StringRes
        fun stringId(status: Status): Int? = when (status) {
            Status.LOADING -> progressStringId
            Status.VALIDATED -> validatedStringId
            else -> null
        }
    }

    var animatorSet: AnimatorSet? = null

    private fun pickAdvice(): CharSequence? {
        val context = context ?: return null
        val allAdvices = context.resources.getStringArray(R.array.carsharing_advices_array)
        // The advices array must not be empty, since nextInt(0) throws.
        return allAdvices[Random.nextInt(allAdvices.size)]
    }

    private fun resetAnimation() {
        binding?.let {
            it.adviceLayout.alpha = 0f
            it.adviceLayout.visibility = View.GONE
            // Listeners are removed before cancel because cancelling an AnimatorSet still fires
            // onAnimationEnd, which would otherwise start the loop again.
            animatorSet?.run {
                this.removeAllListeners()
                this.cancel()
            }
            animatorSet = null
        }
    }

    fun updateStatus(
        status: Status,
        rideStatus: RideStatus? = null,
    ): CarsharingProgressDialog {
        // Without a bound view nothing changes, but the dialog is still returned for chaining.
        if (binding == null) return this
        binding!!.let {
            it.layout.setBackgroundResource(status.backgroundDrawableId)

            with(it.animatedView) {
                setAnimation(status.animationId)
                // LOADING loops without end; the other statuses play their animation once.
                repeatCount = if (status == Status.LOADING) ValueAnimator.INFINITE else 0
                B()
            }
            rideStatus?.stringId(status)?.let { statusId ->
                it.progressText.show()
                it.progressText.setText(statusId)
            }
                ?: run {
                    it.progressText.makeInvisible()
                }
            // The sub text is hidden on every status change.
            it.progressSubText.makeInvisible()
        }
        return this
    }

    override fun showIn(activity: AppCompatActivity): CarsharingProgressDialog {
        this.show(activity.supportFragmentManager, CarsharingProgressDialog::class.java.simpleName)

        activity.supportFragmentManager.l0()

        return this
    }

    override fun showNow2(): CarsharingProgressDialog {

        // Needs currentActivity set beforehand; otherwise this throws IllegalAccessException.
        val activity = currentActivity
            ?: throw IllegalAccessException(
                "FullscreenProgressDialog.currentActivity not set"
            )

        val transList = activity.isAlive()

        // Skips showing when the dialog is already added, so repeated calls add no second copy.
        if (!this.isAdded && transList) {

            this.show(activity.supportFragmentManager, CarsharingProgressDialog::class.java.simpleName)

            activity.supportFragmentManager.l0()
        }

        return this
    }

    fun setConnectionStatus(it: ConnectionStatus) {
        // The when is used as a value, so a new ConnectionStatus entry fails to compile until it
        // gets a label here.
        statusText = when (it) {
            ConnectionStatus.NONE -> "None"
            ConnectionStatus.ERROR -> "Error"
            ConnectionStatus.NOT_CONNECTED -> "Not Connected"
            ConnectionStatus.CONNECTED -> "Connected"
            ConnectionStatus.CONNECTING -> "Connecting..."
            ConnectionStatus.SCANNING -> "Scanning..."
        }
        binding?.bleStatusText?.text = statusText
    }

    //region Animations utils
    fun startAnimation() {
        binding?.let { view ->
            view.adviceLayout.alpha = 0f
            // Starts transparent but visible, so the first fade in can reveal it.
            view.adviceLayout.visibility = View.VISIBLE


            val fadeOutAnim = ObjectAnimator.ofFloat(view.adviceLayout, "alpha", 1f, 0f)
            fadeOutAnim.duration = 300
            fadeOutAnim.interpolator = AccelerateInterpolator()

            val fadeInAnim = ObjectAnimator.ofFloat(view.adviceLayout, "alpha", 0f, 1f)
            fadeInAnim.duration = 300
            fadeInAnim.interpolator = DecelerateInterpolator()

            // Holds alpha at 1 for three seconds, so one cycle is a 300 ms fade in, a 3000 ms hold
            // and a 300 ms fade out, 3.6 s in all.
            val idleAnim = ObjectAnimator.ofFloat(view.adviceLayout, "alpha", 1f, 1f)
            idleAnim.duration = 3000

            fadeOutAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The advice is swapped only after the fade out ends, while the layout is
                    // fully transparent.
                    view.adviceContent.text = pickAdvice()
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })

            animatorSet = AnimatorSet()
            animatorSet?.playSequentially(fadeInAnim, idleAnim, fadeOutAnim)

            // Loops the advice sequence
            animatorSet?.addListener(object : Animator.AnimatorListener {
                // Restarts the set each time it ends, looping until resetAnimation removes this
                // listener.
                override fun onAnimationEnd(animation: Animator) {
                    animatorSet?.start()
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })

            animatorSet?.start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the advice loop and hides its layout once the dialog goes away.
        resetAnimation()
    }
    //endregion
}
