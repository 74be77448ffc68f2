package com.garrelor.android.core.ui.loader

import androidx.annotation.StringRes
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog

/**
 * @see GenericProgress.Companion.dismiss
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.hideProgress() {
    // Thin forwarder so callers can write hideProgress() on any Callback. Inlining saves only the
    // extra call.
    GenericProgress.dismiss(this)
}

/**
 * @see GenericProgress.Companion.applyCompleteListener
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.hideProgressThen(noinline function: (() -> Unit)? = null) {
    // The lambda is noinline because it is passed on as a value, not invoked here. A null function
    // just hides.
    GenericProgress.applyCompleteListener(this, function)
}

/**
 * Shows the loader in its LOADING state.
 *
 * @see GenericProgress.Companion.show
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.showProgress() {
    GenericProgress.show(this, GenericProgress.Status.LOADING)
}

/**
 * @see AbsDialog.isDialogShowing
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback?.isProgressVisible() = AbsDialog.isDialogShowing(this)

/**
 * @see AbsDialog.setBackPressedCallback
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.setOnBackPressedCallback(backPressedCallback: AbsDialog.OnBackPressedCallback?) {
    AbsDialog.setBackPressedCallback(this, backPressedCallback)
}

/**
 * Show status [status]
 * Can call callback [listener] on complete.
 *
 * @param status [GenericProgress.Status]
 * @param textRes [Int]
 * @param subTextRes [Int]
 * @param listener called on complete
 *
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.showStatus(
    status: GenericProgress.Status,
    @StringRes textRes: Int? = null,
    @StringRes subTextRes: Int? = null,
    noinline listener: (() -> Unit)? = null,
) {
    // The listener is optional here, and all null texts are forwarded unchanged.
    GenericProgress.show(this, status, textRes, subTextRes, listener)
}

/**
 * Show status [status]
 * Can call callback [listener] on complete.
 *
 * @param status [GenericProgress.Status]
 * @param textRes [Int]
 * @param subTextRes [Int]
 * @param listener called on complete
 *
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.showStatusWithDelay(
    status: GenericProgress.Status,
    @StringRes textRes: Int? = null,
    @StringRes subTextRes: Int? = null,
    noinline listener: (() -> Unit)? = null,
) {
    // Same parameters as showStatus; the only difference is that this forwards to showAndClose.
    GenericProgress.showAndClose(this, status, textRes, subTextRes, listener)
}

/**
 * Reuse status view to show a status text.
 * Can call callback [completeListener] after completing.
 *
 * @param status [GenericProgress.Status]
 * @param textRes [Int]
 * @param subTextRes [Int]
 * @param completeListener called after completing
 *
 */
@Suppress("NOTHING_TO_INLINE")
inline fun GenericProgress.Callback.completeWithStatus(
    status: GenericProgress.Status,
    @StringRes textRes: Int? = null,
    @StringRes subTextRes: Int? = null,
    noinline completeListener: () -> Unit,
) {
    // Unlike showStatus, the completeListener is required, so every caller must supply something
    // to run afterwards.
    GenericProgress.showAndComplete(this, status, textRes, subTextRes, completeListener)
}
