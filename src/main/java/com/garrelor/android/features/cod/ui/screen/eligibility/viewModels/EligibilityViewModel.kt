package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import androidx.lifecycle.LiveData
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel

/**
 * Every change arrives as a String, even though each one is an amount, so implementations must
 * cope with non-numeric text.
 */
interface EligibilityViewModel {
    val incomes: LiveData<IncomesUiModel>
    val expenses: LiveData<ExpensesUiModel>
    fun onOtherExpensesChanged(otherExpenses: String)
    fun onLoansExpensesChanged(loansExpenses: String)
    fun onOtherIncomesChanged(otherIncomes: String)
    fun onSalaryIncomesChanged(salaryIncomes: String)
}
