/*
 * Click handler for each list row button; invoking it has no effect.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsF2MScaffoldWithSwipeKt19_1 : Function0<Unit> {
    override fun invoke() = Unit
}
