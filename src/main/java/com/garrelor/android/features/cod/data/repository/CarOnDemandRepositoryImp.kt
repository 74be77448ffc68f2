/*
 * Adapts the car-on-demand API repository to the domain layer. Each method makes one call on
 * CodApiRepository and turns its Result into an Either. On Result.Success, a mapper converts the
 * payload into domain models, which go on the Left side. On Result.Error, the same error object
 * passes through unchanged on the Right side, so callers must read Left as success. No state is
 * kept between calls, so no call order is required.
 */
package com.garrelor.android.features.cod.data.repository

import arrow.core.Either
import com.garrelor.android.features.cod.data.mappers.toCodOfferModel
import com.garrelor.android.features.cod.data.mappers.toCodOfferPriceModel
import com.garrelor.android.features.cod.data.mappers.toDomainModel
import com.garrelor.android.features.cod.data.mappers.toModelResponse
import com.garrelor.android.features.cod.data.mappers.toOrderDataModel
import com.garrelor.android.features.cod.data.repository.api.CodApiRepository
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.kotlin.functional.Result

/**
 * Its only state is the injected API repository, which does every request and reports every
 * failure.
 */
class CarOnDemandRepositoryImp(
    private val codApiRepository: CodApiRepository
) : CarOnDemandRepository {

    /**
     * Maps each fleet separately, so an empty list from the API stays an empty list on the Left
     * side.
     */
    override suspend fun getFleets() = when (val result = codApiRepository.getFleets()) {
        is Result.Success -> Either.Left(result.data.map { it.toDomainModel() })
        is Result.Error -> Either.Right(result)
    }

    override suspend fun getOffers(fleetId: String) =
        when (val result = codApiRepository.getOffers(fleetId)) {
            is Result.Success -> Either.Left(result.data.map { it.toCodOfferModel() })
            is Result.Error -> Either.Right(result)
        }

    /**
     * The payload is a list of lists. Each inner list is mapped price by price, so the grouping
     * from the API is kept.
     */
    override suspend fun getOfferPrices(offerId: String) =
        when (val result = codApiRepository.getOfferPrices(offerId)) {
            is Result.Success -> Either.Left(result.data.map { it.map { prices -> prices.toCodOfferPriceModel() } })
            is Result.Error -> Either.Right(result)
        }

    /**
     * Returns a single offer, using the same mapper that getOffers applies to each list item.
     */
    override suspend fun getOffer(offerId: String) =
        when (val result = codApiRepository.getOffer(offerId)) {
            is Result.Success -> Either.Left(result.data.toCodOfferModel())
            is Result.Error -> Either.Right(result)
        }

    /**
     * The return type is written out here. It has the same shape the other offer calls infer:
     * List<CodOfferModel> on Left and Result.Error on Right.
     */
    override suspend fun getFilteredOffers(filter: String, fleetId: String): Either<List<CodOfferModel>, Result.Error> =
        when (val result = codApiRepository.getFilteredOffers(filter, fleetId)) {
            is Result.Success -> Either.Left(result.data.map { it.toCodOfferModel() })
            is Result.Error -> Either.Right(result)
        }

    /**
     * Incomes, expenses and fleetId go to the API as given, with no range check here.
     */
    override suspend fun checkEligibility(
        incomes: Int,
        expenses: Int,
        fleetId: String
    ) =
        when (val result = codApiRepository.checkEligibility(incomes, expenses, fleetId)) {
            is Result.Success -> Either.Left(result.data.toDomainModel())
            is Result.Error -> Either.Right(result)
        }

    /**
     * The month-first flag (birth date format) is used only while mapping the order for the
     * request; the order itself carries no such field.
     */
    override suspend fun createOrder(
        order: CodOrderModel,
        isMonthFirst: Boolean
    ) = when (val result = codApiRepository.createOrder(order.toOrderDataModel(isMonthFirst))) {
        is Result.Success -> Either.Left(result.data.toModelResponse())
        is Result.Error -> Either.Right(result)
    }

    override suspend fun getAssurances(offerId: String) =
        when (val result = codApiRepository.getAssurances(offerId)) {
            is Result.Success -> Either.Left(result.data.map { it.toDomainModel() })
            is Result.Error -> Either.Right(result)
        }

    /**
     * Uses the same toModelResponse mapper as createOrder, so both give the same response model.
     */
    override suspend fun getOrder(orderId: String) = when (val result = codApiRepository.getOrder(orderId)) {
        is Result.Success -> Either.Left(result.data.toModelResponse())
        is Result.Error -> Either.Right(result)
    }
}
