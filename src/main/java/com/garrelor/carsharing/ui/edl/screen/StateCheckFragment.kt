/*
 * Runs a two-step cleanliness rating of a car, with the exterior on page 0 and the interior on
 * page 1 of a pager the user cannot swipe. When the view is created, it starts a check in the
 * shared CarsharingCheckViewModel from the current carsharing value. Each rating button then
 * writes to the side that matches the visible page. Changes to checkData drive the flow: the pager
 * moves to the first unrated side, and once both sides are rated the listener learns whether a
 * photo is needed.
 */
package com.garrelor.carsharing.ui.edl.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingFragmentEdlRatingBinding
import com.garrelor.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.carsharing.ui.edl.CarsharingCheckViewModel
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.data.api.local.room.entity.Check
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StateCheckFragment : Fragment(R.layout.carsharing_fragment_edl_rating) {

    companion object {
        const val TAG_CHECK_STATE = "TAG_CHECK_STATE"

        /**
         * Sets the listener; a fragment recreated by the system takes its parent fragment or
         * activity instead.
         */
        fun newInstance(listener: StateCheckListener) = StateCheckFragment().apply {
            this.listener = listener
        }
    }

    private val binding: CarsharingFragmentEdlRatingBinding by fragmentViewBinding(
            CarsharingFragmentEdlRatingBinding::bind
    )

    interface StateCheckListener {
        fun onPhotoNeeded(isPhotoNeeded: Boolean)
    }

    private val carsharingViewModel: CarsharingViewModel by sharedViewModel()
    private val checkViewModel: CarsharingCheckViewModel by sharedViewModel()
    private var listener: StateCheckListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back only when newInstance did not set a listener, trying the parent fragment
        // first and then the activity; if neither implements the interface, the listener stays
        // null and every callback is skipped.
        if (listener == null) {
            listener = parentFragment as? StateCheckListener ?: activity as? StateCheckListener
        }

        // No check is created while the shared carsharing LiveData still has no value.
        carsharingViewModel.carsharingLiveData.value?.let {
            checkViewModel.createCheck(it)
        }

        initView(binding)
        initObserver()
    }

    private fun initObserver() {
        observe(checkViewModel.checkData, ::handleCheckSate)
    }

    private fun initView(binding: CarsharingFragmentEdlRatingBinding) {
        binding.pager.apply {
            // Swiping is turned off, so the page changes only through handleCheckSate.
            isUserInputEnabled = false
            adapter = StateCheckContentAdapter(requireContext(), this@StateCheckFragment)
        }
        binding.button.setOnClickListener { onCloseClick(it) }
        binding.interiorCleanlinessClean.setOnClickListener { onCleanClick(binding, it) }
        binding.interiorCleanlinessModeratelyClean.setOnClickListener { onModeratelyCleanClick(binding, it) }
        binding.interiorCleanlinessDirty.setOnClickListener { onDirtyClick(binding, it) }
    }

    /**
     * Closing reports that no photo is needed, and this path does not send the check.
     */
    private fun onCloseClick(view: View) {
        notifyPhotoNotNeeded()
    }

    private fun onCleanClick(binding: CarsharingFragmentEdlRatingBinding, view: View) {
        submitRating(binding.pager.currentItem, Check.Cleanliness.CLEAN)
    }

    private fun onModeratelyCleanClick(binding: CarsharingFragmentEdlRatingBinding, view: View) {
        submitRating(binding.pager.currentItem, Check.Cleanliness.MODERATELY_CLEAN)

    }

    private fun onDirtyClick(binding: CarsharingFragmentEdlRatingBinding, view: View) {
        submitRating(binding.pager.currentItem, Check.Cleanliness.DIRTY)
    }

    private fun handleCheckSate(check: Check?) {
        if (check != null) {
            val interiorCleanliness = check.inside?.cleanliness
            val exteriorCleanliness = check.outside?.cleanliness

            // For example, exterior CLEAN with interior null shows page 1; both sides CLEAN sends
            // the check and reports that no photo is needed; exterior DIRTY with any non-null
            // interior rating reports that a photo is needed and sends nothing here.
            when {
                exteriorCleanliness == null -> binding.pager.currentItem = 0
                interiorCleanliness == null -> binding.pager.currentItem = 1
                else -> {
                    if (exteriorCleanliness == Check.Cleanliness.CLEAN
                            && interiorCleanliness == Check.Cleanliness.CLEAN) {
                        checkViewModel.sendCheck()
                        listener?.onPhotoNeeded(false)
                    } else {
                        listener?.onPhotoNeeded(true)
                    }
                }
            }
        }
    }

    private fun submitRating(pagerPosition: Int, rating: Check.Cleanliness) {
        // Page 0 is the exterior and page 1 the interior, matching the adapter's page order; any
        // other position is ignored.
        when (pagerPosition) {
            0 -> checkViewModel.setOutsideCleanliness(rating)
            1 -> checkViewModel.setInsideCleanliness(rating)
        }
    }

    private fun notifyPhotoNotNeeded() {
        listener?.onPhotoNeeded(false)
    }
}
