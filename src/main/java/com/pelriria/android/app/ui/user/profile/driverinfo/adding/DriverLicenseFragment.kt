/*
 * Shows the driving-license step of the driver-info flow, and its buttons either go back, skip, or
 * open the license-recto sub-step after logging an analytics event. The layout depends on the flow
 * type. US flows hide the paper and card choices, leaving only the add-now button. Other flows
 * hide the foreground frame, replace the step title and re-anchor the back button above the card
 * button. The view model, title binding, goToPreviousStep and saveDraft are inherited from
 * AbsStepDriverInfoFragment.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentDriverLicenseBinding
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show

class DriverLicenseFragment : AbsStepDriverInfoFragment(
    R.layout.fragment_driver_license,
    R.string.unicorn_adddriverinfo_license_us_title,
    R.string.unicorn_adddriverinfo_license_subtitle
) {
    private val binding by viewBinding(FragmentDriverLicenseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener(this@DriverLicenseFragment::onBackClicked)
            with(gdprText) {
                show()
                setUnderlined()
                setOnClickListener(this@DriverLicenseFragment::onPersonalDataClicked)
            }
            with(skipButton) {
                show()
                setOnClickListener(this@DriverLicenseFragment::onSkipClicked)
            }
            addNowButton.setOnClickListener(this@DriverLicenseFragment::onDefaultLicenseClicked)
            paperButton.setOnClickListener(this@DriverLicenseFragment::onPaperLicenseClicked)
            cardButton.setOnClickListener(this@DriverLicenseFragment::onCardLicenseClicked)

            // For the US flow only the generic add-now choice remains, so its clicks are logged as
            // add-later rather than with a license type.
            if (viewModel.flow is DriverInfoFlow.US) {
                cardButton.gone()
                paperButton.gone()
            } else {
                foregroundFrame.gone()

                // The title binding may be null, in which case the title is simply left unchanged.
                stepsTitleBinding?.let {
                    it.bindTitle(getString(R.string.unicorn_registration_driver_title))
                }
                // anchor the back button to the card button
                (backButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = cardButton.id
                }.also {
                    // Assigning the modified params back makes the view apply the new constraint
                    // on the next layout.
                    backButton.layoutParams = it
                }
            }
        }
    }

    /**
     * Only "paper" and "card" produce add_user_official_license with a licence value. Every other
     * string, including the one sent by the add-now button, produces
     * add_later_user_official_license. All variants share the button and touch action fields.
     */
    private fun trackLicenseChoice(licenseType: String) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        when (licenseType) {
            "paper" -> {
                bundle.putString("licence", "paper")
                OldAnalytics.trackEvent(
                    "add_user_official_license",
                    bundle
                )
            }
            "card" -> {
                bundle.putString("licence", "card")
                OldAnalytics.trackEvent(
                    "add_user_official_license",
                    bundle
                )
            }
            else -> {
                OldAnalytics.trackEvent(
                    "add_later_user_official_license",
                    bundle
                )
            }
        }
    }

    private fun onBackClicked(view: View) = goToPreviousStep()

    private fun onSkipClicked(view: View) {
        // The skip event name differs depending on whether the driver info was already submitted,
        // so the two cases can be told apart in analytics.
        if (viewModel.isSubmitted()) {
            OldAnalytics.trackEvent("signup_dismiss_driverinfo_license")
        } else {
            OldAnalytics.trackEvent("all_driverlicense_skipped")
        }
        // The draft is saved before exiting, so entered data is kept when the step is skipped.
        saveDraft()
        viewModel.postExit(false)
    }

    /**
     * All three license buttons open the same recto sub-step; they differ only in what is tracked.
     */
    private fun onDefaultLicenseClicked(view: View) {
        trackLicenseChoice("")
        viewModel.showSubStep(SubSteps.DriverLicenseRecto)
    }

    private fun onPaperLicenseClicked(view: View) {
        trackLicenseChoice("paper")
        viewModel.showSubStep(SubSteps.DriverLicenseRecto)
    }

    private fun onCardLicenseClicked(view: View) {
        trackLicenseChoice("card")
        viewModel.showSubStep(SubSteps.DriverLicenseRecto)
    }

    private fun onPersonalDataClicked(view: View) = PersonalDataInformationDialog.show(childFragmentManager)
}
