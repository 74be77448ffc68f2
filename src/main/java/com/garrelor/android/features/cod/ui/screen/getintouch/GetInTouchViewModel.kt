/*
 * Backs a contact-details form: twelve MutableStateFlow fields are combined into one
 * GetInTouchUiModel, exposed through getUiState and updated by the setters as the user types. On
 * creation, the user profile seeds the fields, or the SavedStateHandle does if the profile call
 * fails. A coroutine then resolves the phone country from the stored number or from the device
 * locale. Most setters also write to SavedStateHandle so values survive process recreation.
 * sendForms refuses to send until the combined model reports everythingOk, and otherwise switches
 * on full error display. When the form is valid, it builds a CodOrderModel and drives
 * loadingState, backendError and redirectionUrl from the result.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.garrelor.analytics.Analytics
import com.garrelor.android.designsystem.compose.components.LoaderExt
import com.garrelor.android.designsystem.utils.BirthDayErrorState
import com.garrelor.android.designsystem.utils.GenericErrorState
import com.garrelor.android.designsystem.utils.ValidableState
import com.garrelor.android.designsystem.utils.ifEqualElse
import com.garrelor.android.designsystem.utils.validate
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.analytics.events.CodReservationContinued
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.usecase.GetCountryUseCase
import com.garrelor.android.features.cod.domain.usecase.GetUserProfileNoRefreshUseCase
import com.garrelor.android.features.cod.domain.usecase.SendOrderUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchLoadingState
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchUiModel
import com.garrelor.android.features.cod.ui.screen.getintouch.model.PatternBirthDayExt
import com.garrelor.android.features.cod.ui.screen.getintouch.model.areInputsValid
import com.garrelor.domain.model.Address
import com.garrelor.domain.model.Gender
import com.garrelor.domain.model.User
import com.pelriria.android.core.PhoneExt
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import com.pelriria.android.core.openFile
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * isUsa selects the birth-date pattern, the too-young error text, the sending loading state and
 * what happens after a successful send.
 */
class GetInTouchViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val app: Application,
    private val isUsa: Boolean,
    private val configurationIds: ConfigurationIdsModel,
    userProfileUseCase: GetUserProfileNoRefreshUseCase,
    private val downloadFileInCacheUseCase: DownloadFileInCacheUseCase,
    private val getCountryUseCase: GetCountryUseCase,
    private val sendOrderUseCase: SendOrderUseCase
) : AndroidViewModel(app) {

    /**
     * Starts at Gender.NONE, which the combined state treats as not chosen.
     */
    private val gender = MutableStateFlow(Gender.NONE)
    private val firstName = MutableStateFlow("")
    private val lastName = MutableStateFlow("")
    private val email = MutableStateFlow("")
    private val phoneNumber = MutableStateFlow("")
    private val phoneCountry = MutableStateFlow<Country?>(null)
    private val birthDay = MutableStateFlow("")

    private val termsAccepted = MutableStateFlow(false)
    /**
     * Once true, every recomposition of uiState runs the full validation and shows error messages;
     * only sendForms sets it.
     */
    private val showTermsAccepted = MutableStateFlow(false)
    private var selectedAddress: Address? = null

    private val loadingState: MutableStateFlow<GetInTouchLoadingState> =
        MutableStateFlow(GetInTouchLoadingState.None)
    private val backendError = MutableStateFlow<GenericUiError?>(null)
    private val redirectionUrl = MutableStateFlow<String?>(null)

    /**
     * Any change to any of the twelve sources rebuilds a fresh GetInTouchUiModel, so the UI always
     * gets a complete snapshot rather than partial updates.
     */
    private val uiState: StateFlow<GetInTouchUiModel> = combine(
        firstName,
        lastName,
        email,
        phoneNumber,
        phoneCountry,
        birthDay,
        termsAccepted,
        showTermsAccepted,
        loadingState,
        backendError,
        redirectionUrl,
        gender
    ) {
        // The combine overload taking many flows hands over an untyped array, so these indexes
        // must match the order of the flows listed above; reordering either side breaks the casts.
        val firstName = it[0] as String
        val lastName = it[1] as String
        val email = it[2] as String
        val phoneNumber = it[3] as String
        val phoneCountry = it[4] as Country?
        val birthDay = it[5] as String
        val termsAccepted = it[6] as Boolean
        val showTermsAccepted = it[7] as Boolean
        val loadingState = it[8] as GetInTouchLoadingState
        val backendError = it[9] as GenericUiError?
        val redirectionUrl = it[10] as String?
        val gender = it[11] as Gender?

        GetInTouchUiModel().apply {
            // With no resolved country, the code falls back to the device locale's region, for
            // example "FR", and the mask stays null.
            phoneCountryCode = phoneCountry?.code ?: Locale.getDefault().country
            phoneCountryMask = phoneCountry?.phone?.mask
            this.loadingState = loadingState

            // The pattern is rebuilt on each emission from isUsa only, so it stays the same for
            // the life of the view model.
            val patternBirthDay = PatternBirthDayExt.instance.buildPattern(isUsa)

            // While typing, each field's state is derived without an error id; error ids come only
            // from validateInputs once showTermsAccepted is true.
            inputs.firstName = inputs.firstName.copy(
                value = firstName,
                state = inputs.firstName
                    .validator(firstName, null)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            inputs.lastName = inputs.lastName.copy(
                value = firstName,
                state = inputs.lastName
                    .validator(lastName, null)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            // This assignment is the one that holds for lastName, since it replaces the copy made
            // just above.
            inputs.lastName = inputs.lastName.copy(
                value = lastName,
                state = inputs.lastName
                    .validator(lastName, null)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            inputs.email = inputs.email.copy(
                value = email,
                state = inputs.email
                    .validator(email, null)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            // Phone validation depends on the region code resolved above, so changing the country
            // alone re-validates the number.
            inputs.phone = inputs.phone.copy(
                value = phoneNumber,
                state = inputs.phone
                    .validator(phoneNumber, this.phoneCountryCode)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            inputs.phoneRegion = inputs.phoneRegion.copy(
                value = this.phoneCountryCode
            )
            // The birth day is checked against the pattern built for the current region.
            inputs.birthDay = inputs.birthDay.copy(
                value = birthDay,
                state = inputs.birthDay
                    .validator(birthDay, patternBirthDay)
                    .ifEqualElse(ValidableState.Valid, ValidableState.Neutral),
                errorId = null
            )
            inputs.terms = inputs.terms.copy(
                value = termsAccepted,
                state = if (termsAccepted) ValidableState.Valid else ValidableState.Neutral
            )
            // A null gender maps to -1; both null and Gender.NONE leave the field Neutral.
            inputs.gender = inputs.gender.copy(
                value = gender?.order ?: -1,
                state = if (gender != null && gender != Gender.NONE) {
                    ValidableState.Valid
                } else {
                    ValidableState.Neutral
                }
            )

            // validateInputs mutates this same model in place, replacing the soft states with real
            // error states and error ids.
            if (showTermsAccepted)
                validateInputs(this)

            // This runs after the optional validation, so everythingOk reflects whichever states
            // the inputs ended up with.
            everythingOk = inputs.areInputsValid()
            error = backendError
            this.redirectionUrl = redirectionUrl
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = GetInTouchUiModel()
    )

    init {
        // The profile is loaded off the main thread; the success path prefers saved values over
        // profile values, and the other path restores only from saved state.
        viewModelScope.launch(Dispatchers.Default) {
            userProfileUseCase.run().handle(this@GetInTouchViewModel::handleUserProfile) {
                reloadSavedState()
            }
        }
    }

    // --------------------------------------------
    // Input validation
    // --------------------------------------------

    private fun validateInputs(info: GetInTouchUiModel) {
        // Full validation reads values already copied into the model, so it must run after the
        // inputs were filled in the combine block.
        val patternBirthDay = PatternBirthDayExt.instance.buildPattern(isUsa)

        val firstName = info.inputs.firstName.validate()
        val lastName = info.inputs.lastName.validate()
        val emailValidationResult = info.inputs.email.validate()
        val phoneValidationResult = info.inputs.phone.validate(info.phoneCountryCode)
        // Terms and gender have no validator: terms must be true, and gender must not carry the -1
        // placeholder.
        val terms = if (info.inputs.terms.value) ValidableState.Valid else GenericErrorState.Empty
        val gender = if (info.inputs.gender.value != -1) ValidableState.Valid else GenericErrorState.Empty
        val birthDay = info.inputs.birthDay.validate(patternBirthDay)

        info.inputs.firstName = info.inputs.firstName.copy(
            state = firstName,
            errorId = when (firstName) {
                is GenericErrorState.Empty -> R.string.msg_field_required
                is GenericErrorState.Syntax -> R.string.error_badFirstname
                else -> null
            }
        )
        info.inputs.lastName = info.inputs.lastName.copy(
            state = lastName,
            errorId = when (lastName) {
                is GenericErrorState.Empty -> R.string.msg_field_required
                is GenericErrorState.Syntax -> R.string.error_badLastname
                else -> null
            }
        )
        info.inputs.email = info.inputs.email.copy(
            state = emailValidationResult,
            errorId = when (emailValidationResult) {
                is GenericErrorState.Empty -> R.string.msg_field_required
                is GenericErrorState.Syntax -> R.string.error_badEmail
                else -> null
            }
        )
        info.inputs.phone = info.inputs.phone.copy(
            state = phoneValidationResult,
            errorId = when (phoneValidationResult) {
                is GenericErrorState.Empty -> R.string.msg_field_required
                is GenericErrorState.Syntax -> R.string.error_badPhone
                else -> null
            }
        )
        // Terms and gender always get an errorId, even when Valid, unlike the text fields, whose
        // errorId is null unless the state is Empty or Syntax.
        info.inputs.terms = info.inputs.terms.copy(
            state = terms,
            errorId = R.string.error_required
        )
        info.inputs.gender = info.inputs.gender.copy(
            state = gender,
            errorId = R.string.msg_field_required
        )
        // TooYoung picks a US or EU message; the Syntax message is the same resource whichever
        // region is active.
        info.inputs.birthDay = info.inputs.birthDay.copy(
            state = birthDay,
            errorId = when (birthDay) {
                is GenericErrorState.Empty -> R.string.msg_field_required
                is GenericErrorState.Syntax -> R.string.unicorn_cod_get_intouch_screen_content_birth_date_bad_syntax_us
                is BirthDayErrorState.TooYoung -> if (isUsa) R.string.unicorn_cod_get_intouch_screen_content_birth_date_not_eligible_us else R.string.unicorn_cod_get_intouch_screen_content_birth_date_not_eligible_eu
                else -> null
            }
        )
    }

    // --------------------------------------------
    // Format phone number
    // --------------------------------------------

    private suspend fun computePhoneNumberInfo(phoneNumber: String) {
        // If no country matches the number, neither the country nor the phone text changes, and
        // the region code falls back to the locale.
        getCountryUseCase.getCountryByPhone(phoneNumber)?.let {
            setCountry(it)
            // Whitespace runs are stripped after national formatting, so "06 12 34" would become
            // "061234"; setPhoneNumber also persists the result.
            setPhoneNumber(
                PhoneExt.formatNational(phoneNumber).orEmpty().replace("\\s+".toRegex(), "")
            )
        }
    }

    // --------------------------------------------
    // Error handling
    // --------------------------------------------

    private fun handleError(error: UseCaseError) {
        // Only the generic server error maps to ServerError; every other UseCaseError is shown as
        // a network error.
        if (error is UseCaseError.GenericUseCaseServerError) {
            backendError.value = GenericUiError.ServerError
        } else {
            backendError.value = GenericUiError.NetworkError
        }
    }

    // --------------------------------------------
    // Start logic
    // --------------------------------------------

    private fun handleUserProfile(user: User) {
        // The birth day comes only from saved state, because the profile supplies none here.
        savedStateHandle.get<String>(birthdayKey)?.let { birthDay.value = it }
        // Without an identity, only the birth day is restored; for each other field, a saved value
        // wins over the profile value, and a missing one becomes "".
        user.identity?.let {
            firstName.value = savedStateHandle.get<String>(firstNameKey) ?: it.firstName.orEmpty()
            lastName.value = savedStateHandle.get<String>(lastNameKey) ?: it.lastName.orEmpty()
            email.value = savedStateHandle.get<String>(emailKey) ?: it.email.orEmpty()
            phoneNumber.value =
                savedStateHandle.get<String>(phoneNumberKey) ?: it.phoneNumber.orEmpty()

            selectedAddress = it.address
        }

        // Country resolution runs after the fields are set, so it sees the restored phone number.
        viewModelScope.launch {
            phoneNumber.value.let { savedPhone ->
                if (savedPhone.isNotEmpty()) {
                    computePhoneNumberInfo(savedPhone)
                } else {
                    initRegion(Locale.getDefault().country)
                }
            }
        }
    }

    /**
     * A region with no matching country leaves phoneCountry unchanged.
     */
    private suspend fun initRegion(region: String) {
        getCountryUseCase.findCountry(region)?.let(this::setCountry)
    }

    /**
     * Missing keys yield empty strings; like the profile path, this then resolves the country from
     * the phone number or the locale.
     */
    private fun loadSavedInstance() {
        firstName.value = savedStateHandle.get<String>(firstNameKey).orEmpty()
        lastName.value = savedStateHandle.get<String>(lastNameKey).orEmpty()
        email.value = savedStateHandle.get<String>(emailKey).orEmpty()
        phoneNumber.value = savedStateHandle.get<String>(phoneNumberKey).orEmpty()
        birthDay.value = savedStateHandle.get<String>(birthdayKey).orEmpty()

        viewModelScope.launch {
            phoneNumber.value.let { savedPhone ->
                if (savedPhone.isNotEmpty()) {
                    computePhoneNumberInfo(savedPhone)
                } else {
                    initRegion(Locale.getDefault().country)
                }
            }
        }
    }

    // region Actions

    /**
     * Downloads the authorization document into the cache and opens it
     */
    fun openDocument() {
        // The loader shows until the download callback sets None on success or ErrorLoadingPdf on
        // failure.
        loadingState.value = GetInTouchLoadingState.SimpleLoading

        // The document is always written to the same path under the app cache directory and then
        // opened with the package name passed along.
        downloadFileInCacheUseCase.launchExecute(
            DownloadFileInCacheUseCase.Params(
                File(app.cacheDir.absolutePath + File.separator + documentFileName),
                authorizationDocumentUrl
            ),
            viewModelScope,
        ) {
            it.handle(
                { file ->
                    file.openFile(
                        app,
                        app.packageName
                    )
                    loadingState.value = GetInTouchLoadingState.None
                },
                {
                    loadingState.value = GetInTouchLoadingState.ErrorLoadingPdf
                }
            )
        }
    }

    fun sendForms() {
        // An invalid form sends nothing; turning on showTermsAccepted makes uiState re-emit with
        // error messages on every invalid field.
        if (!uiState.value.everythingOk) {
            showTermsAccepted.value = true
            return
        }

        viewModelScope.launch {
            // The loading state differs by region so the UI can show region-specific loading
            // content.
            loadingState.value = if (isUsa) {
                GetInTouchLoadingState.LoadingFormsUsa
            } else {
                GetInTouchLoadingState.LoadingForms
            }

            // The start time lets ensureMinimumDelay keep the loader visible for a minimum span,
            // even if the request answers quickly.
            val startTime = System.currentTimeMillis()
            // The number is formatted with the resolved country code and stripped of all
            // whitespace before sending.
            val phone = PhoneExt.formatInternational(
                phoneCountry.value?.code,
                phoneNumber.value
            ).orEmpty().replace("\\s+".toRegex(), "")

            // Arguments are positional, so their order must follow CodOrderModel's constructor.
            // The insurance rate is scaled by 100 and truncated: 0.255 becomes 25.5, which becomes
            // 25.
            val codOrderModel = CodOrderModel(
                firstName.value,
                lastName.value,
                phone,
                email.value,
                null,
                birthDay.value,
                configurationIds.offerId,
                configurationIds.priceId,
                configurationIds.insuranceRate?.let { (it * amountScale).toInt() },
                configurationIds.insuranceId,
                termsAccepted.value,
                gender.value
            )

            when (val result = sendOrderUseCase.sendOrder(SendOrderUseCase.Params(codOrderModel, isUsa))) {
                is Either.Right -> {
                    // On this branch, the loader is cleared and the returned error is mapped into
                    // backendError.
                    LoaderExt.ensureMinimumDelay(startTime)
                    loadingState.value = GetInTouchLoadingState.None
                    handleError(result.value)
                }

                is Either.Left -> {
                    // Any error left from an earlier attempt is cleared before the success state
                    // is shown.
                    backendError.value = null
                    LoaderExt.ensureMinimumDelay(startTime)
                    result.value.let {
                        // In the US, the returned redirect URL is exposed for the UI to follow and
                        // is later cleared by clearOrderId; elsewhere, a success loading state is
                        // set and an analytics event is tracked.
                        if (isUsa) {
                            redirectionUrl.value = it.redirectUrl
                            loadingState.value = GetInTouchLoadingState.None
                        } else {
                            loadingState.value = GetInTouchLoadingState.LoadingFormsSuccess
                            Analytics.track(CodReservationContinued())
                        }
                    }
                }
            }
        }
    }

    fun setBirthDay(value: String) {
        // Input is capped at 8 characters, so "123456789" is stored as "12345678".
        birthDay.value = if (value.length > 8) {
            value.subSequence(0, 8)
                .toString()
        } else {
            value
        }
        // The stored value is the truncated one, so a restore reproduces exactly what the flow
        // held.
        savedStateHandle[birthdayKey] = birthDay.value
    }

    fun setCountry(value: Country) {
        phoneCountry.value = value
    }

    fun setFirstName(value: String) {
        firstName.value = value
        savedStateHandle[firstNameKey] = value
    }

    fun setGenderByOrder(value: Int) {
        // An order that matches no Gender falls back to NONE, which the UI state treats as
        // unselected.
        gender.value = Gender.values().find {
            it.order == value
        } ?: Gender.NONE
    }

    fun setLastName(value: String) {
        lastName.value = value
        savedStateHandle[lastNameKey] = value
    }

    fun setEmail(value: String) {
        email.value = value
        savedStateHandle[emailKey] = value
    }

    fun setPhoneNumber(value: String) {
        phoneNumber.value = value
        savedStateHandle[phoneNumberKey] = value
    }

    fun setTermsAccepted(value: Boolean) {
        termsAccepted.value = value
        // Terms are stored as 1 or 0 rather than as a Boolean.
        savedStateHandle[termsKey] = if (value) 1 else 0
    }

    /**
     * State of the screen
     */
    fun getUiState(): StateFlow<GetInTouchUiModel> = uiState

    /**
     * Clears the redirection url
     */
    fun clearOrderId() {
        // It must be called after the UI handles the URL, otherwise the same redirect stays in
        // every emitted state.
        redirectionUrl.value = null
    }

    // endregion

    private fun reloadSavedState() {
        // This is the restore path used when the profile load does not succeed.
        loadSavedInstance()
    }

    companion object {
        /**
         * These are the SavedStateHandle keys that the setters write and the restore paths read.
         */
        const val firstNameKey = "FirstName"
        const val lastNameKey = "LastName"
        const val emailKey = "eMail"
        const val phoneNumberKey = "phoneNumber"
        const val termsKey = "terms"
        const val birthdayKey = "birthday"

        const val documentFileName = "AuthorizationDoc.pdf"
        /**
         * This multiplier converts the insurance rate into integer hundredths for the order.
         */
        const val amountScale = 100L
        const val nameMaxLength = 25
        const val emailMaxLength = 21

        const val authorizationDocumentUrl =
            "https://media.example/api/media/car-on-demand-fcra-authorization.pdf"
    }
}
