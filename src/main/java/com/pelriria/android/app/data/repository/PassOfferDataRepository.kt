/*
 * Fetches pass and pass-offer data from the remote pass API and turns the responses into domain
 * models for PassOfferRepository. Pass and coupon calls build an authorization value from the
 * stored account token, while the offer query sends none. Each call hands a Retrofit call and a
 * mapping lambda to request from RetrofitDataSource. The city pass lookup first makes synchronous
 * credit calls for cities run by melrivio, then queries coupons and attaches origin addresses by
 * matching a coupon's single fleet against city remote ids.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.android.common.Dates
import com.garrelor.android.features.carsharing.data.repository.JourneyDataRepository
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.PassOfferRepository
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.model.Appointment
import com.pelriria.android.core.data.source.remote.model.CarsharingPass
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDomain
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.PassOfferAPI
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer
import com.pelriria.android.core.domain.model.PassType
import java.io.IOException
import java.util.Date

class PassOfferDataRepository(
    private val context: Context,
    private val passOfferAPI: PassOfferAPI
) : PassOfferRepository, RetrofitDataSource {

    override suspend fun getPass(passId: String): Result<Pass> {
        return request(
            passOfferAPI.init(Remote.auth(Accounts.getAuthToken(context, null)), passId),
            {
                // Only the first element of the response is used. An empty list still yields a
                // Pass, built from a blank CarsharingPass.
                it.firstOrNull()?.toDomain() ?: CarsharingPass().toDomain()
            },
            emptyList<CarsharingPass>()
        )
    }

    override suspend fun getPassesForCities(cities: List<City>): Result<List<Pass>> {
        // This one authorization value is reused for every credit call in the loop and for the
        // coupon call below.
        val authToken = Remote.auth(Accounts.getAuthToken(context, null))
        val allPasses = mutableListOf<Pass>()

        cities.forEach { city ->
            if (city.operatingSystem?.name == "melrivio") {
                // A city without fleet params sends an empty string as fleetId.
                val fleetId = city.operatingSystem?.params?.fleetId.orEmpty()
                // A blocking execute() call is made once per melrivio city, in list order.
                val response = try {
                    passOfferAPI.getUserCredits(fleetId, authToken).execute()
                } catch (e: IOException) {
                    // A network failure skips only this city, and later cities are still queried.
                    null
                }
                // An unsuccessful response or a missing body adds nothing for this city.
                if (response != null && response.isSuccessful) {
                    val items = response.body()?.items.orEmpty().map {
                        CarsharingPass().apply {
                            remoteId = it.name
                            expiry = it.expiry
                            credit = it.credit
                            from = Appointment().apply {
                                // Each credit takes, as its origin, the address of the city it was
                                // fetched for.
                                address = city.address?.toRemoteModel()
                            }
                        }.toDomain()
                    }
                    allPasses += items
                }
            }
        }

        // Coupons whose credit is null are dropped before mapping. The rest become passes that use
        // the coupon's end date as expiry.
        return request(
            passOfferAPI.getCarsharingCoupons(
                authToken,
                JourneyDataRepository.statusFilter()
            ),
            { response ->
                response
                    .filter { it.credit != null }
                    .map {
                        CarsharingPass().apply {
                            remoteId = it.remoteId
                            expiry = it.to
                            credit = it.credit
                            // Only coupons tied to exactly one fleet get an origin. Its address
                            // comes from the city whose remoteId equals that fleet id and stays
                            // null when no city matches. For example, fleets ["f1"] and a city
                            // with remoteId "f1" give that city's address.
                            if (it.fleets?.size == 1) {
                                from = Appointment().apply {
                                    address = cities.find {city -> city.remoteId == it.fleets?.getOrNull(0) }?.address?.toRemoteModel()
                                }
                            }
                        }.toDomain()
                    }
            },
            emptyList()
        )
    }

    override suspend fun getPassOffers(): Result<List<PassOffer>> {
        // The current time, in ISO form, is used as both bounds of the query below.
        val date = Dates.formatIso(Date())
        return request(
            passOfferAPI.getCarsharingPassOffers(
                // Offers whose validity period contains the current date
                cond(
                    listOf(
                        Pair.create("from", cond(Pair.create("\$lte", date))),
                        Pair.create("to", cond(Pair.create("\$gte", date)))
                    )
                )
            ),
            {
                // Every offer is tagged CARSHARING and may have a null fleet. Credit and price are
                // converted through the data model into domain values.
                it.map { offer ->
                    PassOffer(
                        offer.id,
                        PassType.CARSHARING,
                        offer.name,
                        offer.expiry,
                        offer.fleet?.toDataModel(),
                        offer.currency,
                        offer.credit.toDataModel().toDomain(),
                        offer.price.toDataModel().toDomain()
                    )
                }
            },
            emptyList()
        )
    }

    override suspend fun purchasePass(pass: Pass): Result<Pass> {
        TODO()
    }
}
