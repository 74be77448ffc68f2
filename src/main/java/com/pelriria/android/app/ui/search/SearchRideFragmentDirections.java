/*
 * Builds the navigation action R.id.action_search_ride_to_bookings as NavDirections with no
 * arguments. The private constructor leaves only the static factory.
 */
package com.pelriria.android.app.ui.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class SearchRideFragmentDirections {
    private SearchRideFragmentDirections() {
    }

    @NonNull
    public static NavDirections toBookings() {
        return new ActionOnlyNavDirections(R.id.action_search_ride_to_bookings);
    }
}
