/*
 * Sign-up step that collects a company's name, address, registration number and VAT number,
 * validates them, and sends them as a profile update. The address comes from SpotPickerActivity,
 * either as a manually entered Address or as a Spot whose name is geocoded through GeoService. On
 * submit, the fields go into a Company inside a UserIdentity and are sent with
 * Remote.profileApi().putProfile. A shared progress dialog shows loading, then success and closes
 * the sign-up activity, or an inline error. Validation runs through a Validator over the four
 * inputs, and every validation event re-measures the layout; onViewCreated must call initViews
 * before setupValidation.
 */
package com.pelriria.android.app.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout
import com.pelriria.android.app.ui.view.HomeLayoutMotion
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.api.remote.Remote
import com.pelriria.android.core.data.api.remote.model.Company
import com.pelriria.android.core.data.api.remote.model.UserIdentity
import com.pelriria.android.core.data.api.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompanyFragment : Fragment(), FormView {
    private lateinit var homeLayoutMotion: HomeLayoutMotion
    /**
     * Holds the running geocode subscription, so a new pick or the view's destruction can dispose
     * it.
     */
    private var geocodeDisposable: Disposable? = null
    /**
     * Last chosen address; submitCompany reads it, and when it is null the company is sent without
     * an address.
     */
    private var address: Address? = null
    private val geoService: GeoService by inject()
    /**
     * Created once per fragment instance and reused for every submit attempt.
     */
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    /**
     * The validation callbacks all re-measure the layout, because a change in an input's
     * validation state can change the form's height.
     */
    private val inputListener: Validable.Listener = object : Validable.Listener {
        override fun onValidityChanged(pValidable: Validable) {
            updateLayoutHeight()
        }

        override fun onRequireValidation(pValidable: Validable) {
            updateLayoutHeight()
        }

        override fun onValidated(pValidable: Validable) {
            updateLayoutHeight()
        }
    }

    private fun finishSignUpActivity() {
        (this.getLifecycleActivity() as SignUpActivity?)?.finishSignUpActivity()
    }

    /**
     * Setting WRAP_CONTENT and reassigning layoutParams makes the container measure itself again.
     * The motion layout is then refreshed to match. homeLayoutMotion is lateinit, so this must not
     * run before initViews.
     */
    private fun updateLayoutHeight() {
        val lContent = requireView().findViewById<ConstraintLayout>(R.id.home_motion_content)
        val lParams = lContent.layoutParams
        lParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lContent.layoutParams = lParams
        homeLayoutMotion.refreshLayout()
    }

    private fun showErrorMessage() {
        // The dialog is closed before the view check because this runs from network callbacks that
        // can arrive after the view is gone.
        progressDialog.completeAndClose()
        if (view == null) return
        requireView().findViewById<TextView>(R.id.compagny_text_error).setText(getString(R.string.alert_general_error))
        requireView().findViewById<View>(R.id.compagny_text_error).show()
    }

    private fun setAddress(address: Address?) {
        this.address = address
        // A null address is still stored, but only a non-null one is pushed into the input.
        address?.also {
            requireView().findViewById<DataValidableInputActionLayout<Address>>(R.id.input_compagny_address).getDataInput().setInput(it)
        }
    }

    private fun setupValidation() {
        val validator = Validator(null)
        requireView().run {
            validator.setValidables(listOf(
                    findViewById<ValidableInput>(R.id.input_compagny_name),
                    findViewById<DataValidableInputActionLayout<Address>>(R.id.input_compagny_address).getDataInput(),
                    findViewById<ValidableInput>(R.id.input_compagny_number),
                    findViewById<ValidableInput>(R.id.input_compagny_tva_number)
            ))
            // The validate button follows the validity reported in this callback. Wrapping via
            // FormView.wrapListener lets the anonymous AbsListener override only
            // onValidityChanged.
            validator.setListener(wrapListener(object : FormView.AbsListener() {
                override fun onValidityChanged(pValidable: Validable) {
                    super.onValidityChanged(pValidable)
                    requireView().findViewById<Button>(R.id.button_validate).isEnabled = pValidable.isValid()
                    updateLayoutHeight()
                }
            }))

            // These per-input listeners are set apart from the validator's listener and only
            // re-measure the layout.
            findViewById<ValidableInput>(R.id.input_compagny_name).setListener(inputListener)
            findViewById<DataValidableInputActionLayout<Address>>(R.id.input_compagny_address).getDataInput().setListener(
                inputListener
            )
            findViewById<ValidableInput>(R.id.input_compagny_number).setListener(inputListener)
            findViewById<ValidableInput>(R.id.input_compagny_tva_number).setListener(inputListener)
        }
    }

    private fun initViews(savedInstanceState: Bundle?) {
        requireView().run {
            findViewById<Button>(R.id.button_validate).setOnClickListener { submitCompany(it) }
            homeLayoutMotion = findViewById<HomeLayoutMotion>(R.id.container).also {
                it.setOnClickBackButton({ finishSignUpActivity() })
            }
            findViewById<DataValidableInputActionLayout<Address>>(R.id.input_compagny_address).let {
                // The address field opens the picker instead of taking typed text.
                it.getDataInput().setOnShowSelector({ launchAddressPicker() }, true)
                it.getDataInput().setPrinter({ pValue -> Address.print(pValue) })
            }
        }
    }

    /**
     * Any previous error is hidden first. The text fields are read at click time, but the address
     * comes from the stored field, not from the input's text.
     */
    private fun submitCompany(view: View) {
        requireView().findViewById<View>(R.id.compagny_text_error).hide()
        val company = Company()
        company.name = requireView().findViewById<ValidableInput>(R.id.input_compagny_name).text.toString()
        company.address = address?.toRemoteModel()
        company.registration = requireView().findViewById<ValidableInput>(R.id.input_compagny_number).text.toString()
        company.vatNumber = requireView().findViewById<ValidableInput>(R.id.input_compagny_tva_number).text.toString()

        // The cast assumes the host activity is an AppCompatActivity.
        progressDialog.showIn(getLifecycleActivity() as AppCompatActivity)
                .setStatus(CarsharingProgressDialog.Status.LOADING)
                .setProgressText(R.string.unicorn_account_update_inprogress)

        val service = Remote.profileApi()
        // The header is built from the stored access token for the current account.
        val token = Remote.authorizationHeader(Accounts.getAccessToken(requireContext(), null))

        val identity = UserIdentity()
        identity.company = company

        // The call runs asynchronously. On Android, Retrofit delivers these callbacks on the main
        // thread, so they can touch the dialog and views.
        service.putProfile(token, identity).enqueue(object : Callback<UserIdentity> {
            override fun onResponse(call: Call<UserIdentity>, response: Response<UserIdentity>) {
                // Success switches the dialog to validated, and finishing the sign-up activity is
                // deferred until the dialog has closed.
                if (response.isSuccessful) {
                    progressDialog.setStatus(CarsharingProgressDialog.Status.VALIDATED)
                            .setProgressText(R.string.unicorn_account_update_success)
                            .completeAndClose { finishSignUpActivity() }
                } else {
                    showErrorMessage()
                }
            }

            // A network failure takes the same path as a non-successful HTTP response.
            override fun onFailure(call: Call<UserIdentity>, t: Throwable) {
                showErrorMessage()
            }
        })
    }

    /**
     * Only a response whose address passes isAddressValid is stored; any other response only shows
     * a toast.
     */
    private fun onReverseGeocodeSuccess(response: ReverseGeocodeResponse) {
        if (response.isAddressValid()) {
            setAddress(Address(response.address))
        } else {
            Toast.makeText(getLifecycleActivity(), getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onReverseGeocodeError(throwable: Throwable) {
        Toast.makeText(getLifecycleActivity(), getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
    }

    private fun launchAddressPicker() {
        val intent = Intent(getLifecycleActivity(), SpotPickerActivity::class.java).apply {
            putExtra("hint", getString(R.string.unicorn_B2B_companyregistration_field2))
            putExtra("type", SpotPickerActivity.FilterType.ADDRESS.name)
            putExtra("is_company_address", true)
        }
        // AddressFragment's request code is reused, so onActivityResult matches on that same
        // value.
        startActivityForResult(intent, AddressFragment.requestCode())
    }

    /**
     * resultCode is not checked. With null data (for example, a cancelled picker), the manual
     * check evaluates null == true as false, the else branch finds no spot, and nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AddressFragment.requestCode()) {
            // The picker's is_manual_address extra decides whether "result" holds an Address or a
            // Spot.
            if (data?.getBooleanExtra("is_manual_address", false) == true) {
                val address = data?.getParcelableExtra<Address>("result")
                address?.also(this::setAddress)
            } else {
                // A picked spot is resolved to a full address by name
                val spot = data?.getParcelableExtra<Spot>("result")
                spot?.name?.also {
                    // An earlier pending geocode is disposed so that a slower, older reply cannot
                    // overwrite the newer pick.
                    geocodeDisposable?.dispose()
                    geocodeDisposable = geoService.geocode(it)
                            .H0(AndroidSchedulers.mainThread())
                            .subscribe(this::onReverseGeocodeSuccess, this::onReverseGeocodeError)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_compagny, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        setupValidation()
    }

    override fun onDestroyView() {
        // Disposing here stops a late geocode result from calling back into a fragment without a
        // view.
        geocodeDisposable?.dispose()
        super.onDestroyView()
    }
}
