/*
 * Declares one no-argument callback, onRideSelected, for implementers to react to a ride
 * selection.
 */
package com.pelriria.android.app.ui.ride;

public interface RideListener {
    void onRideSelected();
}
