/*
 * Exposes a toolbar state through the toolbar scope and implements its modifier extensions, each
 * appending one F2MToolbarModifier element after the receiver's existing modifiers.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.Modifier

data class F2MToolbarScopeInstance(
    private val toolbarState: F2MToolbarState,
) : F2MToolbarScope {

    override val state: F2MToolbarState
        get() = toolbarState

    /**
     * Here fill maps to the title element, while align maps to the up element.
     */
    override fun Modifier.fill(): Modifier = this.then(
        F2MToolbarModifier.TitleModifier(),
    )

    override fun Modifier.align(): Modifier = this.then(
        F2MToolbarModifier.UpModifier(),
    )

    override fun Modifier.onProgress(listener: ProgressListener): Modifier = this.then(
        F2MToolbarModifier.ProgressUpdateListenerModifier(listener),
    )
}
