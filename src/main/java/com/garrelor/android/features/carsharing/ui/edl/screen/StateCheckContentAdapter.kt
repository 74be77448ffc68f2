/*
 * Supplies two pages to a ViewPager2. Each page is a StateCheckContentFragment whose title and
 * description are resolved here and passed in its arguments. Position 1 gets the interior texts,
 * while position 0 and any other position get the condition texts.
 */
package com.garrelor.android.features.carsharing.ui.edl.screen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrelor.android.features.carsharing.R

internal class StateCheckContentAdapter(
        val context: Context,
        fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The adapter's context is copied to a local first. Inside apply the receiver is the new
        // fragment, whose own context is still null because it is unattached, and a local variable
        // takes precedence over that member.
        val context = this@StateCheckContentAdapter.context
        return StateCheckContentFragment().apply {
            val title: String
            val description: String
            when(position) {
                1 -> {
                    title = context.getString(R.string.unicorn_carsharing_evaluation_interior_headline)
                    description = context.getString(R.string.unicorn_carsharing_evaluation_interior_text)
                }
                else -> {
                    title = context.getString(R.string.unicorn_carsharing_evaluation_condition_headline)
                    description = context.getString(R.string.unicorn_carsharing_evaluation_condition_text)
                }
            }
            // Passing the texts as arguments rather than setting them directly lets them survive
            // when the fragment is recreated from saved state.
            arguments = Bundle().apply {
                putString(StateCheckContentFragment.ARG_TITLE, title)
                putString(StateCheckContentFragment.ARG_SUBTITLE, description)
            }
        }
    }
}
