/*
 * Shows a full-screen dialog that cannot be cancelled and that hosts a Compose loyalty event
 * success screen. The screen is driven by a view model built from the event and profile passed as
 * arguments. The companion show checks a remote config flag, then either builds a new dialog or
 * reuses one already showing by attaching the new callback and dismiss action to it. Each attach
 * restarts a five-second debounce that, when it fires, asks the view model to start disappearing.
 * Once the view model's visible state becomes Invisible, the dialog dismisses itself, and
 * onDismiss runs the pending dismiss action and then clears it.
 */
package com.garrelor.android.core.ui.loyalty.event

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.DialogFullscreenComposeBinding
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfile
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyEventSuccessDialog :
    AbsDialog<Dialog, LoyaltyEventSuccessDialog.Callback>() {

    /**
     * Set in createDialog and cleared in onDestroy; attachCallback treats null as having no view,
     * and dismisses instead of observing.
     */
    private var binding: DialogFullscreenComposeBinding? = null
    private var onBackPressedCallback: AbsDialog.OnBackPressedCallback? = null
    private var pendingOnDismiss: (() -> Unit)? = null
    /**
     * Created on the first observeVisibility call and reused afterwards, so later attaches only
     * restart its timer.
     */
    private var debouncingVisibility: DebouncingViewVisibility? = null

    /**
     * Koin receives the parcelables stored by Builder; getParcelable yields null for a key the
     * Builder never set.
     */
    private val viewModel: LoyaltyEventSuccessViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<LoyaltyEvent>(Builder.EXTRA_EVENT_KEY),
            requireArguments().getParcelable<LoyaltyProfile>(Builder.EXTRA_PROFILE_KEY),
        )
    }

    fun attachCallback(
        newCallback: Callback,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Overwrites any earlier action, so only the latest caller's action runs when the dialog
        // closes.
        pendingOnDismiss = onDismiss
        val binding = binding
        // The binding is null before createDialog and after onDestroy, so the callback is
        // dismissed rather than observed.
        if (binding == null) {
            dismissDialog(newCallback)
        } else {
            observeVisibility(newCallback = newCallback)
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun createDialog(): Dialog {
        val binding = DialogFullscreenComposeBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        this.binding = binding

        // Back presses go to the handler given through setBackPressedHandler; with none set, back
        // does nothing.
        val alertDialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                onBackPressedCallback?.execute()
            }
        }

        // Keeps the screen on while the dialog is shown and lets the window extend past the decor
        // limits; onDismiss clears the keep-on flag.
        alertDialog.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        alertDialog.setContentView(binding.root)

        this.binding?.let { initView(binding = it) }
        initObservers()

        return alertDialog
    }

    private fun initView(binding: DialogFullscreenComposeBinding) {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Free2MoveTheme {
                    LoyaltyEventSuccessScreen(viewModel)
                }
            }
        }
        // A dismiss action stashed on the callback by show is moved into pendingOnDismiss and then
        // cleared from the callback, so it is taken only once. Both branches end up starting the
        // visibility debounce, because the binding is already set at this point.
        val onDismissAction = (callback as Callback).onDismissAction
        if (onDismissAction != null) {
            attachCallback(callback as Callback, onDismissAction)
            (callback as Callback).onDismissAction = null
        } else {
            observeVisibility(callback as Callback)
        }
    }

    override fun setBackPressedHandler(callback: OnBackPressedCallback?) {
        onBackPressedCallback = callback
    }

    override fun getTheme(): Int {
        return R.style.LoyaltyEventSuccessDialog
    }

    override fun isCancelable(): Boolean {
        return false
    }

    /**
     * Dropping the binding makes a later attachCallback dismiss the callback instead of restarting
     * the timer.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Runs the action and then clears it, so a repeated onDismiss does not run it twice.
        pendingOnDismiss?.invoke()
        clearPendingOnDismiss()
    }

    /**
     * The start action runs on the first start after it is set and is then cleared, so later
     * restarts skip it.
     */
    override fun onStart() {
        super.onStart()
        (callback as Callback).onStartAction?.invoke()
        (callback as Callback).onStartAction = null
    }

    private fun clearPendingOnDismiss() {
        pendingOnDismiss = null
    }

    private fun dismissDialog(oldCallback: Callback) {
        AbsDialog.dismissDialog(oldCallback)
    }

    /**
     * Restarts the running timer when one exists; otherwise creates one, which starts its own
     * timer in init.
     */
    private fun observeVisibility(newCallback: Callback) {
        val current = debouncingVisibility
        if (current != null) {
            current.restartDebounce()
        } else {
            debouncingVisibility = DebouncingViewVisibility(lifecycle) {
                viewModel.startDisappearing()
            }
        }
    }

    private fun initObservers() {
        observeLiveData(viewModel.visibleState) {
            handleUiVisibleState(it)
        }
    }

    /**
     * Only Invisible triggers dismissal; Appearing, Visible, Disappearing and null are ignored.
     */
    private fun handleUiVisibleState(visibleState: LoyaltyEventSuccessContract.VisibleState?) {
        if (visibleState == LoyaltyEventSuccessContract.VisibleState.Invisible) {
            dismissDialog(callback as Callback)
        }
    }

    /**
     * Puts the event and profile into the dialog arguments under the keys that the viewModel
     * delegate reads back.
     */
    class Builder(
        callback: Callback,
    ) : AbsDialog.Builder<LoyaltyEventSuccessDialog, Builder>(
        callback,
        LoyaltyEventSuccessDialog::class.java,
    ) {
        companion object {
            const val EXTRA_EVENT_KEY = "extra.event.key"
            const val EXTRA_PROFILE_KEY = "extra.profile.key"
        }

        fun withEvent(event: LoyaltyEvent): Builder {
            arguments.putParcelable(EXTRA_EVENT_KEY, event)
            return this
        }

        fun withProfile(profile: LoyaltyProfile): Builder {
            arguments.putParcelable(EXTRA_PROFILE_KEY, profile)
            return this
        }
    }

    /**
     * Invokes [onDebouncingVisibilityChanged] once [delayMillis] has elapsed,
     * unless the lifecycle is destroyed first.
     */
    open class DebouncingViewVisibility(
        lifecycle: Lifecycle,
        private val delayMillis: Long = 5000,
        private val onDebouncingVisibilityChanged: () -> Unit,

        ) {
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
        private var debounceJob: Job? = null

        init {
            // On ON_DESTROY only the current job is cancelled, so the callback cannot reach a
            // destroyed dialog.
            lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        debounceJob?.cancelIfActive()
                    }
                }
            )
            // The timer starts as soon as the object is built; with the 5000 ms default, the
            // callback fires five seconds after the last restart.
            restartDebounce()
        }

        fun restartDebounce() {
            // Cancelling first keeps at most one job pending; for example, restarts at 0 s and 3 s
            // fire once, at 8 s.
            debounceJob?.cancelIfActive()
            debounceJob = scope.launch {
                delay(delayMillis)
                onDebouncingVisibilityChanged()
            }
        }
    }

    /**
     * show sets onDismissAction and initView consumes it; onStart consumes onStartAction; both are
     * set back to null after use.
     */
    abstract class Callback : AbsDialog.Callback {
        constructor(activity: DialogActivity) : super(activity)
        constructor(dialog: AbsDialog<*, *>) : super(dialog)

        var onDismissAction: (() -> Unit)? = null
        var onStartAction: (() -> Unit)? = null
    }

    companion object {

        fun show(
            mCallback: Callback,
            event: LoyaltyEvent,
            profile: LoyaltyProfile,
            onDismiss: (() -> Unit)? = null,
        ) {
            // When the flag is off nothing is shown, and onDismiss runs at once through
            // attachOrDismiss with a null callback.
            val isDialogEnable =
                Firebase.remoteConfig.getBoolean("isLoyaltyProgramEnabled")
            if (isDialogEnable) {
                val isDialogShowing = AbsDialog.isDialogShowing(mCallback)
                // A dialog that is already showing is reused instead of a second one being
                // stacked.
                if (isDialogShowing) {
                    attachOrDismiss(mCallback, onDismiss)
                } else {
                    mCallback.onDismissAction = onDismiss
                    Builder(mCallback)
                        .withEvent(event)
                        .withProfile(profile)
                        .show()
                }
            } else {
                attachOrDismiss(null, onDismiss)
            }
        }

        fun attachOrDismiss(
            callback: Callback?,
            onDismiss: (() -> Unit)? = null,
        ) {
            if (callback == null) {
                onDismiss?.invoke()
                return
            }

            // Looks up the dialog by the callback's tag; if it is missing or of another type,
            // onDismiss runs at once.
            val updated = (AbsDialog.findDialog(
                callback.fragmentManager,
                AbsDialog.getDialogTag(callback)
            ) as? LoyaltyEventSuccessDialog)
                ?.also { dialog ->
                    dialog.attachCallback(callback, onDismiss)
                } != null

            if (!updated) {
                onDismiss?.invoke()
            }
        }
    }
}

/**
 * Delegates to LoyaltyEventSuccessDialog.show with this callback; onDisappeared is optional.
 */
fun LoyaltyEventSuccessDialog.Callback.show(
    event: LoyaltyEvent,
    profile: LoyaltyProfile,
    onDisappeared: (() -> Unit)? = null,
) {
    LoyaltyEventSuccessDialog.show(
        this,
        event,
        profile,
        onDisappeared
    )
}

val LoyaltyEventSuccessDialog.Callback?.isShown: Boolean
    get() = AbsDialog.isDialogShowing(this)
