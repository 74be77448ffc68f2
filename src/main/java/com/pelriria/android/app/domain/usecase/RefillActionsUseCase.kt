/*
 * Runs one refill step, chosen by Params.action, against the repository. For cancellation it turns
 * server errors into RefillFailure subtypes. execute unwraps the optional parameters each step
 * needs. init and start return the repository's result unchanged, while cancel sends errors
 * through mapFailure. mapFailure parses the error body with makeGson into ErrorBemo.
 */
package com.pelriria.android.app.domain.usecase

import androidx.annotation.Keep
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.google.gson.annotations.Expose
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.source.remote.makeGson

interface RefillActionsUseCase : UseCase<Refill, RefillActionsUseCase.Params> {
    /**
     * Only the fields the chosen action uses need values: INIT needs productId and pumpId, START
     * needs refillId, key and latLng, and CANCEL needs refillId and key.
     */
    data class Params(
            val action: Action,
            val productId: String? = null,
            val pumpId: String? = null,
            val refillId: String? = null,
            val latLng: LatLng? = null,
            val key: String? = null
    )

    enum class Action {
        INIT,
        START,
        CANCEL;
    }

    class RefillActions(
            private val repo: BemoRepository
    ) : RefillActionsUseCase {
        override suspend fun execute(param: Params): Result<Refill> {
            // A required field left null throws NullPointerException here, before any repository
            // call is made.
            return when (param.action) {
                Action.INIT -> init(param.productId!!, param.pumpId!!)
                Action.START -> start(param.refillId!!, param.key!!, param.latLng!!)
                Action.CANCEL -> cancel(param.refillId!!, param.key!!)
            }
        }

        private fun init(productId: String, pumpId: String): Result<Refill> {
            return repo.initRefill(productId, pumpId)
        }

        private fun start(refillId: String, key: String, latLng: LatLng): Result<Refill> {
            // latLng must also carry both coordinates; a null latitude or longitude throws before
            // the request.
            return repo.startRefill(refillId, key, latLng.latitude!!, latLng.longitude!!)
        }

        private fun cancel(refillId: String, key: String): Result<Refill> {
            // Only cancellation remaps errors; a success passes through as the same Result
            // instance.
            return when (val result = repo.cancelRefill(refillId, key)) {
                is Result.Error -> mapFailure(result.failure)
                is Result.Success -> result
            }
        }

        // Turns a server error body into a specific refill failure; a body that is not JSON is checked as a raw error key.
        private fun mapFailure(failure: Failure): Result<Refill> {
            return if (failure is Failure.ServerError) {
                try {
                    val errorBemo = makeGson().fromJson(failure.description, ErrorBemo::class.java)
                    // A body that parses but has no errors list, or whose first error has no code,
                    // keeps the original ServerError.
                    if (errorBemo.errors?.firstOrNull()?.code != null) {
                        // Only the first error decides the outcome: for errors [AlreadyInUse,
                        // ServiceTimeout] the result is AlreadyInUseFailure, and an unmatched code
                        // becomes BemoFailure carrying that entry.
                        when (errorBemo.errors.firstOrNull()?.code) {
                            RefillFailure.INTERNAL_SERVER_ERROR -> Result.Error(failure = RefillFailure.InternalServerErrorFailure())
                            RefillFailure.SERVICE_UNAVAILABLE -> Result.Error(failure = RefillFailure.ServiceUnavailableFailure())
                            RefillFailure.ALREADY_IN_USE -> Result.Error(failure = RefillFailure.AlreadyInUseFailure())
                            RefillFailure.SERVICE_TIMEOUT -> Result.Error(failure = RefillFailure.ServiceTimeoutFailure())
                            RefillFailure.UNKNOWN_SERVICE -> Result.Error(failure = RefillFailure.UnknownServiceFailure())
                            else -> Result.Error(failure = RefillFailure.BemoFailure(error = errorBemo.errors.firstOrNull()))
                        }
                    } else {
                        Result.Error(failure = failure)
                    }
                } catch (e: Exception) {
                    // Any exception from parsing lands here. The match against TRANSITION_INVALID
                    // is an exact, case-sensitive string comparison, and any other description
                    // returns the ServerError unchanged.
                    if (failure.description == RefillFailure.TRANSITION_INVALID) {
                        Result.Error(failure = RefillFailure.TransitionInvalidFailure())
                    } else {
                        Result.Error(failure = failure)
                    }
                }
            } else {
                // Failures other than ServerError are returned unchanged.
                Result.Error(failure = failure)
            }
        }
    }

    @Keep
    data class ErrorBemo(
            @Expose
            val data: Any?,
            @Expose
            val errors: List<Error>?,
            @Expose
            val status: String?,
            @Expose
            val trace: Any?,
            @Expose
            val version: String?
    ) {
        /**
         * One entry of the errors list; its code is compared with the RefillFailure constants.
         */
        @Keep
        data class Error(
                @Expose
                val code: String?,
                @Expose
                val message: String?
        )
    }
}
