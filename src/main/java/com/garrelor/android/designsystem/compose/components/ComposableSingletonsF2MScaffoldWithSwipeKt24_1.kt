/*
 * Another no-op Function0 that returns Unit whenever it is invoked.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsF2MScaffoldWithSwipeKt24_1 : Function0<Unit> {
    override fun invoke() = Unit
}
