/*
 * Runs a one-time-code login screen: the whole screen state is one OptUiModel in a
 * MutableStateFlow, and every change replaces it with a modified copy. Users enter a phone number
 * that is checked against phoneCountryCode. Then a code is requested and verified through
 * OtpActionsUseCase, each call carrying the shared sessionToken. Callbacks run on viewModelScope;
 * where the user saw a loader, they first wait for LoaderExt.ensureMinimumDelay, timed from when
 * the call began, and then record either success or the Failure.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.LoaderExt
import com.garrelor.android.designsystem.utils.GenericErrorState
import com.garrelor.android.designsystem.utils.ValidableState
import com.garrelor.android.designsystem.utils.ifEqualElse
import com.garrelor.android.designsystem.utils.validate
import com.garrelor.android.features.cod.domain.usecase.GetCountryUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.OtpActionsUseCase
import com.pelriria.android.core.PhoneExt
import com.pelriria.android.core.data.source.local.room.entity.Country
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OtpViewModel(
    app: Application,
    private val actionUC: OtpActionsUseCase,
    private val getCountryUseCase: GetCountryUseCase,
) : AndroidViewModel(app) {

    private val application: Application = app
    /**
     * Starts false so no error messages appear while typing; only a failed submitPhoneNumber sets
     * it, and nothing here resets it, so every later edit shows errors.
     */
    private var showValidationErrors = false
    /**
     * Empty until a caller assigns it, and sent as the token on both REQUEST and VERIFY calls.
     */
    var sessionToken = ""
    val uiState = MutableStateFlow(OptUiModel())

    fun trackPhoneVerificationClick() {
        OldAnalytics.trackEvent(
            tag = "add_user_phone_verification",
            bundle = Bundle().apply {
                putString("action_ref", "button")
                putString("action_type", "touch")
            }
        )
    }

    fun clearError(s: String) {
        // Only non-empty input clears the error, so erasing the field leaves the last failure on
        // screen.
        if (s.isNotEmpty()) uiState.value = uiState.value.copy(error = null)
    }

    fun updateCodeEntry(s: String) {
        // An empty string resets the code but keeps the error, so the error survives showFailure
        // clearing codeEntry.
        if (s.isNotEmpty()) uiState.value =
            uiState.value.copy(codeEntry = s, error = null) else uiState.value =
            uiState.value.copy(codeEntry = "")
    }

    fun handlePin(code: String) {
        trackPhoneVerificationClick()
        // Taken before the request so the minimum loader delay counts from the tap rather than
        // from the response.
        val start = System.currentTimeMillis()
        setLoading()
        verifyOtpInternal(
            sessionToken = sessionToken,
            code = code,
            onVerified = { token: String, hasDriverInfo: Boolean, postalCode: String? ->
                viewModelScope.launch {
                    // Launched as a coroutine because the delay suspends; the state is written
                    // only after it returns.
                    LoaderExt.ensureMinimumDelay(start)
                    setCodeValidated(token = token, hasDriverInfo = hasDriverInfo, postalCode = postalCode)
                }
            },
            onFailure = { failure: Failure ->
                viewModelScope.launch {
                    LoaderExt.ensureMinimumDelay(start)
                    showFailure(failure)
                }
            },
        )
    }

    fun showTwoFactorCodeScreen() {
        uiState.value = uiState.value.copy(
            title = application.getString(R.string.account_2fa_code_title),
            subTitle = application.getString(R.string.account_2fa_code_subtitle),
            codeEntry = "",
            error = null,
        )
        // A null phone with sameSessionCode true asks for a fresh code on the current session:
        // loading is shown, and success ends in NewCodeGenerated.
        requestOtp(null, true)
    }

    fun submitPhoneNumber(phoneRegion: String, phoneNumber: String) {
        // Validates the phone field already in the state, not the phoneNumber argument.
        val state = uiState.value.phone.validate(uiState.value.phoneCountryCode)
        if (state.isValid().not()) {
            showValidationErrors = true
            // Re-runs validation now that showValidationErrors is true, so an errorId gets filled
            // in.
            validatePhone(uiState.value.phone.value)
            return
        }
        OldAnalytics.trackEvent("add_user_phone")
        val number = PhoneExt.formatE164(phoneRegion, phoneNumber)
        // If formatE164 returns null, no request is made and the state is left unchanged.
        number?.let { requestOtp(it) }
    }

    fun requestOtp(phone: String? = null, sameSessionCode: Boolean? = false) {
        val start = System.currentTimeMillis()
        // Loading shows only for a resend or a submitted phone; calling requestOtp() with its
        // defaults requests without a loader.
        if (sameSessionCode == true || phone != null) {
            setLoading()
        }
        requestOtpInternal(
            sessionToken = sessionToken,
            phone = phone,
            onSuccess = {
                if (sameSessionCode == true) {
                    viewModelScope.launch {
                        LoaderExt.ensureMinimumDelay(start)
                        setNewCodeGenerated()
                    }
                } else {
                    // This path skips the minimum delay and clears loading at once.
                    resetLoadingState()
                    uiState.value = uiState.value.copy(
                        title = application.getString(R.string.account_2fa_enter_code_title),
                        displayPhoneNumber = false,
                    )
                    phone?.let { showMaskedPhoneNumber(it) }
                }
            },
            onFailure = {
                viewModelScope.launch {
                    LoaderExt.ensureMinimumDelay(start)
                    showFailure(it)
                }
            },
        )
    }

    fun showMissingPhoneError() {
        uiState.value = uiState.value.copy(
            subTitle = application.getString(R.string.search_missingPhone_message),
        )
    }

    fun showMaskedPhoneNumber(phoneNumber: String) {
        // For "+15551234567" (12 chars), characters 4 to 9 become six stars, giving
        // "+155******67"; numbers of six characters or fewer show "unknown".
        val maskedNumber = if (phoneNumber.length > 6) {
            phoneNumber.replaceRange(4, phoneNumber.length - 2, "*".repeat(phoneNumber.length - 6))
        } else {
            "unknown"
        }
        uiState.value = uiState.value.copy(
            subTitle = String.format(application.getString(R.string.account_2fa_enter_code_subtitle), maskedNumber),
        )
    }

    fun resetLoadingState() {
        uiState.value = uiState.value.copy(loadingState = OptLoadingState.None)
    }

    fun verifyOtpInternal(
        sessionToken: String,
        code: String,
        onVerified: (String, Boolean, String?) -> Unit,
        onFailure: (Failure) -> Unit,
    ) {
        actionUC.launchExecute(
            params = OtpActionsUseCase.Params(action = OtpActionsUseCase.Action.VERIFY, token = sessionToken, code = code),
            scope = viewModelScope,
        ) {
            // handle takes the success lambda first and then the failure callback; a missing token
            // becomes "" and a missing hasDriverInfo becomes false.
            it.handle({ response ->
                val postalCode = response.userIdentity?.address?.postalCode
                val token = response.token ?: ""
                val hasDriverInfo = response.hasDriverInfo ?: false
                onVerified(token, hasDriverInfo, postalCode)
            }, onFailure)
        }
    }

    fun requestOtpInternal(sessionToken: String, phone: String?, onSuccess: () -> Unit, onFailure: (Failure) -> Unit) {
        actionUC.launchExecute(
            params = OtpActionsUseCase.Params(action = OtpActionsUseCase.Action.REQUEST, token = sessionToken, code = null, phoneNumber = phone),
            scope = viewModelScope,
        ) {
            it.handle({
                // The title and masked number are set here before onSuccess runs.
                uiState.value = uiState.value.copy(title = application.getString(R.string.account_2fa_enter_code_title), displayPhoneNumber = false)
                phone?.let { showMaskedPhoneNumber(it) }
                onSuccess()
            }, onFailure)
        }
    }

    private fun setLoading() {
        uiState.value = uiState.value.copy(loadingState = OptLoadingState.Loading)
    }

    private fun showFailure(failure: Failure) {
        // Clears the entered code so the user types it again.
        uiState.value = uiState.value.copy(loadingState = OptLoadingState.None, codeEntry = "", error = failure)
    }

    private fun setCodeValidated(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        uiState.value = uiState.value.copy(loadingState = OptLoadingState.CodeValidated, token = token, hasDriverInfo = hasDriverInfo, postalCode = postalCode)
    }

    private fun setNewCodeGenerated() {
        uiState.value = uiState.value.copy(loadingState = OptLoadingState.NewCodeGenerated)
    }

    fun setCountry(country: Country) {
        // country.code fills both the region field value and phoneCountryCode, which the
        // validators read.
        uiState.value = uiState.value.copy(
            phoneRegion = uiState.value.phoneRegion.copy(value = country.code),
            phoneCountryCode = country.code,
            phoneCountryMask = country.phone.mask,
        )
    }

    fun validatePhone(s: String) {
        val phone = uiState.value.phone.copy(
            value = s,
            state = uiState.value.phone.validator.invoke(s, uiState.value.phoneCountryCode).ifEqualElse(
                ValidableState.Valid,
                ValidableState.Neutral,
            ),
            errorId = null,
        )
        uiState.value = uiState.value.copy(
            phone = phone
        )
        if (showValidationErrors) {
            val validationState = uiState.value.phone.validate(uiState.value.phoneCountryCode)
            // This pass replaces that state with the full validate result; Empty and Syntax get
            // messages, and any other result gets none.
            uiState.value = uiState.value.copy(
                phone = phone.copy(
                    state = validationState,
                    errorId = when (validationState) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax -> R.string.error_badPhone
                        else -> null
                    },
                )
            )
        }
    }

    fun askPhoneNumber() {
        viewModelScope.launch {
            // Looks up the country from the device locale; if none is found, the state is left
            // unchanged.
            val country = getCountryUseCase.findCountry(Locale.getDefault().country)
            if (country != null) {
                uiState.value = uiState.value.copy(
                    displayPhoneNumber = true,
                    phoneCountryCode = country.code,
                    phoneCountryMask = country.phone.mask,
                )

                // Runs after the country prefill, swapping the subtitle for the missing-phone
                // message.
                showMissingPhoneError()
            }
        }
    }
}
