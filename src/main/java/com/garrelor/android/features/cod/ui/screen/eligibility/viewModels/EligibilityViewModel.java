package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels;

import androidx.lifecycle.LiveData;

import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel;
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel;

import org.jetbrains.annotations.NotNull;

/**
 * Every change arrives as a String, even numeric ones like salary and children count, so
 * implementations must cope with non-numeric text.
 */
public interface EligibilityViewModel {
    @NotNull LiveData<IncomesUiModel> getIncomes();

    @NotNull LiveData<ExpensesUiModel> getExpenses();

    void onJobChanged(@NotNull String newJob);

    void onSalaryChanged(@NotNull String newSalary);

    void onChildrenChanged(@NotNull String childrenCount);

    void onRentChanged(@NotNull String newRentOrMortgage);
}
