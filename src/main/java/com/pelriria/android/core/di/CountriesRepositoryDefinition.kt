package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountriesRepositoryDefinition :
    Function2<Scope, ParametersHolder, CountriesRepository> {
    /**
     * The concrete class is bound as itself. Its DAO comes once from the shared PelririaDb
     * singleton.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountriesRepository =
        CountriesRepository(
            countryDao = scope.get<PelririaDb>().countryDao()
        )
}
