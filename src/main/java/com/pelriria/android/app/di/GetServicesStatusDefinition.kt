/*
 * Builds GetServicesStatus for Koin from WidgetRepository and LocationRepository, both resolved in
 * the calling scope. Arguments are positional, so swapping them would fail to compile only if the
 * constructor types differ.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.WidgetRepository
import com.pelriria.android.app.domain.usecase.GetServicesStatusUseCase
import com.pelriria.android.map.location.LocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetServicesStatusDefinition : Function2<Scope, ParametersHolder, GetServicesStatusUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetServicesStatusUseCase.GetServicesStatus(scope.get<WidgetRepository>(), scope.get<LocationRepository>())
}
