/*
 * Base fragment for entering a postal address, ending in an Address handed to the subclass. The
 * fields can be filled from a user identity, from a stored address, or from a picked place that is
 * reverse-geocoded; when no address is stored, the country is guessed from the phone number.
 * initView wires the clicks, builds the Validator and seeds the values. Every later country change
 * goes through updateCountry, which toggles the tax code field and rebuilds the validator's list.
 * Subclasses supply the identity, the phone number and the required-field rules, and handle the
 * later and submit actions.
 */
package com.pelriria.android.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.core.extension.runIfNull
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.CountryPickerActivity
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.view.DataValidableInput
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.basic.Uniques
import com.pelriria.android.core.common.fadeOut
import com.pelriria.android.core.common.hideView
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.common.showView
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.model.AbsUserIdentity
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

abstract class AddressFragment : Fragment() {

    private val geoService: GeoService by inject()
    private val countriesRepository: CountriesRepository by inject()
    /**
     * Holds the one in-flight reverse geocode request; a new spot replaces it and destroying the
     * view disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Assigned in initView, which must run before updateCountry touches it.
     */
    private lateinit var validator: Validator

    /**
     * Each accessor calls requireView() on every read, so these only work between onViewCreated
     * and onDestroyView.
     */
    private val address_form: View get() = requireView().findViewById(R.id.address_form)
    private val back_button: FloatingActionButton get() = requireView().findViewById(R.id.back_button)
    private val btn_search_address: View get() = requireView().findViewById(R.id.btn_search_address)
    private val input_address: ValidableInput get() = requireView().findViewById(R.id.input_address)
    private val input_postal_code: ValidableInput get() = requireView().findViewById(R.id.input_postal_code)
    private val input_city: ValidableInput get() = requireView().findViewById(R.id.input_city)
    private val input_country: DataValidableInput<Country> get() = requireView().findViewById(R.id.input_country)
    private val input_taxcode: ValidableInput get() = requireView().findViewById(R.id.input_taxcode)
    private val postbooking_later_button: Button get() = requireView().findViewById(R.id.postbooking_later_button)
    private val postbooking_next_button: Button get() = requireView().findViewById(R.id.postbooking_next_button)

    /**
     * A null identity makes initView guess the country from getPhoneNumber instead.
     */
    abstract fun getIdentity(): AbsUserIdentity?
    abstract fun getPhoneNumber(): String?

    abstract fun isPostalCodeRequired(): Boolean
    abstract fun isTaxCodeRequired(): Boolean
    /**
     * Consulted on each country change; it overrides the initial visibility chosen from
     * isTaxCodeRequired.
     */
    abstract fun isTaxCodeRequiredFor(country: Country): Boolean
    abstract fun onLaterClicked()
    abstract fun onAddressSubmitted(address: Address)

    protected fun hideLaterButton() {
        postbooking_later_button.hideView()
    }

    protected open fun onBack() {
    }

    protected fun hideBackButton() {
        back_button.hide()
    }

    protected open fun initView() {
        address_form.fadeOut(gone = true)

        back_button.setOnClickListener { onBack() }
        postbooking_later_button.setOnClickListener { onLaterClicked() }
        // Submits the fields as they stand; the wrapped validator listener drives whether this
        // button is enabled.
        postbooking_next_button.setOnClickListener {
            val address = collectAddress()
            onAddressSubmitted(address)
        }

        // Opening the selector launches the country picker, whose answer returns to
        // onActivityResult under COUNTRY_REQUEST_CODE.
        input_country.setOnShowSelector({
            val intent = Intent(activity, CountryPickerActivity::class.java)
            intent.putExtra("hint", getText(R.string.general_selectCountry_hint))
            intent.putExtra("no_region", "")
            startActivityForResult(intent, COUNTRY_REQUEST_CODE)
        }, true)
        (input_country as DataValidableInput<Country>).setPrinter { it.name }

        btn_search_address.setOnClickListener {
            openSpotPicker()
        }

        if (isTaxCodeRequired()) {
            input_taxcode.showView()
        } else {
            input_taxcode.hideView()
        }

        // The tax code is validated only while visible, so the list is built from the visibility
        // just set above.
        validator = Validator(null).apply {
            setValidables(getValidables(input_taxcode.visibility == View.VISIBLE))
            setListener(wrapValidationListener(null))
        }

        // Init values
        getIdentity()?.let {
            // let yields Unit when an identity exists and null otherwise, and that value is what
            // runIfNull receives.
            fillFromIdentity(it)
        }.runIfNull {
            selectCountryByPhone(getPhoneNumber())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_address_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view accessors look up the inflated layout, so setup runs here rather than in
        // onCreateView.
        initView()
    }

    override fun onDestroyView() {
        // Disposing keeps a late geocode answer from writing into views that no longer exist.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == COUNTRY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen Country under "result"; a null parcel leaves the
                // current country unchanged.
                val country: Country? = data!!.getParcelableExtra("result")

                country?.let {
                    updateCountry(it)
                }
            }
        } else if (requestCode == SPOT_REQUEST_CODE) {
            // The result code is not checked here; if there is no data or the spot has no name, no
            // request is made.
            val spot: Spot? = data?.getParcelableExtra("result")
            spot?.name?.let {
                // An earlier request is dropped so only the latest spot's answer fills the fields.
                disposable?.dispose()
                // The spot name is the geocode query, and results are observed on the main thread
                // because the handlers touch views and show toasts.
                disposable = geoService.reverseGeocode(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onReverseGeocodeSuccess, this::onReverseGeocodeError)
            }
        }
    }

    /**
     * Example: "33612345678" becomes "+33612345678", country code 33 maps to region "FR", and "FR"
     * is looked up as a country code.
     */
    protected fun selectCountryByPhone(phone: String?) {
        if (phone != null) {
            val phoneCode = getRegionCode(phone)
            if (phoneCode != null) {
                selectCountryByCode(phoneCode)
            }
        }
    }

    protected fun selectCountryByCode(phoneCode: String) {
        // Only a non-null repository result changes the country; a code with no match leaves the
        // selection as it was.
        observe(countriesRepository.findByCode(phoneCode)) {
            if (it != null ) {
                // update country
                updateCountry(it)
            }
        }
    }

    /**
     * Text is taken untrimmed, country is the selected Country's code or null if none is chosen,
     * and the tax code field is not part of the returned Address.
     */
    private fun collectAddress(): Address {
        val address = input_address.text.toString()
        val postalCode = input_postal_code.text.toString()
        val city = input_city.text.toString()
        val country = (input_country as DataValidableInput<Country>).getInput()?.code

        return Address().apply {
            street = address
            this.postalCode = postalCode
            this.city = city
            this.country = country
        }
    }

    /**
     * Address, city and country are always checked. For example, a required postal code with a
     * hidden tax code gives four entries.
     */
    private fun getValidables(hasTaxCode: Boolean): List<Validable> {
        val validableList = listOf<Validable>(
            input_address,
            input_city,
            input_country
        ).toMutableList()

        if (isPostalCodeRequired()) {
            validableList.add(input_postal_code)
            input_postal_code.setValueMissingErrorMessage(getString(R.string.msg_field_required))
        }

        if (hasTaxCode) {
            validableList.add(input_taxcode)
        }

        return validableList.toList()
    }

    private fun getRegionCode(number: String): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()

        // parse gets no default region, so the number must carry its country calling code; a
        // missing plus is added rather than rejected.
        val internationalNumber = if (!number.startsWith("+")) "+" + number else number
        val phoneNumber: Phonenumber.PhoneNumber? = try {
            phoneUtil.parse(internationalNumber, null)
        } catch (e: NumberParseException) {
            // An unparseable number gives a null region, and then no country is preselected.
            e.printStackTrace()
            null
        }

        return if (phoneNumber == null) {
            null
        } else {
            phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        }
    }

    private fun fillFromIdentity(identity: AbsUserIdentity) {
        // A stored address fills the fields and its country code selects the country; without one,
        // the identity's phone number picks the country.
        identity.address?.let { address ->
            input_address.text = address.street
            input_postal_code.text = address.postalCode
            input_city.text = address.city

            address.country?.let {
                selectCountryByCode(it)
            }
        }.runIfNull {
            selectCountryByPhone(identity.phoneNumber)
        }

        // Only a DriverIdentity carries a tax code, so other identities leave that field as it is.
        if (identity is DriverIdentity) {
            input_taxcode.text = identity.taxCode
        }
    }

    private fun isUsCountry(country: Country): Boolean =
        country.code == "US"

    private fun openSpotPicker() {
        val intent = Intent(activity, SpotPickerActivity::class.java)
            .putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            .putExtra("title", getString(R.string.postbooking_address_title))
            .putExtra("type", SpotPickerActivity.FilterType.ADDRESS.name)
        startActivityForResult(intent, SPOT_REQUEST_CODE)
    }

    /**
     * The next button follows isValid of whichever validable is reported; initView passes null, so
     * nothing is forwarded.
     */
    private fun wrapValidationListener(pListener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onValidated(validable: Validable) {}

            override fun onValidityChanged(validable: Validable) {
                postbooking_next_button.isEnabled = validable.isValid
                pListener?.onValidityChanged(validable)
            }

            override fun onRequireValidation(validable: Validable) {
                pListener?.onRequireValidation(validable)
            }
        }
    }

    private fun onReverseGeocodeSuccess(response: ReverseGeocodeResponse) {
        // Accepted only when the geocoder marks the address valid and, if a postal code is
        // required, one is present; otherwise a toast is shown and the fields stay untouched.
        if (response.isAddressValid && !(isPostalCodeRequired() && response.address.postalCode == null)) {
            input_address.text = response.getSimpleDisplayAddress
            input_postal_code.text = response.address.postalCode
            input_city.text = response.address.locality
            // The country is applied later, through the repository lookup, after the text fields
            // are set.
            selectCountryByCode(response.address.countryCode)
        } else {
            Toast.makeText(requireContext(), getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onReverseGeocodeError(e: Throwable) {
        Toast.makeText(
            requireContext(),
            getString(R.string.profil_myInformations_address_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Sets the country, then toggles the tax code field for that country before rebuilding the
     * validator's list.
     */
    private fun updateCountry(country: Country) {
        input_country.setInput(country)

        if (isTaxCodeRequiredFor(country)) {
            input_taxcode.showView()
        } else {
            input_taxcode.hideView()
        }

        // After the list is rebuilt, onValidityChanged is called with the tax code field when it
        // is shown, or else with the country field.
        with(validator) {
            setValidables(getValidables(input_taxcode.visibility == View.VISIBLE))
            if (input_taxcode.visibility == View.VISIBLE) {
                onValidityChanged(input_taxcode)
            } else {
                onValidityChanged(input_country)
            }
        }
    }

    companion object {
        /**
         * onActivityResult compares against both values to tell a country result from a spot
         * result.
         */
        val COUNTRY_REQUEST_CODE = Uniques.nextId()
        val SPOT_REQUEST_CODE = Uniques.nextId()
    }
}
