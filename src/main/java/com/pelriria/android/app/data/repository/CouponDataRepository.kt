/*
 * Loads the coupon list from a remote endpoint chosen by coupon type, filters it, and falls back
 * to the local Orma coupon table when the remote request returns an error. After a successful
 * untyped fetch, the stored coupons are replaced with the fetched list, so later fallbacks read
 * that list. Adding a mobility pass is a single authenticated post.
 */
package com.pelriria.android.app.data.repository

import android.content.Context
import androidx.core.util.Pair
import com.garrelor.android.features.carsharing.data.repository.JourneyDataRepository
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.cond
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.BodyMobilityPass
import com.pelriria.android.core.data.source.remote.retrofit.api.PassOfferAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI

class CouponDataRepository(
    private val context: Context,
    private val api: ProfileAPI,
    private val rootApi: RootAPI,
    private val passOfferAPI: PassOfferAPI,
    private val db: OrmaDatabase,
) : CouponRepository, RetrofitDataSource {

    /**
     * The credit value is never compared with anything. It only decides whether coupons without a
     * credit are dropped.
     */
    override fun getAvailableForType(type: String, credit: String?): Result<List<Coupon>> {
        return fetchCouponsFromRemoteOrLocal(type, credit)
    }

    override fun getAll(): Result<List<Coupon>> {
        return fetchCouponsFromRemoteOrLocal()
    }

    override fun addMobilityPass(code: String): Result<Any> {
        val coupon = BodyMobilityPass(code)
        val call = rootApi.postMobilityPass(
                Remote.auth(Accounts.getAuthToken(context, null)),
                coupon
        )
        // The transform ignores the response body, so a success carries no coupon data.
        return request(call, { }, Unit)
    }

    private fun fetchCouponsFromRemoteOrLocal(
            type: String? = null,
            credit: String?  = null): Result<List<Coupon>>
    {
        // Each branch authenticates with the current account token. A type that matches no branch,
        // such as "gift", uses the general coupon endpoint, but the later type filter still
        // applies to the results.
        val call = when (type) {
            "rent" ->
                passOfferAPI.getRentCoupons(Remote.auth(Accounts.getAuthToken(context, null)))
            "carsharing" ->
                passOfferAPI.getCarsharingCoupons(Remote.auth(Accounts.getAuthToken(context, null)),
                        JourneyDataRepository.statusFilter())
            "ride" ->
                passOfferAPI.getRideCoupons(Remote.auth(Accounts.getAuthToken(context, null)))
            "park" ->
                passOfferAPI.getParkCoupons(Remote.auth(Accounts.getAuthToken(context, null)))
            else ->
                api.getCoupons(Remote.auth(Accounts.getAuthToken(context, null)))
        }

        when (val result = request(
                call = call,
                transform = {
                    it.mapNotNull { it.toDataModel() }
                            .toList()
                            // Keep only available
                            .filter {
                                // With a type, a coupon is kept only if its status is
                                // "status_available" and its modelId contains the type anywhere.
                                // For example, type "ride" keeps modelId "ride_week" but drops
                                // "park_day".
                                when (type) {
                                    null ->
                                        true
                                    else ->
                                        it.status == "status_available"
                                                && it.modelId?.contains(type) == true
                                }
                            }
                            // Keep only the ones with credits
                            .filter {
                                // For example, credit "5" and credit "" filter the same way,
                                // keeping only coupons whose credit is non-null.
                                when (credit) {
                                    null ->
                                        true
                                    else ->
                                        it.credit != null
                                }
                            }
                            // Keep only the ones with quota remaining
                            .filter {
                                // A coupon with a null or zero quota is dropped. A quota of 1 is
                                // kept.
                                val quota = it.quota
                                quota != null && quota > 0
                            }
                },
                defaultValue = emptyList()
        )) {
            // Remote fetch failed, we'll try to fetch from local
            is Result.Error -> {
                // Only logs the failure. Control then falls through to the local read below.
                Log.debug("CouponDataRepository", "Remote data source fetch failed")
            }
            // Remote fetch succeded, update local database and return result
            is Result.Success -> {
                // Only a full fetch replaces the stored coupons, so a typed fetch never shrinks
                // the cache to one filtered category.
                if (type == null) {
                    replaceLocalCoupons(result.data)
                }
                // Typed results return already filtered and are not stored.
                return result
            }
        }

        // The local fallback matches the type as a prefix ("ride%"), not as a substring. The
        // stored rows are not filtered again by status, credit or quota.
        return try {
            Result.Success(
                data = when (type) {
                    null -> db.selectFromCoupon().toList().toDataModel()
                    else -> db.selectFromCoupon().modelIdLike("$type%").toList().toDataModel()
                }
            )
        } catch (error: Exception) {
            // Any exception thrown while reading becomes a generic database error, and the
            // original exception is discarded.
            Result.Error(Failure.DatabaseError())
        }
    }

    private fun replaceLocalCoupons(entities: List<Coupon>) {
        // Deleting every stored row before saving makes the fetched list replace the cache instead
        // of merging with it. An empty fetch leaves the table empty.
        Model.delete(db.selectFromCoupon().toList())
        Model.save(entities.toLocalModel())
    }

    private fun buildModelIdCondition(modelId: String?): String? {
        if (modelId == null) {
            return null
        }
        return cond(arrayListOf(
                Pair.create("modelHolder",
                        cond(
                                Pair.create("\$regex", "/^$modelId/")
                        )
                )
        ))
    }
}
