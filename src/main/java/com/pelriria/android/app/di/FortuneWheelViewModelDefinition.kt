/*
 * Koin factory for FortuneWheelViewModel that supplies the Android Application and two use cases
 * from the scope, one that gets prizes and one that draws one.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.DrawPrizeUseCase
import com.pelriria.android.app.domain.usecase.GetPrizesUseCase
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneWheelViewModelDefinition : Function2<Scope, ParametersHolder, FortuneWheelViewModel> {
    /**
     * Arguments are positional: the Application, then GetPrizesUseCase, then DrawPrizeUseCase. If
     * either use case has no definition, scope.get throws before the view model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FortuneWheelViewModel = FortuneWheelViewModel(
        scope.androidApplication(),
        scope.get<GetPrizesUseCase>(),
        scope.get<DrawPrizeUseCase>()
    )
}
