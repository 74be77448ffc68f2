/*
 * A sealed set of navigation requests: three carry a NavDirection to open, Finish carries any
 * result value or null, and Back is a singleton with no data.
 */
package com.garrelor.android.navigation.model

import com.garrelor.android.navigation.direction.NavDirection

sealed class NavigationCommand {
    data class To(val direction: NavDirection) : NavigationCommand()
    data class ToPrevious(val direction: NavDirection) : NavigationCommand()
    data class ToForResult(val direction: NavDirection) : NavigationCommand()
    data class Finish(val results: Any?) : NavigationCommand()
    object Back : NavigationCommand()
}
