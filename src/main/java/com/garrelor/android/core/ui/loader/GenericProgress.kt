/*
 * Shows a fullscreen dialog with a Lottie animation, a background and two optional text lines for
 * one of three states (loading, validated, failed), and dismisses it on request, after the
 * animation ends or after a one-second delay. The companion functions are the entry points. If a
 * dialog is already found for the callback, they update it in place. Otherwise they store the
 * status and listeners on the Callback and build a new dialog from Bundle arguments. createDialog
 * inflates the binding and calls bindArguments, which applies those arguments and picks up the
 * pending listener. onStart then runs the start listener once, and onDismiss runs the stored
 * complete listener once.
 */
package com.garrelor.android.core.ui.loader

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.DialogFullscreenProgressBinding
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.common.putEnumIntoBundle
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenericProgress: AbsDialog<Dialog, GenericProgress.Callback>() {

    /**
     * Carries state from the static helpers to the dialog instance, because the dialog is created
     * later and only sees its arguments and this callback.
     */
    abstract class Callback: AbsDialog.Callback {
        /**
         * Last status set by show, showAndClose, showAndComplete or showStatus; the code shown
         * only writes it.
         */
        internal var status: Status? = null
        /**
         * Set by showAndClose when no dialog exists yet. bindArguments consumes it and sets it
         * back to null, so it is applied to one dialog creation only.
         */
        internal var pendingCompleteListener: (() -> Unit)? = null
        /**
         * Run and cleared in onStart, so each value fires at most once, on the first start after
         * it is set.
         */
        internal var startListener: (() -> Unit)? = null

        constructor(activity: DialogActivity): super(activity)
        constructor(fragment: AbsDialog<*, *>): super(fragment)
    }

    /**
     * Pairs each state with its Lottie raw resource and the background drawable that applyStatus
     * puts on the root layout.
     */
    enum class Status(
        val animationId: Int,
        val backgroundDrawableId: Int,
        ) {
        LOADING(
            com.garrelor.android.core.ui.R.raw.f2m_loader,
            com.garrelor.android.core.ui.R.drawable.dialog_fullscreen_transparent_background
        ),
        VALIDATED(
            com.garrelor.android.core.ui.R.raw.f2m_completed,
            com.garrelor.android.core.ui.R.drawable.dialog_validation_background
        ),
        FAILED(
            com.garrelor.android.core.ui.R.raw.f2m_failure,
            com.garrelor.android.core.ui.R.drawable.dialog_failure_background
        ),
    }

    /**
     * Writes the dialog options into the arguments Bundle. bindArguments reads them back with the
     * same keys.
     */
    class Builder(callback: Callback): AbsDialog.Builder<GenericProgress, Builder>(
        callback,
        GenericProgress::class.java
    ) {
        companion object {
            internal const val KEY_HAVE_TO_CLOSE = "extra.haveToClose.key"
            internal const val KEY_STATUS = "extra.status.key"
            internal const val KEY_MESSAGE = "extra.message.key"
            internal const val KEY_SUB_MESSAGE = "extra.sub_message.key"
        }

        fun setHaveToClose(haveToClose: Boolean): Builder {
            arguments.putBoolean(KEY_HAVE_TO_CLOSE, haveToClose)
            return this
        }

        fun setStatus(status: Status): Builder {
            arguments.putEnumIntoBundle(KEY_STATUS, status)
            return this
        }

        /**
         * A null message stores nothing, and bindArguments then reads its -1 default and hides the
         * text.
         */
        fun setMessage(message: Int?): Builder {
            message?.let { arguments.putInt(KEY_MESSAGE, it) }
            return this
        }

        fun setSubMessage(subMessage: Int?): Builder {
            subMessage?.let { arguments.putInt(KEY_SUB_MESSAGE, it) }
            return this
        }
    }

    /**
     * When true, applyStatus's listener dismisses the dialog as soon as the animation ends or
     * repeats.
     */
    private var haveToClose = false
    private var binding: DialogFullscreenProgressBinding? = null
    /**
     * Drawable id currently shown on the root layout. Null means no background has been set yet.
     */
    private var backgroundDrawableId: Int? = null
    private var animating = false
    /**
     * Runs from onDismiss. dismiss() clears it first, so that path closes the dialog without
     * running it.
     */
    private var completeListener: (() -> Unit)? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The custom Dialog's onBackPressed calls only this handler. With none set, back presses do
     * nothing, and cancellation is disabled too.
     */
    override fun setBackPressedHandler(callback: OnBackPressedCallback?) {
        backPressedCallback = callback
    }

    override fun getTheme(): Int {
        return com.garrelor.android.core.ui.R.style.CarsharingFullScreenDialog_Loader
    }

    @Suppress("unused")
    companion object {
        /**
         * With a dialog already showing, the status and texts are updated in place and onShown
         * runs at once. Otherwise onShown is kept as the start listener and runs from onStart.
         */
        fun show(
            callback: Callback,
            status: Status,
            message: Int? = null,
            subMessage: Int? = null,
            onShown: (() -> Unit)? = null
        ) {
            if (isDialogShowing(callback)) {
                showStatus(callback, status, message, subMessage)
                onShown?.invoke()
            } else {
                callback.status = status
                callback.startListener = onShown
                Builder(callback)
                        .setStatus(status)
                        .setMessage(message)
                        .setSubMessage(subMessage)
                        .show()
            }
        }

        /**
         * The listener runs at once when there is no callback or no dialog. Otherwise the dialog
         * stores it and dismisses itself, and onDismiss then runs it.
         */
        fun applyCompleteListener(
            callback: Callback?,
            onComplete: (() -> Unit)? = null,
        ) {
            if (callback == null) {
                onComplete?.invoke()
                return
            }

            val dialog = findDialog(callback.fragmentManager, getDialogTag(callback)) as? GenericProgress

            if (dialog == null) {
                onComplete?.invoke()
            } else {
                dialog.setCompleteListener(callback, onComplete)
            }
        }

        /**
         * A new dialog gets haveToClose, so it closes when the animation ends or repeats. Its
         * listener is also handed over through pendingCompleteListener, which makes bindArguments
         * schedule a dismissal after about one second. Whichever comes first runs the listener
         * through onDismiss.
         */
        fun showAndClose(
            callback: Callback,
            status: Status,
            message: Int? = null,
            subMessage: Int? = null,
            onComplete: (() -> Unit)? = null,
        ) {
            if (isDialogShowing(callback)) {
                showStatus(callback, status, message, subMessage)
                applyCompleteListener(callback, onComplete)
            } else {
                callback.pendingCompleteListener = onComplete
                callback.status = status
                Builder(callback)
                    .setStatus(status)
                    .setMessage(message)
                    .setSubMessage(subMessage)
                    .setHaveToClose(true)
                    .show()
            }
        }

        /**
         * completeListener runs about one second after the dialog is shown, and the dialog is then
         * dismissed.
         */
        fun showAndComplete(
            callback: Callback,
            status: Status,
            message: Int? = null,
            subMessage: Int? = null,
            completeListener: () -> Unit,
        ) {
            if (isDialogShowing(callback)) {
                showStatus(callback, status, message, subMessage)
                completeIfShowing(callback, completeListener)
            } else {
                callback.status = status
                // Wrapped so that completion starts only once the new dialog reaches onStart,
                // instead of before it exists.
                callback.startListener = {
                    completeIfShowing(callback, completeListener)
                }
                Builder(callback)
                    .setStatus(status)
                    .setMessage(message)
                    .setSubMessage(subMessage)
                    .show()
            }
        }

        /**
         * The listener runs immediately when no callback or dialog is found. Otherwise, if the
         * dialog still has its binding, the listener runs after the delay and the dialog is then
         * dismissed.
         */
        fun completeIfShowing(
            callback: Callback?,
            completeListener: () -> Unit,
        ) {
            if (callback == null) {
                completeListener()
                return
            }

            val dialog = findDialog(callback.fragmentManager, getDialogTag(callback)) as? GenericProgress

            if (dialog == null) {
                completeListener()
            } else {
                dialog.completeWhenShown(callback, completeListener)
            }
        }

        /**
         * Drops the complete listener, so it does not run, and closes the dialog.
         */
        fun dismiss(callback: Callback?) {
            if (callback == null) {
                return
            }

            (findDialog(callback.fragmentManager, getDialogTag(callback)) as? GenericProgress)
                    ?.clearCompleteListener()
            // The listener is cleared before dismissing, so onDismiss finds nothing to invoke.
            dismissDialog(callback)
        }

        /**
         * The callback's status is updated even when no dialog is found. Content changes only
         * apply while the dialog still holds its binding.
         */
        private fun showStatus(
            callback: Callback?,
            status: Status,
            message: Int? = null,
            subMessage: Int? = null) {
            if (callback == null) {
                return
            }

            callback.status = status

            (findDialog(callback.fragmentManager, getDialogTag(callback)) as? GenericProgress)
                ?.updateDialogContent(status, message, subMessage)
        }
    }

    /**
     * A null binding means the dialog was never created or has been destroyed, so there is nothing
     * to wait for and the listener runs now.
     */
    fun completeWhenShown(callback: Callback, completeListener: () -> Unit) {
        if (binding == null) {
            completeListener()
        } else {
            fakeComplete(callback, lifecycle, completeListener)
        }
    }

    /**
     * The listener runs later from onDismiss. The dismissal is immediate without a binding and
     * delayed by about one second with one.
     */
    fun setCompleteListener(callback: Callback, completeListener: (() -> Unit)? = null) {
        this.completeListener = completeListener

        when {
            binding == null -> dismissNow(callback)
            else -> {
                dismissWithDelay(callback, lifecycle)
            }
        }
    }

    override fun onDestroy() {
        // Cleared so that later calls to completeWhenShown, setCompleteListener or
        // updateDialogContent take their no-view paths.
        binding = null

        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Undoes the keep-screen-on flag that createDialog adds.
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Invoked and then dropped, so a second dismiss event does not run it again.
        completeListener?.invoke()
        clearCompleteListener()
    }

    override fun onStart() {
        super.onStart()

        callback.startListener?.invoke()
        callback.startListener= null
    }

    /**
     * Always false, so touches outside the dialog and cancel requests cannot close it; only
     * dismiss calls do.
     */
    override fun isCancelable(): Boolean = false

    override fun dismissAllowingStateLoss() {
        // Skipped when the fragment is not added, so repeated dismiss paths, such as animation end
        // plus a delayed dismissal, do not act on a detached fragment.
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    private fun dismissNow(callback: Callback) {
        dismissDialog(callback)
    }

    /**
     * The debouncer starts its one-second job as soon as it is built, and the job is cancelled if
     * the lifecycle reaches ON_DESTROY first.
     */
    private fun dismissWithDelay(
        callback: Callback,
        lifecycle: Lifecycle,
    ) {
        DebouncingViewVisibility(lifecycle) {
            dismissNow(callback)
        }
    }

    /**
     * Same delay as dismissWithDelay, but the listener runs directly before the dismissal instead
     * of through completeListener.
     */
    private fun fakeComplete(
        callback: Callback,
        lifecycle: Lifecycle,
        onComplete: () -> Unit,
    ) {
        DebouncingViewVisibility(lifecycle) {
            onComplete()
            dismissNow(callback)
        }
    }

    private fun clearCompleteListener() {
        completeListener = null
    }

    /**
     * Runs once from createDialog, after the binding is stored. The pending complete listener is
     * applied last, so setCompleteListener sees a non-null binding and takes the delayed path.
     */
    private fun bindArguments(binding: DialogFullscreenProgressBinding) {
        binding.run {
            arguments?.let {
                haveToClose = it.getBoolean(Builder.KEY_HAVE_TO_CLOSE, false)
            }

            arguments?.let {
                // The value is read as an ordinal. A missing key gives Bundle's default 0, which
                // is LOADING, and a negative value also maps to LOADING.
                val status = it.getInt(Builder.KEY_STATUS).let { ordinal ->
                    if (ordinal < 0) Status.LOADING else Status.values()[ordinal]
                }

                applyStatus(binding, status)
            }

            // -1 is the "not set" sentinel, because the Builder omits the key for a null message.
            // The result stays null and the text is hidden.
            arguments
                ?.getInt(Builder.KEY_MESSAGE, -1)
                ?.takeIf { it != -1 }
                .let { setMessage(binding, it) }

            arguments
                ?.getInt(Builder.KEY_SUB_MESSAGE, -1)
                ?.takeIf { it != -1 }
                .let { setSubMessage(binding, it)}

            layoutAdvice.addSystemWindowInsetToMargin(insetStart = true)

            // Only end and repeat can close the dialog. With repeatCount 0 for VALIDATED and
            // FAILED, a single play ends the animation. LOADING repeats forever, so each repeat
            // also closes it when haveToClose is set.
            vAnimatedView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animating = false

                    if (haveToClose) {
                        dismissNow(callback)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animating = false

                    if (haveToClose) {
                        dismissNow(callback)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }
            })

            callback.pendingCompleteListener?.let {
                setCompleteListener(callback, it)
                callback.pendingCompleteListener = null
            }
        }
    }

    private fun applyStatus(
        binding: DialogFullscreenProgressBinding,
        status: Status,
    ) {
        binding.run {
            // Only non-loading states install a back handler. Back presses during loading go to
            // whatever handler was set before, or to none.
            if (status != Status.LOADING) {
                setBackPressedHandler { dismissNow(callback) }
            }

            rootLayout.let {
                // Three cases: the first status sets the background directly, the same drawable
                // again is left alone, and a different one crossfades from the current background
                // to the new one.
                when (backgroundDrawableId) {
                    null -> {
                        it.setBackgroundResource(status.backgroundDrawableId)
                        backgroundDrawableId = status.backgroundDrawableId
                    }
                    status.backgroundDrawableId -> {
                        // Do nothing
                    }
                    else -> {
                        val previous = it.background
                        val new = ContextCompat.getDrawable(requireContext(), status.backgroundDrawableId)

                        // For example, going from LOADING to FAILED builds a two-layer transition
                        // from the transparent background to the failure background and runs it
                        // over the animation_duration integer resource, in milliseconds.
                        it.background = TransitionDrawable(arrayOf(previous, new))
                        (it.background as TransitionDrawable).run {
                            startTransition(it.resources.getInteger(R.integer.animation_duration))
                        }
                        backgroundDrawableId = status.backgroundDrawableId
                    }
                }
            }

            vAnimatedView.run {
                setAnimation(status.animationId)
                // LOADING loops indefinitely. Other states play once, which lets the end listener
                // close the dialog when haveToClose is set.
                repeatCount = when (status) {
                    Status.LOADING -> LottieDrawable.INFINITE
                    else -> 0
                }
                playAnimation()
                animating = true
            }
        }
    }

    private fun updateDialogContent(
        status: Status,
        message: Int?,
        subMessage: Int?,
    ) {
        binding?.let {
            applyStatus(it, status)
            setMessage(it, message)
            setSubMessage(it, subMessage)
        }
    }

    private fun setMessage(
        binding: DialogFullscreenProgressBinding,
        message: Int?,
    ) {
        binding.run {
            when {
                // Both branches reset the view, so updating a shown dialog with a null message
                // clears any text left from the previous status.
                message != null -> {
                    vProgressText.run {
                        isVisible = true
                        text = getText(message)
                    }
                }
                else -> {
                    vProgressText.text = ""
                    vProgressText.invisible()
                }
            }
        }
    }

    private fun setSubMessage(
        binding: DialogFullscreenProgressBinding,
        subMessage: Int?,
    ) {
        binding.run {
            when {
                subMessage != null -> {
                    vProgressSubText.run {
                        isVisible = true
                        setText(subMessage)
                    }
                }
                else -> {
                    vProgressSubText.text = ""
                    vProgressSubText.invisible()
                }
            }
        }
    }

    /**
     * The binding is stored before bindArguments runs, because setCompleteListener, reached
     * through a pending listener, branches on it.
     */
    override fun createDialog(): Dialog {
        val binding = DialogFullscreenProgressBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        this.binding = binding

        val dialog = object : Dialog(
            requireActivity(),
            theme
        ) {
            // Overridden so the back key never dismisses the dialog by default; it only runs the
            // handler set through setBackPressedHandler.
            override fun onBackPressed() {
                backPressedCallback?.execute()
            }
        }

        // Keep the screen on while the loader is displayed
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Let the dialog extend outside the screen limits
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Content must be attached before bindArguments applies insets and starts the animation on
        // these views.
        dialog.setContentView(binding.root)

        this.binding?.let { bindArguments(it) }

        return dialog
    }

    /**
     * Runs the action once after delayMillis on the main dispatcher. Each onChanged call restarts
     * the countdown, so only the last call within the window fires.
     */
    open class DebouncingViewVisibility(
        lifecycle: Lifecycle,
        private val onDebouncingVisibilityChanged: () -> Unit,
    ) {
        private var job: Job? = null
        /**
         * This scope is not tied to a lifecycle; only the ON_DESTROY observer below cancels its
         * job.
         */
        private val scope = CoroutineScope(Dispatchers.Main)
        /**
         * Initialized before the init block, so the first run waits the default 1000 ms. A value
         * assigned after construction affects only later onChanged calls.
         */
        var delayMillis = 1000L

        init {
            // Cancels a pending run when the owner is destroyed, so the action never fires against
            // a destroyed dialog.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        job?.cancelIfActive()
                    }
                }
            })

            // Starts the first countdown as part of construction, which is why dismissWithDelay
            // and fakeComplete only need to create an instance.
            onChanged()
        }

        /**
         * Cancels any running job before launching a new one, so at most one delayed action is
         * pending per instance.
         */
        fun onChanged() {
            job?.cancelIfActive()

            job = scope.launch {
                delay(delayMillis)
                onDebouncingVisibilityChanged()
            }
        }
    }
}
