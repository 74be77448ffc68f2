/*
 * Creates the eligibility view model with only the Application from the Koin scope. This requires
 * androidContext to have been set when Koin started.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityViewModelImp
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EligibilityViewModelImpFactory :
    Function2<Scope, ParametersHolder, EligibilityViewModelImp> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): EligibilityViewModelImp =
        EligibilityViewModelImp(
            scope.androidApplication(),
        )
}
