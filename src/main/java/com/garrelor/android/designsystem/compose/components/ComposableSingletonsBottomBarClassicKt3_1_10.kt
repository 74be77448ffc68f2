/*
 * Exposes a stored empty lambda; invoking it has no effect.
 */
package com.garrelor.android.designsystem.compose.components

internal object ComposableSingletonsBottomBarClassicKt3_1_10 {
    val instance: () -> Unit = {}
}
