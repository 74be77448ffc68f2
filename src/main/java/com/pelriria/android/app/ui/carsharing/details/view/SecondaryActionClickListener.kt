/*
 * Reads the view's status when the click happens, not at construction, and hands it to the
 * callback.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.view.View

private class SecondaryActionClickListener(
    private val onStatusClick: (VehicleDetailsMotionView.Status) -> Unit,
    private val view: VehicleDetailsMotionView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onStatusClick.invoke(view.currentStatus)
    }
}
