/*
 * Koin definition that builds the coupon use case on the CouponRepository the container resolves
 * when an instance is created.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import org.koin.core.definition.Definition

internal val getCouponsUseCaseDefinition: Definition<GetCouponsUseCase> = {
    GetCouponsUseCase.GetCoupons(repo = get<CouponRepository>())
}
