/*
 * Gives a Fragment or FragmentActivity default navigation behaviour driven by NavDirection values.
 * Dialog directions are shown through a fragment manager, intent directions are launched, and
 * fragment directions must be handled by overriding. observeNavigation subscribes to a view
 * model's navigationCommands and routes each command through a private dispatcher to the matching
 * method on this object or on a supplied delegate. The private helpers find the activity, fragment
 * manager and lifecycle owner by checking this object's runtime type, and throw for any type other
 * than FragmentActivity or Fragment.
 */
package com.garrelor.android.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.NavUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.dsl.navigate
import com.garrelor.android.navigation.ktx.className
import com.garrelor.android.navigation.ktx.observeAndConsumeNonNull
import com.garrelor.android.navigation.ktx.toDialogFragment
import com.garrelor.android.navigation.ktx.requireIntent
import com.garrelor.android.navigation.model.NavigationCommand

interface Navigable {

    fun navigateBack() {
        getActivity().onBackPressed()
    }

    /**
     * The first direction kind is turned into a DialogFragment and shown, and the third into an
     * Intent and started. The second kind always throws, so an implementer that navigates to
     * fragments must override this method.
     */
    fun navigateTo(direction: NavDirection) {
        direction.navigate {
            onFirstDirection { showDialog(it.toDialogFragment()) }

            onSecondDirection {
                throw IllegalStateException(
                    "You should manually implement 'navigateTo()' if you " +
                        "want to navigate to a Fragment."
                )
            }

            onThirdDirection { launchIntent(it.requireIntent()) }

            otherwise { throw UnsupportedOperationException() }
        }
    }

    /**
     * Every branch of the default throws, pointing callers to the result APIs, so any working
     * behaviour has to come from an override.
     */
    fun navigateToForResult(direction: NavDirection) {
        direction.navigate {
            onSecondDirection {
                throw IllegalStateException(
                    "navigateToForResult() is only available " +
                        "from [Fragment] & [FragmentActivity], use the setFragmentResultListener() API"
                )
            }
            onThirdDirection {
                throw IllegalStateException(
                    "Use the registerForActivityResult() API " +
                        "for registering the result callback"
                )
            }
            otherwise { throw UnsupportedOperationException() }
        }
    }

    fun navigateToPrevious(direction: NavDirection) {
        direction.navigate {
            onSecondDirection {
                throw IllegalStateException(
                    "You should manually implement 'navigateToPrevious()' " +
                        "to navigate to a previous Fragment."
                )
            }

            // The direction's intent serves as the parent target that the current activity
            // navigates up to.
            onThirdDirection { NavUtils.navigateUpTo(getActivity(), it.requireIntent()) }

            otherwise { throw UnsupportedOperationException() }
        }
    }

    /**
     * When navigable is null, commands go to this object. Otherwise another Navigable handles
     * them, while observation still uses this object's lifecycle owner. For a Fragment, that owner
     * is the view lifecycle owner, so this must be called while the view exists.
     */
    fun <T : NavDirection> observeNavigation(
        model: NavigableViewModel<T>,
        navigable: Navigable? = null
    ) {
        model.navigationCommands.observeAndConsumeNonNull(
            getLifecycleOwner()
        ) {
            dispatchNavigationCommand(it, navigable ?: this)
        }
    }

    /**
     * A null result finishes without setting any result. A single Parcelable becomes a one-item
     * list. A List keeps only its Parcelable elements, so [a, "x"] yields [a]. Any other type
     * throws before the activity is finished.
     */
    fun finishWithResult(result: Any?) {
        val activity = getActivity()
        if (result != null) {
            val list: MutableList<Parcelable> = when (result) {
                is Parcelable -> mutableListOf(result)
                is List<*> -> mutableListOf<Parcelable>().apply {
                    result.forEach { if (it is Parcelable) { add(it) } }
                }
                else -> throw IllegalStateException(
                    "You should pass to the finish() method only " +
                        "'Parcelable' or 'List<Parcelable>' variable types."
                )
            }
            // The result is always sent as an ArrayList extra, so receivers read a list even when
            // one value was passed.
            val data = Intent().putParcelableArrayListExtra(RESULT_PARAM, ArrayList(list))
            activity.setResult(Activity.RESULT_OK, data)
        }
        activity.finishAfterTransition()
    }

    /**
     * Each command is sent to navigatorTarget rather than this, so the delegate's overrides take
     * effect.
     */
    private fun dispatchNavigationCommand(command: NavigationCommand, navigatorTarget: Navigable) =
        when (command) {
            is NavigationCommand.To -> navigatorTarget.navigateTo(command.direction)

            is NavigationCommand.ToPrevious ->
                navigatorTarget.navigateToPrevious(command.direction)

            is NavigationCommand.ToForResult ->
                navigatorTarget.navigateToForResult(command.direction)

            is NavigationCommand.Back -> navigatorTarget.navigateBack()

            is NavigationCommand.Finish -> navigatorTarget.finishWithResult(command.results)
        }

    private fun launchIntent(intent: Intent) {
        when (this) {
            is FragmentActivity -> startActivity(intent)
            is Fragment -> startActivity(intent)
            else -> throw IllegalStateException(CONTEXT_ERROR)
        }
    }

    private fun showDialog(dialogFragment: DialogFragment) {
        val fragmentManager = when (this) {
            is FragmentActivity -> supportFragmentManager
            is Fragment -> parentFragmentManager
            else -> throw IllegalStateException(CONTEXT_ERROR)
        }
        // The dialog's class name is used as its fragment tag.
        dialogFragment.show(fragmentManager.beginTransaction(), dialogFragment.className)
    }

    private fun getActivity(): Activity = when (this) {
        is FragmentActivity -> this
        is Fragment -> requireActivity()
        else -> throw IllegalStateException(CONTEXT_ERROR)
    }

    /**
     * A Fragment's view lifecycle is used, so observation stops when the view is destroyed, not
     * only when the fragment is.
     */
    private fun getLifecycleOwner(): LifecycleOwner = when (this) {
        is FragmentActivity -> this
        is Fragment -> viewLifecycleOwner
        else -> throw IllegalStateException(CONTEXT_ERROR)
    }

    companion object {
        const val RESULT_PARAM = "RESULT_PARAM"
        private const val CONTEXT_ERROR =
            "This context is not handled... The Navigable interface supports only" +
                " [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)"
    }
}
