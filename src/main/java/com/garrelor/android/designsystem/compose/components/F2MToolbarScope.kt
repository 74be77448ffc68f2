/*
 * Receiver scope for toolbar children, exposing the toolbar state and Modifier extensions;
 * LayoutScopeMarker stops outer scopes' members from being called implicitly.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

@LayoutScopeMarker
@Immutable
interface F2MToolbarScope {
    val state: F2MToolbarState

    fun Modifier.align(): Modifier

    fun Modifier.fill(): Modifier

    fun Modifier.onProgress(listener: ProgressListener): Modifier
}
