/*
 * Declares the refill-specific failure types and the error strings that RefillActionsUseCase
 * matches against server responses to choose between them.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.kotlin.functional.Failure

sealed class RefillFailure : Failure.FeatureFailure() {
    companion object {
        /**
         * Each of these five is compared with the code of the first entry in a parsed error body.
         */
        const val ALREADY_IN_USE = "AlreadyInUse"
        const val INTERNAL_SERVER_ERROR = "InternalServerError"
        const val UNKNOWN_SERVICE = "UnknownService"
        const val SERVICE_UNAVAILABLE = "ServiceUnavailable"
        const val SERVICE_TIMEOUT = "ServiceTimeout"

        /**
         * Compared with the whole raw error description when that description is not parseable
         * JSON, never with a parsed code.
         */
        const val TRANSITION_INVALID = "refill.fsm.transition.invalid"
    }

    class NoUserLocationFailure : RefillFailure()
    class NullRefillFailure : RefillFailure()
    class UnknownServiceFailure : RefillFailure()
    class AlreadyInUseFailure : RefillFailure()
    class InternalServerErrorFailure : RefillFailure()
    class ServiceTimeoutFailure : RefillFailure()
    class ServiceUnavailableFailure : RefillFailure()
    class TransitionInvalidFailure : RefillFailure()
    /**
     * Produced when a parsed first error has a code matching none of the five constants; it holds
     * that entry.
     */
    class BemoFailure(val error: RefillActionsUseCase.ErrorBemo.Error?) : RefillFailure()
}
