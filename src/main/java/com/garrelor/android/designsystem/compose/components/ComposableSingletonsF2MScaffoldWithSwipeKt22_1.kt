/*
 * No-op click handler for the close button; it always returns Unit.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsF2MScaffoldWithSwipeKt22_1 : Function0<Unit> {
    override fun invoke() = Unit
}
