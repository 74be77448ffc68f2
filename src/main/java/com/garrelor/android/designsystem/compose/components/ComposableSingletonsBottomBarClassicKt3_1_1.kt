/*
 * Holds one shared no-argument lambda that does nothing when invoked.
 */
package com.garrelor.android.designsystem.compose.components

internal object ComposableSingletonsBottomBarClassicKt3_1_1 {
    val instance: () -> Unit = {}
}
