/*
 * Empty click handler for the white button; calling it does nothing.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsF2MScaffoldWithSwipeKt23_1 : Function0<Unit> {
    override fun invoke() = Unit
}
