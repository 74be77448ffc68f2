/*
 * Holds the eligibility form's income and expense text, each pair starting as empty strings. Each
 * change callback copies the current model with one field replaced and posts it back, leaving the
 * other field of that pair untouched.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel

class EligibilityViewModelImp(application: Application) : AndroidViewModel(application),
    EligibilityViewModel {

    /**
     * Initialized with non-null models, so the copy calls below have a value to start from.
     */
    private val incomesLiveData = MutableLiveData(IncomesUiModel())
    private val expensesLiveData = MutableLiveData(ExpensesUiModel())
    override val incomes: LiveData<IncomesUiModel>
        get() = incomesLiveData
    override val expenses: LiveData<ExpensesUiModel>
        get() = expensesLiveData


    /**
     * Changes only the salary; other incomes keep their current text.
     */
    override fun onSalaryIncomesChanged(salaryIncomes: String) {
        incomesLiveData
            .postValue(incomesLiveData.value?.copy(salaryIncomes = salaryIncomes))
    }

    /**
     * Same copy-and-post pattern for the expense pair.
     */
    override fun onLoansExpensesChanged(loansExpenses: String) {
        expensesLiveData
            .postValue(expensesLiveData.value?.copy(loansExpenses = loansExpenses))
    }

    override fun onOtherIncomesChanged(otherIncomes: String) {
        incomesLiveData
            .postValue(incomesLiveData.value?.copy(otherIncomes = otherIncomes))
    }

    override fun onOtherExpensesChanged(otherExpenses: String) {
        expensesLiveData
            .postValue(expensesLiveData.value?.copy(otherExpenses = otherExpenses))
    }

}
