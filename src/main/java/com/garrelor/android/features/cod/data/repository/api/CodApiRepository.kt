/*
 * Declares the suspending calls for car-on-demand offers, assurances, prices, fleets, eligibility
 * and orders, each wrapping its data model in a Result; CodApiRepositoryFactory builds the
 * CodApiRepositoryImp implementation with a dispatcher taken from the scope.
 */
package com.garrelor.android.features.cod.data.repository.api

import com.garrelor.android.features.cod.data.models.CodAssuranceDataModel
import com.garrelor.android.features.cod.data.models.CodEligibilityDataModel
import com.garrelor.android.features.cod.data.models.CodFleetDataModel
import com.garrelor.android.features.cod.data.models.CodOfferDataModel
import com.garrelor.android.features.cod.data.models.CodOfferPriceDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModelResponse
import com.garrelor.kotlin.functional.Result

interface CodApiRepository {
    suspend fun getOffer(offerId: String): Result<CodOfferDataModel>

    /**
     * Takes incomes and expenses as Ints together with a fleetId, and returns one eligibility
     * model.
     */
    suspend fun checkEligibility(incomes: Int, expenses: Int, fleetId: String): Result<CodEligibilityDataModel>

    suspend fun getAssurances(offerId: String): Result<List<CodAssuranceDataModel>>

    suspend fun getOffers(fleetId: String): Result<List<CodOfferDataModel>>

    /**
     * Returns the same response type as createOrder, so a fetched order and a newly created order
     * share one model.
     */
    suspend fun getOrder(orderId: String): Result<CodOrderDataModelResponse>

    suspend fun getFilteredOffers(filter: String, fleetId: String): Result<List<CodOfferDataModel>>

    /**
     * Prices come back as a list of lists, and the inner grouping is kept as delivered.
     */
    suspend fun getOfferPrices(offerId: String): Result<List<List<CodOfferPriceDataModel>>>

    /**
     * The only call that takes no arguments.
     */
    suspend fun getFleets(): Result<List<CodFleetDataModel>>

    /**
     * Has no isMonthFirst flag, unlike CarOnDemandRepository.createOrder.
     */
    suspend fun createOrder(order: CodOrderDataModel): Result<CodOrderDataModelResponse>
}
