/*
 * Runs the identity-document choice step of the add-driver-info flow, where the user picks a
 * passport or an ID card, skips the step, goes back, or opens the personal data dialog. Each of
 * the three choices is first logged through trackDocumentChoice. Passport and ID card then mark
 * their first capture sub step as done and ask the view model to show it. Skip saves a draft and
 * posts an exit with false.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import android.view.View
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentDriverIdentityBinding
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.garrelor.android.core.ui.utils.setBold

/**
 * Passes the layout and the title and subtitle string resources to the base class constructor.
 */
class IdentityFragment : AbsStepDriverInfoFragment(
    R.layout.fragment_driver_identity,
    R.string.unicorn_registration_identity_title,
    R.string.unicorn_adddriverinfo_id_subtitle
) {

    private val binding by viewBinding(FragmentDriverIdentityBinding::bind)

    /**
     * Each click handler receives the tapped view, but none of them reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { onBackClicked(it) }
            gdprText.setUnderlined()
            gdprText.setUnderlined()
            gdprText.setOnClickListener { onPersonalDataInfoClicked(it) }
            skipButton.setBold()
            skipButton.setOnClickListener { onSkipClicked(it) }
            passportButton.setOnClickListener { onPassportClicked(it) }
            cardButton.setOnClickListener { onIdCardClicked(it) }
        }
    }

    private fun onBackClicked(v: View) {
        goToPreviousStep()
    }

    private fun onPersonalDataInfoClicked(v: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    private fun onSkipClicked(v: View) {
        // Tracked before saveDraft and postExit run, so isSubmitted is read in its state at
        // the time of the tap.
        trackDocumentChoice("later")
        saveDraft()
        viewModel.postExit(false)
    }

    private fun onPassportClicked(v: View) {
        // The ID card path below works the same way with IdCardRecto, so only the recto side is
        // chosen on this screen.
        trackDocumentChoice("passport")
        viewModel.setSubStepDone(SubSteps.Passport)
        viewModel.showSubStep(SubSteps.Passport)
    }

    private fun onIdCardClicked(v: View) {
        trackDocumentChoice("id_card")
        viewModel.setSubStepDone(SubSteps.IdCardRecto)
        viewModel.showSubStep(SubSteps.IdCardRecto)
    }

    /**
     * Every event carries the two touch params. For "later", the event name depends on
     * viewModel.isSubmitted and no id is added. Any choice other than "later" or "passport" is
     * logged as an ID card: for example "id_card" sends add_user_official_papers with id set to
     * id_card.
     */
    private fun trackDocumentChoice(choice: String) {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
        }
        when (choice) {
            "later" -> if (viewModel.isSubmitted()) {
                OldAnalytics.trackEvent("signup_dismiss_driverinfo_id", params)
            } else {
                OldAnalytics.trackEvent("add_later_user_official_papers", params)
            }
            "passport" -> {
                params.putString("id", "passport")
                OldAnalytics.trackEvent("add_user_official_papers", params)
            }
            else -> {
                params.putString("id", "id_card")
                OldAnalytics.trackEvent("add_user_official_papers", params)
            }
        }
    }
}
