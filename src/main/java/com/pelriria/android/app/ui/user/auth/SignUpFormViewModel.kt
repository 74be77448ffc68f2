/*
 * Keeps the sign-up form as one immutable SignUpFormUiModel inside a MutableStateFlow, exposed to
 * the view as uiState, and sends one-shot navigation requests through navigationEvent. Every
 * setter replaces the whole model with a copy that changes one input. For text inputs the setter
 * also recomputes the field's state from its validator through ifEqualElse and clears errorId, so
 * messages from an earlier check go away. validateForm then runs the full validate checks, writes
 * error states and string ids into every required field, and returns isValid. The phone validator
 * reads phoneCountryCode, which only selectCountry sets, so a phone result depends on the country
 * chosen before it.
 */
package com.pelriria.android.app.ui.user.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.garrelor.android.designsystem.utils.GenericErrorState
import com.garrelor.android.designsystem.utils.PasswordErrorState
import com.garrelor.android.designsystem.utils.ValidableState
import com.garrelor.android.designsystem.utils.ifEqualElse
import com.garrelor.android.designsystem.utils.validate
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.source.local.room.entity.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignUpFormViewModel : ViewModel() {

    /**
     * Each read wraps the same backing flow in a read-only view, which is created lazily on first
     * use. Collectors see every copy assigned to stateFlow.value.
     */
    val uiState: StateFlow<SignUpFormUiModel> get() = stateFlow.asStateFlow()

    /**
     * Only the open* methods write this, one destination per call.
     */
    val navigationEvent = SingleLiveEvent<SignUpNavDestination>()

    // region Inputs
    fun setPrimaryOptIn(optIn: Boolean) {
        // The b2b flag changes only its value. It has no validation state and isValid does not
        // check it, so it never blocks the form.
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                b2b = stateFlow.value.inputs.b2b
                    .copy(
                        value = optIn
                    )
            )
        )
    }

    fun setEmail(email: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                email = stateFlow.value.inputs.email
                    .copy(
                        value = email?.replace(" ", "") ?: "",
                        state = stateFlow.value.inputs.email.validator.invoke(
                            email ?: "",
                            null
                        )
                            .ifEqualElse(
                                ValidableState.Valid,
                                ValidableState.Neutral
                            ),
                        errorId = null
                    )
            )
        )
    }

    /**
     * Null becomes "", but the text is otherwise stored as typed, with no trimming as in setEmail
     * or setPassword.
     */
    fun setFirstName(firstName: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                firstName = stateFlow.value.inputs.firstName
                    .copy(
                        value = firstName ?: "",
                        state = stateFlow.value.inputs.firstName.validator.invoke(
                            firstName ?: "",
                            null
                        )
                            .ifEqualElse(
                                ValidableState.Valid,
                                ValidableState.Neutral
                            ),
                        errorId = null
                    )
            )
        )
    }

    /**
     * This follows setFirstName: null becomes "", the value is not trimmed, and errorId is
     * cleared.
     */
    fun setLastName(lastName: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                lastName = stateFlow.value.inputs.lastName
                    .copy(
                        value = lastName ?: "",
                        state = stateFlow.value.inputs.lastName.validator.invoke(
                            lastName ?: "",
                            null
                        )
                            .ifEqualElse(
                                ValidableState.Valid,
                                ValidableState.Neutral
                            ),
                        errorId = null
                    )
            )
        )
    }

    /**
     * The newsletter choice is stored without a state and is not part of isValid.
     */
    fun setSecondaryOptIn(optIn: Boolean) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                newsletter = stateFlow.value.inputs.newsletter
                    .copy(
                        value = optIn
                    )
            )
        )
    }

    /**
     * trim removes only leading and trailing whitespace, so " pass word " is stored as "pass
     * word".
     */
    fun setPassword(password: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                password = stateFlow.value.inputs.password
                    .copy(
                        value = password?.trim() ?: "",
                        state = stateFlow.value.inputs.password.validator.invoke(
                            password ?: "",
                            null
                        )
                            .ifEqualElse(
                                ValidableState.Valid,
                                ValidableState.Neutral
                            ),
                        errorId = null
                    )
            )
        )
    }

    /**
     * The validator gets the current phoneCountryCode, so the same digits can give a different
     * state once the country changes.
     */
    fun setPhoneNumber(phoneNumber: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                phone = stateFlow.value.inputs.phone
                    .copy(
                        value = phoneNumber ?: "",
                        state = stateFlow.value.inputs.phone.validator.invoke(
                            phoneNumber ?: "",
                            stateFlow.value.phoneCountryCode
                        )
                            .ifEqualElse(
                                ValidableState.Valid,
                                ValidableState.Neutral
                            ),
                        errorId = null
                    )
            )
        )
    }

    /**
     * This does not revalidate the phone, so phone.state keeps the result for the earlier country
     * until setPhoneNumber or validateForm runs again.
     */
    fun selectCountry(country: Country) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                phoneRegion = stateFlow.value.inputs.phoneRegion.copy(
                    value = country.phone.code
                )
            )
        )
        // This is a second, separate assignment, so a collector may briefly see the new
        // phoneRegion with the old code and mask. It reads stateFlow.value again, so the
        // phoneRegion just written is kept.
        stateFlow.value = stateFlow.value.copy(
            phoneCountryCode = country.code,
            phoneCountryMask = country.phone.mask,
        )
    }

    /**
     * The referral code is stored without validation and is not part of isValid.
     */
    fun setReferralCode(referralCode: String?) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                referral = stateFlow.value.inputs.referral
                    .copy(
                        value = referralCode ?: ""
                    )
            )
        )
    }

    /**
     * Unchecking gives Neutral rather than an error here; the required-field error appears only
     * after validateForm.
     */
    fun setTerms(accepted: Boolean) {
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                terms = stateFlow.value.inputs.terms.copy(
                    value = accepted,
                    state = if (accepted) {
                        ValidableState.Valid
                    } else {
                        ValidableState.Neutral
                    },
                    errorId = null
                )
            )
        )
    }

    /**
     * A null failure clears errorMessage. The two SignUpFailure cases are matched first, and every
     * other failure type falls through to the generic API text.
     */
    fun showFailure(context: Context, failure: Failure?) {
        stateFlow.value = stateFlow.value.copy(
            errorMessage = when (failure) {
                null -> null
                is SignUpFailure.EmailInvalidFailure -> {
                    context.getText(R.string.msg_email_invalid).toString()
                }
                is SignUpFailure.ExistingAccountFailure -> {
                    context.getText(R.string.msg_account_exists).toString()
                }
                is Failure.ServerError -> {
                    // A server-supplied description is shown as is when present; a null
                    // description falls back to the generic text.
                    failure.description
                        ?: context.getText(R.string.error_api_generic)
                            .toString()
                }
                else -> {
                    context.getText(R.string.error_api_generic).toString()
                }
            }
        )
    }
    // endregion Inputs

    // region Validation
    fun validateForm(): Boolean {
        // These calls use validate() rather than the validator invoked by the setters, and their
        // raw error states are kept, not collapsed.
        val emailValidation = stateFlow.value.inputs.email.validate()
        val passwordValidation = stateFlow.value.inputs.password.validate()
        val firstNameValidation = stateFlow.value.inputs.firstName.validate()
        val lastNameValidation = stateFlow.value.inputs.lastName.validate()
        val phoneValidation = stateFlow.value.inputs.phone.validate(
            stateFlow.value.phoneCountryCode,
        )
        // Terms has no validator; an unchecked box counts as Empty, so it gets the same treatment
        // as a missing field.
        val termsValidation = if (stateFlow.value.inputs.terms.value) {
            ValidableState.Valid
        } else {
            GenericErrorState.Empty
        }
        // Each required field is rewritten with its validation state and an errorId chosen from
        // that state. An error type not listed, or Valid, leaves errorId null. For password,
        // Syntax and TooShort share one message, and TooWeak has its own.
        stateFlow.value = stateFlow.value.copy(
            inputs = stateFlow.value.inputs.copy(
                email = stateFlow.value.inputs.email.copy(
                    state = emailValidation,
                    errorId = when (emailValidation) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax -> R.string.error_badEmail
                        else -> null
                    }
                ),
                password = stateFlow.value.inputs.password.copy(
                    state = passwordValidation,
                    errorId = when (passwordValidation) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax, is PasswordErrorState.TooShort -> R.string.msg_password_invalid
                        is PasswordErrorState.TooWeak -> R.string.general_password_weak_error
                        else -> null
                    }
                ),
                firstName = stateFlow.value.inputs.firstName.copy(
                    state = firstNameValidation,
                    errorId = when (firstNameValidation) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax -> R.string.error_badFirstname
                        else -> null
                    }
                ),
                lastName = stateFlow.value.inputs.lastName.copy(
                    state = lastNameValidation,
                    errorId = when (lastNameValidation) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax -> R.string.error_badLastname
                        else -> null
                    }
                ),
                phone = stateFlow.value.inputs.phone.copy(
                    state = phoneValidation,
                    errorId = when (phoneValidation) {
                        is GenericErrorState.Empty -> R.string.msg_field_required
                        is GenericErrorState.Syntax -> R.string.error_badPhone
                        else -> null
                    }
                ),
                terms = stateFlow.value.inputs.terms.copy(
                    state = termsValidation,
                    errorId = if (termsValidation is GenericErrorState.Empty) {
                        // Terms uses error_required, while the other fields use msg_field_required
                        // for Empty.
                        R.string.error_required
                    } else {
                        null
                    },
                )
            )
        )
        // This is evaluated on the model just written, so the result matches the states shown to
        // the user. Opt-ins, referral and phoneRegion do not affect it.
        return stateFlow.value.inputs.isValid
    }
    // endregion Validation

    // region Loyalty
    fun setLoyaltyInfo(info: LoyaltyInfo?) {
        // If info or its event is null, loyaltyEventPoint becomes null rather than keeping the
        // earlier value.
        stateFlow.value = stateFlow.value.copy(
            loyaltyEventPoint = info
                ?.event
                ?.points
        )
    }
    // endregion Loyalty

    // region Navigation
    fun openCountryPicker() {
        // Each open* call sets a new value even if it is the same destination as before.
        navigationEvent.value = SignUpNavDestination.COUNTRY_PICKER
    }

    fun openGdpr() {
        navigationEvent.value = SignUpNavDestination.GDPR
    }

    fun openLogIn() {
        navigationEvent.value = SignUpNavDestination.LOG_IN
    }

    fun openTerms() {
        navigationEvent.value = SignUpNavDestination.TERMS
    }
    // endregion Navigation

    // region States
    private val stateFlow by lazy { MutableStateFlow(SignUpFormUiModel()) }
    // endregion States
}
