/*
 * Runs fragment.resetCarsharing() inside cutter.cut, so the cutter decides whether each invocation
 * actually resets the fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.designsystem.utils.MultipleEventsCutter

internal class OnCreateViewCutterAction(
    private val cutter: MultipleEventsCutter,
    private val fragment: CarsharingFragment
) {
    operator fun invoke() {
        cutter.cut { fragment.resetCarsharing() }
    }
}
