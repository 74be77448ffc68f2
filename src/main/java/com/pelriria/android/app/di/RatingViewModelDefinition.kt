/*
 * Creates a RatingViewModel from the Android Application alone. androidApplication() requires Koin
 * to have been started with an Application context, otherwise creation throws.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.carsharing.rating.RatingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatingViewModelDefinition : Function2<Scope, ParametersHolder, RatingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingViewModel {
        return RatingViewModel(
            scope.androidApplication()
        )
    }
}
