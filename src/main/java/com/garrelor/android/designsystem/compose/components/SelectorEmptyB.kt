/*
 * A single shared callback that ignores every invocation, for any () -> Unit slot.
 */
package com.garrelor.android.designsystem.compose.components

internal object SelectorEmptyB : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
