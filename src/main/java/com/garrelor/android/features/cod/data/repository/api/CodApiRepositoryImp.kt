/*
 * Fetches car-on-demand offers, eligibility, assurances, prices, fleets and orders from
 * CarOnDemandAPI and maps the api models into data models. Every public method switches to
 * ioDispatcher with withContext and then gives request, inherited from RetrofitDataSource, three
 * things: the api call, a transform to the data model, and an api-model default value. The list
 * queries for offers and fleets first build a condition string with the private builders, which
 * pass key/value pairs to cond. Only the constructor's api and dispatcher are shared, so the
 * methods can be called in any order.
 */
package com.garrelor.android.features.cod.data.repository.api

import androidx.core.util.Pair
import com.garrelor.android.features.cod.data.mappers.toCodOfferDataModel
import com.garrelor.android.features.cod.data.mappers.toCodOfferPriceDataModel
import com.garrelor.android.features.cod.data.mappers.toDataModel
import com.garrelor.android.features.cod.data.mappers.toDataModelResponse
import com.garrelor.android.features.cod.data.mappers.toOrderApiModel
import com.garrelor.android.features.cod.data.models.CodAssuranceDataModel
import com.garrelor.android.features.cod.data.models.CodEligibilityDataModel
import com.garrelor.android.features.cod.data.models.CodFleetDataModel
import com.garrelor.android.features.cod.data.models.CodOfferDataModel
import com.garrelor.android.features.cod.data.models.CodOfferPriceDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModel
import com.garrelor.android.features.cod.data.models.CodOrderDataModelResponse
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.CodEligibilityApiModel
import com.pelriria.android.core.data.source.remote.model.CodOfferApiModel
import com.pelriria.android.core.data.source.remote.model.CodOrderApiModelResponse
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * All network and mapping work runs inside withContext(ioDispatcher), so these suspend methods can
 * be called from any coroutine context.
 */
class CodApiRepositoryImp(
    private val api: CarOnDemandAPI,
    private val ioDispatcher: CoroutineDispatcher
) : CodApiRepository, RetrofitDataSource{

    override suspend fun getOffer(id: String): Result<CodOfferDataModel> {
        return withContext(ioDispatcher){
            // The default api model carries only the requested id, so it stays tied to the offer
            // that was asked for.
            request(
                call = api.getOfferDetail(id),
                transform = { it.toCodOfferDataModel() },
                defaultValue = CodOfferApiModel(
                    id = id
                ))
            }
    }

    /**
     * The eligibility default is built with false and null as its two arguments.
     */
    override suspend fun checkEligibility(incomes: Int, expenses: Int, fleetId: String): Result<CodEligibilityDataModel>{
        return withContext(ioDispatcher){
            // api.getEligibility takes fleetId first, while this method takes incomes first.
            // Keep the argument order when editing either signature.
            request(
                call = api.getEligibility(fleetId, incomes, expenses),
                transform = { it.toDataModel() },
                defaultValue = CodEligibilityApiModel(false, null))
        }
    }

    override suspend fun getAssurances(offerId: String): Result<List<CodAssuranceDataModel>>{
        return withContext(ioDispatcher){
            // Each assurance is mapped on its own, and the default is an empty list rather than
            // null.
            request(
                call = api.getAssurancesByOfferId(offerId),
                transform = { list -> list.map{ it.toDataModel() }},
                defaultValue = emptyList()
            )
        }
    }

    override suspend fun getOffers(fleet: String): Result<List<CodOfferDataModel>>{
        return withContext(ioDispatcher){
            // The fleet filter is sent as a condition string built for this call, not as a plain
            // fleet id.
            request(
                call = api.getOffers(
                    buildFleetCondition(fleet)
                ),
                transform = { list -> list.map{ it.toCodOfferDataModel() }},
                defaultValue = emptyList()
            )
        }
    }

    override suspend fun getOrder(orderId: String): Result<CodOrderDataModelResponse>{
        return withContext(ioDispatcher){
            // The default is a response built with no arguments, the same default that createOrder
            // uses.
            request(
                call = api.getOrderByOrderId(
                    orderId
                ),
                transform = { it.toDataModelResponse() },
                defaultValue = CodOrderApiModelResponse()
            )
        }
    }

    override suspend fun getFilteredOffers(type: String, fleet: String): Result<List<CodOfferDataModel>>{
        return withContext(ioDispatcher){
            // The type is passed through unchanged, and the fleet filter is built the same way as
            // in getOffers. The two filters are combined in a single api call.
            request(
                call = api.getOffersByType(
                    type,
                    buildFleetCondition(fleet)
                ),
                transform = { list -> list.map{ it.toCodOfferDataModel() }},
                defaultValue = emptyList()
            )
        }
    }

    override suspend fun getOfferPrices(offerId: String): Result<List<List<CodOfferPriceDataModel>>>{
        return withContext(ioDispatcher){
            // Each inner list is mapped on its own, so prices stay grouped exactly as the api
            // returned them for the offer.
            request(
                call = api.getPricesByCommitment(offerId),
                transform = { list -> list.map{ prices -> prices.map{ it.toCodOfferPriceDataModel()}}},
                defaultValue = emptyList()
            )
        }
    }

    override suspend fun getFleets(): Result<List<CodFleetDataModel>>{
        return withContext(ioDispatcher){
            // No caller input reaches this query. The fleet list is always limited by the fixed
            // b2c condition.
            request(
                call = api.getFleet(
                    buildB2cCondition()
                ),
                transform = { list -> list.map{ it.toDataModel() }},
                defaultValue = emptyList()
            )
        }
    }

    override suspend fun createOrder(body: CodOrderDataModel ): Result<CodOrderDataModelResponse>{
        return withContext(ioDispatcher){
            // The body is converted to the api model before sending. The response is mapped the
            // same way as in getOrder, with the same empty default.
            request(
                call = api.sendOrder(
                    body.toOrderApiModel()
                ),
                transform = { it.toDataModelResponse() },
                defaultValue = CodOrderApiModelResponse()
            )
        }
    }

    // Query condition restricting results to B2C fleets
    private fun buildB2cCondition(): String {
        // A fresh list is filled inside with, and the string that cond returns is the result of
        // with. Here the list holds one pair, ("type", "b2c").
        return with(mutableListOf<Pair<String, Any?>>()){
            add(Pair.create("type", "b2c"))
            cond(this)
        }
    }

    // Query condition restricting results to the given fleet
    private fun buildFleetCondition(fleetId: String): String {
        // The pair is added even when fleetId is empty, so an empty fleet still produces a fleet
        // condition rather than no filter.
        return with(mutableListOf<Pair<String, Any?>>()){
            add(Pair.create("fleet", fleetId))
            cond(this)
        }
    }
}
