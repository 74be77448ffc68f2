/*
 * Shows an address form (street, postal code, city, country and an optional tax code) and hands
 * the entered address to the subclass through onAddressSubmitted. Subclasses decide which fields
 * are required, whether a country needs a tax code, and what the back and later buttons do.
 * onViewCreated calls initView, which wires the buttons, builds the Validator and prefills the
 * form from the user identity or, failing that, from the phone number's region. Results from the
 * country picker and the spot picker return through onActivityResult. A picked spot is geocoded
 * through GeoService before it fills the fields, and that request is cancelled when the view is
 * destroyed.
 */
package com.pelriria.android.app.ui.user.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingAddressFragmentBinding
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.AbsUserIdentity
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

abstract class AddressFragment : Fragment() {

    /**
     * Postal-code requirement is read each time the validable list is rebuilt, not only once.
     */
    abstract fun isPostalCodeRequired(): Boolean
    /**
     * Decides tax-code visibility only at initView, before any country is known; afterwards
     * hasTaxCode for the applied country takes over.
     */
    abstract fun isTaxCodeRequired(): Boolean
    abstract fun hasTaxCode(country: Country): Boolean

    /**
     * Used only when getUserIdentity returns null, or when the user's saved address has no
     * country, to guess the country from the number.
     */
    abstract fun getPhoneNumber(): String?
    abstract fun getUserIdentity(): AbsUserIdentity?

    abstract fun onLater()
    /**
     * Receives a fresh Address built from the current field texts each time the next button is
     * tapped.
     */
    abstract fun onAddressSubmitted(address: Address)

    /**
     * Triggered by the back button; the default does nothing.
     */
    protected open fun onContinue() {}

    /**
     * Assigned in initView; applyCountry reads it, so a country must not be applied before
     * initView has run.
     */
    private lateinit var validator: Validator

    private val countriesRepository: CountriesRepository by inject()
    private val geoService: GeoService by inject()

    /**
     * Holds only the latest geocode request, so a new spot pick can cancel a pending one.
     */
    private var geocodeDisposable: Disposable? = null

    private val bindingDelegate = viewBinding(PostbookingAddressFragmentBinding::bind)
    protected val binding: PostbookingAddressFragmentBinding by bindingDelegate

    private fun isUnitedStates(country: Country): Boolean = country.code == "US"

    /**
     * The next button's enabled state mirrors isValid of the Validable that reports a validity
     * change. Validity and input events are forwarded to the optional listener, while onChanged is
     * swallowed.
     */
    private fun makeValidationListener(listener: Validable.Listener?): Validable.Listener {
        return object : Validable.Listener {
            override fun onChanged(pValidable: Validable) = Unit  // Nothing to do
            override fun onValidityChanged(pValidable: Validable) {
                binding.postbookingNextButton.isEnabled = pValidable.isValid
                listener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                listener?.onInput(pValidable)
            }
        }
    }

    /**
     * Empty fields produce empty strings rather than null; country is null when no country has
     * been chosen yet.
     */
    private fun buildAddress(): Address {
        return binding.run {
            val street = inputAddress.text.toString()
            val postalCode = inputPostalCode.text.toString()
            val city = inputCity.text.toString()
            val countryCode = (inputCountry as DataValidableInput<Country>).input?.code

            return@run Address().also {
                it.street = street
                it.postalCode = postalCode
                it.city = city
                it.country = countryCode
            }
        }
    }

    /**
     * Tax-code inclusion comes from the caller, which passes the tax-code field's current
     * visibility, so visibility must be settled first.
     */
    private fun collectValidables(withTaxCode: Boolean): List<Validable> {
        return binding.run {
            val list = mutableListOf<Validable>()
            list.add(inputAddress)
            list.add(inputCity)
            list.add(inputCountry)
            if (isPostalCodeRequired()) {
                list.add(inputPostalCode)
                // The missing-value message is set only when the postal code joins the list, so an
                // optional postal code keeps its default message.
                inputPostalCode.setValueMissingErrorMessage(getString(R.string.msg_field_required))
            }
            if (withTaxCode) list.add(inputTaxcode)
            return@run list.toList()
        }
    }

    /**
     * Parsing with a null default region requires international format, hence the added "+". For
     * example, "33612345678" becomes "+33612345678", giving country code 33 and region "FR". A
     * parse failure is logged and yields null.
     */
    private fun getRegionCodeForPhone(phone: String): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val phoneStr = if (!phone.startsWith("+")) "+$phone" else phone
        val number = try {
            phoneUtil.parse(phoneStr, null)
        } catch (e: NumberParseException) {
            Log.error(e)
            null
        } ?: return null
        return phoneUtil.getRegionCodeForCountryCode(number.countryCode)
    }

    protected fun applyPhoneCode(phone: String?) {
        if (phone != null) {
            val code = getRegionCodeForPhone(phone)
            if (code != null) {
                findCountryByCode(code)
            }
        }
    }

    /**
     * Despite the parameter name, callers pass a region or country code such as "FR". Lookups that
     * find no country are ignored.
     */
    protected fun findCountryByCode(phoneCode: String) {
        observeLiveData(countriesRepository.observeCountryByName(phoneCode)) {
            it?.let {
                applyCountry(it)
            }
        }
    }

    /**
     * A saved address takes precedence over the phone guess. The outer let yields null both when
     * there is no address and when the address has no country, so the phone fallback runs in
     * either case.
     */
    private fun handleUser(user: AbsUserIdentity?) {
        if (user != null) {
            user.address?.let {
                binding.inputAddress.setText(it.street)
                binding.inputPostalCode.setText(it.postalCode)
                binding.inputCity.setText(it.city)
                it.country?.let { country ->
                    findCountryByCode(country)
                }
            }.runIfNull {
                applyPhoneCode(user.phoneNumber)
            }
            // Only a DriverIdentity carries a tax code to prefill.
            if (user is DriverIdentity) {
                binding.inputTaxcode.setText(user.taxCode)
            }
        }
    }

    protected fun hideLaterButton() {
        binding.postbookingLaterButton.gone()
    }

    private fun startCountryPicker() {
        val intent = Intent(activity, CountryPickerActivity::class.java)
        intent.putExtra("hint", getText(R.string.general_selectCountry_hint))
        intent.putExtra("no_region", "")
        startActivityForResult(intent, getCountryPickerRequestCode())
    }

    /**
     * Visibility must change before collectValidables, which reads isVisible. Calling
     * onValidityChanged afterwards forces a recompute, so a newly shown, empty tax-code field can
     * disable the next button at once.
     */
    private fun applyCountry(country: Country) {
        binding.run {
            inputCountry.setInput(country)
            if (hasTaxCode(country)) {
                inputTaxcode.show()
            } else {
                inputTaxcode.gone()
            }
            validator.setValidables(collectValidables(inputTaxcode.isVisible))
            if (inputTaxcode.isVisible) {
                validator.onValidityChanged(inputTaxcode)
            } else {
                validator.onValidityChanged(inputCountry)
            }
        }
    }

    /**
     * The spot picker is asked for an ADDRESS-type place; its result is handled in
     * onActivityResult.
     */
    private fun startSpotPicker() {
        val intent = Intent(activity, SpotPickerActivity::class.java)
        intent.putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
        intent.putExtra("title", getString(R.string.postbooking_address_title))
        intent.putExtra("type", "ADDRESS")
        startActivityForResult(intent, getSpotPickerRequestCode())
    }

    /**
     * Order matters here. Tax-code visibility is set before the validator collects validables, and
     * the listener is attached after them. Prefilling runs last because it may reach applyCountry,
     * which needs the validator.
     */
    protected open fun initView() {
        binding.run {
            tvGDPR.run {
                addSystemWindowInsetToPadding(false, true)
                setUnderlined()
                setOnClickListener {
                    PersonalDataInformationDialog.show(childFragmentManager)
                }
            }
            backButton.setOnClickListener { onContinue() }
            postbookingLaterButton.setOnClickListener { onLater() }
            postbookingNextButton.setOnClickListener {
                onAddressSubmitted(buildAddress())
            }
            inputCountry.run {
                setOnShowSelector({ startCountryPicker() }, true)
                (this as DataValidableInput<Country>).setPrinter { country -> country.name }
            }
            btnSearchAddress.setOnClickListener { startSpotPicker() }
            if (isTaxCodeRequired()) {
                inputTaxcode.show()
            } else {
                inputTaxcode.gone()
            }
        }
        validator = Validator(null)
        validator.setValidables(collectValidables(binding.inputTaxcode.isVisible))
        validator.setValidationListener(makeValidationListener(null))

        // handleUser returns Unit, so the phone fallback runs only when there is no identity at
        // all.
        getUserIdentity()?.let {
            handleUser(it)
        }.runIfNull {
            applyPhoneCode(getPhoneNumber())
        }
    }

    /**
     * Only hides the back button; no field contents are cleared.
     */
    protected fun resetInput() {
        binding.backButton.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A country result is applied only on RESULT_OK and when the "result" extra holds a
        // Country.
        if (requestCode == getCountryPickerRequestCode()) {
            if (resultCode == Activity.RESULT_OK) {
                data!!.getParcelableExtra<Country>("result")?.let {
                    applyCountry(it)
                }
            }
        } else if (requestCode == getSpotPickerRequestCode()) {
            // Spot results are not checked against resultCode; a cancelled pick with no data gives
            // a null spot and nothing happens.
            val spot = data?.getParcelableExtra<Spot>("result")
            val placeName = spot?.name
            if (placeName != null) {
                // Cancelling the previous request keeps a slower, older geocode from overwriting a
                // newer pick.
                geocodeDisposable?.dispose()
                geocodeDisposable = geoService.geocodePlaceName(placeName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.run {
                            // A result is accepted only if it is valid and, when a postal code is
                            // required, carries one. For example, with postal codes required, a
                            // valid geocode lacking a postal code shows the error toast and leaves
                            // the fields untouched.
                            if (it.isAddressValid && (!isPostalCodeRequired() || it.address.postalCode != null)) {
                                inputAddress.setText(it.getSimpleDisplayAddress)
                                inputPostalCode.setText(it.address.postalCode)
                                inputCity.setText(it.address.locality)
                                // The country goes through the repository lookup, which also
                                // rebuilds and rechecks the validables.
                                findCountryByCode(it.address.countryCode)
                            } else {
                                Toast.makeText(requireContext(), getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }, {
                        Log.error(it)
                        Toast.makeText(requireContext(), getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Disposing before super prevents a late geocode callback from touching the binding after the
     * view is gone.
     */
    override fun onDestroyView() {
        geocodeDisposable?.dispose()
        geocodeDisposable = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Layout inflation only; the binding delegate binds to this view when first accessed.
        return inflater.inflate(R.layout.postbooking_address_fragment, container, false)
    }

    companion object {
        /**
         * Both codes are drawn once when the companion is initialised, so every instance and
         * subclass shares the same values.
         */
        private val countryPickerRequestCode: Int = Uniques.nextId()
        private val spotPickerRequestCode: Int = Uniques.nextId()

        fun getCountryPickerRequestCode(): Int {
            return countryPickerRequestCode
        }

        fun getSpotPickerRequestCode(): Int {
            return spotPickerRequestCode
        }
    }
}
