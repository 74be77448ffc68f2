/*
 * Collects the driver's tax code for one step of the add-driver-info flow. Validating stores a
 * non-empty code in the view model, records an analytics event and then advances after the loyalty
 * dialog. Skipping records an analytics event, saves a draft and exits.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.os.Bundle
import android.view.View
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentDriverFiscalCodeBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.applyWindowInsets

class TaxCodeFragment(
) : AbsStepDriverInfoFragment(
    R.layout.fragment_driver_fiscal_code,
    R.string.unicorn_carsharing_fiscalcode_line,
    R.string.unicorn_adddriverinfo_fiscalcode_subtitle
) {
    private val binding: FragmentDriverFiscalCodeBinding by viewBinding(FragmentDriverFiscalCodeBinding::bind)

    /**
     * An empty code still advances. Only the analytics event and setTaxCode are skipped, so
     * validating with a blank field moves on without storing a code.
     */
    private fun submitTaxCode(taxCode: String = "") {
        if (taxCode.isNotEmpty()) {
        OldAnalytics.trackEvent("taxnumber_added")
        viewModel.setTaxCode(taxCode)
        }
        showLoyaltyEventDialog {
            viewModel.goToNextStep(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { binding ->
            binding.backButton.setOnClickListener {
                goToPreviousStep()
            }
            binding.validateButton.setOnClickListener {
                submitTaxCode(binding.taxCodeInput.text.toString())
            }
            binding.cardContent.applyWindowInsets(bottom = true)
            binding.skipButton.applyWindowInsets(top = true)
            binding.skipButton.setOnClickListener {
                // The skip event name depends on whether the view model reports the flow as
                // already submitted.
                if (viewModel.isSubmitted()) {
                    OldAnalytics.trackEvent("signup_dismiss_driverinfo_fiscalcode")
                }
                else {
                    OldAnalytics.trackEvent("all_fiscalcode_skipped")
                }

                saveDraft()
                viewModel.postExit(false)
            }
        }
    }
}
