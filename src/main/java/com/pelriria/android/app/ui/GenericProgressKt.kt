/*
 * Extension functions that let a GenericProgress.Callback drive the progress UI itself; each one
 * forwards to a static call on GenericProgress or AbsDialog, passing the receiver as the callback
 * argument, so the callback object is the key for show, dismiss, listener and back-press calls.
 */
package com.pelriria.android.app.ui

import com.pelriria.android.core.fragment.dialog.AbsDialog

fun GenericProgress.Callback.showStatus(
    status: GenericProgress.Status,
    messId: Int? = null,
    subMessId: Int? = null
) {
    GenericProgress.show(this, status, messId, subMessId)
}

fun GenericProgress.Callback.showStatusWithListener(
    status: GenericProgress.Status,
    messId: Int? = null,
    subMessId: Int? = null,
    dismissListener: (() -> Unit)? = null
) {
    GenericProgress.showWithDismissListener(this, status, messId, subMessId, dismissListener)
}

fun GenericProgress.Callback.dismissWithListener(
    dismissListener: (() -> Unit)? = null
) {
    // The listener passed here replaces any set earlier through showStatusWithListener, since it
    // goes through the same update call.
    GenericProgress.updateDismissListener(this, dismissListener)
}

fun GenericProgress.Callback.dismissWithoutListener() {
    GenericProgress.updateDismissListener(this)
}

fun GenericProgress.Callback.dismiss() {
    GenericProgress.dismiss(this)
}

/**
 * The receiver is nullable, so this can be called on a callback that may be null; the null is
 * passed straight to AbsDialog.isShowing.
 */
fun GenericProgress.Callback?.isProgressShowing(): Boolean {
    return AbsDialog.isShowing(this)
}

fun GenericProgress.Callback.setOnBackPressedCallback(callback: AbsDialog.OnBackPressedCallback?) {
    AbsDialog.setOnBackPressedCallback(this, callback)
}
