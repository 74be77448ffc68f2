/*
 * Collects the user's phone number during post-booking, normalizes it, and routes to whichever
 * post-booking screen the reservation still needs. On view creation it fills the region field from
 * the stored number's country calling code, or else from the system locale's country. It also
 * wires a validator that enables the next button, and for Ride reservations it starts a
 * minute-aligned refresh of a payment-limit warning on the shared handler. Both the next and skip
 * buttons call proceedToNextStep, which parses the input to E.164, saves it through the view model
 * if it changed, and navigates. A country chosen in CountryPickerActivity returns through
 * onActivityResult and resets the region and mask.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingPhoneNumberFragmentBinding
import com.pelriria.android.app.ui.utils.formatPaymentLimit
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import org.koin.android.ext.android.inject

class PostbookingPhoneNumberFragment : PostBookingFragment() {

    companion object {
        /**
         * Lives in the companion object, so every instance shares this handler; runnables posted
         * to it outlive a single view unless onDestroyView removes them.
         */
        val handler = Handler()

        fun newInstance(): PostbookingPhoneNumberFragment {
            return PostbookingPhoneNumberFragment()
        }
    }

    override fun onPostBookingReady() {
        // Nothing to do.
    }

    /**
     * Binds to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(PostbookingPhoneNumberFragmentBinding::bind)

    private val countriesRepository: CountriesRepository by inject()

    /**
     * Looks up a country by dialing code such as "+39". When the LiveData emits a non-null
     * country, it applies that country's mask to the number field and its code to the region
     * field. The observer is tied to viewLifecycleOwner, so it stops with the view.
     */
    private fun observeCountry(phoneRegionCode: String) {
        countriesRepository.observeCountry(phoneRegionCode).observe(viewLifecycleOwner, { country ->
            if (country != null) {
                binding.inputPhoneNumber.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                // The region field holds digits only, for example "+39" becomes "39"; the plus is
                // added back for display by the printer set in onViewCreated.
                binding.inputPhoneRegion.setInputAndProceed(country.phone.code.replace("+", ""))
            }
        })
    }

    /**
     * Parses with an empty default region, so the input must carry its own country code. It
     * returns the national format of the number, or null when parsing throws NumberParseException.
     */
    private fun formatNationalNumber(phoneNumber: String?): String? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneNumberUtil.format(
                phoneNumberUtil.parse(phoneNumber, ""),
                PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            )
        } catch (npe: NumberParseException) {
            null
        }
    }

    /**
     * Same parsing rule as formatNationalNumber, but returns only the calling code as text, for
     * example "33" for a French number, or null when parsing fails.
     */
    private fun extractCountryCode(phoneNumber: String?): String? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneNumberUtil.parse(phoneNumber, "").countryCode.toString()
        } catch (npe: NumberParseException) {
            null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_phone_number_fragment, container, false)
    }


    /**
     * Sends the add_user_phone event with booking_type fixed to "rent" and the current
     * reservation's status.
     */
    fun trackAddPhoneEvent() {
        // Log analytics
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_type", "rent")
        bundle.putString("booking_status", viewModel.reservation.status)
        OldAnalytics.trackEvent("add_user_phone", bundle)
    }

    /**
     * The event is tracked on every call, including calls that then stop on a bad number. With
     * skip true, parsing is bypassed and the number counts as unchanged, so nothing is saved and
     * no verification is resent.
     */
    fun proceedToNextStep(skip: Boolean = false){
        trackAddPhoneEvent()

        // True means the number matches the stored one or was skipped; only false leads to an
        // update and a resent verification.
        var validNumber = false
        var phoneNumber = ""

        if(!skip) {
            phoneNumber = try {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // Joins the region text and the number text and parses them with no default
                // region, so the joined text must carry its own country code; the result is
                // formatted as E.164.
                phoneNumberUtil.format(
                    phoneNumberUtil.parse(binding.inputPhoneRegion.text?.toString() + binding.inputPhoneNumber.text?.toString(), ""),
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            } catch (npe: Exception) {
                // Any exception lands here: the user sees a toast and the method returns before
                // any update or navigation.
                val message = getString(R.string.error_badPhone)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return
            }

            validNumber = (viewModel.reservation.userIdentity?.phoneNumber == phoneNumber)
        } else validNumber = true

        if (!validNumber) {
            viewModel.updatePhoneNumber(phoneNumber)
        }

        // For Rent, the order of these checks sets the screen order: phone verification, address,
        // ID card, driving licence, then shuttles and tickets, and finally help.
        if (viewModel.reservation is Rent) {
            if (!viewModel.isPhoneVerified()) {
                // Resend the verification.
                if (!validNumber) {
                    viewModel.resendVerificationAsync()
                }
                // Verification is always the next screen here, but the code is resent only when
                // the number changed.
                findNavController().navigate(R.id.postbookingPhoneNumberVerificationFragment)
            } else if(!viewModel.isAddressComplete()) {
                findNavController().navigate(R.id.postbookingAddressFragment)
            } else if(!viewModel.hasValidIdCard()) {
                findNavController().navigate(R.id.postbookingIdentityFragment)
            } else if(!viewModel.isIdCardValid()) {
                findNavController().navigate(R.id.postbookingDriverLicenseFragment)
            } else if(!viewModel.areShuttlesValid() || !viewModel.areTicketsValid()) {
                // If both the outbound ticket and the outbound shuttle are valid, the remaining
                // gap must be on the return leg, so SHUTTLE_TO is used; otherwise the form starts
                // at SHUTTLE_FROM.
                val status =
                    if(viewModel.isTicketFromValid && viewModel.isShuttleFromValid)
                        PostbookingViewModel.Status.SHUTTLE_TO
                    else
                        PostbookingViewModel.Status.SHUTTLE_FROM
                viewModel.setStatus(status)
                findNavController().navigate(R.id.postbookingShuttleFragment)
            } else {
                showHelp()
            }
        } else if (viewModel.reservation is Carsharing) {
            // For Carsharing, the tax code comes first, but only when it is required and still
            // missing.
            if(!viewModel.hasValidTaxCode() && viewModel.isTaxCodeRequired()) {
                findNavController().navigate(R.id.postbookingTaxcodeFragment)
            } else if(!viewModel.isLicenseValid() || !viewModel.hasValidIdCard() || !viewModel.hasPicture()) {
                // A pending reservation checks the licence before the ID card and the selfie;
                // otherwise the order is ID card, selfie, then licence.
                if (viewModel.isPending) {
                    if (!viewModel.isLicenseValid()) {
                        findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                    } else if(!viewModel.hasValidIdCard()) {
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                    } else {
                        // The selfie step reuses the identity screen, so the status must be set
                        // before navigating.
                        viewModel.setStatus(PostbookingViewModel.Status.SELFIE)
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                    }
                } else {
                    if(!viewModel.hasValidIdCard()) {
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                    } else if(!viewModel.hasPicture()) {
                        viewModel.setStatus(PostbookingViewModel.Status.SELFIE)
                        findNavController().navigate(R.id.postbookingIdentityFragment)
                    } else {
                        findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                    }
                }
            } else {
                showHelp()
            }
        } else {
            // Other reservation types need only phone verification before help.
            if (!viewModel.isPhoneVerified()) {
                // Resend the verification.
                if (!validNumber) {
                    viewModel.resendVerificationAsync()
                }
                findNavController().navigate(R.id.postbookingPhoneNumberVerificationFragment)
            } else {
                showHelp()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the country picker's own request id with RESULT_OK is handled, so a cancelled pick
        // leaves both fields as they were.
        if (requestCode == PostbookingPhoneNumberFragmentKt.getUniqueId() && resultCode == Activity.RESULT_OK) {
            // Country
            val (_, _, phone, code) = intent!!.getParcelableExtra<Country>("result")!!
            binding.inputPhoneRegion.setInput(phone.code.replace("+", ""))
            binding.inputPhoneNumber.setPhoneRegionCodeAndMask(code, phone.mask)
            // Writes the current text back so that it is run through the newly set mask.
            binding.inputPhoneNumber.setText(binding.inputPhoneNumber.text?.toString())
        }
    }

    override fun onResume() {
        (activity as? PostbookingActivity)?.showLoadingText()
        super.onResume()
    }

    private lateinit var mValidator: Validator

    private var validityRunnable: Runnable? = null

    override fun onDestroyView() {
        // Removes the pending refresh from the shared handler so that it cannot reach the binding
        // after the view is gone.
        validityRunnable?.let { handler.removeCallbacks(it) }
        validityRunnable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputPhoneRegion.setOnShowSelector {
            val intent = Intent(context, CountryPickerActivity::class.java)
            intent.putExtra("hint", getText(R.string.title_country))
            // The picker's result comes back in onActivityResult under this same request id.
            startActivityForResult(intent, PostbookingPhoneNumberFragmentKt.getUniqueId())
        }
        binding.inputPhoneRegion.setPrinter { pRegionCode -> "+$pRegionCode" }
        // The validator watches both fields, and its listener toggles the next button.
        mValidator = Validator(null)
        // Attaches validable views.
        mValidator.setValidables(listOf(binding.inputPhoneNumber as Validable, binding.inputPhoneRegion as Validable))
        mValidator.setValidationListener(makeValidationListener(null))
        if (viewModel.reservation is Ride) {
            with(binding) {
                validityWarning.show()
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        validityWarning.text = (viewModel.reservation as Ride).formatPaymentLimit(context!!, R.string.transfer_booking_pay_limit)
                        // Waits until the next full minute, for example with currentTimeMillis %
                        // 60000 = 15000 the delay is 45000 ms, so the text changes on minute
                        // boundaries.
                        handler.postDelayed(this, 60 * 1000 - System.currentTimeMillis() % (60 * 1000))
                    }
                }
                validityRunnable = runnable
                // The first run is immediate, so the warning has text as soon as it is shown.
                handler.post(runnable)
            }
        }

        binding.tvGDPR.addSystemWindowInsetToMargin(insetStart = true)
        binding.tvGDPR.setUnderlined()
        binding.tvGDPR.setOnClickListener { PersonalDataInformationDialog.show(childFragmentManager) }
        binding.postbookingNextButton.setOnClickListener { proceedToNextStep() }

        binding.skipButton.addSystemWindowInsetToMargin(insetEnd = true)
        binding.skipButton.setOnClickListener { proceedToNextStep(true) }
        // A stored number that parses prefills the region, mask and national number; otherwise the
        // system locale picks the country.
        val countryCode = extractCountryCode(viewModel.reservation.userIdentity?.phoneNumber)
        if(countryCode != null) {
            binding.inputPhoneRegion.setInput(countryCode)
            // The plus sign is added because observeCountry looks up countries by full dialing
            // code.
            observeCountry("+$countryCode")
            binding.inputPhoneNumber.setText(formatNationalNumber(viewModel.reservation.userIdentity?.phoneNumber))
        } else {
            // Takes the country of the device's first system locale, not the app's locale.
            val country_code = Resources.getSystem().configuration.locales[0].country
            val countryModel: LiveData<Country> = countriesRepository.observeCountryByName(country_code)
            countryModel.observe(viewLifecycleOwner, { country ->
                if (country != null) {
                    binding.inputPhoneNumber.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                    binding.inputPhoneRegion.setInputAndProceed(country.phone.code.replace("+", ""))
                }
            })
        }
    }

    /**
     * Wraps an optional listener: validity changes enable or disable the next button before being
     * forwarded, input events are forwarded, and change events are ignored.
     */
    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onChanged(pValidable: Validable) {}
            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }

            override fun onValidityChanged(pValidable: Validable) {
                binding.postbookingNextButton.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }
        }
    }
}
