/*
 * Collects the driver's address during post-booking, then sends the user to the first requirement
 * the reservation still lacks. It shares a PostbookingViewModel with the hosting activity, which
 * must be fetched in onCreate before the inherited setupViews reads it. submitAddress saves the
 * address and any typed tax code into the view model, then checks requirements in a fixed order
 * for the reservation type. It navigates to the first unmet step and returns, and only when every
 * check passes does it call the activity's goToNextStep.
 */
package com.pelriria.android.app.ui.postbooking

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.AbsUserAddressFragment
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.common.TaxCodeHelper
import com.pelriria.android.core.data.source.local.room.entity.Country

class PostbookingAddressFragment : AbsUserAddressFragment() {
    companion object {
        fun newInstance(): PostbookingAddressFragment {
            return PostbookingAddressFragment()
        }
    }

    /**
     * Scoped to the activity so the other post-booking steps see the same reservation and status;
     * any read before onCreate throws.
     */
    private lateinit var viewModel: PostbookingViewModel

    override fun setupViews() {
        super.setupViews()
        // Once the parking time has passed, the user cannot postpone this step.
        if (viewModel.isParkingPast()) {
            disableLaterButton()
        }
        // The tax code field is shown only when the view model requires one; autocomplete follows
        // the same condition.
        if (viewModel.isTaxCodeRequired()) {
            binding.inputTaxcode.show()
        } else {
            binding.inputTaxcode.gone()
        }
    }

    override val isPostalCodeEnabled = true

    override val isAutoCompleteEnabled get() = viewModel.isTaxCodeRequired()

    /**
     * A country is accepted only if it is ES, IT or PT and equals the country already on the
     * principal's address. For example, "IT" with a principal in "ES" returns false.
     */
    override fun isCountrySupported(country: Country): Boolean =
        (country.code == "ES" && viewModel.reservation.principal?.address?.country == "ES") ||
                (country.code == "IT" && viewModel.reservation.principal?.address?.country == "IT") ||
                (country.code == "PT" && viewModel.reservation.principal?.address?.country == "PT")

    override val phoneNumber get() = viewModel.reservation.userIdentity?.phoneNumber

    override val identity get() = viewModel.reservation.userIdentity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(PostbookingViewModel::class.java)
    }

    override fun onLaterRequested() {
        goToNextStep()
    }

    override fun submitAddress(address: Address) {
        OldAnalytics.trackEvent("driver_address_added")
        viewModel.updateAddress(address)
        // A blank tax code field leaves the stored tax code unchanged and is not tracked.
        if (binding.inputTaxcode.text.toString().isNotEmpty()) {
            OldAnalytics.trackEvent("taxnumber_added")
            viewModel.updateTaxCode(binding.inputTaxcode.text.toString())
        }

        when (val reservation = viewModel.reservation) {
            is Rent -> {
                // For a rental, a missing required tax code comes first, then shuttle and ticket
                // checks.
                if (!viewModel.hasValidTaxCode() && viewModel.isTaxCodeRequired()) {
                    findNavController().navigate(R.id.postbookingTaxcodeFragment)
                    return
                }
                if (!viewModel.areShuttlesValid() || !viewModel.areTicketsValid()) {
                    // Sets which part of the shuttle screen to open: SHUTTLE_FROM if either the
                    // ticket-from or shuttle-from check fails, otherwise SHUTTLE_TO.
                    viewModel.status = when {
                        !viewModel.isTicketFromValid() -> PostbookingViewModel.Status.SHUTTLE_FROM
                        !viewModel.isShuttleFromValid() -> PostbookingViewModel.Status.SHUTTLE_FROM
                        else -> PostbookingViewModel.Status.SHUTTLE_TO
                    }
                    findNavController().navigate(R.id.postbookingShuttleFragment)
                    return
                }
                goToNextStep()
            }
            is Carsharing -> {
                // For carsharing the order is phone number, tax code, then identity documents.
                if (!viewModel.isPhoneNumberValid()) {
                    findNavController().navigate(R.id.postbookingPhoneNumberFragment)
                    return
                }

                if (!viewModel.hasValidTaxCode() && viewModel.isTaxCodeRequired()) {
                    findNavController().navigate(R.id.postbookingTaxcodeFragment)
                    return
                }

                if (!viewModel.isLicenseValid() || !viewModel.hasValidIdCard() || !viewModel.hasPicture()) {
                    // When nothing is pending, the routing order is ID card, then selfie, then
                    // driver license.
                    if (!viewModel.isPending()) {
                        if (!viewModel.hasValidIdCard()) {
                            findNavController().navigate(R.id.postbookingIdentityFragment)
                            return
                        }
                        if (!viewModel.hasPicture()) {
                            viewModel.status = PostbookingViewModel.Status.SELFIE
                            findNavController().navigate(R.id.postbookingIdentityFragment)
                            return
                        }
                        findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                        return
                    }
                    // While pending, an invalid license is handed to the activity instead of
                    // opening a screen. The ID card and selfie are still requested after it.
                    if (!viewModel.isLicenseValid()) {
                        (activity as PostbookingActivity?)?.onLicensePending()
                        return
                    }
                    if (!viewModel.hasValidIdCard()) {
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                        return
                    }
                    // Reaching here means only the picture is missing, so the identity screen
                    // opens in selfie mode.
                    viewModel.status = PostbookingViewModel.Status.SELFIE
                    findNavController().navigate(R.id.postbookingIdentityFragment)
                    return
                }
                goToNextStep()
            }
            else -> {
                // For other reservation types, only the address itself decides whether a tax code
                // step is needed.
                if (TaxCodeHelper.taxCodeRequired(address)) {
                    findNavController().navigate(R.id.postbookingTaxcodeFragment)
                    return
                }
                (activity as PostbookingActivity?)?.goToNextStep()
            }
        }
    }

    fun goToNextStep() {
        (activity as PostbookingActivity?)?.goToNextStep()
    }
}
