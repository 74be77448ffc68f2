/*
 * Returns the fragment's host activity on each call, and requireActivity throws
 * IllegalStateException while detached.
 */
package com.pelriria.android.app.ui.navigation.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class CityOwnerProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
