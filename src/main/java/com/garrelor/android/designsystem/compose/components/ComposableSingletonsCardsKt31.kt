/*
 * One shared () -> Unit instance; invoking it changes nothing.
 */
package com.garrelor.android.designsystem.compose.components

object ComposableSingletonsCardsKt31 : Function0<Unit> {
    // No-op click handler.
    override fun invoke() {
    }
}
