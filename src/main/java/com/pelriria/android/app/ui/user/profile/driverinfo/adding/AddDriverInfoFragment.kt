/*
 * Starts the add-driver-info flow by loading the draft named in the activity intent, or the
 * account's saved info when there is no draft, and then advancing the flow.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import com.pelriria.android.app.R
import com.pelriria.android.core.Accounts

class AddDriverInfoFragment : AbsAddDriverInfoFragment(R.layout.fragment_add_driver_info) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when the shared view model already has a flow, so recreating the fragment does
        // not reload.
        if (viewModel.flow == null) {
            val draftId = activity?.intent?.getStringExtra("extra.key.draftId")

            context?.let {
                val accountEmail = Accounts.getEmail(it) ?: ""

                if (draftId != null) viewModel.loadDraftDriverInfo(draftId, accountEmail)
                else viewModel.loadUserDriverInfo(accountEmail)
            }

            viewModel.continueFlow()
        }
    }
}
