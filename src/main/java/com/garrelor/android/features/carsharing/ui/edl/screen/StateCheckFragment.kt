/*
 * Runs a two-step cleanliness rating of a shared car (outside on pager page 0, inside on page 1)
 * and tells a listener whether the EDL should follow. On view creation it builds a check from the
 * shared carsharing data, wires the three rating buttons to the check view model and observes the
 * check. Each emitted check moves the pager to the first side without a rating. Once both sides
 * are rated, the fragment either sends the check or reports that the EDL is needed.
 */
package com.garrelor.android.features.carsharing.ui.edl.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.databinding.CarsharingFragmentEdlRatingBinding
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.edl.CarsharingCheckViewModel
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.source.local.room.entity.Check
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StateCheckFragment : Fragment(R.layout.carsharing_fragment_edl_rating) {

    companion object {
        const val checkStateTag = "TAG_CHECK_STATE"

        fun newInstance(listener: StateCheckListener): StateCheckFragment {
            return StateCheckFragment().apply {
                this.listener = listener
            }
        }
    }

    /**
     * showEDL is true only when both sides are rated and at least one is not CLEAN; skipping and
     * an all-clean result both pass false.
     */
    interface StateCheckListener {
        fun onCheckFinished(showEDL: Boolean)
    }

    private val binding by viewBinding(CarsharingFragmentEdlRatingBinding::bind)
    /**
     * Set through newInstance; a fragment recreated by the system takes its parent fragment or
     * activity instead. While null, results are dropped.
     */
    private var listener: StateCheckListener? = null

    private val carsharingViewModel: CarsharingViewModel by sharedViewModel()

    private val checkViewModel: CarsharingCheckViewModel by sharedViewModel()

    /**
     * Example: outside CLEAN and inside null shows page 1; outside CLEAN and inside DIRTY calls
     * the listener with true without sending the check.
     */
    private fun handleCheckSate(check: Check?) {
        check ?: return

        val insideCleanliness = check.inside?.cleanliness
        val outsideCleanliness = check.outside?.cleanliness

        when {
            outsideCleanliness == null -> binding.pager.currentItem = 0
            insideCleanliness == null -> binding.pager.currentItem = 1
            outsideCleanliness == Check.Cleanliness.CLEAN &&
                    insideCleanliness == Check.Cleanliness.CLEAN -> {
                checkViewModel.sendCheck()
                listener?.onCheckFinished(false)
            }
            else -> listener?.onCheckFinished(true)
        }
    }

    private fun initView(binding: CarsharingFragmentEdlRatingBinding) = binding.run {
        // Swiping is off, so only the observed check state changes the page.
        pager.isUserInputEnabled = false
        pager.adapter = StateCheckContentAdapter(requireContext(), this@StateCheckFragment)
        // Skip reports false without rating or sending anything.
        skipButton.setOnClickListener { notifyListenerClosed() }
        happyButton.setOnClickListener {
            onCleanlinessSelected(pager.currentItem, Check.Cleanliness.CLEAN)
        }
        neutralButton.setOnClickListener {
            onCleanlinessSelected(pager.currentItem, Check.Cleanliness.MODERATELY_CLEAN)
        }
        sadButton.setOnClickListener {
            onCleanlinessSelected(pager.currentItem, Check.Cleanliness.DIRTY)
        }
    }

    /**
     * Positions other than 0 and 1 are ignored.
     */
    private fun onCleanlinessSelected(position: Int, status: Check.Cleanliness) {
        when (position) {
            0 -> checkViewModel.setOutsideCleanliness(status)
            1 -> checkViewModel.setInsideCleanliness(status)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) {
            // The parent fragment is tried before the activity.
            listener = parentFragment as? StateCheckListener ?: activity as? StateCheckListener
        }

        // If carsharingData has no value yet, no check is created.
        carsharingViewModel.carsharingData.value?.let(checkViewModel::createCheck)

        initView(binding)

        initObserver()
    }

    private fun initObserver() {
        observeLiveData(checkViewModel.getCheck(), ::handleCheckSate)
    }

    private fun notifyListenerClosed() {
        listener?.onCheckFinished(false)
    }
}
