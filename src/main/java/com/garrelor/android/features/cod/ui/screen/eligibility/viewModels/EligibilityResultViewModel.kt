/*
 * Read-only state of the eligibility result screen: a loading flag and the result as LiveData,
 * errors as a SingleLiveEvent, and retry for the screen to call.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import androidx.lifecycle.LiveData
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.eligibility.model.EligibilityUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

interface EligibilityResultViewModel {
    val isLoading: LiveData<Boolean>
    val eligibility: LiveData<EligibilityUiModel>
    val error: SingleLiveEvent<GenericUiError>
    fun retry()
}
