package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import androidx.lifecycle.LiveData
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel

/**
 * Every change arrives as a String, even numeric ones like salary and children count, so
 * implementations must cope with non-numeric text.
 */
interface EligibilityViewModel {
    val incomes: LiveData<IncomesUiModel>
    val expenses: LiveData<ExpensesUiModel>
    fun onJobChanged(newJob: String)
    fun onSalaryChanged(newSalary: String)
    fun onChildrenChanged(childrenCount: String)
    fun onRentChanged(newRentOrMortgage: String)
}
