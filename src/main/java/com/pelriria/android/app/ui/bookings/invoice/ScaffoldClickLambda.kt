/*
 * A no-op handler that RenderScaffoldLambda passes as the scaffold's onClickBoard callback.
 */
package com.pelriria.android.app.ui.bookings.invoice

object ScaffoldClickLambda {
    fun onClick() {
    }
}
