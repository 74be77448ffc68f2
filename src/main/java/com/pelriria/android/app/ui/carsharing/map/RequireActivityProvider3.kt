/*
 * Supplies the fragment's activity on every call via requireActivity, which throws
 * IllegalStateException while the fragment is not attached.
 */
package com.pelriria.android.app.ui.carsharing.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider3(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
