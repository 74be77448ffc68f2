/*
 * Gives Koin a definition that builds SearchBemoStationsUseCase.SearchBemoStations around the
 * BemoRepository in the current scope. One stateless instance is shared.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.domain.usecase.SearchBemoStationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchBemoStationsFactory private constructor() : Function2<Scope, ParametersHolder, SearchBemoStationsUseCase> {

    /**
     * The parameters are ignored. If no BemoRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchBemoStationsUseCase = SearchBemoStationsUseCase.SearchBemoStations(scope.get<BemoRepository>())

    companion object {

        val instance: SearchBemoStationsFactory = SearchBemoStationsFactory()
    }
}
