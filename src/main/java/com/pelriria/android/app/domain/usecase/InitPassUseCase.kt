/*
 * Builds the Pass for a chosen offer. It fetches the pass from the offer repository by the offer's
 * remote id. When the offer's fleet has an address, it then copies that address's city and country
 * onto the pass.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer

interface InitPassUseCase : UseCase<Pass, InitPassUseCase.Params> {
    data class Params(val passOffer: PassOffer)

    class InitPass(
        private val passOfferRepository: PassOfferRepository
    ) : InitPassUseCase {
        override suspend fun execute(params: Params): Result<Pass> {
            // If getPass returns null, the !! throws a NullPointerException instead of producing
            // an error Result.
            return passOfferRepository.getPass(params.passOffer.remoteId)!!.map{ pass ->
                // Only overwrite the location when the offer's city has an address
                params.passOffer.fleet?.address?.let { address ->
                    pass.city  = address.city
                    pass.country = address.country
                }

                // The pass is modified in place and returned, so the mapped Result holds the
                // fetched instance.
                pass
            }
        }
    }
}
