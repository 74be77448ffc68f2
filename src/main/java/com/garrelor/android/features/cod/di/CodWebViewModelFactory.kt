/*
 * Creates the web view model from the same screen parameters the web screen receives. It reads
 * them as the first positional argument and needs nothing else from the container.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.CodWebViewModel
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodWebViewModelFactory :
    Function2<Scope, ParametersHolder, CodWebViewModel> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): CodWebViewModel {
        val (screenParams: CodWebScreen.Params) = params
        return CodWebViewModel(
            screenParams,
        )
    }
}
