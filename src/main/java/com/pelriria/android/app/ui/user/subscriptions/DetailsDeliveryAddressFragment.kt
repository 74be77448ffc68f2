/*
 * Provides a form for entering or correcting a delivery address and returns the collected address
 * to the previous screen as a fragment result. It is filled in one of three ways: directly from a
 * DeliveryAddress argument, from a Spot argument whose name is passed to fetchAddress, or from a
 * reverse-geocode response that arrives in onAddressResolved. setupViews gives the validator the
 * list of required inputs and a listener that enables or disables the save button. Choosing a
 * country rebuilds that list. Tapping save reads the fields and posts them under
 * requestKey/resultKey, which EditDeliveryAddressFragment listens for.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DeliveryAddressFragmentBinding
import com.pelriria.android.app.ui.user.auth.AbsAddressFragment
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.domain.model.DeliveryAddress
import com.pelriria.android.core.domain.model.toDeliveryAddress
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse

@StabilityInferred(parameters = 0)
class DetailsDeliveryAddressFragment : AbsAddressFragment() {
    /**
     * Binds lazily to the view inflated in onCreateView, so it must only be read while that view
     * exists.
     */
    private val binding by viewBinding { DeliveryAddressFragmentBinding.bind(it) }

    private fun populateFields(address: DeliveryAddress) {
        val street = address.street

        // Long streets are split at the last space of the first 35 characters into two lines
        if (street != null && street.length > 35) {
            val maxLengthStreetLevel1 = 35
            val actualStreet = street.substring(0, maxLengthStreetLevel1)
            // lastIndexOf returns -1 when there is no space; the street is then cut at 35 characters.
            val lastSpace = actualStreet.lastIndexOf(" ")
            val positionLastSpace = if (lastSpace < 0) maxLengthStreetLevel1 else lastSpace
            val splitSkip = if (lastSpace < 0) 0 else 1
            val streetLevel1 = street.substring(0, positionLastSpace)
            binding.inputAddress.setText(streetLevel1)
            if (positionLastSpace + splitSkip <= street.lastIndex) {
                // splitSkip skips the split space, so it ends up on neither line.
                val streetLevel2 = street.substring(positionLastSpace + splitSkip, street.length)
                binding.inputAddress2.setText(streetLevel2)
            }
        } else {
            // Short or null streets go whole into the first line, and inputAddress2 keeps whatever
            // it already held.
            binding.inputAddress.setText(street)
        }
        binding.inputPostalCode.setText(address.postalCode)
        binding.inputCity.setText(address.city)
        // A null country code leaves the country input unchanged; otherwise the lookup is left to
        // findCountryByCode.
        address.country?.let { findCountryByCode(it) }
    }

    private fun collectAddress(): DeliveryAddress {
        with(binding) {
            // Empty fields give empty strings, not null. Only the country can be null, when
            // nothing has been picked.
            val streetLevel1 = inputAddress.text.toString()
            val streetLevel2 = inputAddress2.text.toString()
            val city = inputCity.text.toString()
            val postalCode = inputPostalCode.text.toString()
            val countryCode = (inputCountry as DataValidableInput<Country>).input?.code

            return DeliveryAddress(
                streetLevel1,
                streetLevel2,
                city,
                postalCode,
                countryCode
            )
        }
    }

    /**
     * The result is set before tryNavigateUp() so it is posted under requestKey/resultKey before this
     * screen closes.
     */
    private fun publishResult(address: DeliveryAddress) {
        setFragmentResult(
            requestKey,
            bundleOf(
                resultKey to address
            )
        )
        tryNavigateUp()
    }

    override val phoneNumber: String? get() {
        return null
    }

    override val isAutoCompleteEnabled: Boolean get() {
        return false
    }

    /**
     * Returning false means onCountrySelected always hides the tax-code input on this screen, so
     * createValidables never receives true here.
     */
    override fun isCountrySupported(country: Country): Boolean {
        return false
    }

    override val isPostalCodeEnabled: Boolean get() {
        return true
    }

    /**
     * The postal code is always included, because isPostalCodeEnabled is true, and it gets
     * the "field required" message.
     */
    override fun createValidables(hasTaxCode: Boolean): List<Validable> {
        // inputAddress2 is never added, so the second street line stays optional.
        return mutableListOf<Validable>(
            binding.inputAddress,
            binding.inputCity,
            binding.inputCountry
        ).apply {
            if (isPostalCodeEnabled) {
                add(binding.inputPostalCode)
                binding.inputPostalCode.setValueMissingErrorMessage(getString(R.string.msg_field_required))
            }
            if (hasTaxCode) {
                add(binding.inputTaxcode)
            }
        }.toList()
    }

    /**
     * The save button follows the validity of the Validable passed to each callback. The outer
     * listener is optional; setupViews passes null.
     */
    override fun wrapValidationListener(pListener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            /**
             * Plain content changes are ignored; only validity and input events are acted on or
             * forwarded.
             */
            override fun onChanged(pValidable: Validable) = Unit

            override fun onValidityChanged(pValidable: Validable) {
                binding.validateButton.isEnabled = pValidable.isValid
                pListener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                pListener?.onInput(pValidable)
            }
        }
    }

    /**
     * The validables and the listener are set up before the argument is read, so they already
     * exist when the fields get filled.
     */
    override fun setupViews() {
        with(binding) {
            with(tvGDPR) {
                addSystemWindowInsetToMargin(insetStart = true)
                setUnderlined()
                setOnClickListener {
                    PersonalDataInformationDialog.show(childFragmentManager)
                }
            }
            fabBack.setOnClickListener { goBack() }
            validateButton.setOnClickListener {
                publishResult(collectAddress())
            }
            inputCountry.setOnShowSelector({ openCountryPicker() }, true)
            (inputCountry as DataValidableInput<Country>).setPrinter { country -> country.name }
            // isAutoCompleteEnabled is false here, so the tax-code input is hidden and hasTaxCode
            // below evaluates to false.
            if (isAutoCompleteEnabled) {
                inputTaxcode.show()
            } else {
                inputTaxcode.gone()
            }
            validator.setValidables(
                createValidables(binding.inputTaxcode.visibility == View.VISIBLE)
            )
            validator.setValidationListener(wrapValidationListener(null))

            // A null argument, a Spot with no name, or any other Parcelable type leaves the form
            // empty.
            when (val extra = arguments?.getParcelable<Parcelable>("extra.location.address")) {
                is Spot -> extra.name?.let { fetchAddress(it) }
                is DeliveryAddress -> populateFields(extra)
            }
        }
    }

    /**
     * countryPickerLauncher is inherited from AbsAddressFragment.
     */
    private fun openCountryPicker() {
        val intent = Intent(activity, CountryPickerActivity::class.java).also {
            it.putExtra("hint", getText(R.string.general_selectCountry_hint))
            it.putExtra("no_region", "")
        }

        countryPickerLauncher.launch(intent)
    }

    override fun onCountrySelected(country: Country) {
        with(binding) {
            // The validables are rebuilt after the input is set, because the tax-code visibility
            // may have changed and decides whether that field is validated.
            inputCountry.input = country
            if (isCountrySupported(country)) {
                inputTaxcode.show()
            } else {
                inputTaxcode.gone()
            }
            validator.setValidables(
                this@DetailsDeliveryAddressFragment.createValidables(
                    binding.inputTaxcode.visibility == View.VISIBLE
                )
            )
            // The validator is notified for the field that now decides validity, so the save
            // button reflects the new country without waiting for further typing.
            if (binding.inputTaxcode.visibility == View.VISIBLE) {
                validator.onValidityChanged(binding.inputTaxcode)
            } else {
                validator.onValidityChanged(binding.inputCountry)
            }
        }
    }

    override fun onAddressResolved(response: ReverseGeocodeResponse?) {
        // A null response is ignored and the fields keep their current text.
        if (response != null) {
            populateFields(response.address.toDeliveryAddress())
        }
    }

    private fun goBack() {
        // Leaving through back does not call publishResult, so no address is posted.
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.delivery_address_fragment, container, false)
    }
}
