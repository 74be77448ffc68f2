/*
 * Base for the add-driver-info fragments: it shares the activity-scoped view model obtained
 * through Koin and adds helpers to step back, save a draft, or show a loyalty dialog before
 * continuing.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.garrelor.android.core.ui.loyalty.event.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class AbsAddDriverInfoFragment(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    protected val viewModel: AddDriverInfoViewModel by sharedViewModel()

    fun showLoyaltyEventDialog(dismissListener: () -> Unit) {
        // Each missing piece (no event, no profile, a host that is not AddDriverInfoActivity, or
        // no callback) calls dismissListener at once, so the caller's next step runs whether or
        // not a dialog appears.
        val loyaltyState = viewModel.applyLoyaltyEvent(requireContext())
            ?: return dismissListener()
        val account = loyaltyState.profile
            ?: return dismissListener()
        val callback = (activity as? AddDriverInfoActivity)?.loyaltyCallback
            ?: return dismissListener()
        callback.show(
            event = loyaltyState.event,
            profile = account,
            onDisappeared = dismissListener
        )
    }

    fun goToPreviousStep() {
        viewModel.goToPreviousStep()
    }

    fun saveDraft() {
        viewModel.saveDraft(requireContext())
    }
}
