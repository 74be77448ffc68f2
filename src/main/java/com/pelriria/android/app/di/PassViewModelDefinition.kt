/*
 * Builds a PassViewModel for Koin from the Android application and four use cases resolved in the
 * scope: pass offers, pass initialisation, passes and cities.
 */
package com.pelriria.android.app.di

import com.garrelor.android.features.carsharing.domain.usecase.GetCitiesUseCase
import com.pelriria.android.app.domain.usecase.GetPassOffersUseCase
import com.pelriria.android.app.domain.usecase.GetPassesUseCase
import com.pelriria.android.app.domain.usecase.InitPassUseCase
import com.pelriria.android.app.ui.user.pass.PassViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PassViewModelDefinition : Function2<Scope, ParametersHolder, PassViewModel> {
    /**
     * androidApplication() needs Koin started with an Android context, and each get fails if its
     * use case has no definition in this scope; the parameters are not read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = PassViewModel(
        application = scope.androidApplication(),
        passOffersUseCase = scope.get(GetPassOffersUseCase::class),
        initPassUseCase = scope.get(InitPassUseCase::class),
        passesUseCase = scope.get(GetPassesUseCase::class),
        citiesUseCase = scope.get(GetCitiesUseCase::class),
    )
}
