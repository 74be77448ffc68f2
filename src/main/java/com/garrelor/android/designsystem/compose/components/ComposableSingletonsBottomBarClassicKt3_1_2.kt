/*
 * Holds one shared no-argument lambda that does nothing when invoked.
 */
package com.garrelor.android.designsystem.compose.components

internal object ComposableSingletonsBottomBarClassicKt3_1_2 {
    val instance: () -> Unit = {}
}
