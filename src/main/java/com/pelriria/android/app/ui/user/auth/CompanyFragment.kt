/*
 * Collects a company's name, address, registration number and VAT number during sign-up, and sends
 * them as the user's profile company. The address is not typed in. A picker activity is launched,
 * and its result is either used as entered or geocoded from a picked spot's name before it fills
 * the address input and selectedAddress. A Validator over the four inputs enables the validate
 * button, and every input event resizes the motion layout content. Submitting puts the profile
 * behind a progress dialog. On success it hands control back to SignUpActivity, and on failure it
 * shows an inline error.
 */
package com.pelriria.android.app.ui.user.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentCompagnyBinding
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.view.HomeLayoutMotion
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Company
import com.pelriria.android.core.data.source.remote.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
class CompanyFragment : Fragment(R.layout.fragment_compagny), FormView {
    /**
     * Assigned in initViews. updateMotionLayout would throw if a form event arrived before
     * onViewCreated ran.
     */
    private lateinit var homeLayoutMotion: HomeLayoutMotion
    private val binding by viewBinding(FragmentCompagnyBinding::bind)
    private val geoService by inject<GeoService>()
    /**
     * One dialog instance is reused for every submit attempt, so showError dismisses the same
     * dialog that submitCompany showed.
     */
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()
    /**
     * Holds the pending geocode subscription for the latest address pick, so it can be cancelled
     * by a newer pick or when the view is destroyed.
     */
    private var addressDisposable: Disposable? = null

    /**
     * Changed only through setAddress and read by submitCompany. If no address was ever picked,
     * the company is sent with a null address.
     */
    private var selectedAddress: Address? = null

    /**
     * Input Listener
     * -------------------------------------------------------------------------------------------
     */

    private val inputListener = object : Validable.Listener {
        // All three callbacks do the same thing, because only the layout height has to follow the
        // input changes here.
        override fun onChanged(pValidable: Validable) {
            refreshFormState()
        }

        override fun onValidityChanged(pValidable: Validable) {
            refreshFormState()
        }

        override fun onInput(pValidable: Validable) {
            refreshFormState()
        }
    }

    /**
     * Fragment Override
     * -------------------------------------------------------------------------------------------
     */

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(
            view,
            bundle
        )
        initViews(binding)
        initFormValidator(binding)
    }

    override fun onDestroyView() {
        // Cancelling here stops a late geocode result from reaching applyAddress, which writes
        // into the binding after the view is gone.
        addressDisposable?.dispose()
        addressDisposable = null
        super.onDestroyView()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the Activity Result API requires.
     */
    private val addressPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onAddressPickerResult(result)
    }

    private fun openAddressPicker() {
        // These extra keys and values are the contract with SpotPickerActivity and must match what
        // it reads.
        val data = Intent(
            activity,
            SpotPickerActivity::class.java
        )
        data.putExtra(
            "hint",
            getString(R.string.unicorn_B2B_companyregistration_field2)
        )
        data.putExtra(
            "type",
            "ADDRESS"
        )
        data.putExtra(
            "is_company_address",
            true
        )
        addressPickerLauncher.launch(data)
    }


    /**
     * The picker returns two shapes. With is_manual_address true, "result" is an Address and is
     * applied directly. Otherwise it is a Spot whose name is geocoded. On a cancel, data is null,
     * so the else branch finds no Spot and nothing changes.
     */
    private fun onAddressPickerResult(result: ActivityResult) { // si l'addresse n'a pas été trouvée, le user peut finalement saisie manuellement
        if (result.data != null && result.data?.getBooleanExtra(
                "is_manual_address",
                false
            ) == true
        ) {
            result.data?.getParcelableExtra<Address>("result")?.let { setAddress(it) }
        } else {
            result.data?.getParcelableExtra<Spot>("result")?.name?.let { name ->
                addressDisposable?.dispose()
                addressDisposable = geoService.geocodePlaceName(
                    name
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { spot: ReverseGeocodeResponse ->
                            if (spot.isAddressValid) {
                                applyAddress(Address(spot.address))
                            } else {
                                // When the geocoded address is invalid, selectedAddress and the
                                // input keep their previous value.
                                Toast.makeText(
                                    activity,
                                    getString(R.string.profil_myInformations_address_error),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        },
                        { error ->
                            Log.error(error)
                            // A geocode failure shows the same message as an invalid address after
                            // logging.
                            Toast.makeText(
                                activity,
                                getString(R.string.profil_myInformations_address_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
            }
        }
    }

    private fun applyAddress(address: Address) {
        setAddress(address)
    }

    /**
     * Init
     * -------------------------------------------------------------------------------------------
     */

    private fun initViews(binding: FragmentCompagnyBinding) {
        binding.buttonValidate.setOnClickListener {
            // The validate button is only enabled by the form validator listener below.
            submitCompany(
                binding
            )
        }
        homeLayoutMotion = binding.motion
        // Back behaves like a finished sign-up: it returns the created user without submitting the
        // company.
        homeLayoutMotion.setOnClickBackButton { handleBackClick() }
        binding.inputCompagnyAddress.apply {
            dataInput.setOnShowSelector(
                { openAddressPicker() },
                true
            )
            // The printer casts blindly, so only Address values may be passed to setInput, as
            // setAddress does.
            dataInput.setPrinter { Address.print(it as Address) }
        }
    }

    private fun setAddress(address: Address?) {
        selectedAddress = address
        // A null address clears selectedAddress but leaves the old text in the input.
        if (address != null) {
            binding.inputCompagnyAddress.dataInput.setInput(address)
        }
    }

    private fun initFormValidator(binding: FragmentCompagnyBinding) {
        // The Validator watches these four inputs together and reports the form's overall validity
        // through its listener.
        val formValidator = Validator(null)
        formValidator.setValidables(
            listOf(
                binding.inputCompagnyName,
                binding.inputCompagnyAddress.dataInput,
                binding.inputCompagnyNumber,
                binding.inputCompagnyTvaNumber
            )
        )
        formValidator.setValidationListener(wrapListener(object : FormView.AbsListener() {
            override fun onValidityChanged(pValidable: Validable) {
                super.onValidityChanged(pValidable)
                // The button's enabled state follows the validity reported for the validable
                // passed in.
                binding.buttonValidate.isEnabled = pValidable.isValid
                refreshFormState()
            }
        }))
        // Each input also reports its own events so the layout is resized on every edit, not just
        // on validity changes.
        binding.inputCompagnyName.setValidationListener(inputListener)
        binding.inputCompagnyAddress.dataInput.setValidationListener(inputListener)
        binding.inputCompagnyNumber.setValidationListener(inputListener)
        binding.inputCompagnyTvaNumber.setValidationListener(inputListener)
    }

    /**
     * Actions
     * -------------------------------------------------------------------------------------------
     */

    private fun submitCompany(binding: FragmentCompagnyBinding) {
        // Hides the error from a previous attempt before retrying.
        binding.compagnyTextError.gone()
        val company = Company()
        company.name = binding.inputCompagnyName.text.toString()
        // The address comes from selectedAddress rather than the input text, so it is the picked
        // or geocoded value.
        company.address = selectedAddress?.toRemoteModel()
        company.registration = binding.inputCompagnyNumber.text.toString()
        company.setVatNumber(binding.inputCompagnyTvaNumber.text.toString())
        // The activity must be an AppCompatActivity for the dialog to be shown.
        progressDialog
            .showInActivity(activity as AppCompatActivity)
            .applyStatus(GenericProgressDialog.Status.LOADING)
            .setProgressText(R.string.unicorn_account_update_inprogress)
        // The request carries a UserIdentity whose only set field is company, authenticated with
        // the token read from Accounts.
        val id = Remote.profile()
            .putProfile(
                Remote.auth(
                    Accounts.getAuthToken(
                        requireContext(),
                        null
                    )
                ),
                UserIdentity().apply {
                    this.company = company
                }
            )
        // Runs asynchronously. Retrofit on Android delivers these callbacks on the main thread,
        // which the view updates below need.
        id.enqueue(object : Callback<UserIdentity?> {
            override fun onResponse(call: Call<UserIdentity?>, response: Response<UserIdentity?>) {
                // Only a 2xx response counts as success. SignUpActivity is told the user was
                // created after the dialog's completion animation.
                if (response.isSuccessful) {
                    progressDialog.applyStatus(GenericProgressDialog.Status.VALIDATED)
                        .setProgressText(R.string.unicorn_account_update_success)
                        .completeAndClose {
                            (activity as SignUpActivity?)?.returnUserCreated()
                        }
                } else {
                    showError(binding)
                }
            }

            // Network or conversion failures are shown the same way as an unsuccessful response.
            override fun onFailure(call: Call<UserIdentity?>, t: Throwable) {
                showError(binding)
            }
        })
    }

    /**
     * The form stays filled in and the button keeps its state, so the user can submit again.
     */
    private fun showError(binding: FragmentCompagnyBinding) {
        progressDialog.dismissSafely()
        binding.compagnyTextError.text = getString(R.string.alert_general_error)
        binding.compagnyTextError.show()
    }

    /**
     * Util
     * -------------------------------------------------------------------------------------------
     */

    private fun updateMotionLayout() {
        // Switching the content to WRAP_CONTENT and then refreshing the scroll view lets the
        // motion scene re-measure after fields grow or shrink, for example when an error appears.
        val content = binding.root.findViewById<View>(R.id.home_motion_content)
        val scrollBottomParams = content.layoutParams
        scrollBottomParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        content.layoutParams = scrollBottomParams
        //Ajustement de la scene
        homeLayoutMotion.refreshScrollView()
    }

    /**
     * If the fragment is detached, activity is null and the call does nothing.
     */
    private fun finishSignUp() {
        (activity as SignUpActivity?)?.returnUserCreated()
    }

    /**
     * Event
     * -------------------------------------------------------------------------------------------
     */

    private fun handleBackClick() {
        finishSignUp()
    }

    /**
     * Runs on every input, change and validity event, so it must stay cheap.
     */
    private fun refreshFormState() {
        updateMotionLayout()
    }
}
