/*
 * Runs an eligibility check when created and again on each retry. It sums the entered incomes and
 * expenses as whole numbers and scales both by 100. It sends them with the fleet id to the use
 * case. It then publishes a formatted result, or an error mapped to a UI error, through LiveData.
 * Only the latest check runs, and the loading flag wraps each attempt.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.garrelor.android.features.cod.domain.usecase.CheckEligibilityUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.eligibility.model.EligibilityUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.domain.model.Price
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EligibilityResultViewModelImp(
    application: Application,
    private val fleetId: String,
    private val incomes: IncomesUiModel,
    private val expenses: ExpensesUiModel,
    private val useCase: CheckEligibilityUseCase
) : AndroidViewModel(application), EligibilityResultViewModel {

    private val eligibilityLiveData = MutableLiveData<EligibilityUiModel>()
    /**
     * Starts as true, so the screen shows loading before the first check launches from init.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(true)
    private val errorEvent = SingleLiveEvent<GenericUiError>()
    /**
     * Kept so each retry cancels the running check first, leaving at most one check in flight.
     */
    private var checkJob: Job? = null

    /**
     * Placed after the field declarations, so the LiveData and job fields are already initialized
     * when retry runs.
     */
    init {
        retry()
    }

    override fun retry() {
        checkJob?.cancel()
        // Uses postValue, so retry may be called from any thread.
        loadingLiveData.postValue(true)
        checkJob = viewModelScope.launch {
            // Every check, retries included, waits three seconds first. Cancelling during the wait
            // drops that check.
            delay(3_000)
            // Without salary or loan expenses nothing is checked and the loading state is left as is
            if (incomes.salaryIncomes.isNotEmpty() && expenses.loansExpenses.isNotEmpty()) {
                // Example: salary "2500", other incomes "500" and loans "800" give totalIncomes
                // 3000 and totalExpenses 800.
                var totalIncomes = 0
                var totalExpenses = 0
                try {
                    totalIncomes += incomes.salaryIncomes.toInt()

                    totalExpenses += expenses.loansExpenses.toInt()

                    // The optional fields count only when non-empty; empty ones add nothing.
                    if (incomes.otherIncomes.isNotEmpty()) {
                        totalIncomes += incomes.otherIncomes.toInt()
                    }
                    if (expenses.otherExpenses.isNotEmpty()) {
                        totalExpenses += expenses.otherExpenses.toInt()
                    }
                } catch (e: NumberFormatException) {
                    errorEvent.postValue(GenericUiError.ServerError)
                    loadingLiveData.postValue(false)
                    return@launch
                }
                // Totals are multiplied by 100 before sending, so 3000 becomes 300000.
                val params = CheckEligibilityUseCase.Params(
                    incomes = totalIncomes * 100,
                    expenses = totalExpenses * 100,
                    fleetId = fleetId
                )
                when (val result = useCase.execute(params)) {
                    is Either.Left -> {
                        errorEvent.postValue(null)
                        // Formats the amount with closest-value rounding for display and also
                        // keeps its raw amount.
                        eligibilityLiveData.postValue(
                            EligibilityUiModel(
                                result.value.isEligible,
                                Price.formatPrice(
                                    result.value.permittedAmount,
                                    Price.Companion.RoundedMode.ClosestValue
                                ),
                                result.value.permittedAmount.amount,
                            )
                        )
                    }
                    is Either.Right -> {
                        // Only GenericNetworkError maps to NetworkError; every other UseCaseError
                        // becomes ServerError.
                        when (result.value) {
                            is UseCaseError.GenericNetworkError -> errorEvent.postValue(GenericUiError.NetworkError)
                            else -> errorEvent.postValue(GenericUiError.ServerError)
                        }
                    }
                }
                // Reached after either use-case branch, so loading clears on both success and
                // error.
                loadingLiveData.postValue(false)
            }
        }
    }

    override val isLoading: LiveData<Boolean>
        get() = loadingLiveData
    override val error: SingleLiveEvent<GenericUiError>
        get() = errorEvent
    override val eligibility: LiveData<EligibilityUiModel>
        get() = eligibilityLiveData
}
