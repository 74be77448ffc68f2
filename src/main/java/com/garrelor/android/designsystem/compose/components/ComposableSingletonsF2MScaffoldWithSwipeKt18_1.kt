/*
 * Shared click handler that does nothing and returns Unit on every call.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsF2MScaffoldWithSwipeKt18_1 : Function0<Unit> {
    override fun invoke() = Unit
}
