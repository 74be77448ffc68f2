/*
 * A no-op click handler that RenderCardLambda passes as the card's onClick.
 */
package com.pelriria.android.app.ui.bookings.invoice

object CardClickLambda {
    fun onClick() {
    }
}
