/*
 * Applies a mobility pass code through the coupon repository and turns known server error
 * descriptions into MobilityPassFailure subtypes, so callers can tell the disabled, expired,
 * not-yet-started, invalid-code and quota-reached cases apart. execute returns a success as it is
 * and sends only errors through mapFailure.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.CouponRepository

interface ApplyMobilityPassUseCase : UseCase<Any, ApplyMobilityPassUseCase.Params> {

    class ApplyMobilityPass(
        private val repo: CouponRepository,
    ) : ApplyMobilityPassUseCase {
        override suspend fun execute(params: Params): Result<Any> {
            return when (val res = repo.addMobilityPass(params.code)) {
                is Result.Success -> res
                is Result.Error -> mapFailure(res.failure)
            }
        }

        // Maps known server error codes to mobility pass failures, other failures pass through
        private fun mapFailure(failure: Failure): Result<Any> {
            val mappedFailure = when (failure) {
                is Failure.ServerError -> {
                    // Matching uses the exact description string; an unknown description, or any
                    // failure that is not a ServerError, is passed on unchanged, so callers must
                    // still handle generic failures.
                    when (failure.description) {
                        "mobility-pass-offer-coupon.apply.offer.disabled" -> MobilityPassFailure.DisabledFailure()
                        "mobility-pass-offer-coupon.apply.to.invalid" -> MobilityPassFailure.ExpiredFailure()
                        "mobility-pass-offer-coupon.apply.from.invalid" -> MobilityPassFailure.NotYetStartedFailure()
                        "mobility-pass-offer-coupon.apply.code.invalid" -> MobilityPassFailure.CodeInvalidFailure()
                        "mobility-pass-offer-coupon.apply.quota.reached" -> MobilityPassFailure.QuotaReachedFailure()
                        else -> failure
                    }
                }
                else -> failure
            }
            // This always returns an error, because execute calls mapFailure only from its error
            // branch.
            return Result.Error(mappedFailure)
        }
    }

    data class Params(
        val code: String,
    )
}
