/*
 * Returns the fragment's host activity on demand, for code that takes an activity-producing
 * lambda.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Activity provider for main.
 */
class CarsharingFragmentActivityOwnerForMain(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Throws if the fragment is not attached when invoked.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
