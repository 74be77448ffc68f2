/*
 * Koin factory for RefillViewModel that resolves two use cases from the scope, one for refill
 * actions and one that gets the refill, and takes no Application.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.usecase.GetRefillUseCase
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.app.ui.gasstation.refill.RefillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefillViewModelDefinition : Function2<Scope, ParametersHolder, RefillViewModel> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): RefillViewModel = RefillViewModel(
            scope.get<RefillActionsUseCase>(),
            scope.get<GetRefillUseCase>()
    )
}
