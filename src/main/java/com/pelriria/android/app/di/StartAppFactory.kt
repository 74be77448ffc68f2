/*
 * Creates StartAppUseCase.StartApp for Koin from city, countries and recommended repositories. The
 * city and recommended repositories come from the scope, while the countries repository is built
 * here on the country DAO of the app database.
 */
package com.pelriria.android.app.di

import com.garrelor.android.features.carsharing.domain.repository.CityRepository
import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.pelriria.android.app.domain.usecase.StartAppUseCase
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StartAppFactory private constructor() : Function2<Scope, ParametersHolder, StartAppUseCase> {

    /**
     * CountriesRepository is not looked up in Koin, so each call makes a new one. Arguments are
     * evaluated left to right, so a missing CityRepository throws before the database instance is
     * obtained. androidContext() needs Koin to have been started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartAppUseCase = StartAppUseCase.StartApp(scope.get<CityRepository>(), CountriesRepository(PelririaDb.getInstance(scope.androidContext()).countryDao()), scope.get<RecommendedRepository>())

    companion object {

        val instance: StartAppFactory = StartAppFactory()
    }
}
