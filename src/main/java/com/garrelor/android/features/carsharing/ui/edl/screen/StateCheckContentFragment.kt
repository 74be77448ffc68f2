/*
 * Shows one page of text, a title and a subtitle read from its arguments, in its layout via a
 * viewBinding delegate. The texts are applied only when both argument keys are present. Otherwise
 * the views keep whatever the layout defines.
 */
package com.garrelor.android.features.carsharing.ui.edl.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentEdlRatingContentBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding

internal class StateCheckContentFragment
    : Fragment(R.layout.carsharing_fragment_edl_rating_content) {

    companion object {
        /**
         * StateCheckContentAdapter writes the arguments under these keys, and onViewCreated reads
         * them back.
         */
        const val ARG_TITLE = "arg.title"
        const val ARG_SUBTITLE = "arg.subtitle"
    }

    private val binding by viewBinding(CarsharingFragmentEdlRatingContentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // Both keys must exist; a missing or null arguments bundle leaves both views untouched
        // instead of setting only one.
        if (args != null && args.containsKey(ARG_TITLE) && args.containsKey(ARG_SUBTITLE)) {
            with(binding) {
                titleView.text = args.getString(ARG_TITLE)
                subtitleView.text = args.getString(ARG_SUBTITLE)
            }
        }
    }
}
