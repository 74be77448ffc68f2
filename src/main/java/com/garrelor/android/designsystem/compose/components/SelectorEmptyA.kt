/*
 * A single shared callback whose invoke does nothing, for any () -> Unit parameter.
 */
package com.garrelor.android.designsystem.compose.components

internal object SelectorEmptyA : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
