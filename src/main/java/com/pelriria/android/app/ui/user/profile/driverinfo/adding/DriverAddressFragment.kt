/*
 * Collects a driver's postal address as one step of a multi-step driver-info flow, through street,
 * postal code and city fields and a country selector. An address already held by the inherited
 * viewModel is handed to a separate address view model, whose observed output fills the inputs. A
 * place chosen in the spot picker is also sent there to be turned into an address. A Validator
 * over the inputs enables the next button on each validity change, and its input list is rebuilt
 * whenever a country is applied. Next stores the built Address and advances, while skip saves a
 * draft and exits.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentDriverinfoAddressBinding
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.AddressUIModel
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowAndImeInsetsToMargin
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.local.room.entity.Country
import org.koin.androidx.viewmodel.ext.android.viewModel

class DriverAddressFragment: AbsStepDriverInfoFragment(
    R.layout.fragment_driverinfo_address,
    R.string.postbooking_address_title,
    R.string.unicorn_adddriverinfo_address_subtitle,
) {
    private val binding by viewBinding(FragmentDriverinfoAddressBinding::bind)
    private val addressViewModel: DriverAddressViewModel by viewModel()
    /**
     * Starts with no validables; initView assigns them and applyCountry replaces them.
     */
    private val validator = Validator(null)

    /**
     * Launchers are created as fields because the Activity Result API requires registration before
     * the fragment is created.
     */
    private val countryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onCountryPicked(result)
        }

    private val spotPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onSpotPicked(result)
        }

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so the listeners, the country printer and the validator are in place before
        // any address is bound.
        initView()
        // Bind already set address
        val address = viewModel.address
        // With no stored address, the inputs stay as laid out until a spot is picked.
        if (address != null) {
            addressViewModel.bindAddress(address)
        }

        // List to view model`s output address
        observeLiveData(addressViewModel.address, ::bindAddress)
        // Any non-null failure from the address view model becomes a short toast.
        observeLiveData(addressViewModel.failureEvent, ::handleFailure)
    }

    // endregion

    // region UI

    private fun bindAddress(address: AddressUIModel?) {
        // A null emission leaves the current input text untouched.
        if (address == null) {
            return
        }
        with (binding) {
            addressInput.setText(address.address)
            postalCodeInput.setText(address.postalCode)
            cityInput.setText(address.city)
        }
        // A null country keeps the current selection, so the validator is rebuilt only when a
        // country arrives.
        address.country?.let { applyCountry(it) }
    }

    private fun buildAddress(): Address {
        // The array order fixes the mapping below: index 0 street, 1 postal code, 2 city, 3
        // country code, which is null when no country is selected.
        val value = with (binding) {
            arrayOf(
                addressInput.text.toString(),
                postalCodeInput.text.toString(),
                cityInput.text.toString(),
                (countryInput as DataValidableInput<Country>).input?.code
            )
        }
        return Address().apply {
            this.street = value[0]
            this.postalCode = value[1]
            this.city = value[2]
            this.country = value[3]
        }
    }

    /**
     * Returns address, city, country and postal code inputs, plus the tax-code input when
     * withTaxCode is true.
     */
    private fun collectValidables(withTaxCode: Boolean): List<Validable> {
        val validables = with (binding) {
            mutableListOf<Validable>(
                addressInput,
                cityInput,
                countryInput
            )
        }
        with (binding) {
            validables.add(postalCodeInput)
            // Reapplied on each rebuild, so the postal code shows the required-field message when
            // empty.
            postalCodeInput.setValueMissingErrorMessage(getString(R.string.msg_field_required))
            if (withTaxCode) {
                validables.add(taxCodeInput)
            }
        }
        // Hands the validator a read-only copy of the list.
        return validables.toList()
    }

    private fun handleFailure(failure: Failure?) {
        if (failure != null) {
            Toast.makeText(
                context,
                getString(R.string.profil_myInformations_address_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // endregion

    // region Actions


    private fun initView() {
        with (binding) {
            backButton.setOnClickListener(::onBackClick)

            gdprText.also {
                it.addSystemWindowAndImeInsetsToMargin()
                it.setUnderlined()
                it.setOnClickListener(::onPersonalDataClick)
            }

            // When stepsTitleBinding is null, no step indicator is shown.
            stepsTitleBinding?.stepIndicator?.show()
            skipButton.also {
                it.setOnClickListener(::onSkipClick)
                it.show()
            }
            nextButton.setOnClickListener(::onNextButtonClick)
            countryInput.also {
                it.setOnShowSelector(::openCountryPicker, true)
                (it as DataValidableInput<Country>).setPrinter(::countryLabel)
            }
            searchAddressButton.setOnClickListener(::onSpotPickerClick)

            // Tax-code visibility is read here and read again in applyCountry, so the validator
            // only covers that input while it is visible.
            validator.validables = collectValidables(taxCodeInput.visibility == View.VISIBLE)
            // Passing null adds no extra listener, so validation only toggles the next button.
            validator.setValidationListener(makeValidationListener(null))
        }
    }

    // Sets the specified country to its input and updates the
    // validator to match the tax-code input visibility.
    private fun applyCountry(country: Country) {
        with (binding) {
            countryInput.input = country
            validator.validables = collectValidables(taxCodeInput.visibility == View.VISIBLE)
            // After the rebuild, the validator is notified about the tax-code input when it is
            // visible and about the country input otherwise.
            if (taxCodeInput.visibility == View.VISIBLE) {
                validator.onValidityChanged(taxCodeInput)
            } else {
                validator.onValidityChanged(countryInput)
            }
        }
    }

    private fun submitAddress(address: Address) {
        // The address is stored before tracking, and the next step starts only from the dialog's
        // callback.
        viewModel.setAddress(address)
        OldAnalytics.trackEvent("driver_address_added")
        showLoyaltyEventDialog {
            viewModel.goToNextStep(requireContext())
        }
    }

    private fun openCountryPicker() {
        val intent = Intent(activity, CountryPickerActivity::class.java).apply {
            putExtra("hint", getText(R.string.general_selectCountry_hint))
            putExtra("no_region", "")
        }
        countryPickerLauncher.launch(intent)
    }

    private fun openSpotPicker() {
        val intent = Intent(activity, SpotPickerActivity::class.java).apply {
            putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            putExtra("title", getString(R.string.postbooking_address_title))
            // Together with the hint and title, this extra configures the spot picker for an
            // address search.
            putExtra("type", "ADDRESS")
        }

        spotPickerLauncher.launch(intent)
    }

    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener =
        object : Validable.Listener {
            // Plain changes are neither handled nor forwarded.
            override fun onChanged(pValidable: Validable) {}

            override fun onValidityChanged(pValidable: Validable) {
                // The button's enabled state follows whatever validity the validator reports for
                // the given validable.
                binding.nextButton.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }
        }

    private fun onSpotPicked(result: ActivityResult) {
        // The result code is not checked, and only the spot's name is sent on. The resolved
        // address returns through the address LiveData into bindAddress. Missing data, spot or
        // name does nothing.
        result.data?.getParcelableExtra<Spot?>("result")?.name?.let {
            addressViewModel.fetchAddress(it)
        }
    }

    private fun onCountryPicked(result: ActivityResult) {
        result.data.also {
            // Only RESULT_OK results are read, so a cancelled picker keeps the current country.
            if (result.resultCode == Activity.RESULT_OK) {
                it!!.getParcelableExtra<Country?>("result")?.let {
                    applyCountry(it)
                }
            }
        }
    }

    // endregion

    // region Events

    private fun onPersonalDataClick(v: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    /**
     * Used as the country input's printer, so the selector shows the country's name.
     */
    private fun countryLabel(country: Country): CharSequence {
        return country.name
    }

    private fun onSpotPickerClick(v: View) {
        openSpotPicker()
    }

    private fun onBackClick(v: View) {
        goToPreviousStep()
    }

    private fun onNextButtonClick(v: View) {
        // Builds from the current input text without validating again here, because the validation
        // listener already controls whether the button is enabled.
        submitAddress(buildAddress())
    }

    private fun onSkipClick(v: View?) {
        if (viewModel.isSubmitted()) {
            // Tracking the exit of DriverAddressFragment while Signing up
            OldAnalytics.trackEvent("signup_dismiss_driverinfo_address")
        } else {
            // Tracking the exit of DriverAddressFragment after Signing up
            OldAnalytics.trackEvent("add_later_user_address")
        }
        // The draft is saved before the exit is posted with false.
        saveDraft()
        viewModel.postExit(false)
    }

    // endregion
}
