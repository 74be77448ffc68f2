/*
 * Supplies the navigation action from the nearby gas station screen to the pumps screen; it passes
 * no arguments, only the action's resource id.
 */
package com.pelriria.android.app.ui.gasstation.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class NearByGasStationFragmentDirections {
    private NearByGasStationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNearByGasStationFragmentToPumpsFragment() {
        return new ActionOnlyNavDirections(R.id.action_nearByGasStationFragment_to_pumpsFragment);
    }
}
