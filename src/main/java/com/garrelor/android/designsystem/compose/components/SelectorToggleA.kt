/*
 * Invoking it sends the inverse of the enabled value captured at construction to onToggle; for
 * example, true sends false.
 */
package com.garrelor.android.designsystem.compose.components

internal class SelectorToggleA(
    private val onToggle: ((enable: Boolean) -> Unit),
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        onToggle(!enabled)
    }
}
