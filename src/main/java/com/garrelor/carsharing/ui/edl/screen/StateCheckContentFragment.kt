/*
 * Displays one pager page by reading the title and subtitle it was created with from its arguments
 * Bundle and writing them into the bound layout once the view exists.
 */
package com.garrelor.carsharing.ui.edl.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingFragmentEdlRatingContentBinding
import com.pelriria.android.basic.binding.fragmentViewBinding

class StateCheckContentFragment : Fragment(R.layout.carsharing_fragment_edl_rating_content) {

    private val binding: CarsharingFragmentEdlRatingContentBinding by fragmentViewBinding(
            CarsharingFragmentEdlRatingContentBinding::bind
    )

    companion object {
        const val ARG_TITLE = "arg.title"
        const val ARG_SUBTITLE = "arg.subtitle"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            bundle
                    .takeIf {
                        // Both keys must be present; if either is missing, or there are no
                        // arguments at all, the views keep whatever text the layout gives them.
                        it.containsKey(ARG_TITLE) && it.containsKey(ARG_SUBTITLE)
                    }?.let {
                        binding.title.text = it.getString(ARG_TITLE)
                        binding.subtitle.text = it.getString(ARG_SUBTITLE)
                    }
        }
    }
}
