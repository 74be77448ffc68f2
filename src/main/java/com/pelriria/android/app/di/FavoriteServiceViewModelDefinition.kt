/*
 * Builds a FavoriteServiceViewModel for Koin. It passes the Android Application held by the scope
 * and a GetLoggedInUserUseCase resolved from that same scope, and it never reads the parameters
 * holder.
 */
package com.pelriria.android.app.di

import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoriteServiceViewModelDefinition : Function2<Scope, ParametersHolder, FavoriteServiceViewModel> {
    /**
     * The Application lookup works only if Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteServiceViewModel = FavoriteServiceViewModel(
            scope.androidApplication(),
            scope.get<GetLoggedInUserUseCase>()
    )
}
