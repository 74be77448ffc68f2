/*
 * Dialog click handler that runs the given callback first and then dismisses the dialog it
 * received.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.core.ui.info.InfoDialogFragment

private class CarsharingFragmentShowErrorCarTooFar(private val callback: () -> Unit): Function1<InfoDialogFragment, Unit> {
    override fun invoke(Dialog: InfoDialogFragment) {
        callback()
        Dialog.dismiss()
    }
}
