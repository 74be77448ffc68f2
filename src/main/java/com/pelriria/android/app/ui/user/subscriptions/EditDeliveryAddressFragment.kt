/*
 * Edits the subscriber's name and delivery address for the subscription selected in the shared
 * SubscriptionViewModel, then starts payment with the edited identity. The address field opens
 * SpotPickerActivity. The picked place is geocoded through GeoService, and the result is either
 * set directly on the field or handed to DetailsDeliveryAddressFragment for manual completion.
 * That fragment returns a DeliveryAddress as a fragment result, which the listener registered in
 * onCreate places in the address field. A Validator over the name and address inputs enables the
 * save button.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.designsystem.view.text.validable.DataValidableInput
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentSubDeliveryEditAddressBinding
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.domain.model.DeliveryAddress
import com.pelriria.android.core.domain.model.UserInfo
import com.pelriria.android.core.domain.model.formatAddress
import com.pelriria.android.core.domain.model.isComplete
import com.pelriria.android.core.domain.model.toDeliveryAddress
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * DetailsDeliveryAddressFragment posts its result under these keys. onCreate below repeats the
 * same values as string literals, so a change here must be made there too.
 */
const val requestKey = "request.key.detailsDeliveryAddress"
const val resultKey = "result.key.detailsDeliveryAddress"

class EditDeliveryAddressFragment :
    Fragment(R.layout.fragment_sub_delivery_edit_address) {

    private val binding: FragmentSubDeliveryEditAddressBinding by viewBinding(FragmentSubDeliveryEditAddressBinding::bind)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so selectedSubscription is whatever
     * another screen of that activity selected.
     */
    private val viewModel: SubscriptionViewModel by sharedViewModel()

    private val geoService: GeoService by inject()
    /**
     * Created once per fragment instance and kept across view recreation; each onViewCreated
     * replaces its validables and listener.
     */
    private val validator = Validator(null)

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val spotPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        // handle intent result
        onPlaceSearchResult(activityResult.resultCode, activityResult.data)
    }

    /**
     * Holds the running geocode request, so a newer search or the view's destruction can cancel it
     * before its callback touches the binding or navigates.
     */
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Fragment Result API delivers to this listener only once the fragment is at least
        // STARTED, by which point the view and binding exist.
        setFragmentResultListener("request.key.detailsDeliveryAddress") { _, bundle ->
            bundle.getParcelable<DeliveryAddress>("result.key.detailsDeliveryAddress")?.let {
                setAddressInput(binding, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A null subscription or identity leaves the name fields empty and selects no address.
            this@EditDeliveryAddressFragment.initViews(
                binding = this,
                userInfo = viewModel.selectedSubscription?.userIdentity,
            )
        }
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    private fun initViews(binding: FragmentSubDeliveryEditAddressBinding, userInfo: UserInfo?) {
        with(binding) {
            gdprText.setUnderlined()
            gdprText.addSystemWindowInsetToMargin(insetStart = true)
            gdprText.setOnClickListener {
                PersonalDataInformationDialog.show(childFragmentManager)
            }
            fabBack.setOnClickListener {
                this@EditDeliveryAddressFragment
                    .activity
                    ?.onBackPressed()
            }

            // addressInfoInput is not validated, so the extra delivery info stays optional.
            validator.setValidables(
                listOf(
                    firstNameInput,
                    lastNameInput,
                    addressInput,
                )
            )
            validator.setValidationListener(makeValidationListener(null))
            firstNameInput.setText(userInfo?.firstName)
            lastNameInput.setText(userInfo?.lastName)
            addressInput.setOnShowSelector({
                launchSpotPicker()
            }, true)
            // This unchecked cast relies on the layout declaring addressInput as a
            // DataValidableInput of DeliveryAddress. The same cast is repeated in saveAddress and
            // setAddressInput.
            val addressInput = binding.addressInput as DataValidableInput<DeliveryAddress>
            addressInput.setPrinter { address -> address.formatAddress() }
            // Only an address for which isComplete returns true is preselected; otherwise the
            // field starts empty.
            if (userInfo?.deliveryAddress?.isComplete() == true) {
                addressInput.setInput(userInfo.deliveryAddress)
            }

            validateButton.setOnClickListener { saveAddress(binding) }
        }
    }

    /**
     * With no argument, null is stored under "extra.location.address", and the details form opens
     * empty.
     */
    private fun navigateToDetails(result: Parcelable? = null) {
        navigate(
            R.id.action_editDeliveryAddressFragment_to_detailsDeliveryAddressFragment,
            bundleOf("extra.location.address" to result),
        )
    }

    private fun onPlaceSearchResult(resultCode: Int, data: Intent?) {
        // Result code 3 from the spot picker opens the details form without an address
        if (resultCode == 3) {
            navigateToDetails()
            return
        }
        // A missing intent, Spot or name ends here silently, with no navigation.
        val location = data?.getParcelableExtra<Spot>("result")?.name ?: return
        // Any earlier geocode is cancelled, so only the latest picked place can update the field.
        searchDisposable?.dispose()
        // Results are observed on the main thread because they update views and navigate.
        searchDisposable = geoService.geocodePlaceName(location)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isAddressValid && response.address.postalCode != null) {
                    // Example: a 20-character street is set directly on the field, while a
                    // 40-character street opens the details form, which splits it over two lines.
                    val deliveryAddress = response.address.toDeliveryAddress()
                    val street = deliveryAddress.street
                    // A missing street or one longer than 35 characters is edited in the details form
                    if (street == null || street.length > 35) {
                        navigateToDetails(deliveryAddress)
                    } else {
                        setAddressInput(binding, deliveryAddress)
                    }
                } else {
                    // An invalid result or a missing postal code opens the details form empty for
                    // manual entry.
                    navigateToDetails()
                }
            }, {
                // A geocoding error also falls back to the empty details form.
                navigateToDetails()
            })
    }

    private fun launchSpotPicker() {
        val intent = Intent(activity, SpotPickerActivity::class.java)
        intent.putExtra(
            "hint",
            getString(R.string.unicorn_registration_newaccount_textfield_address)
        )
        intent.putExtra(
            "title",
            getString(R.string.unicorn_cmc_subscription_add_address_title)
        )
        intent.putExtra("type", "ADDRESS")
        // These extras configure SpotPickerActivity for picking a delivery address.
        intent.putExtra("is_delivery_address", true)

        spotPickerLauncher.launch(intent)
    }

    // ------------------------- //
    // region      Actions       //
    // ------------------------- //

    fun saveAddress(binding: FragmentSubDeliveryEditAddressBinding) {
        // Does nothing when the fragment is detached or no subscription is selected.
        val activity = this@EditDeliveryAddressFragment.activity ?: return
        val subscription = viewModel.selectedSubscription ?: return

        // The whole userIdentity is replaced. The delivery address is null when none was chosen;
        // otherwise deliveryInfo is copied into it from addressInfoInput.
        viewModel.startPayment(
            context = activity,
            currentSubscription = subscription.copy(
                userIdentity = UserInfo(
                    firstName = binding.firstNameInput.text.toString(),
                    lastName = binding.lastNameInput.text.toString(),
                    deliveryAddress = (binding.addressInput as DataValidableInput<DeliveryAddress>).input?.copy(
                        deliveryInfo = binding.addressInfoInput.text.toString(),
                    ),
                ),
            ),
        )
    }

    // ------------------------- //
    // endregion      Actions    //
    // ------------------------- //

    // ------------------------- //
    // region      Helpers       //
    // ------------------------- //

    private fun setAddressInput(binding: FragmentSubDeliveryEditAddressBinding, address: DeliveryAddress?) {
        (binding.addressInput as DataValidableInput<DeliveryAddress>).setInput(address)
    }

    // ------------------------- //
    // endregion      Helpers    //
    // ------------------------- //

    // ------------------------- //
    // region      Makers        //
    // ------------------------- //

    private fun makeValidationListener(pListener: Validable.Listener?): Validable.Listener =
        object : Validable.Listener {
            // Content changes need no handling; only validity and input events matter here.
            override fun onChanged(pValidable: Validable) {
                // Nothing to do
            }

            override fun onValidityChanged(pValidable: Validable) {
                // The button follows the validity reported by whichever validable changed last.
                binding.validateButton.isEnabled = pValidable.isValid
                pListener?.onValidityChanged(pValidable)
            }

            override fun onInput(pValidable: Validable) {
                pListener?.onInput(pValidable)
            }
        }

    // ------------------------- //
    // endregion      Makers     //
    // ------------------------- //
}
