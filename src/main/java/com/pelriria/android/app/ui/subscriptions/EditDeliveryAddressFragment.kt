/*
 * Lets the user edit the first name, last name and delivery address of the subscription selected
 * in the shared SubscriptionViewModel, then passes the edited subscription back to that view
 * model. The address is set either directly from the picker activity's result or, when the picker
 * returns a spot, from geocoding that spot's name through GeoService. A Validator watches all
 * three inputs, and its listener turns the validate button on or off as validity changes. Views
 * are looked up by id on each access, so they may only be used between onViewCreated and
 * onDestroyView.
 */
package com.pelriria.android.app.ui.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.app.ui.auth.ProfileActivity
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.view.DataValidableInput
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.core.common.toDisplayString
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.view.home.HomeLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditDeliveryAddressFragment : Fragment() {
	companion object {
		fun newInstance() = EditDeliveryAddressFragment()
	}

	/**
	 * Koin scopes this view model to the host activity, so selectedSubscription must have been set
	 * on an earlier screen; if it is null, the fields start blank and saveSubscription does
	 * nothing.
	 */
	private val viewModel: SubscriptionViewModel by sharedViewModel()
	private val geoService: GeoService by inject()
	val args by navArgs<EditDeliveryAddressFragmentArgs>()
	var subscription: Subscription? = null
	private lateinit var validator: Validator

	/**
	 * Holds the one pending geocode request. It is replaced on each new pick and disposed with the
	 * view, so a late response cannot write into a destroyed view.
	 */
	private var geocodeDisposable: Disposable? = null

	/**
	 * Each getter calls findViewById on requireView() every time, and requireView() throws once
	 * there is no view.
	 */
	private val layout_home: HomeLayout get() = requireView().findViewById(R.id.layout_home)
	private val signup_input_firstname: ValidableInput get() = requireView().findViewById(R.id.signup_input_firstname)
	private val signup_input_lastname: ValidableInput get() = requireView().findViewById(R.id.signup_input_lastname)
	private val signup_input_address: DataValidableInput<Address> get() = requireView().findViewById(R.id.signup_input_address)
	private val button_validate: Button get() = requireView().findViewById(R.id.button_validate)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This is the same object the view model holds, so saveSubscription edits the shared
		// instance in place.
		subscription = viewModel.selectedSubscription
		layout_home
			.setOnFloatingBackButtonListener { navigateBack(it) }

		// Validator.
		validator = Validator(null)
		validator.validables = listOf(
			signup_input_firstname,
			signup_input_lastname,
			signup_input_address
		)
		// A null argument chains no outer listener, so the only effect is switching the validate
		// button.
		validator.listener = makeValidationListener(null)

		// If the subscription or its identity is missing, the safe-call chain assigns null and the
		// field stays empty.
		signup_input_firstname.text = subscription?.userIdentityValue?.firstName
		signup_input_lastname.text = subscription?.userIdentityValue?.lastName

		// Set address input properties.
		signup_input_address.setOnShowSelector({ showAddressSelector() }, true)
		val addressInput = signup_input_address as DataValidableInput<Address>
		addressInput.setPrinter { formatAddress(it) }

		// Only an address that passes isCompleteWithPostalCode is prefilled; otherwise the address
		// input stays empty until a pick.
		if (Address.isCompleteWithPostalCode(subscription?.userIdentityValue?.address)) {
			addressInput.input = subscription?.userIdentityValue?.address
		}

		// validateButton
		button_validate.setOnClickListener { onValidateClicked(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
		= inflater.inflate(R.layout.fragment_sub_delivery_edit_address, container, false)

	override fun onDestroyView() {
		// Disposal happens before super so no geocode callback arrives after the view is torn
		// down.
		geocodeDisposable?.dispose()
		geocodeDisposable = null
		super.onDestroyView()
	}

	@Suppress("UNUSED_PARAMETER")
	private fun navigateBack(view: View) {
		findNavController().G()
	}

	private fun showAddressSelector() {
		startAddressPicker()
	}

	private fun formatAddress(obj: Address): CharSequence {
		return obj.toDisplayString()
	}

	private fun onValidateClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		saveSubscription()
	}

	private fun startAddressPicker() {
		val intent = Intent(lifecycleActivity, SpotPickerActivity::class.java)
		intent.putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
		intent.putExtra("title", getString(R.string.unicorn_cmc_subscription_add_address_title))
		intent.putExtra("type", SpotPickerActivity.FilterType.ADDRESS.name)
		intent.putExtra("is_user_address", true)
		// The request code is ProfileActivity's constant, and onActivityResult matches on it.
		startActivityForResult(intent, ProfileActivity.addressRequestCode)
	}

	/**
	 * resultCode is never checked. A result marked as manual carries an Address under "result",
	 * which is set directly. Any other result is read as a Spot whose name is geocoded. Null data
	 * matches neither case and changes nothing.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == ProfileActivity.addressRequestCode) {
			if (data?.getBooleanExtra("is_manual_address", false) == true) {
				val address = data?.getParcelableExtra<Address>("result")
				if (address != null) {
					(signup_input_address as DataValidableInput<Address>).input = address
				}
			} else {
				val spot = data?.getParcelableExtra<Spot>("result")
				val address = spot?.name

				if (spot != null) {
					if (address != null) {
						// The earlier request is dropped so only the latest pick's response fills
						// the input.
						geocodeDisposable?.dispose()
						geocodeDisposable = geoService.geocode(address)
							.H0(AndroidSchedulers.mainThread())
							.subscribe(
								{ handleGeocodeResponse(it) },
								{ handleGeocodeError(it) }
							)
					}
				}
			}
		}
	}

	private fun handleGeocodeResponse(response: ReverseGeocodeResponse) {
		// Both checks must pass, in line with the postal-code rule used for prefilling. For
		// example, a valid response without a postal code shows the error toast and keeps the
		// previous address.
		if (response.isAddressValid && response.address.postalCode != null) {
			(signup_input_address as DataValidableInput<Address>).input = Address(response.address)
		} else {
			Toast.makeText(lifecycleActivity, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
		}
	}

	@Suppress("UNUSED_PARAMETER")
	private fun handleGeocodeError(e: Throwable) {
		Toast.makeText(lifecycleActivity, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
	}

	/**
	 * The button follows isValid of whichever Validable reports the change, then the event is
	 * passed on to the optional outer listener.
	 */
	private fun makeValidationListener(listener: Validable.Listener?) = object: Validable.Listener {
		override fun onValidityChanged(validable: Validable) {
			button_validate.isEnabled = validable.isValid
			listener?.onValidityChanged(validable)
		}

		override fun onValidated(validable: Validable) {
		}

		override fun onRequireValidation(validable: Validable) {
			listener?.onRequireValidation(validable)
		}
	}

	fun saveSubscription() {
		val activity = lifecycleActivity ?: return
		// Returns without saving when detached or when no subscription is selected.
		val subscription = subscription ?: return

		// If userIdentityValue is null, all three assignments are skipped, yet updateSubscription
		// is still called. The address may be null if none was ever picked.
		subscription.userIdentityValue?.address = (signup_input_address as DataValidableInput<Address>).input
		subscription.userIdentityValue?.firstName = signup_input_firstname.text.toString()
		subscription.userIdentityValue?.lastName = signup_input_lastname.text.toString()

		viewModel.updateSubscription(activity, subscription)
	}
}
