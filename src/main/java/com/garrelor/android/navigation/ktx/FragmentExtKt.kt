package com.garrelor.android.navigation.ktx

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.garrelor.android.navigation.R
import com.pelriria.android.basic.logger.Log

val Fragment.className: String get() = javaClass.name

/**
 * If the current navigation fragment's current navigation
 * destination matches with this fragment's destination
 */
internal fun Fragment.isCurrentDestination(): Boolean = try {
    // The first check stores the current destination id as a view tag. Later checks compare
    // against that stored id, so they return false once another destination is current. With no
    // view, nothing is stored and the check always passes.
    findNavController().currentDestination?.id.let { id ->
        val tag = view?.getTag(R.id.tag_navigation_destination_id) ?: id
        (id == tag).also {
            if (it) view?.setTag(R.id.tag_navigation_destination_id, tag)
        }
    }
} catch (exception: Exception) {
    // Any failure is logged and treated as not current, for example when no NavController is
    // found.
    Log.error(exception)
    false
}

/**
 * Attempts to navigate to the given destination, only if
 * the current destination matches the currently shown fragment.
 */
fun Fragment.navigate(
    @IdRes destinationId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // Skipped silently when this fragment is not the current destination, for example on a second
    // tap after the first already navigated.
    if (isCurrentDestination()) {
        findNavController().navigate(destinationId, args, navOptions, navigatorExtras)
    }
}

/**
 * Attempts to navigate to the given deep link, only if
 * the current destination matches the currently shown fragment.
 */
fun Fragment.navigateDeepLink(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (isCurrentDestination()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

/**
 * Attempts to navigate using the given NavDirections.
 */
fun Fragment.navigateDirections(
    directions: NavDirections,
    navOptions: NavOptions? = null
) {
    if (isCurrentDestination()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateDirectionsWithExtras(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras
) {
    if (isCurrentDestination()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

/**
 * Attempts to navigate up only if the currently shown
 * fragment matches the current navigation destination
 */
fun Fragment.tryNavigateUp(): Boolean {
    // Returns false without navigating when this fragment is not the current destination.
    return if (isCurrentDestination()) {
        findNavController().navigateUp()
    } else false
}
