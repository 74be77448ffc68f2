/*
 * Supplies the two pages of the state-check pager: each page is a new StateCheckContentFragment
 * whose title and subtitle strings are resolved here from resources and handed over through its
 * arguments Bundle under the fragment's ARG_TITLE and ARG_SUBTITLE keys.
 */
package com.garrelor.carsharing.ui.edl.screen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrelor.carsharing.R

class StateCheckContentAdapter(val context: Context, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = StateCheckContentFragment()
        val title: String
        val subtitle: String
        // Position 1 gets the interior texts, while position 0 and any other position fall back to
        // the condition texts.
        if (position == 1) {
            title = context.getString(R.string.unicorn_carsharing_evaluation_interior_headline)
            subtitle = context.getString(R.string.unicorn_carsharing_evaluation_interior_text)
        } else {
            title = context.getString(R.string.unicorn_carsharing_evaluation_condition_headline)
            subtitle = context.getString(R.string.unicorn_carsharing_evaluation_condition_text)
        }
        val args = Bundle()
        args.putString(StateCheckContentFragment.ARG_TITLE, title)
        args.putString(StateCheckContentFragment.ARG_SUBTITLE, subtitle)
        fragment.arguments = args
        return fragment
    }
}
