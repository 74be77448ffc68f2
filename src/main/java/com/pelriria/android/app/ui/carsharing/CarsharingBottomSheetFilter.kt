/*
 * Returns true to allow a requested bottom sheet state and false to refuse it, deciding from the
 * new state and the fragment's current status value.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.material.BottomSheetValue
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CarsharingBottomSheetFilter(private val fragment: CarsharingFragment) :
    Lambda<Boolean>(1),
    Function1<BottomSheetValue, Boolean> {
    override fun invoke(newState: BottomSheetValue): Boolean {
        // The sheet may not collapse while the vehicle is in one of the riding states
        if (newState == BottomSheetValue.Collapsed) {
            // For example, a Collapsed request while status is RIDING returns false, while any
            // status outside these four returns true.
            return !listOf(
                VehicleDetailsMotionView.Status.BOOKED_TO_RIDING,
                VehicleDetailsMotionView.Status.RIDING,
                VehicleDetailsMotionView.Status.RIDING_TO_PARKED,
                VehicleDetailsMotionView.Status.PARKED_TO_RIDING
            ).contains(fragment.status.value)
        }
        return true
    }
}
