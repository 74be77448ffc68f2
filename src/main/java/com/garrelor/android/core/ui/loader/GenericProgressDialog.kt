/*
 * Shows a full-screen, non-cancelable loader dialog whose Lottie animation, background and two
 * text lines are set from a Status value, and closes it about one second after completeAndClose by
 * using a coroutine delay. Callers chain the setters, which each return the dialog. The setters
 * only change anything while the view binding exists, which is from onCreateView to onDestroy.
 * showIfNotShown needs withActivity to be called first. The listener passed to completeAndClose is
 * stored, run from onDismiss, and then cleared.
 */
package com.garrelor.android.core.ui.loader

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.lottie.LottieDrawable
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.DialogFullscreenProgressBinding
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.common.isPreferenceEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class GenericProgressDialog: DialogFragment() {

    /**
     * The listener called on [dismiss] event
     */
    private var completeListener: (() -> Unit)? = null

    /**
     * Non-null only from onCreateView until onDestroy, and every setter checks it, so setter calls
     * made outside that window are silently dropped.
     */
    protected var binding: DialogFullscreenProgressBinding? = null
    /**
     * Set only by withActivity; showIfNotShown throws while it is still null.
     */
    protected var currentActivity: AppCompatActivity? = null

    fun setProgressText(@StringRes textRes: Int?): GenericProgressDialog {
        binding?.apply {
            if (textRes != null) {
                vProgressText.visibility = View.VISIBLE
                vProgressText.setText(textRes)
            } else {
                vProgressText.invisible()
            }
        }
        return this
    }

    /**
     * Both text views go through invisible() at the end, so call setProgressText or
     * setProgressSubText after this method if their text should show.
     */
    fun applyStatus(status: Status): GenericProgressDialog {
        val binding = this.binding ?: return this
        binding.rootLayout.setBackgroundResource(status.backgroundDrawableId)
        binding.vAnimatedView.setAnimation(status.animationId)
        // Only LOADING loops forever; VALIDATED and FAILED play their animation once and stop on
        // the last frame.
        binding.vAnimatedView.repeatCount = when(status) {
            Status.LOADING -> LottieDrawable.INFINITE
            Status.VALIDATED -> 0
            Status.FAILED -> 0
        }
        binding.vAnimatedView.playAnimation()

        binding.vProgressText.invisible()
        binding.vProgressSubText.invisible()
        return this
    }

    fun setProgressSubText(@StringRes subTextRes: Int?): GenericProgressDialog {
        binding?.apply {
            if (subTextRes != null) {
                vProgressSubText.visibility = View.VISIBLE
                vProgressSubText.setText(subTextRes)
            } else {
                vProgressSubText.invisible()
            }
        }
        return this
    }

    /**
     * The listener replaces any earlier one and runs later from onDismiss. With a view, dismissal
     * waits the debounce delay of 1000 ms, giving a VALIDATED or FAILED animation time to play.
     */
    fun completeAndClose(
        listener: (() -> Unit)? = null
    ) {
        completeListener = listener

        // No binding: directly dismiss
        if (binding == null) {
            dismissSafely()
        } else {
            debounceDismiss(lifecycle)
        }
    }

    /**
     * Non-crashing dismiss
     */
    fun dismissSafely() {
        // Dismissing a fragment that is not attached would fail, and the state-loss variant also
        // allows dismissal after the activity has saved its state.
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    @Throws(IllegalAccessException::class)
    open fun showIfNotShown(): GenericProgressDialog {
        val activity = currentActivity
            ?: throw IllegalAccessException("FullscreenProgressDialog.currentActivity not set")

        // The dialog is shown only when isPreferenceEnabled returns true for the activity;
        // otherwise it returns without showing and without error.
        val showDialog = activity.isPreferenceEnabled()
        if (!isAdded && showDialog) {
            showNow(
                activity.supportFragmentManager,
                GenericProgressDialog::class.java.simpleName
            )
            // Flushes any other pending transactions on the same manager so that its state is
            // current when this method returns.
            activity.supportFragmentManager.executePendingTransactions()
        }
        return this
    }

    open fun showInActivity(activity: AppCompatActivity): GenericProgressDialog {
        // Unlike showIfNotShown, there is no isAdded or preference check here; show only queues
        // the transaction, and the next line runs it before returning.
        show(
            activity.supportFragmentManager,
            GenericProgressDialog::class.java.simpleName
        )
        activity.supportFragmentManager.executePendingTransactions()
        return  this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Back presses and outside touches do not close the loader, so it closes only through
        // completeAndClose or dismissSafely.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogFullscreenProgressBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dialog?.apply {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        // The listener is cleared after its call so that a later dismissal does not run it a
        // second time.
        completeListener?.invoke()
        clearCompleteListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setAdviceLayout()
        Log.debug(TAG, "onViewCreated: ")
    }

    /**
     * Debounce [dismiss] action
     */
    private fun debounceDismiss(lifecycle: Lifecycle) {
        // Each call creates a new instance, and its init starts a timer at once, so two
        // completeAndClose calls each schedule their own dismissSafely. Since dismissSafely checks
        // isAdded, the second call does nothing once the fragment is gone.
        DebouncingViewVisibility(
            lifecycle,
            onDebouncingVisibilityChanged = { dismissSafely() }
        )
    }

    /**
     * Clear listener
     */
    fun clearCompleteListener() {
        completeListener = null
    }

    protected fun DialogFullscreenProgressBinding.setAdviceLayout() {
        layoutAdvice.addSystemWindowInsetToMargin(insetStart = true)
    }

    fun withActivity(activity: AppCompatActivity): GenericProgressDialog {
        this.currentActivity = activity
        return  this
    }

    companion object {
        const val TAG = "Generic_Progress_Dialog"
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog_Loader
    }

    /**
     * Waits on [onDebouncingVisibilityChanged]'s events.
     * On any new event, reset the wait.
     * When the event sequence isn't interrupted for more than [delayMillis],
     * [onDebouncingVisibilityChanged] is called.
     */
    open class DebouncingViewVisibility(
        lifecycle: Lifecycle,
        private val onDebouncingVisibilityChanged: () -> Unit
    ) {
        /**
         * Main dispatcher, so the callback runs on the UI thread; only the job is cancelled on
         * ON_DESTROY, not the scope itself.
         */
        private val scope = CoroutineScope(Dispatchers.Main)

        private val delayMillis: Long = 1000L
        private var debounceJob: Job? = null

        init {
            // Cancelling on ON_DESTROY keeps the callback from running against a destroyed owner.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    debounceJob?.cancelIfActive()
                }
            })
            restartDebounce()
        }

        /**
         * Cancels the pending timer and starts a new 1000 ms one. For example, calls at t=0 and
         * t=600 ms fire the callback once, at t=1600 ms.
         */
        fun restartDebounce() {
            debounceJob?.cancelIfActive()
            debounceJob = scope.launch {
                delay(delayMillis)
                onDebouncingVisibilityChanged()
            }
        }
    }

    /**
     * Define status and animation
     * @param animationId  [Int] : animation to use
     * @param backgroundDrawableId [Int] : Background drawable to use
     */
    enum class Status(val animationId: Int, val backgroundDrawableId: Int) {
        LOADING(R.raw.f2m_loader, R.drawable.dialog_fullscreen_transparent_background),
        VALIDATED(R.raw.f2m_completed, R.drawable.dialog_validation_background),
        FAILED(R.raw.f2m_failure, R.drawable.dialog_failure_background)
    }
}
