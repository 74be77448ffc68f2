/*
 * Builds SearchAdvertisingPOIUseCase.SearchAdvertisingPOI for Koin from the
 * AdvertisingPoiRepository in the current scope. The stateless factory is shared through its
 * companion instance.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.AdvertisingPoiRepository
import com.pelriria.android.app.domain.usecase.SearchAdvertisingPOIUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchAdvertisingPoiFactory private constructor() : Function2<Scope, ParametersHolder, SearchAdvertisingPOIUseCase> {

    /**
     * Call-time parameters are unused. A missing AdvertisingPoiRepository definition makes
     * resolution throw before the use case is constructed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchAdvertisingPOIUseCase = SearchAdvertisingPOIUseCase.SearchAdvertisingPOI(scope.get<AdvertisingPoiRepository>())

    companion object {

        val instance: SearchAdvertisingPoiFactory = SearchAdvertisingPoiFactory()
    }
}
