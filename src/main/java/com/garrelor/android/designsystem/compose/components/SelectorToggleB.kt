/*
 * Each call hands onToggle the opposite of the stored enabled flag; for example, false sends true.
 */
package com.garrelor.android.designsystem.compose.components

internal class SelectorToggleB(
     private val onToggle: ((enable: Boolean) -> Unit),
     private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        onToggle(!enabled)
    }
}
