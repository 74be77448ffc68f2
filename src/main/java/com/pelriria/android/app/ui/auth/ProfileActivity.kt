/*
 * Shows the signed-in user's profile as an editable form and sends edits back through
 * ProfileViewModel. onCreate registers the LiveData observers first, then binds the views and sets
 * up validation, and last calls loadAccount to request the user. The identity that arrives fills
 * the form, and each update response either refills it or reports an error. One FullscreenProgress
 * dialog, tied to progressCallback, covers both the load and the save; when it closes, isIdle
 * decides whether a success screen follows. Phone numbers are split with libphonenumber into a
 * calling code for the region input and a national number for the phone input, while a
 * CountriesRepository lookup supplies the mask.
 */
package com.pelriria.android.app.ui.auth

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.carsharing.core.extension.runIfNull
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.search.CountryPickerActivity
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.basic.Uniques
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.InitializedActivity
import com.pelriria.android.core.common.applyBottomInset
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.toDisplayText
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.fragment.dialog.AbsDialog
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.view.input.DataInput
import com.pelriria.android.view.input.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.get

@Suppress("unused", "UNUSED_PARAMETER")
class ProfileActivity: InitializedActivity(), FormView {
    /**
     * Read from Accounts in loadAccount. saveUser dereferences it with !!, so a save can only go
     * through once a non-null id was found.
     */
    private var accountId: String? = null
    /**
     * Last identity received from the view model, from either the initial load or a successful
     * update. populateForm and saveUser both read it.
     */
    private var identity: UserIdentity? = null
    private lateinit var container: ViewGroup
    private lateinit var emailText: TextView
    private lateinit var firstNameInput: ValidableInput
    private lateinit var lastNameInput: ValidableInput
    private lateinit var phoneRegionInput: DataInput<String>
    private lateinit var phoneNumberInput: ValidableInput
    private lateinit var addressInput: DataValidableInputActionLayout<Address>
    /**
     * Address that saveUser sends, kept apart from addressInput so that the Address object itself,
     * not its display text, reaches updateUser. Changed only through setAddress.
     */
    private var address: Address? = null
    /**
     * Pending reverse-geocode subscription. It is disposed before each new request and in
     * onDestroy, so a late answer cannot overwrite a newer pick or reach a finished activity.
     */
    private var geocodeDisposable: Disposable? = null
    private lateinit var saveButton: View
    /**
     * Copied from the MODEL_HOLDER_NAME_KEY extra when that extra is present; otherwise it stays
     * null.
     */
    private var holderName: String? = null
    private lateinit var errorView: TextView
    /**
     * Resolved from Koin on first use. SYNCHRONIZED makes that first resolution happen once even
     * if several threads read it.
     */
    private val countriesRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CountriesRepository>() }
    private val countriesRepository: CountriesRepository get() = countriesRepositoryLazy.value
    private val profileViewModelLazy: Lazy<ProfileViewModel> = viewModels<ProfileViewModel>()
    private val profileViewModel: ProfileViewModel get() = profileViewModelLazy.value
    private val geoServiceLazy: Lazy<GeoService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val geoService: GeoService get() = geoServiceLazy.value
    /**
     * Set true by saveUser and false by loadAccount. So when the progress dialog closes without an
     * error, the success screen appears only after a save, not after the initial load.
     */
    private var isIdle: Boolean = true

    /**
     * Shared by every FullscreenProgress this screen shows, so AbsDialog.dismissDialog and
     * isShowing can find the current dialog without a reference to it. On dismiss, a non-null
     * result is treated as an error message and shown.
     */
    private val progressCallback: FullscreenProgress.Callback = object: FullscreenProgress.Callback(this) {
        override fun onDismiss() {
            super.onDismiss()
            val error = getResult() as String?
            if (error != null) {
                showError(error)
            } else if (isIdle) {
                showSuccess()
            }
        }
    }
    private val validationCallback: FullscreenValidation.Callback = object: FullscreenValidation.Callback(this) {}
    /**
     * Attached to each validated input so that any validity change re-measures the scroll content,
     * whose height moves as error messages appear or vanish.
     */
    private val inputListener: Validable.Listener = object: Validable.Listener {
        override fun onValidityChanged(pValidable: Validable) {
            resizeContent()
        }

        override fun onRequireValidation(pValidable: Validable) {
            resizeContent()
        }

        override fun onValidated(pValidable: Validable) {
            resizeContent()
        }
    }

    /**
     * Shows the progress dialog before calling the view model; the outcome arrives later through
     * handleUpdateResponse. Values are read as the inputs display them, so the region input passes
     * its bare calling code and the phone input its national text.
     */
    private fun saveUser() {
        // Loading indicator
        FullscreenProgress.create(progressCallback, getString(R.string.unicorn_account_update_inprogress)).show()
        isIdle = true
        // Save user
        identity?.let { identity ->
            identity.email?.let { email ->
                val viewModel = profileViewModel
                // Reached only when both the identity and its email are known. The email is shown
                // in a plain TextView, not an input, and is sent back unchanged.
                viewModel.updateUser(
                    accountId!!,
                    email,
                    firstNameInput.getText().toString(),
                    lastNameInput.getText().toString(),
                    phoneRegionInput.getText().toString(),
                    phoneNumberInput.getText().toString(),
                    address
                )
            }
        }.runIfNull {
            Toast.makeText(this, R.string.edl_send_errorServer_title, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Parses the stored number and shows it in national form. If parsing fails, the input keeps
     * whatever text it already had.
     */
    private fun fillPhoneNumber(phoneNumber: String) {
        formatNational(phoneNumber)?.let(phoneNumberInput::setText)
    }

    /**
     * A null or empty message hides the error line. Otherwise, after the next layout pass, the
     * phone input is validated, and any phone field that comes out VALID is set back to NEUTRAL.
     * Only the invalid phone fields stay marked next to the message.
     */
    private fun showError(error: String?) {
        errorView.setText(error)
        if (TextUtils.isEmpty(error)) {
            errorView.visibility = View.GONE
        } else {
            errorView.visibility = View.VISIBLE
            // Invalidate non valid inputs
            phoneNumberInput.post {
                phoneNumberInput.validate()
                if (phoneNumberInput.getValidity() == Input.Validity.VALID) {
                    phoneNumberInput.updateValidity(Input.Validity.NEUTRAL)
                }
                if (phoneRegionInput.getValidity() == Input.Validity.VALID) {
                    phoneRegionInput.updateValidity(Input.Validity.NEUTRAL)
                }
            }
        }
        resizeContent()
    }

    private fun showSuccess() {
        FullscreenValidation.create(validationCallback, getString(R.string.unicorn_account_update_success)).show()
    }

    /**
     * Reuses the title extra passed to this activity if there is one, otherwise a default title.
     * The pick comes back in onActivityResult under REQUEST_ADDRESS.
     */
    private fun openAddressPicker() {
        val intent = Intent(this, SpotPickerActivity::class.java).apply {
            putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            putExtra(
                "title",
                this@ProfileActivity.intent.getStringExtra("title") ?: getString(R.string.postbooking_address_title),
            )
            putExtra("type", SpotPickerActivity.FilterType.ADDRESS.name)
            putExtra("is_user_address", true)
        }
        startActivityForResult(intent, REQUEST_ADDRESS)
    }

    /**
     * Does nothing while identity is null. Each text field is validated after the next layout pass
     * and downgraded from VALID to NEUTRAL, so loaded data does not look freshly confirmed while
     * wrong values still show as invalid. For a stored +33612345678, the region input gets 33 at
     * once, and the country lookup then sets the mask.
     */
    private fun populateForm() {
        identity?.let { identity ->
            // Populate form
            emailText.setText(identity.email)
            firstNameInput.setText(identity.firstName)
            firstNameInput.post {
                firstNameInput.validate()
                if (firstNameInput.getValidity() == Input.Validity.VALID) {
                    firstNameInput.updateValidity(Input.Validity.NEUTRAL)
                }
            }
            lastNameInput.setText(identity.lastName)
            lastNameInput.post {
                lastNameInput.validate()
                if (lastNameInput.getValidity() == Input.Validity.VALID) {
                    lastNameInput.updateValidity(Input.Validity.NEUTRAL)
                }
            }
            setAddress(identity.address)
            identity.phoneNumber?.let { phoneNumber ->
                extractCountryCode(phoneNumber)?.let { countryCode ->
                    phoneRegionInput.setInput(countryCode)
                    if (phoneRegionInput.getValidity() == Input.Validity.VALID) {
                        phoneRegionInput.updateValidity(Input.Validity.NEUTRAL)
                    }
                    // Auto detect country stuff from country code
                    toInternationalFormat(phoneNumber)?.let { iPhoneNumber ->
                        observeCountry(iPhoneNumber, phoneNumber)
                    }
                }
                // Runs even when no calling code could be extracted, so a number libphonenumber
                // rejects just leaves the phone input as it was.
                fillPhoneNumber(phoneNumber)
                // Invalidate non valid inputs
                phoneNumberInput.post {
                    phoneNumberInput.validate()
                    if (phoneNumberInput.getValidity() == Input.Validity.VALID) {
                        phoneNumberInput.updateValidity(Input.Validity.NEUTRAL)
                    }
                    if (phoneRegionInput.getValidity() == Input.Validity.VALID) {
                        phoneRegionInput.updateValidity(Input.Validity.NEUTRAL)
                    }
                }
            }
            // Resize content
            resizeContent()
        }
    }

    /**
     * Success replaces identity with the server's copy and refills the form. Both failures open a
     * progress dialog carrying the error text. The dismissDialog call below then closes the
     * dialog, and progressCallback.onDismiss chooses between error and success from its result.
     */
    private fun handleUpdateResponse(response: ProfileViewModel.UpdateUserResponse) {
        when (response) {
            is ProfileViewModel.UpdateUserResponse.Succeeded -> {
                identity = response.userIdentity
                populateForm()
            }
            is ProfileViewModel.UpdateUserResponse.BadPhoneNumber -> {
                val message: String = getResources().getText(R.string.error_badPhone).toString()
                FullscreenProgress.create(progressCallback, null).setError(message).show()
            }
            is ProfileViewModel.UpdateUserResponse.Failed -> {
                val message = resources.getText(R.string.error_api_generic).toString()
                FullscreenProgress.create(progressCallback, null).setError(message).show()
            }
        }

        AbsDialog.dismissDialog(progressCallback)
    }

    /**
     * A null identity means the load failed and is reported the same way as a failed update; a
     * non-null one is stored and shown. Either way, the load dialog is closed at the end.
     */
    private fun handleIdentity(userIdentity: UserIdentity?) {
        if (userIdentity == null) {
            val message: String = getResources().getText(R.string.error_api_generic).toString()
            FullscreenProgress.create(progressCallback, null).setError(message).show()
        } else {
            identity = userIdentity
            populateForm()
        }
        AbsDialog.dismissDialog(progressCallback)
    }

    protected fun loadCountryByCode(phoneCode: String) {
        observeLiveData(countriesRepository.getCountryByCode(phoneCode)) {

        }
    }

    /**
     * Observes, for the life of this activity, the country matching the given key. Each emission
     * sets the phone mask and writes the calling code without its plus sign, since the region
     * printer adds it back. It then reformats the number against the new mask.
     */
    private fun observeCountry(phoneCode: String, phoneNumber: String) {
        countriesRepository?.getCountryByCode(phoneCode)?.observe(this) { country ->
            country?.let {
                phoneNumberInput.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                phoneRegionInput.setInputAndProceed(country.phone.code.replace("+", ""))
                fillPhoneNumber(phoneNumber)
                resizeContent()
            }
        }
    }


    /**
     * Resetting the height to WRAP_CONTENT and reapplying the params forces the content to be
     * measured again after inputs grow or shrink.
     */
    private fun resizeContent() {
        val content: ViewGroup = findViewById<ConstraintLayout>(R.id.profile_content)
        // Refresh scroll content height
        val params = content.getLayoutParams()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        content.setLayoutParams(params)
    }

    /**
     * Returns a region code, not a formatted number. A missing plus sign is added first:
     * 33612345678 becomes +33612345678, parses with calling code 33 and yields FR. A number that
     * cannot be parsed returns null.
     */
    private fun toInternationalFormat(number: String): String? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val iPhoneNumber = if (number.startsWith("+")) number else "+$number"
        var phoneNumber: Phonenumber.PhoneNumber? = null
        try {
            phoneNumber = phoneNumberUtil.parse(iPhoneNumber, null)
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
        return if (phoneNumber == null) null else phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
    }



    /**
     * Formats the number in national layout, for example +33612345678 as 06 12 34 56 78. Any parse
     * or format exception gives null.
     */
    private fun formatNational(phoneNumber: String): String? {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            val number = phoneNumberUtil.parse(phoneNumber, "")
            phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Returns the numeric calling code as text, for example 33 for +33612345678, or null when the
     * number cannot be parsed.
     */
    private fun extractCountryCode(phone: String): String? {
        val phoneNumberUtils = PhoneNumberUtil.getInstance()
        return try {
            phoneNumberUtils.parse(phone, "").countryCode.toString()
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * With an account, it shows the progress dialog, marks the screen as not idle so that closing
     * the dialog shows no success screen, and asks the view model for the user; the answer comes
     * through handleIdentity. Without an account, the screen closes after a toast.
     */
    private fun loadAccount() {
        accountId = Accounts.getAccountId(this, null)
        if (accountId != null) {
            FullscreenProgress.create(progressCallback, getString(R.string.unicorn_account_update_inprogress)).show()
            isIdle = false
            profileViewModel.getUser(accountId!!)
        } else {
            Toast.makeText(this, R.string.edl_send_errorServer_title, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * A null address is stored, but the input keeps the value it was already showing.
     */
    private fun setAddress(address: Address?) {
        this.address = address
        address?.let {
            addressInput.getDataInput().setInput(address)
        }
    }

    private fun readHolderName() {
        if (getIntent().hasExtra(MODEL_HOLDER_NAME_KEY)) {
            holderName = getIntent().getStringExtra(MODEL_HOLDER_NAME_KEY)
        }
    }

    /**
     * The Validator covers the two names, the phone number and the address, but not the region
     * input. Its listener sets the save button's enabled state from the isValid() it reports. The
     * separate inputListener on each field only re-measures the layout.
     */
    private fun setupValidation() {
        val manager = Validator(null)
        manager.setValidables(listOf(
            firstNameInput,
            lastNameInput,
            phoneNumberInput,
            addressInput.getDataInput()
        ))
        manager.addListener(
            wrapListener(object : FormView.AbsListener() {
                override fun onValidityChanged(pValidable: Validable) {
                    super.onValidityChanged(pValidable)
                    saveButton.isEnabled = pValidable.isValid()
                    resizeContent()
                }
            })
        )
        // Other listener
        firstNameInput.addListener(inputListener)
        lastNameInput.addListener(inputListener)
        phoneNumberInput.addListener(inputListener)
        addressInput.getDataInput().addListener(inputListener)
    }

    /**
     * Registered before loadAccount runs in onCreate, so the answer to getUser reaches
     * handleIdentity.
     */
    private fun observeViewModel() {
        profileViewModel.getUserIdentity().observe(this) {
            handleIdentity(it)
        }
        profileViewModel.getUpdateUserResponse().observe(this) {
            handleUpdateResponse(it)
        }
    }

    /**
     * Must run before setupValidation and loadAccount, which use the lateinit views assigned here.
     */
    private fun bindViews(savedInstanceState: Bundle?) {
        container = findViewById<ViewGroup>(com.garrelor.app.R.id.container)
        val bottomSpace: Space = findViewById(R.id.profileBottomSpace)
        bottomSpace.applyBottomInset(useOverlap = true)

        firstNameInput = findViewById(com.garrelor.app.R.id.signup_input_firstname)
        lastNameInput = findViewById(com.garrelor.app.R.id.signup_input_lastname)
        phoneRegionInput = findViewById(R.id.signup_input_phone_region)
        phoneNumberInput = findViewById(R.id.signup_input_phone_number)
        addressInput = findViewById(com.garrelor.app.R.id.signup_input_address)
        errorView = findViewById(R.id.signup_text_error)
        saveButton = findViewById(R.id.button_save)
        emailText = findViewById(R.id.profile_subtitle)
        emailText.text = identity?.email

        // Country, use input as a button to open countries list
        phoneRegionInput.setOnShowSelector {
            val intent = Intent(this, CountryPickerActivity::class.java).apply {
                putExtra("hint", getText(R.string.title_country))
            }
            startActivityForResult(intent, REQUEST_COUNTRY)
        }
        // Region code
        phoneRegionInput.setPrinter {
            "+$it"
        }

        // Re-sends the save only when the progress dialog is already showing and both identity and
        // accountId are set.
        if (AbsDialog.isShowing(progressCallback) && identity != null && accountId != null) {
            saveUser()
        }

        // Fetch user's country from locale
        if (savedInstanceState == null) {
            // On a fresh start, the system locale's country, such as FR, chooses the default
            // calling code and mask. A recreated activity skips this lookup.
            val localCountry = Resources.getSystem().configuration.locale.country
            countriesRepository!!.getCountryByCode(localCountry).observe(this) { country ->
                country?.let {
                    phoneNumberInput.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                    phoneRegionInput.setInputAndProceed(country.phone.code.replace("+", ""))
                    phoneNumberInput.post { phoneNumberInput.validate() }
                }
            }
        }

        // Save my informations
        saveButton.setOnClickListener {
            saveUser()
        }
        findViewById<View>(R.id.profile_back_button).setOnClickListener {
            closeScreen()
        }

        // The address input opens the picker instead of taking typed text, and it shows its
        // Address through toDisplayText.
        addressInput.getDataInput().setOnShowSelector({ this.openAddressPicker() }, true)
        addressInput.getDataInput().setPrinter { address -> address.toDisplayText() }
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Uses FormView's implementation to wrap the listener given by setupValidation.
     */
    override fun wrapListener(listener: Validable.Listener?): Validable.Listener {
        return super<FormView>.wrapListener(listener)
    }

    /**
     * Both branches read the picked value from the "result" extra. For a country, the mask is
     * switched, and the stored number from identity, not the current text, is reformatted against
     * it.
     */
    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        super.onActivityResult(pRequestCode, pResultCode, pData)
        // Request identities
        if (pRequestCode == REQUEST_COUNTRY) {
            // Manage result
            if (pResultCode == Activity.RESULT_OK) {
                // A RESULT_OK reply is expected to carry data, so pData is dereferenced with !!.
                val country: Country? = pData!!.getParcelableExtra("result")
                country?.let {
                    phoneRegionInput.setInput(country.phone.code.replace("+", ""))
                    phoneNumberInput.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                    identity?.let { identity ->
                        fillPhoneNumber(identity.phoneNumber ?: "")
                    }
                    resizeContent()
                }
            }
        } else if (pRequestCode == REQUEST_ADDRESS) {
            // A manually typed address arrives as an Address and is used as it is. Otherwise the
            // result is a Spot, whose name is passed as the place id to reverse-geocode.
            val isManualAddress = pData?.getBooleanExtra("is_manual_address", false) == true
            if (isManualAddress) {
                pData!!.getParcelableExtra<Address>("result")?.let { address ->
                    this.setAddress(address)
                }
            } else {
                (pData?.getParcelableExtra<Spot>("result"))?.name?.let { placeId ->
                    geocodeDisposable?.dispose()
                    // Replies are observed on the main thread because they update inputs and show
                    // toasts. An invalid address or any error leaves the current address unchanged
                    // and shows a toast.
                    geocodeDisposable = geoService.reverseGeocode(placeId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { placeResponse ->
                            if (placeResponse.isAddressValid()) {
                                setAddress(Address(placeResponse.getAddress()))
                            } else {
                                Toast.makeText(this, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
                            }
                        }, { error ->
                            Toast.makeText(this, getString(R.string.profil_myInformations_address_error), Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            }
        }
    }

    /**
     * Order matters here: observers come first, views are bound before the validation that uses
     * them, and loadAccount runs near the end so its dialog and request find everything in place.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        observeViewModel()
        bindViews(savedInstanceState)
        readHolderName()
        setupValidation()
        Logs.logEvent("user_infos_viewed")
        loadAccount()
        resizeContent()
    }

    override fun onRefresh() {
    }

    /**
     * Disposing here stops a pending reverse-geocode from calling back into a destroyed activity.
     */
    override fun onDestroy() {
        geocodeDisposable?.dispose()
        geocodeDisposable = null
        super.onDestroy()
    }

    companion object {
        const val MODEL_HOLDER_NAME_KEY: String = "MODEL_HOLDER_NAME"
        /**
         * Each Uniques.nextId call gives one of the request codes that onActivityResult compares
         * against.
         */
        private val REQUEST_COUNTRY = Uniques.nextId()
        private val REQUEST_ADDRESS = Uniques.nextId()

        /**
         * Exposes the address request code so other code can recognise results from the address
         * picker.
         */
        fun getAddressRequestCode(): Int {
            return REQUEST_ADDRESS
        }
    }
}
