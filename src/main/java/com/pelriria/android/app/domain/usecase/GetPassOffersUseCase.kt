/*
 * Fetches the available pass offers from the pass offer repository, taking no parameters and
 * returning its Result unchanged.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.core.domain.model.PassOffer

interface GetPassOffersUseCase :
    UseCase<List<PassOffer>, UseCase.None> {
    class GetPassOffers(
        private val passOfferRepository: PassOfferRepository
    ) : GetPassOffersUseCase {
        override suspend fun execute(params: UseCase.None): Result<List<PassOffer>> {
            // The non-null assertion throws NullPointerException if the repository returns null,
            // rather than yielding a failed Result.
            return passOfferRepository.getPassOffers()!!
        }
    }
}
