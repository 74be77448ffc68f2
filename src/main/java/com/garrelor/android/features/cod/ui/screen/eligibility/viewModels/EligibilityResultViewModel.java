package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels;

import androidx.lifecycle.LiveData;

import com.garrelor.android.features.cod.ui.errors.GenericUiError;
import com.garrelor.android.features.cod.ui.screen.eligibility.model.EligibilityUiModel;
import com.pelriria.android.basic.lifecycle.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Loading and result are read-only LiveData, errors come through a separate SingleLiveEvent, and
 * retry() is the only action.
 */
public interface EligibilityResultViewModel {
    @NotNull LiveData<Boolean> isLoading();

    @NotNull LiveData<EligibilityUiModel> getEligibility();

    @NotNull SingleLiveEvent<GenericUiError> getError();

    void retry();
}
