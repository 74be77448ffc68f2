/*
 * Drives a profile-editing form: it asks the view model to load the user passed as a navigation
 * argument, then observes LiveData for identity, phone, address and failures and copies each into
 * the inputs. Country and address come from picker activities started through result launchers,
 * whose results flow back through fillPhone or the view model. A Validator over the name, phone
 * number and address inputs enables the save button. Saving shows a LOADING status on a progress
 * callback bound to the host DialogActivity. The next identity emission that arrives while that
 * status is shown completes it as success.
 */
package com.pelriria.android.app.ui.user.profile.infos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.garrelor.analytics.Analytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.completeWithStatus
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.isProgressVisible
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.domain.repository.UserRepositoryFailure
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.UserInfosViewEvent
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.user.auth.FormView
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout
import com.pelriria.android.core.PhoneExt
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.view.input.DataInput
import com.pelriria.android.view.input.Input

@StabilityInferred(parameters = 0)
class UserInfosFragment : Fragment(), FormView {
    private val viewModel: UserInfosViewModel by viewModel()
    /**
     * args.user may be null; loadUserInfos closes the screen in that case instead of initializing
     * the view model.
     */
    private val args: UserInfosFragmentArgs by navArgs()

    /**
     * These lateinit views are assigned only in bindViews, so every handler below needs
     * onViewCreated to have run first or it throws.
     */
    private lateinit var container: ViewGroup
    private lateinit var profileContent: ConstraintLayout
    private lateinit var emailText: TextView
    private lateinit var firstNameInput: ValidableInput
    private lateinit var lastNameInput: ValidableInput
    private lateinit var phoneRegionInput: DataInput<String>
    private lateinit var phoneNumberInput: ValidableInput
    private lateinit var addressInput: DataValidableInputActionLayout<String>
    private lateinit var saveButton: View
    private lateinit var errorView: TextView

    /**
     * Created in onAttach and removed in onDetach; its visibility and status double as the "save
     * in flight" flag read by handleUserIdentity and the post in bindViews.
     */
    private lateinit var progressDialog: GenericProgress.Callback

    /**
     * Every validation callback re-applies wrap-content, so the form re-measures when an input's
     * error text appears or disappears.
     */
    private val inputListener = object : Validable.Listener {
        override fun onChanged(pValidable: Validable) {
            wrapContentHeight()
        }

        override fun onValidityChanged(pValidable: Validable) {
            wrapContentHeight()
        }

        override fun onInput(pValidable: Validable) {
            wrapContentHeight()
        }
    }

    /**
     * Only RESULT_OK is handled, and checkNotNull throws if an OK result carries no data; the
     * number already typed is kept and reformatted under the new country's mask.
     */
    private val countryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val country = checkNotNull(result.data).getParcelableExtra<Country?>("result")

            country?.let {
                fillPhone(
                    country.code,
                    country.phone.code,
                    country.phone.mask,
                    viewModel.getFormattedPhone(),
                    true
                )
                wrapContentHeight()
            }
        }
    }

    /**
     * No result code is checked; when data is null the boolean comparison is false, so the else
     * branch runs and onAddressPicked receives null.
     */
    private val spotPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("is_manual_address", false) == true) {
            // A manual address arrives as an Address and is mapped to the domain model; a missing
            // one is ignored rather than clearing the field.
            val address: Address? = result.data?.getParcelableExtra("result")
            if (address != null) {
                viewModel.setAddress(address.toDomain())
            }
        } else {
            val spot: Spot? = result.data?.getParcelableExtra("result")
            viewModel.onAddressPicked(spot)
        }
    }

    /**
     * The mask is set before any text so that setPhoneNumber formats against the new region; the
     * "+" is stripped because the printer set in bindViews adds it back, so "+33" is stored as
     * "33" and shown as "+33".
     */
    private fun fillPhone(
        regionCode: String?,
        regionPhoneCode: String,
        phoneMask: String?,
        phoneNumber: String?,
        resetValidity: Boolean = false
    ) {
        phoneNumberInput.setPhoneRegionCodeAndMask(regionCode, phoneMask)
        phoneRegionInput.setInputAndProceed(regionPhoneCode.replace("+", ""))
        if (phoneNumber != null) {
            setPhoneNumber(phoneNumber)
        } else {
            setPhoneNumber("")
        }
        // Posted so it runs after the new text has been processed. With resetValidity false, as
        // for view-model data, a VALID state is downgraded to NEUTRAL; with true, as after picking
        // a country, VALID is kept.
        phoneNumberInput.post {
            phoneNumberInput.resetValidity()
            if (!resetValidity) {
                if (phoneNumberInput.validity === Input.Validity.VALID) {
                    phoneNumberInput.validity = Input.Validity.NEUTRAL
                }
                if (phoneRegionInput.validity === Input.Validity.VALID) {
                    phoneRegionInput.validity = Input.Validity.NEUTRAL
                }
            }
        }
        // Wrap content height
        wrapContentHeight()
    }

    /**
     * Reassigning layoutParams makes the view lay out again, so profileContent shrinks or grows to
     * fit its content.
     */
    private fun wrapContentHeight() {
        // Wrap content height
        val layoutParams = profileContent.layoutParams

        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        profileContent.layoutParams = layoutParams
    }

    private fun handleAddress(address: UserInfosAddress?) {
        setAddressInput(address)
    }

    /**
     * A null failure does nothing. Otherwise the progress is hidden and the failure picks the
     * message, e.g. BadPhoneNumberFailure shows error_badPhone and any unlisted failure shows the
     * generic API error.
     */
    private fun handleFailure(failure: Failure?) {
        failure?.let {
            progressDialog.hideProgress()
            showError(
                when (failure) {
                    UserInfosFailure.AddressFailure -> getString(R.string.profil_myInformations_address_error)
                    UserRepositoryFailure.BadPhoneNumberFailure -> resources.getText(R.string.error_badPhone).toString()
                    else -> resources.getText(R.string.error_api_generic).toString()
                }
            )
        }
    }

    /**
     * The initial load never shows the progress, so success appears only when saveUserInfos set
     * LOADING and the view model then emitted the user again.
     */
    private fun handleUserIdentity(infos: UserInfos?) {
        // When we are loading and receive user, all is good
        if (progressDialog.isProgressVisible()
            && progressDialog.status === GenericProgress.Status.LOADING) {
            showSuccess()
        }
        fillUserInfos(infos)
    }

    /**
     * Uses the default resetValidity of false, so prefilled phone fields show NEUTRAL instead of
     * VALID.
     */
    private fun handleUserPhoneInfos(infos: UserPhoneInfos?) {
        infos?.let { fillPhone(infos.countryCode, infos.countryPhoneCode, infos.countryPhoneMask, infos.phoneNumber) }
    }

    private fun loadUserInfos() {
        val user = args.user
        (user?.let {
            viewModel.initUser(
                it,
                Remote.getDefaultCountryCode(requireContext())
            )
        }).runIfNull {
            setResultAndClose()
        }
    }

    private fun initValidation() {
        // phoneRegionInput is not among the validables, so the region only affects the form
        // through the number input's mask.
        Validator(null).apply {
            setValidables(
                listOf(
                    firstNameInput,
                    lastNameInput,
                    phoneNumberInput,
                    addressInput.dataInput
                )
            )
            setValidationListener(wrapListener(object : FormView.AbsListener() {
                override fun onValidityChanged(pValidable: Validable) {
                    super.onValidityChanged(pValidable)
                    // The listener wrapped by wrapListener receives the form-wide validable, so
                    // the save button follows the combined validity of all four inputs.
                    saveButton.isEnabled = pValidable.isValid
                    wrapContentHeight()
                }
            }))
        }

        firstNameInput.setValidationListener(inputListener)
        lastNameInput.setValidationListener(inputListener)
        phoneNumberInput.setValidationListener(inputListener)

        addressInput.dataInput.setValidationListener(inputListener)
    }

    private fun initObservers() {
        // Each observer only forwards to a handler; the handlers ignore null values, except that
        // handleUserIdentity can still complete the progress.
        observeLiveData(viewModel.userPhoneInfosLiveData) {
            handleUserPhoneInfos(it)
        }

        observeLiveData(viewModel.userInfosLiveData) {
            handleUserIdentity(it)
        }

        observeLiveData(viewModel.addressLiveData) {
            handleAddress(it)
        }

        observeLiveData(viewModel.failureEvent) {
            handleFailure(it)
        }
    }

    private fun bindViews(view: View) {
        // Views
        container = view.findViewById(R.id.container)
        val profileSpace = view.findViewById<View>(R.id.profileBottomSpace)
        // Pads the bottom spacer by the system window inset so the last inputs are not hidden
        // behind system bars.
        profileSpace.addSystemWindowInsetToMargin(insetStart = true)
        firstNameInput = view.findViewById(R.id.signup_input_firstname)
        lastNameInput = view.findViewById(R.id.signup_input_lastname)
        phoneRegionInput = view.findViewById(R.id.signup_input_phone_region)
        phoneNumberInput = view.findViewById(R.id.signup_input_phone_number)
        addressInput =
            view.findViewById(R.id.signup_input_address)

        errorView = view.findViewById(R.id.signup_text_error)
        saveButton = view.findViewById(R.id.button_save)
        profileContent = view.findViewById(R.id.profile_content)
        emailText = view.findViewById(R.id.profile_subtitle)
        phoneRegionInput.setOnShowSelector {
            openCountryPicker()
        }
        // Pairs with the "+" stripping in fillPhone.
        phoneRegionInput.setPrinter { "+$it" }

        // Runs once the view state has been restored and the fields refilled. If the progress
        // status still shows LOADING when the view is rebuilt, the save is sent again with the
        // current field texts.
        view.post {
            if (progressDialog.isProgressVisible() && progressDialog.status === GenericProgress.Status.LOADING) {
                saveUserInfos()
            }
        }

        saveButton.setOnClickListener {
            saveUserInfos()
        }
        view.findViewById<View>(R.id.profile_back_button).setOnClickListener {
            setResultAndClose()
        }

        // The address is only chosen through the picker; the printer shows the stored string
        // unchanged.
        addressInput.dataInput.setOnShowSelector({
            openAddressPicker()
        }, true)
        addressInput.dataInput.setPrinter { it }
    }

    private fun setPhoneNumber(number: String) {
        // If formatting yields null the previous text stays, so an unparsable number does not
        // clear the field.
        val phone = PhoneExt.formatNational(number)
        if (phone != null) {
            phoneNumberInput.setText(phone)
        }
    }

    /**
     * A null address leaves the field as it was.
     */
    private fun setAddressInput(address: UserInfosAddress?) {
        address?.let {
            addressInput.dataInput.setInput(it.formatAddress())
        }
    }

    private fun fillUserInfos(infos: UserInfos?) {
        infos?.let {
            emailText.text = infos.email
            firstNameInput.setText(infos.firstName)

            // Posted after setText, like the phone fields, so a prefilled name shows NEUTRAL
            // rather than VALID.
            firstNameInput.post {
                firstNameInput.resetValidity()
                if (firstNameInput.validity === Input.Validity.VALID) {
                    firstNameInput.validity = Input.Validity.NEUTRAL
                }
            }

            lastNameInput.setText(infos.lastName)

            lastNameInput.post {
                lastNameInput.resetValidity()
                if (lastNameInput.validity === Input.Validity.VALID) {
                    lastNameInput.validity = Input.Validity.NEUTRAL
                }
            }

            // Wrap content height
            wrapContentHeight()
        }
    }

    private fun showSuccess() {
        // The empty completeListener means nothing further happens, such as closing, once the
        // VALIDATED status finishes.
        progressDialog.completeWithStatus(
            GenericProgress.Status.VALIDATED,
            R.string.unicorn_account_update_success,
            completeListener = {}
        )
    }

    private fun saveUserInfos() {
        // LOADING must be shown before the call so that handleUserIdentity, and a rebuilt view,
        // can recognise a pending save.
        progressDialog.showStatus(
            GenericProgress.Status.LOADING,
            R.string.unicorn_account_update_inprogress
        )
        // The raw text of each input is sent as displayed; the address is not passed here because
        // it is set on the view model when picked.
        viewModel.saveUserIdentity(
            firstNameInput.text.toString(),
            lastNameInput.text.toString(),
            phoneRegionInput.text.toString(),
            phoneNumberInput.text.toString()
        )
    }

    /**
     * Both callers use the default, so the parent always receives true under "bundleKey" for
     * "requestKey", whether the user was updated or no user was given.
     */
    private fun setResultAndClose(updated: Boolean = true) {
        tryNavigateUp()
        setFragmentResult("requestKey", bundleOf("bundleKey" to updated))
    }

    private fun showError(error: String?) {
        // Null and "" both hide the view. Any other message is shown, and both phone inputs are
        // set to NEUTRAL so the field is not marked valid beside the error.
        if (TextUtils.isEmpty(error)) {
            errorView.text = error
            errorView.visibility = View.GONE
        } else {
            errorView.text = error
            errorView.visibility = View.VISIBLE

            phoneNumberInput.post {
                phoneNumberInput.resetValidity()
                phoneNumberInput.validity = Input.Validity.NEUTRAL
                phoneRegionInput.validity = Input.Validity.NEUTRAL
            }
        }

        // Wrap content height
        wrapContentHeight()
    }

    private fun openCountryPicker() {
        val intent = Intent(requireContext(), CountryPickerActivity::class.java).apply {
            putExtra("hint", getText(R.string.title_country))
        }
        countryPickerLauncher.launch(intent)
    }

    private fun openAddressPicker() {
        val intent = Intent(requireContext(), SpotPickerActivity::class.java).apply {
            // "type" = "ADDRESS" and "is_user_address" configure the shared spot picker for a
            // personal address; its result returns to spotPickerLauncher.
            putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            putExtra("title", getString(R.string.postbooking_address_title))
            putExtra("type", "ADDRESS")
            putExtra("is_user_address", true)
        }
        spotPickerLauncher.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.activity_user_info, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a DialogActivity, since
        // the progress UI lives there.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()
        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews must come first because loading, observers and validation all touch the
        // lateinit views; the view-model load starts before the observers are attached.
        bindViews(view)
        loadUserInfos()
        initObservers()
        initValidation()

        // Tracked on every view creation, including after the view is recreated.
        Analytics.track(UserInfosViewEvent())
    }
}
