/*
 * Collects a postal address for the current user (street, postal code, city, country and sometimes
 * a tax code) and hands it to a subclass through submitAddress. setupViews wires the buttons,
 * decides whether the tax-code field is shown, and gives the validator its list of inputs before
 * prefilling the fields from identity, or from the phone number when there is none. Selecting a
 * country, through onCountrySelected, rebuilds that list, because the tax-code field's visibility
 * depends on the country. Validation events drive the next button's enabled state, and a tap on it
 * reads the fields back into an Address.
 */
package com.pelriria.android.app.ui.user.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingAddressFragmentBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.AbsUserIdentity
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse

abstract class AbsUserAddressFragment : AbsAddressFragment() {

    protected val binding: PostbookingAddressFragmentBinding by viewBinding(PostbookingAddressFragmentBinding::bind)

    /**
     * A null identity means there is nothing to prefill, and setupViews falls back to
     * handlePhoneInput with phoneNumber.
     */
    abstract val identity: AbsUserIdentity?

    protected abstract fun onLaterRequested()
    protected abstract fun submitAddress(address: Address)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.postbooking_address_fragment, container, false)

    override fun setupViews() {
        with(binding) {
            tvGDPR.addSystemWindowInsetToMargin(insetStart = true)
            tvGDPR.setUnderlined()
            tvGDPR.setOnClickListener { onNotificationInfoClick(it) }
            backButton.setOnClickListener { onSaveClick(it) }
            postbookingLaterButton.setOnClickListener { onLaterClick(it) }
            postbookingNextButton.setOnClickListener { onSubmitClick(it) }
            inputCountry.setOnShowSelector({ launchCountryPicker() }, true)
            (inputCountry as DataValidableInput<Country>).setPrinter { it.name }
            btnSearchAddress.setOnClickListener { onNextClick(it) }

            // The tax-code field's visibility is set before createValidables so that visibility
            // decides whether the field is validated.
            if (isAutoCompleteEnabled) inputTaxcode.show() else inputTaxcode.gone()
            validator.setValidables(createValidables(inputTaxcode.isVisible))
            validator.setValidationListener(wrapValidationListener(null))

            // handleUser returns Unit, so the let result is null only when identity itself is
            // null.
            identity?.let {
                handleUser(it)
            }.runIfNull {
                handlePhoneInput(phoneNumber)
            }
        }
    }

    protected fun disableLaterButton() {
        binding.postbookingLaterButton.gone()
    }

    override fun onCountrySelected(country: Country) {
        with(binding) {
            inputCountry.setInput(country)
            // Hiding the tax-code field and rebuilding the list together keep an unseen tax-code
            // field out of validation.
            if (isCountrySupported(country)) inputTaxcode.show() else inputTaxcode.gone()
            validator.setValidables(createValidables(inputTaxcode.isVisible))

            // This sends a validity event for the most relevant input through the validator, so
            // the next button is re-evaluated against the new list.
            if (inputTaxcode.isVisible) {
                validator.onValidityChanged(inputTaxcode)
            } else {
                validator.onValidityChanged(inputCountry)
            }
        }
    }

    protected fun resetView() {
        binding.backButton.hide()
    }

    /**
     * A null response leaves every field untouched. The country is looked up from its code through
     * findCountryByCode rather than set directly.
     */
    override fun onAddressResolved(response: ReverseGeocodeResponse?) {
        response?.let {
            with(binding) {
                inputAddress.setText(it.getSimpleDisplayAddress)
                inputPostalCode.setText(it.address.postalCode)
                inputCity.setText(it.address.locality)
                findCountryByCode(it.address.countryCode)
            }
        }
    }

    /**
     * Address, city and country are always validated. Postal code is added when
     * isPostalCodeEnabled is true, and tax code when hasTaxCode is true. For example, with postal
     * code enabled and hasTaxCode false, the list has four inputs.
     */
    override fun createValidables(hasTaxCode: Boolean): List<Validable> =
        with(binding) {
            val validables = arrayOf<Validable>(inputAddress, inputCity, inputCountry).toMutableList()
            // Add post code input
            if (isPostalCodeEnabled) {
                validables.add(inputPostalCode)
                inputPostalCode.setValueMissingErrorMessage(
                    getString(R.string.msg_field_required)
                )
            }
            if (hasTaxCode) {
                validables.add(inputTaxcode)
            }
            validables.toList()
        }

    override fun wrapValidationListener(listener: Validable.Listener?): Validable.Listener = object : Validable.Listener {
        override fun onValidityChanged(pValidable: Validable) {
            // The button follows the validity of the validable reported in this event, and only
            // then is the wrapped listener told.
            binding.postbookingNextButton.isEnabled = pValidable.isValid
            listener?.onValidityChanged(pValidable)
        }

        override fun onInput(pValidable: Validable) {
            listener?.onInput(pValidable)
        }

        // Change events are not forwarded to the wrapped listener.
        override fun onChanged(pValidable: Validable) {
        }
    }

    private fun handleUser(pUser: AbsUserIdentity) {
        pUser.let {
            // A stored address prefills the fields. Without one, the phone number is passed to
            // handlePhoneInput instead, and the Unit result again means the fallback applies only
            // to a null address.
            it.address?.run {
                binding.inputAddress.setText(street)
                binding.inputPostalCode.setText(postalCode)
                binding.inputCity.setText(city)
                country?.let {
                    findCountryByCode(it)
                }
            }.runIfNull {
                handlePhoneInput(pUser.phoneNumber)
            }
            (pUser as? DriverIdentity)?.let { driverIdentity ->
                binding.inputTaxcode.setText(driverIdentity.taxCode)
            }
        }
    }

    /**
     * Field texts are taken exactly as typed. The country code is null when no country has been
     * selected.
     */
    private fun buildAddress(): Address {
        with(binding) {
            val street = inputAddress.text.toString()
            val postalCode = inputPostalCode.text.toString()
            val city = inputCity.text.toString()
            val countryCode =  (inputCountry as DataValidableInput<Country>).input?.code
            return Address().also {
                it.street = street
                it.postalCode = postalCode
                it.city = city
                it.country = countryCode
            }
        }
    }

    private fun launchCountryPicker() {
        val intent = Intent(activity, CountryPickerActivity::class.java)
        intent.putExtra("hint", getText(R.string.general_selectCountry_hint))
        intent.putExtra("no_region", "")
        countryPickerLauncher.launch(intent)
    }

    private fun onNotificationInfoClick(view: View) {
        PersonalDataInformationDialog.show(childFragmentManager)
    }

    /**
     * The back button only calls clearState here.
     */
    private fun onSaveClick(view: View) {
        clearState()
    }

    private fun onLaterClick(view: View) {
        onLaterRequested()
    }

    private fun onNextClick(view: View) {
        launchSpotPicker()
    }

    /**
     * The Address is built from whatever the fields hold at the moment of the tap.
     */
    private fun onSubmitClick(view: View) {
        submitAddress(buildAddress())
    }
}
