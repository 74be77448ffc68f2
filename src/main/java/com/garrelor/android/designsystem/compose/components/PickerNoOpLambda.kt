/*
 * A zero-argument callback that does nothing when it is invoked.
 */
package com.garrelor.android.designsystem.compose.components

internal object PickerNoOpLambda : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
