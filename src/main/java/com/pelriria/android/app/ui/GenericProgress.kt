/*
 * Shows a fullscreen progress dialog whose animation, background and two optional texts reflect a
 * LOADING, VALIDATED or FAILED status. The companion's show methods either build a new dialog,
 * passing the status and texts as arguments, or find the one already shown under the callback's
 * tag and update it in place. A new dialog reads those arguments once in createDialog. Closing
 * happens in one of three ways: a listener hook when haveToClose is set, a back press once the
 * status is no longer LOADING, or a close scheduled 500 ms after showProgress. A dismiss listener
 * runs at most once, in onDismiss.
 */
package com.pelriria.android.app.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelriria.android.core.common.invisible
import com.pelriria.android.core.common.show
import com.garrelor.android.features.carsharing.databinding.CarsharingDialogFullscreenProgressBinding
import com.pelriria.android.app.R
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.activity.DialogActivity
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.putEnum
import com.pelriria.android.core.fragment.dialog.AbsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenericProgress : AbsDialog<Dialog, GenericProgress.Callback>() {
    private var binding: CarsharingDialogFullscreenProgressBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Written by the listener hooks and applyStatus; nothing in this class reads it.
     */
    private var animating = false
    /**
     * Null until applyStatus first runs, which decides between setting the background directly and
     * crossfading from the old one.
     */
    private var currentBackgroundId: Int? = null
    /**
     * Read from the arguments and never changed afterwards; only the builder chain in
     * showWithDismissListener sets it to true.
     */
    private var haveToClose = false

    private fun bindArguments(binding: CarsharingDialogFullscreenProgressBinding) {
        arguments?.getBoolean(Builder.haveToCloseKey, false)?.let {
            haveToClose = it
        }
        // Bundle.getInt returns 0 for a missing key, so a dialog built without setStatus gets
        // index 0, which is LOADING.
        arguments?.getInt(Builder.statusKey)?.let {
            val status = if (it >= 0) Status.values()[it] else Status.LOADING
            applyStatus(binding, status)
        }
        // -1 marks a missing key, which turns into null so the text is hidden.
        bindMessage(binding, arguments?.getInt(Builder.messageKey, -1).takeIf { it != -1 })
        bindSubMessage(binding, arguments?.getInt(Builder.subMessageKey, -1).takeIf { it != -1 })
        binding.adviceLayout.hide(gone = true)
        // Lorsque l'animation est finie (si on n'a pas spécifié de repeat)
        binding.animatedView.g(object : Animator.AnimatorListener {
            // A cancel only resets the flag and never closes the dialog.
            override fun onAnimationCancel(animation: Animator?) {
                animating = false
            }

            // When haveToClose is set, each end or repeat notification asks the callback to close
            // the dialog.
            override fun onAnimationEnd(animation: Animator?) {
                animating = false
                if (haveToClose) {
                    dismissDialog(callback)
                }
            }

            override fun onAnimationRepeat(animation: Animator?) {
                animating = false
                if (haveToClose) {
                    dismissDialog(callback)
                }
            }

            override fun onAnimationStart(animation: Animator?) {
                animating = true
            }
        })
        // Si on a un dismiss listener dans le callback, on le consomme d'abord
        getCallback().dismissListener?.let { listener ->
            showProgress(callback, listener)
            // The callback's listener is cleared once it is used, so a later createDialog on the
            // same callback does not schedule a second close. Binding is already set here, so
            // showProgress takes the delayed path.
            getCallback().dismissListener = null
        }
    }

    private fun bindMessage(binding: CarsharingDialogFullscreenProgressBinding, stringId: Int?) {
        if (stringId != null) {
            binding.progressText.show()
            binding.progressText.setText(getText(stringId))
        } else {
            // The view stays invisible rather than gone, so the layout keeps its space.
            binding.progressText.invisible()
        }
    }

    private fun applyStatus(binding: CarsharingDialogFullscreenProgressBinding, status: Status) {
        // LOADING never installs a back handler, so back does nothing while loading. Any other
        // status lets back close the dialog.
        if (status != Status.LOADING) {
            setBackPressedCallback {
                dismissDialog(callback)
            }
        }
        val layout = binding.rootLayout
        // Example: going from LOADING to FAILED crossfades from the transparent background to the
        // failure background. Going from LOADING to LOADING leaves the background as it is.
        if (currentBackgroundId == null || currentBackgroundId != status.backgroundDrawableId) {
            if (currentBackgroundId != null) {
                TransitionDrawable(
                    arrayOf(
                        layout.background,
                        ContextCompat.getDrawable(requireContext(), status.backgroundDrawableId)
                    )
                ).let {
                    layout.background = it
                    // The crossfade lasts as many milliseconds as this resource says.
                    val duration = layout.resources.getInteger(R.integer.animation_duration) // in ms
                    it.startTransition(duration)
                }
                currentBackgroundId = status.backgroundDrawableId
            } else {
                layout.setBackgroundResource(status.backgroundDrawableId)
                currentBackgroundId = status.backgroundDrawableId
            }
        }
        binding.animatedView.let {
            it.setAnimation(status.animationId)
            // LOADING loops forever, while the final statuses play once.
            it.repeatCount = if (status == Status.LOADING) ValueAnimator.INFINITE else 0
            it.B()
            animating = true
        }
    }

    private fun bindSubMessage(binding: CarsharingDialogFullscreenProgressBinding, stringId: Int?) {
        if (stringId != null) {
            binding.progressSubText.show()
            binding.progressSubText.setText(stringId)
        } else {
            binding.progressSubText.invisible()
        }
    }

    /**
     * Does nothing once onDestroy has cleared the binding, so late updates to a destroyed dialog
     * are dropped.
     */
    private fun updateStatus(status: Status, messId: Int?, subMessId: Int?) {
        binding?.let {
            applyStatus(it, status)
            bindMessage(it, messId)
            bindSubMessage(it, subMessId)
        }
    }

    override fun createDialog(): Dialog {
        val binding = CarsharingDialogFullscreenProgressBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        this.binding = binding
        // Back presses go only to backPressedCallback. While it is null, a back press is
        // swallowed.
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                backPressedCallback?.execute()
            }
        }
        // Keeps the screen on while the dialog is shown. onDismiss clears the flag.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        dialog.setContentView(binding.root)
        // Binding is assigned before the arguments are bound, because bindArguments can reach
        // showProgress, which checks it.
        this.binding?.let {
            bindArguments(it)
        }
        return dialog
    }

    override fun setBackPressedCallback(callback: OnBackPressedCallback?) {
        this.backPressedCallback = callback
    }

    override fun dismissAllowingStateLoss() {
        // A close that comes after the fragment is detached, or a second close, does nothing.
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // After this, showProgress closes at once and updateStatus is skipped.
        binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The listener runs once and is then dropped. The companion's dismiss clears it first, so
        // that path never runs it.
        dismissListener?.invoke()
        clearDismissListener()
    }

    private fun clearDismissListener() {
        dismissListener = null
    }

    private fun dismissDialog(callback: Callback) {
        AbsDialog.close(callback)
    }

    /**
     * Stores the listener for onDismiss. The dialog closes at once if there is no view, otherwise
     * after the debounce delay.
     */
    fun showProgress(callback: Callback, dismissListener: (() -> Unit)? = null) {
        this.dismissListener = dismissListener
        if (binding == null) {
            dismissDialog(callback)
        } else {
            dismissAfterDelay(callback, lifecycle)
        }
    }

    /**
     * The debouncer is not kept. Its init registers it with the lifecycle and starts the timer,
     * and only ON_DESTROY cancels it.
     */
    private fun dismissAfterDelay(callback: Callback, lifecycle: Lifecycle) {
        @Suppress("UNUSED_VARIABLE")
        val debounce = DebouncingViewVisibility(lifecycle) {
            // Lance le dismiss après .5s
            dismissDialog(callback)
        }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog_Loader
    }

    /**
     * The dialog can't be cancelled by the usual means; closing goes through the paths described
     * above.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    fun onReady() {
    }

    /**
     * Runs the given action once on the main thread after debounceDelay. Calling launchDebounce
     * again before then cancels the pending job and restarts the wait.
     */
    open class DebouncingViewVisibility(lifecycle: Lifecycle, private val onDebouncingVisibilityChanged: () -> Unit) :
        LifecycleObserver {
        private val scope = CoroutineScope(Dispatchers.Main)
        private var debounceJob: Job? = null
        /**
         * Default wait of 500 ms, read by the coroutine when it starts its delay.
         */
        var debounceDelay: Long = 500 // in ms

        init {
            lifecycle.addObserver(this)
            launchDebounce()
        }

        /**
         * Cancels the pending action when the lifecycle owner is destroyed, so it does not run
         * against a dead dialog.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun destroy() {
            debounceJob?.cancelIfActive()
        }

        fun launchDebounce() {
            debounceJob?.cancelIfActive()
            debounceJob = scope.launch {
                delay(debounceDelay)
                onDebouncingVisibilityChanged()
            }
        }
    }

    /**
     * Each status pairs a raw animation with a background drawable. bindArguments turns the stored
     * integer back into a status by its index in values(), so the order of the entries matters.
     */
    enum class Status(
        val animationId: Int,
        val backgroundDrawableId: Int,
    ) {
        LOADING(R.raw.f2m_loader, R.drawable.dialog_fullscreen_transparent_background),

        VALIDATED(R.raw.f2m_completed, R.drawable.carsharing_dialog_validation_background),
        FAILED(R.raw.f2m_failure, R.drawable.carsharing_dialog_failure_background);
    }


    /**
     * The keys here are the same ones bindArguments reads. A null message or sub-message leaves
     * its key absent, which hides that text.
     */
    class Builder(callback: Callback) : AbsDialog.Builder<GenericProgress, Builder>(
        callback,
        GenericProgress::class.java
    ) {
        companion object {
            const val haveToCloseKey = "extra.haveToClose.key"
            const val statusKey = "extra.status.key"
            const val messageKey = "extra.message.key"
            const val subMessageKey = "extra.sub_message.key"
        }

        fun setStatus(status: Status): Builder {
            mBundle.putEnum(statusKey, status)
            return this
        }

        fun setHaveToClose(value: Boolean): Builder {
            mBundle.putBoolean(haveToCloseKey, value)
            return this
        }

        fun setMessage(@StringRes resId: Int?): Builder {
            resId?.let {
                mBundle.putInt(messageKey, resId)
            }
            return this
        }

        fun setSubMessage(@StringRes resId: Int?): Builder {
            resId?.let {
                mBundle.putInt(subMessageKey, resId)
            }
            return this
        }
    }

    /**
     * status records the last status requested for this callback. dismissListener hands a listener
     * to a dialog that has not been created yet.
     */
    abstract class Callback : AbsDialog.Callback {
        var status: Status? = null

        var dismissListener: (() -> Unit)? = null

        constructor(activity: DialogActivity) : super(activity)
        constructor(fragment: AbsDialog<*, *>) : super(fragment)
    }

    companion object {
        /**
         * Drops the pending listener so the close does not invoke it, and closes the dialog.
         */
        fun dismiss(callback: Callback?) {
            // A null callback does nothing.
            callback?.let {
                val id = AbsDialog.findDialog(callback.fragmentManager, AbsDialog.tagFor(callback))
                if (id is GenericProgress) {
                    id.clearDismissListener()
                }
                AbsDialog.dismissDialog(callback)
            }
        }

        /**
         * Goes through showProgress, so besides replacing the listener it also schedules a close
         * after 500 ms, or closes at once if the view is gone.
         */
        fun updateDismissListener(callback: Callback?, dismissListener: (() -> Unit)? = null) {
            callback?.let {
                val id = AbsDialog.findDialog(callback.fragmentManager, AbsDialog.tagFor(callback))
                if (id is GenericProgress) {
                    id.showProgress(callback, dismissListener)
                }
            }
        }

        private fun updateExisting(callback: Callback?, status: Status, messId: Int? = null, subMessId: Int? = null) {
            callback?.let {
                // The status is recorded on the callback even when no GenericProgress is found
                // under the tag.
                callback.status = status
                val id = AbsDialog.findDialog(callback.fragmentManager, AbsDialog.tagFor(callback))
                if (id is GenericProgress) {
                    id.updateStatus(status, messId, subMessId)
                }
            }
        }

        /**
         * The plain show never sets haveToClose, so a dialog created here stays open until
         * something else closes it.
         */
        fun show(callback: Callback, status: Status, @StringRes messId: Int? = null, @StringRes subMessId: Int? = null) {
            if (AbsDialog.isShowing(callback)) {
                // On vérifie si le Dialog existe déjà
                // Si oui on change son statut
                updateExisting(callback, status, messId, subMessId)
            } else {
                callback.status = status
                Builder(callback)
                    .setStatus(status)
                    .setMessage(messId)
                    .setSubMessage(subMessId)
                    .show()
            }
        }

        fun showWithDismissListener(
            callback: Callback,
            status: Status,
            @StringRes messId: Int? = null,
            @StringRes subMessId: Int? = null,
            dismissListener: (() -> Unit)? = null
        ) {
            // If the dialog is already showing, it is updated and its close is scheduled through
            // showProgress. Otherwise the listener waits in the callback until createDialog picks
            // it up.
            if (AbsDialog.isShowing(callback)) {
                updateExisting(callback, status, messId, subMessId)
                updateDismissListener(callback, dismissListener)
            } else {
                // Trace for a new VALIDATED dialog: createDialog runs bindArguments, which finds
                // this listener and calls showProgress. The dialog closes about 500 ms later, and
                // onDismiss runs the listener once.
                callback.dismissListener = dismissListener
                callback.status = status
                Builder(callback)
                    .setStatus(status)
                    .setMessage(messId)
                    .setSubMessage(subMessId)
                    .setHaveToClose(true)
                    .show()
            }
        }
    }
}
