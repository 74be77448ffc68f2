/*
 * Declares the car-on-demand data operations: reading offers, fleets, prices, insurances and
 * orders, checking eligibility and creating an order. Every call suspends and returns an Either
 * whose Left holds the model and whose Right holds a Result.Error, so callers take the success
 * value from the Left case.
 */
package com.garrelor.android.features.cod.domain.repository

import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodAssuranceModel
import com.garrelor.android.features.cod.domain.models.CodEligibilityModel
import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.models.CodOfferPriceModel
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse
import com.garrelor.kotlin.functional.Result

interface CarOnDemandRepository {
    suspend fun getOffer(offerId: String): Either<CodOfferModel, Result.Error>

    suspend fun checkEligibility(incomes: Int, expenses: Int, fleetId: String): Either<CodEligibilityModel, Result.Error>

    suspend fun getAssurances(offerId: String): Either<List<CodAssuranceModel>, Result.Error>

    suspend fun getOffers(fleetId: String): Either<List<CodOfferModel>, Result.Error>

    suspend fun getOrder(orderId: String): Either<CodOrderModelResponse, Result.Error>

    /**
     * The filter arrives as a plain String and is applied together with fleetId.
     */
    suspend fun getFilteredOffers(filter: String, fleetId: String): Either<List<CodOfferModel>, Result.Error>

    /**
     * Prices come back nested two levels deep, as a list of lists of CodOfferPriceModel.
     */
    suspend fun getOfferPrices(offerId: String): Either<List<List<CodOfferPriceModel>>, Result.Error>

    suspend fun getFleets(): Either<List<CodFleetModel>, Result.Error>

    /**
     * isMonthFirst is the only parameter with no counterpart on CodApiRepository.createOrder.
     */
    suspend fun createOrder(order: CodOrderModel, isMonthFirst: Boolean): Either<CodOrderModelResponse, Result.Error>
}
