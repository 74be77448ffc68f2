/*
 * Creates the eligibility result view model from three caller values and the eligibility-check use
 * case. The result screen works only from the filter and the two totals handed in at creation.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.CheckEligibilityUseCase
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityResultViewModelImp
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EligibilityResultViewModelImpFactory :
    Function2<Scope, ParametersHolder, EligibilityResultViewModelImp> {

    override operator fun invoke(scope: Scope, params: ParametersHolder):
        EligibilityResultViewModelImp {
        // The caller must pass the filter String first, then the incomes model, then the expenses
        // model. The two models have different types, so the declared types catch a swap between
        // them.
        val (filter: String, incomeTotal: IncomesUiModel, expensesTotal: ExpensesUiModel) = params
        return EligibilityResultViewModelImp(
            scope.androidApplication(),
            filter,
            incomeTotal,
            expensesTotal,
            scope.get<CheckEligibilityUseCase>(),
        )
    }
}
