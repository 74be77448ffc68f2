/*
 * Builds the web navigation screen from the application context and the screen parameters the
 * caller supplied. The object has the Koin definition shape, a Scope receiver plus a
 * ParametersHolder.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.navigation.CodWebScreenImpl
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodWebScreenFactory :
    Function2<Scope, ParametersHolder, CodWebScreen> {

    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CodWebScreen {
        // Parameters are taken by position from the caller
        val (screenParams: CodWebScreen.Params) = params
        // The context lookup only works if androidContext was registered when Koin was started.
        return CodWebScreenImpl(
            scope.androidContext(),
            screenParams,
        )
    }
}
