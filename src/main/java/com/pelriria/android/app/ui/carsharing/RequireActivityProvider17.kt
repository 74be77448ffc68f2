/*
 * Provides the host activity on each invoke, and requireActivity throws IllegalStateException if
 * the fragment has no activity.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider17(private val fragment: Fragment) :
    Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
