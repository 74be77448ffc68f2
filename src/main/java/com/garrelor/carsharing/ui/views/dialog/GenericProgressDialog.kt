/*
 * A full-screen progress dialog fragment that cannot be cancelled by the user and shows a Lottie
 * animation with an optional main text and sub text. Callers attach an activity with withActivity
 * and call showNow2, or call showIn, then change the content through the chainable setters, which
 * read the view binding created in onCreateView. completeAndClose stores a one-shot listener and
 * either dismisses at once or after a lifecycle-bound delay. onDismiss clears the keep-screen-on
 * flag, runs the listener and then drops it.
 */
package com.garrelor.carsharing.ui.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieDrawable
import com.garrelor.carsharing.R
import com.garrelor.carsharing.core.extension.invisible
import com.garrelor.carsharing.core.extension.show
import com.garrelor.carsharing.databinding.CarsharingDialogFullscreenProgressBinding
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.isAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class GenericProgressDialog : DialogFragment() {
    companion object {
        const val TAG = "Generic_Progress_Dialog"
    }

    /**
     * Null before onCreateView and after onDestroy, so the setters silently do nothing when called
     * outside that window.
     */
    protected var binding: CarsharingDialogFullscreenProgressBinding? = null
    /**
     * Holds at most one listener: a later completeAndClose replaces it, and onDismiss runs it and
     * then clears it.
     */
    private var dismissListener: (() -> Unit)? = null

    protected var currentActivity: AppCompatActivity? = null

    fun withActivity(activity: AppCompatActivity): GenericProgressDialog {
        this.currentActivity = activity
        return this
    }

    fun setProgressText(stringId: Int?) = apply {
        binding?.apply {
            when (stringId) {
                null -> vProgressText.invisible()
                else -> {
                    vProgressText.show()
                    vProgressText.setText(stringId)
                }
            }
        }
    }

    /**
     * Both texts end up invisible, so call this before setProgressText or setProgressSubText, or
     * their text is hidden again. LOADING loops the animation forever, while every other status
     * plays it once (repeatCount 0).
     */
    fun setStatus(status: CarsharingProgressDialog.Status) = apply {
        val binding = this.binding ?: return@apply

        binding.layout.setBackgroundResource(status.backgroundDrawableId)

        binding.animatedView.apply {
            setAnimation(status.animationId)
            repeatCount = when (status) {
                CarsharingProgressDialog.Status.LOADING -> LottieDrawable.INFINITE
                else -> 0
            }
            B()
        }

        binding.vProgressText.invisible()
        binding.vProgressSubText.invisible()
    }

    fun setProgressSubText(stringId: Int?) = apply {
        binding?.apply {
            when (stringId) {
                null -> vProgressSubText.invisible()
                else -> {
                    vProgressSubText.show()
                    vProgressSubText.setText(stringId)
                }
            }
        }
    }

    fun completeAndClose(dismissListener: (() -> Unit)? = null) {
        this.dismissListener = dismissListener
        val binding = this.binding
        // Without a view there is nothing to animate, so the dialog is closed without the delay.
        if (binding == null) {
            dismissSafely()
            return
        }
        // Uses the fragment's own lifecycle, so if the fragment is destroyed before the delay
        // ends, the pending dismissal is cancelled.
        dismissWithDelay(lifecycle)
    }

    private fun dismissWithDelay(lifecycle: Lifecycle) {
        DebouncingViewVisibility(lifecycle) { dismissSafely() }
    }

    fun clearDismissListener() {
        this.dismissListener = null
    }

    /**
     * Debounces a callback: each onChanged cancels any pending job and restarts the countdown, so
     * the callback runs only once calls stop for delayMillis. Creating an instance registers it as
     * an observer and starts the first countdown at once.
     */
    open class DebouncingViewVisibility(
        lifecycle: Lifecycle,
        private val onDebouncingVisibilityChanged: () -> Unit,
    ) : LifecycleObserver {
        /**
         * The scope itself is not tied to any lifecycle; only the ON_DESTROY handler cancels the
         * pending job.
         */
        private val scope = CoroutineScope(Dispatchers.Main)
        private var job: Job? = null
        var delayMillis = 500L

        init {
            lifecycle.addObserver(this)
            onChanged()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun destroy() {
            job?.cancelIfActive()
        }

        fun onChanged() {
            job?.cancelIfActive()
            job = scope.launch {
                delay(delayMillis)
                onDebouncingVisibilityChanged()
            }
        }
    }

    /**
     * Throws if withActivity was not called first. It shows nothing when the fragment is already
     * added or the activity is not alive, so repeated calls do not add the dialog twice.
     */
    @Throws(IllegalAccessException::class)
    open fun showNow2(): GenericProgressDialog {
        val activity = this.currentActivity
            ?: throw IllegalAccessException("FullscreenProgressDialog.currentActivity not set")
        val isAlive = activity.isAlive()
        if (!isAdded && isAlive) {
            showNow(activity.supportFragmentManager, GenericProgressDialog::class.java.simpleName)
            activity.supportFragmentManager.executePendingTransactions()
        }
        return this
    }

    /**
     * Unlike showNow2, this does not check isAdded or whether the activity is alive before
     * showing.
     */
    open fun showIn(activity: AppCompatActivity): GenericProgressDialog {
        show(activity.supportFragmentManager, GenericProgressDialog::class.java.simpleName)
        activity.supportFragmentManager.executePendingTransactions()
        return this
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog_Loader
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Keep the screen on while the dialog is shown
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Back presses and outside touches therefore do not close the dialog; only the dismiss
        // calls in code do.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CarsharingDialogFullscreenProgressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Release the keep-screen-on request
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The listener is cleared right after it runs, so it fires once per completeAndClose.
        dismissListener?.invoke()
        clearDismissListener()
    }

    protected fun CarsharingDialogFullscreenProgressBinding.hideLayoutAdvice() {
        layoutAdvice.hide(gone = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The advice layout is removed from the layout (gone) each time the view is created.
        binding?.hideLayoutAdvice()
        Log.d(TAG, "onViewCreated: ")
    }

    fun dismissSafely() {
        // Dismisses only while attached to a fragment manager. The state-loss variant also allows
        // the dismissal after the activity has saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
