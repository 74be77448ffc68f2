/*
 * Declares one callback that receives the chosen Ride as a non-null argument.
 */
package com.pelriria.android.app.ui.ride;

import com.pelriria.android.core.data.model.Ride;

import org.jetbrains.annotations.NotNull;

public interface RideResultSelectionListener {

    void onRideResultSelected(@NotNull Ride ride);
}
