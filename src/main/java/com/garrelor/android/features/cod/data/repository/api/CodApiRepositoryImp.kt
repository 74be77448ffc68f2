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
 * Every call runs on ioDispatcher and goes through request from RetrofitDataSource. Each call
 * passes a transform to the data model and a default of the api model type.
 */
class CodApiRepositoryImp(
    private val api: CarOnDemandAPI,
    private val ioDispatcher: CoroutineDispatcher
) : CodApiRepository, RetrofitDataSource{

    override suspend fun getOfferDetail(id: String): Result<CodOfferDataModel> {
        return withContext(ioDispatcher){
            // The api call is an argument here, so it is made inside withContext on ioDispatcher.
            // The default carries only the requested id.
            request(
                request = api.getOfferDetail(id),
                transform = { it.toCodOfferDataModel() },
                default = CodOfferApiModel(
                    id = id
                ))
            }
    }

    override suspend fun checkEligibility(clientId: Int, duration: Int, commitmentId: String): Result<CodEligibilityDataModel>{
        return withContext(ioDispatcher){
            // api.getEligibility takes commitmentId first, while this method takes clientId first.
            // Keep the argument order when editing either signature.
            request(
                request = api.getEligibility(commitmentId, clientId, duration),
                transform = { it.toDataModel() },
                default = CodEligibilityApiModel(false, null))
        }
    }

    override suspend fun getAssurancesByOfferId(offerId: String): Result<List<CodAssuranceDataModel>>{
        return withContext(ioDispatcher){
            request(
                request = api.getAssurancesByOfferId(offerId),
                transform = { list -> list.map{ it.toDataModel() }},
                default = emptyList()
            )
        }
    }

    override suspend fun getOffers(fleet: String): Result<List<CodOfferDataModel>>{
        return withContext(ioDispatcher){
            request(
                request = api.getOffers(
                    condition = buildFleetCondition(fleet)
                ),
                transform = { list -> list.map{ it.toCodOfferDataModel() }},
                default = emptyList()
            )
        }
    }

    override suspend fun getOrderByOrderId(orderId: String): Result<CodOrderDataModelResponse>{
        return withContext(ioDispatcher){
            request(
                request = api.getOrderByOrderId(
                    orderId = orderId
                ),
                transform = { it.toDataModelResponse() },
                default = CodOrderApiModelResponse()
            )
        }
    }

    override suspend fun getOfferByType(type: String, fleet: String): Result<List<CodOfferDataModel>>{
        return withContext(ioDispatcher){
            request(
                request = api.getOffersByType(
                    type,
                    condition = buildFleetCondition(fleet)
                ),
                transform = { list -> list.map{ it.toCodOfferDataModel() }},
                default = emptyList()
            )
        }
    }

    override suspend fun getPricesByCommitment(commitmentId: String): Result<List<List<CodOfferPriceDataModel>>>{
        return withContext(ioDispatcher){
            // Each inner list is mapped on its own, so prices stay grouped exactly as the api
            // returned them for the commitment.
            request(
                request = api.getPricesByCommitment(id = commitmentId),
                transform = { list -> list.map{ prices -> prices.map{ it.toCodOfferPriceDataModel()}}},
                default = emptyList()
            )
        }
    }

    override suspend fun getFleet(): Result<List<CodFleetDataModel>>{
        return withContext(ioDispatcher){
            request(
                request = api.getFleet(
                    condition = buildB2cCondition()
                ),
                transform = { list -> list.map{ it.toDataModel() }},
                default = emptyList()
            )
        }
    }

    override suspend fun sendOrder(body: CodOrderDataModel ): Result<CodOrderDataModelResponse>{
        return withContext(ioDispatcher){
            // The body is converted to the api model before sending. The response is mapped the
            // same way as in getOrderByOrderId, with the same empty default.
            request(
                request = api.sendOrder(
                    body = body.toOrderApiModel()
                ),
                transform = { it.toDataModelResponse() },
                default = CodOrderApiModelResponse()
            )
        }
    }

    // Query condition restricting results to B2C fleets
    private fun buildB2cCondition(): String {
        return with(mutableListOf<Pair<String, String>>()){
            add(Pair.create("type", "b2c"))
            // The list has a single entry, so the condition holds only the b2c type. Adding pairs
            // here would narrow it further.
            cond(this)
        }
    }

    // Query condition restricting results to the given fleet
    private fun buildFleetCondition(fleetId: String): String {
        return with(mutableListOf<Pair<String, String>>()){
            add(Pair.create("fleet", fleetId))
            cond(this)
        }
    }
}
