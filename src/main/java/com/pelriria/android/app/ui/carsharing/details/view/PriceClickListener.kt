/*
 * Click handler that drops the clicked view and invokes its callback.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.view.View

private class PriceClickListener(
    private val onClick: () -> Unit,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onClick()
    }
}
