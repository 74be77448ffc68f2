/*
 * Requests and checks one-time codes through one use case, with the Action value in the params
 * choosing the step. Success is handed to optional caller callbacks rather than LiveData, while
 * failures from either step go to failureEvent.
 */
package com.pelriria.android.app.ui.auth.login

import androidx.lifecycle.ViewModel
import com.pelriria.android.app.domain.usecase.OtpActionsUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class OtpViewModel(
    private val actionUC: OtpActionsUseCase
) : ViewModel() {

    val failureEvent = SingleLiveEvent<Failure>()

    private fun handleFailure(failure: Failure) {
        failureEvent.q(failure)
    }

    /**
     * A request sends no code, and phoneNumber may be null.
     */
    fun requestOtp(token: String, phoneNumber: String?, onSuccess: (() -> Unit)? = null) {
        actionUC(
            OtpActionsUseCase.Params(
                action = OtpActionsUseCase.Action.REQUEST,
                token = token,
                code = null,
                phoneNumber = phoneNumber
            )
        ) {
            it.fold({
                onSuccess?.invoke()
            }, ::handleFailure)
        }
    }

    fun verifyOtp(token: String, code: String, onVerified: ((String, Boolean, String?) -> Unit)? = null) {
        actionUC(
            OtpActionsUseCase.Params(
                action = OtpActionsUseCase.Action.VERIFY,
                code = code,
                token = token
            )
        ) {
            // Nullable result fields are flattened for the callback: a missing token becomes an
            // empty string, a missing hasDriverInfo becomes false, and postalCode stays null when
            // the identity or address is absent.
            it.fold({ r ->
                onVerified?.invoke(
                    r.token.orEmpty(),
                    r.hasDriverInfo ?: false,
                    r.userIdentity?.address?.postalCode
                )
            }, ::handleFailure)
        }
    }
}
