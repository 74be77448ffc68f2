/*
 * Adapts the shared user-address form for editing a profile address, taking its identity, an
 * optional title and an optional address to prefill from extras on the hosting activity's intent.
 * setupViews fills the street, postal code and city inputs in one of two ways: directly from an
 * Address, or, for a Spot with a name, from a geocoding lookup. That lookup's subscription is kept
 * in searchDisposable and disposed when the view is destroyed. Submitting returns the address to
 * the caller as an activity result and closes the activity, while clearState only closes it.
 * Autocomplete is off, postal code entry is on, and no phone number is supplied.
 */
package com.pelriria.android.app.ui.user.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class ProfileAddressFragment : AbsUserAddressFragment() {

    companion object {
        const val extraResultAddress = "extra.result.address"
    }

    /**
     * Read from the intent on every access, and null when the caller passed no identity extra.
     */
    override val identity: UserIdentity?
        get() = if (requireActivity().intent.hasExtra(ProfileAddressActivity.extraUserIdentity)) {
            requireActivity().intent.getParcelableExtra<UserIdentity>(ProfileAddressActivity.extraUserIdentity)
        } else {
            null
        }
    private val geoService: GeoService by inject()
    /**
     * Holds the pending geocode subscription, if any. It is replaced on each Spot prefill and
     * cleared in onDestroyView.
     */
    private var searchDisposable: Disposable? = null

    /**
     * These lazy lookups resolve once, against the view present at first access, and keep that
     * result. If first touched before the view exists, they stay null for the fragment's lifetime.
     */
    private val nextButton: Button? by lazy { view?.findViewById(R.id.postbooking_next_button) }
    private val addressTitle: TextView? by lazy { view?.findViewById(R.id.address_title) }

    override val phoneNumber: String?
        get() = null

    private val inputAddress by lazy { view?.findViewById<ValidableInput>(R.id.input_address) }
    private val inputPostalCode by lazy { view?.findViewById<ValidableInput>(R.id.input_postal_code) }
    private val inputCity by lazy { view?.findViewById<ValidableInput>(R.id.input_city) }

    /**
     * Reports no country as supported, whatever the argument.
     */
    override fun isCountrySupported(country: Country): Boolean {
        return false
    }

    override fun setupViews() {
        super.setupViews()

        nextButton?.setText(R.string.general_validate)
        // A title extra replaces the layout's title text. Without it, the layout's own text stays.
        val title = activity?.intent?.getStringExtra(ProfileAddressActivity.extraTitle)
        if (title != null) {
            addressTitle?.text = title
        }
        disableLaterButton()
        // The back button is hidden on this screen, as the later button is.
        resetView()

        // Prefill address
        if (requireActivity().intent.hasExtra(ProfileAddressActivity.extraLocationAddress)) {
            val address = requireActivity().intent.getParcelableExtra<Parcelable>(ProfileAddressActivity.extraLocationAddress)
            // Only Spot and Address extras prefill the form. Any other Parcelable type, or a null
            // extra, falls to the else branch and leaves the inputs as resetView left them.
            when (address) {
                is Spot -> {
                    // A Spot without a name triggers no lookup at all.
                    if (address.name != null) {
                        // Drops any earlier lookup so a late response from a previous setupViews
                        // cannot overwrite these fields.
                        searchDisposable?.dispose()
                        // The result is delivered on the main thread, so the callbacks can set the
                        // inputs directly.
                        searchDisposable = geoService.geocodePlaceName(address.name!!)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response: ReverseGeocodeResponse ->
                                if (response.isAddressValid) {
                                    val address = Address(response.address)
                                    inputAddress?.setText(address.street)
                                    inputPostalCode?.setText(address.postalCode)
                                    inputCity?.setText(address.city)
                                    val country = address.country
                                    if (country != null) {
                                        // The country code is passed on only when present. A null
                                        // country skips the country lookup and leaves that
                                        // selection alone.
                                        findCountryByCode(country)
                                    }
                                } else {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.profil_myInformations_address_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }, { throwable: Throwable ->
                                Log.error(throwable)
                                Toast.makeText(
                                    context,
                                    getString(R.string.profil_myInformations_address_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            })
                    }
                }
                is Address -> {
                    // An Address extra fills the same fields synchronously, with no network call.
                    inputAddress?.setText(address.street)
                    inputPostalCode?.setText(address.postalCode)
                    inputCity?.setText(address.city)
                    val country = address.country
                    if (country != null) {
                        findCountryByCode(country)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onLaterRequested() {
        // Nothing
    }

    override fun onDestroyView() {
        // Disposing before super stops a pending lookup from writing into the inputs of a view
        // that is being torn down.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun submitAddress(address: Address) {
        val intent = Intent()
        // The cast selects the Parcelable overload of putExtra, so the caller reads the result
        // under extraResultAddress as a Parcelable.
        intent.putExtra(extraResultAddress, address as Parcelable)
        // The result is set before finish so that the launching screen receives RESULT_OK together
        // with the address.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun clearState() {
        // No result is set here before finishing.
        requireActivity().finish()
    }

    override val isAutoCompleteEnabled: Boolean
        get() = false

    override val isPostalCodeEnabled: Boolean
        get() = true
}
