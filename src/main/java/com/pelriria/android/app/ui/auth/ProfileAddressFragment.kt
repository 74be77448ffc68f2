/*
 * Specializes AddressFragment for editing a profile address, with all input taken from the hosting
 * activity's intent: an identity, an optional title and an optional Spot whose name is
 * reverse-geocoded to prefill street, postal code, city and country. On submit the address goes
 * back to the caller as a RESULT_OK result under EXTRA_RESULT_ADDRESS, and the activity finishes.
 * The geocode subscription lives in addressDisposable, which is replaced on each request and
 * disposed in onDestroyView so no response reaches a destroyed view. Postal code is always
 * required and tax code never is.
 */
package com.pelriria.android.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class ProfileAddressFragment : AddressFragment() {

    override fun onAddressSubmitted(address: Address) {
        val intent = Intent()
        // The cast picks the Parcelable overload of putExtra, and callers read the address back
        // with EXTRA_RESULT_ADDRESS.
        intent.putExtra(EXTRA_RESULT_ADDRESS, address as Parcelable)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Yields null when the extra is absent, and also when the key is present but holds no
     * parcelable.
     */
    override fun getIdentity(): UserIdentity? {
        return if (requireActivity().intent.hasExtra(ProfileAddressActivity.EXTRA_USER_IDENTITY)) {
            requireActivity().intent.getParcelableExtra(ProfileAddressActivity.EXTRA_USER_IDENTITY)
        } else {
            null
        }
    }

    override fun onNoOp() = Unit
    override fun getPhoneNumber(): String? = null
    override fun onBack() {
        requireActivity().finish()
    }

    override fun onLaterClicked() = Unit
    /**
     * These answers ignore the country, so the postal code is required for every country and the
     * tax code for none.
     */
    override fun isPostalCodeRequired(): Boolean = true
    override fun isTaxCodeRequired(): Boolean = false
    override fun isTaxCodeRequiredFor(country: Country): Boolean = false

    /**
     * super.initView runs first so that the base layout's views exist before they are relabeled;
     * view!! assumes this is only called while the view is alive.
     */
    override fun initView() {
        super.initView()
        view!!.findViewById<Button>(R.id.postbooking_next_button).setText(R.string.general_validate)

        val bundle = lifecycleActivity?.intent
        if (bundle != null) {
            // The base layout's title stays as it is unless the caller passed EXTRA_TITLE.
            val title = bundle.getStringExtra(ProfileAddressActivity.EXTRA_TITLE)
            if (title != null) {
                view!!.findViewById<TextView>(R.id.address_title).setText(title)
            }
        }

        // Do not display later button
        hideLaterButton()

        // Do not display back button
        hideBackButton()

        // If a pre-filled address is given, pre-fill the address input fields
        if (requireActivity().intent.hasExtra(ProfileAddressActivity.EXTRA_LOCATION_ADDRESS)) {
            // Only the Spot's name is used, as the geocode query; a missing spot or name leaves
            // the fields empty.
            val spot =
                requireActivity().intent.getParcelableExtra(ProfileAddressActivity.EXTRA_LOCATION_ADDRESS) as Spot?
            spot?.name?.let { addressLine ->
                addressDisposable?.dispose()
                // Results are delivered on the main thread because both handlers touch views and
                // show toasts.
                addressDisposable = geoService.reverseGeocode(addressLine)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> onAddressResponse(this, response) },
                        { throwable -> onAddressError(this, throwable) }
                    )
            }
        }
    }

    /**
     * Set in initView and cleared in onDestroyView; the GeoService is resolved through Koin on
     * first access.
     */
    private var addressDisposable: Disposable? = null
    private val geoService: GeoService by inject()

    override fun onDestroyView() {
        addressDisposable?.dispose()
        addressDisposable = null
        super.onDestroyView()
    }

    /**
     * A valid response overwrites the three text inputs and selects a country only when the
     * address has one; an invalid response leaves the inputs untouched and only shows a toast.
     */
    private fun onAddressResponse(fragment: ProfileAddressFragment, response: ReverseGeocodeResponse) {
        if (response.isAddressValid) {
            val address = Address(response.address)
            fragment.view!!.findViewById<ValidableInput>(R.id.input_address).setText(address.street)
            fragment.view!!.findViewById<ValidableInput>(R.id.input_postal_code).setText(address.postalCode)
            fragment.view!!.findViewById<ValidableInput>(R.id.input_city).setText(address.city)
            address.country?.let { countryCode ->
                fragment.selectCountryByCode(countryCode)
            }
        } else {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.profil_myInformations_address_error),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * The throwable is not inspected, so the user sees the same message as for an invalid address.
     */
    private fun onAddressError(fragment: ProfileAddressFragment, throwable: Throwable) {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.profil_myInformations_address_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        const val EXTRA_RESULT_ADDRESS: String ="extra.result.address"
    }
}
