/*
 * Navigates from an activity through the nav controller found from its root view.
 */
package com.garrelor.android.navigation.ktx

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import com.garrelor.android.navigation.R

fun Activity.navigate(
    @IdRes destinationId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // Throws IllegalStateException when the layout has no view with id root.
    val currentNavigationFragment =
        this.findViewById<View>(R.id.root) ?: error("No view with id root")
    // When canNavigateUp returns false the request is dropped without error.
    if (currentNavigationFragment.canNavigateUp()) {
        currentNavigationFragment.findNavController()
            .navigate(destinationId, args, navOptions, navigatorExtras)
    }
}
