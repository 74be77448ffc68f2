/*
 * When invoked, calls onBleErrorAction on the fragment's view model, with no arguments.
 */
package com.pelriria.android.app.ui.carsharing

private class CarsharingFragmentShowErrorBleAction(private val fragment: CarsharingFragment): Function0<Unit> {
    override fun invoke() {
        fragment.mViewModel.onBleErrorAction()
    }
}
