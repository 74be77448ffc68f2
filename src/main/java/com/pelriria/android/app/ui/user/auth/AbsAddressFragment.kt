package com.pelriria.android.app.ui.user.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * Base class for fragments that display an address form with country selection,
 * phone number parsing, and address lookup via geo service.
 */
abstract class AbsAddressFragment : Fragment() {

    private val geoService: GeoService by inject()
    private val countriesRepository: CountriesRepository by inject()

    protected val validator = Validator(null)

    /**
     * Holds only the latest address lookup so it can be cancelled when a new one starts.
     */
    private var addressDisposable: Disposable? = null

    // Country picker launcher
    protected val countryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                data!!.getParcelableExtra<Country>("result")?.let { country ->
                    onCountrySelected(country)
                }
            }
        }

    // Spot picker launcher
    private val spotPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val spot = result.data?.getParcelableExtra<Spot>("result")
            // Only the spot's name is used and is geocoded again. A cancelled picker or a spot
            // without a name does nothing.
            spot?.name?.let { name -> fetchAddress(name) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so subclasses can rely on the view already existing.
        setupViews()
    }

    override fun onDestroyView() {
        addressDisposable?.dispose()
        addressDisposable = null
        super.onDestroyView()
    }

    // ---- Hooks implemented by subclasses ----

    /** Called from onViewCreated once the view exists. */
    protected abstract fun setupViews()

    /** Called when a country is selected from the picker or found from a phone number. */
    protected abstract fun onCountrySelected(country: Country)

    /** Called with the valid address resolved from the spot picker. */
    protected abstract fun onAddressResolved(address: ReverseGeocodeResponse?)

    /** Build the list of validables for the address form. */
    protected abstract fun createValidables(hasTaxCode: Boolean): List<Validable>

    /** Get the current phone number string. */
    protected abstract val phoneNumber: String?

    protected abstract val isAutoCompleteEnabled: Boolean

    /** Whether a resolved address with a postal code is passed to [onAddressResolved]. */
    protected abstract val isPostalCodeEnabled: Boolean

    protected abstract fun isCountrySupported(country: Country): Boolean

    /** Hook for subclasses; does nothing by default. */
    protected open fun clearState() {}

    protected abstract fun wrapValidationListener(listener: Validable.Listener?): Validable.Listener

    // ---- Phone number parsing ----

    /**
     * Attempt to find a country from a phone number's international code.
     * If found, calls [onCountrySelected].
     */
    protected fun handlePhoneInput(phoneNumber: String?) {
        // An empty string still reaches the parser as "+", which fails and returns null, so
        // nothing is selected.
        phoneNumber ?: return
        val formattedText = normalizePhoneNumber(phoneNumber) ?: return
        findCountryByCode(formattedText)
    }

    /**
     * Find the country for the given region code and select it.
     */
    protected fun findCountryByCode(phoneCode: String) {
        // The region code string is what gets passed to this lookup. A null result leaves the
        // current country unchanged.
        observeLiveData(countriesRepository.observeCountryByName(phoneCode)) { country ->
            country?.let { onCountrySelected(it) }
        }
    }

    /** Returns the region code of the phone number's country calling code, or null if it can't be parsed. */
    private fun normalizePhoneNumber(str: String): String? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var numberToParse = str
        // libphonenumber cannot parse a number that lacks a leading "+" when no default region is
        // given, so the prefix is forced. For example, "33612345678" becomes "+33612345678", whose
        // country code 33 maps to "FR".
        if (!numberToParse.startsWith("+")) {
            numberToParse = "+$numberToParse"
        }
        return try {
            val phoneNumber = phoneUtil.parse(numberToParse, null)
            // Calling codes shared by several regions yield their main region; for example, 1
            // gives "US". An unknown code gives "ZZ" rather than null.
            phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        } catch (e: NumberParseException) {
            Log.error(e)
            null
        }
    }

    // ---- Geo address lookup ----

    protected fun isUsCountry(country: Country): Boolean = country.code == "US"

    protected fun fetchAddress(name: String) {
        // Cancels any lookup still in flight so a slower, older response cannot override the
        // newest spot.
        addressDisposable?.dispose()
        addressDisposable = geoService.geocodePlaceName(name).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.isAddressValid) {
                    // A valid address is dropped without any message when postal codes are
                    // disabled or the response has none. Only invalid addresses and errors show
                    // the toast.
                    if (isPostalCodeEnabled && response.address.postalCode != null) {
                        onAddressResolved(response)
                    }
                } else {
                    Toast.makeText(context, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
                }
            },
            { error ->
                Log.error(error)
                Toast.makeText(context, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
            }
        )
    }

    protected fun launchSpotPicker() {
        // The result returns through spotPickerLauncher, which reads the "result" extra.
        val config = Intent(activity, SpotPickerActivity::class.java).apply {
            putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            putExtra("title", getString(R.string.postbooking_address_title))
            putExtra("type", "ADDRESS")
        }
        spotPickerLauncher.launch(config)
    }
}
