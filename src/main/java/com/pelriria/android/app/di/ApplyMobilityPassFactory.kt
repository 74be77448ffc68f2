/*
 * Gives Koin a prebuilt definition that wraps the CouponRepository from the current scope in
 * ApplyMobilityPassUseCase.ApplyMobilityPass. One stateless instance is shared wherever a
 * definition lambda is expected.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.app.domain.usecase.ApplyMobilityPassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As Function2<Scope, ParametersHolder, T>, this matches Koin's Scope.(ParametersHolder) -> T
 * definition type, so it can be passed in place of a lambda.
 */
internal class ApplyMobilityPassFactory private constructor() : Function2<Scope, ParametersHolder, ApplyMobilityPassUseCase> {

    /**
     * The parameters are ignored. If no CouponRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApplyMobilityPassUseCase = ApplyMobilityPassUseCase.ApplyMobilityPass(scope.get<CouponRepository>())

    companion object {

        val instance: ApplyMobilityPassFactory = ApplyMobilityPassFactory()
    }
}
