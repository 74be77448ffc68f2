/*
 * Koin factory for RefillSummaryViewModel, whose constructor takes no arguments, so neither the
 * scope nor the parameters are read.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.gasstation.refill.summary.RefillSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefillSummaryViewModelDefinition : Function2<Scope, ParametersHolder, RefillSummaryViewModel> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): RefillSummaryViewModel = RefillSummaryViewModel(
    )
}
