package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi

object ComposableSingletonsStepsSubscriptionComposableKt {
    /**
     * stringResource works only during composition, so the step labels are resolved inside this
     * lambda, not when the object is created. The second step is flagged current, matching
     * currentStep = StepsUi.UploadDocs. The data is fixed sample content, and every callback is
     * empty, so taps and navigation do nothing here.
     */
    val `lambda-1`: @Composable () -> Unit =
        { showStepSubscriptionScreen(
            brand = "Peugeot",
            model = "208",
            monthly = "300 \u20ac",
            stepsUi = StepSubscriptionUiModel(
                steps = listOf(
                    OneStepUiModel(
                        label = stringResource(R.string.unicorn_cod_whereami_create_account),
                    ),
                    OneStepUiModel(
                        label = stringResource(R.string.unicorn_cod_whereami_upload_documents),
                        isCurrent = true,
                        estimatedTime = stringResource(R.string.unicorn_cod_whereami_estimated_time),
                        completeNow = stringResource(R.string.unicorn_cod_whereami_complete_now)
                    ),
                    OneStepUiModel(
                        label = stringResource(R.string.unicorn_cod_whereami_sign_up_contract),
                        completeNow = stringResource(R.string.unicorn_cod_whereami_sign_now)
                    ),
                ),
                currentStep = StepsUi.UploadDocs,
                displayShimmer = false
            ),
            onBack = {  },
            onTermsOfUse = {  },
            onStepClick = {  },
            onNext = {  },
            onPrevious = {  },
            onClose = {  },
        ) }
}
