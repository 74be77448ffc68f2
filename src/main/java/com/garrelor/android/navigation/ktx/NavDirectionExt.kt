/*
 * Extensions that turn a NavDirection into the screen object held in a ScreenDirection's
 * arguments: a Fragment, an Intent or a NavDirections. The has* checks only test the type of the
 * arguments. The require/to* functions cast the arguments, attach the direction's navContext under
 * PARAM_NAV_DIRECTION_CONTEXT through the private helpers below, and throw IllegalStateException
 * when the direction is not a ScreenDirection or its arguments are of another type.
 */
package com.garrelor.android.navigation.ktx

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.ScreenDirection

fun NavDirection.hasFragment() = (this as? ScreenDirection)?.arguments is Fragment

/**
 * A true result here also makes hasFragment true, since a DialogFragment is a Fragment.
 */
fun NavDirection.hasDialogFragment() = (this as? ScreenDirection)?.arguments is DialogFragment

fun NavDirection.hasIntent() = (this as? ScreenDirection)?.arguments is Intent

fun NavDirection.hasNavDirections() = (this as? ScreenDirection)?.arguments is NavDirections

fun NavDirection.requireFragment() = (if (this is ScreenDirection) {
    // The Fragment's existing arguments bundle is reused so earlier entries are kept, and a new
    // bundle is made only when it is null.
    toFragmentScreen(this) { fragment ->
        fragment.arguments = (fragment.arguments ?: bundleOf()).putContextParcelable(this)
    }
} else null) ?: error("This direction doesn't support Fragment")

/**
 * Throws ClassCastException, not the error above, when the Fragment is not a DialogFragment.
 */
fun NavDirection.toDialogFragment() = requireFragment() as DialogFragment

fun NavDirection.requireIntent() = (if (this is ScreenDirection) {
    toIntentScreen(this) { intent ->
        intent.putContextExtra(this)
    }
} else null) ?: error("This direction doesn't support Intent")

fun NavDirection.toNavDirections() = (if (this is ScreenDirection) {
    // The arguments are returned as they are, and no navContext is attached on this path.
    asNavDirections(this)
} else null) ?: error("This direction doesn't support Intent")

// The context is only added when it is set and differs from the empty one.
private fun Intent.putContextExtra(direction: ScreenDirection): Intent {
    if (direction.navContext.takeUnless { it == emptyNavDirectionContext } != null) return putExtra(
        "PARAM_NAV_DIRECTION_CONTEXT",
        direction.navContext
    )
    return this
}

private fun Bundle.putContextParcelable(direction: ScreenDirection): Bundle {
    putParcelable("PARAM_NAV_DIRECTION_CONTEXT", direction.navContext)
    return this
}

/**
 * Runs f only when the arguments are a Fragment and returns that same Fragment, or null so the
 * caller's elvis raises the error.
 */
private fun toFragmentScreen(direction: ScreenDirection, f: (Fragment) -> Unit) =
    (direction.arguments as? Fragment)?.also { fragment -> f.invoke(fragment) }

private fun toIntentScreen(direction: ScreenDirection, f: (Intent) -> Unit) =
    (direction.arguments as? Intent)?.also { intent -> f.invoke(intent) }

private fun asNavDirections(direction: ScreenDirection) = direction.arguments as? NavDirections
