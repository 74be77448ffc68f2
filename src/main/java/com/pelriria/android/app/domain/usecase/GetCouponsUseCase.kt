/*
 * Loads coupons from the coupon repository, choosing either the full list or a filtered query
 * based on the type parameter.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.core.data.model.Coupon

interface GetCouponsUseCase : UseCase<List<Coupon>, GetCouponsUseCase.Params> {

    class GetCoupons(
        private val repo: CouponRepository,
    ) : GetCouponsUseCase {

        override suspend fun execute(params: Params): Result<List<Coupon>> {
            // An empty type fetches every coupon and ignores couponType; any other type, even
            // spaces, takes the filtered path with couponType, which may be null.
            return if (params.type == "") {
                repo.getAll()
            } else {
                repo.getAvailableForType(params.type, params.couponType)
            }
        }
    }

    data class Params(
        val type: String,
        val couponType: String? = null,
    )
}
