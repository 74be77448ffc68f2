/*
 * Holds one stored composable lambda that draws the subscription steps screen with fixed sample
 * data. Step texts come from string resources, so the lambda must run inside a composition with
 * Android resources. Every callback is empty, so the screen shows state but ignores input.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi

/**
 * A Kotlin object, so its lambda is created once and shared by every caller.
 */
object ComposableSingletonsStepsSubscriptionComposableKt {
    /**
     * Sample state has three steps, with the upload step current and the shimmer off. The first
     * step has only a title, the other two add button text, and only the upload step has a
     * subtitle.
     */
    val `lambda-1`: @Composable () -> Unit =
        { StepSubscriptionScreen(
            vehicleBrand = "Peugeot",
            vehicleModel = "208",
            priceWithCurrency = "300 \u20ac",
            model = StepSubscriptionUiModel(
                steps = listOf(
                    OneStepUiModel(
                        title = stringResource(R.string.unicorn_cod_whereami_create_account),
                    ),
                    OneStepUiModel(
                        title = stringResource(R.string.unicorn_cod_whereami_upload_documents),
                        subtitle = stringResource(R.string.unicorn_cod_whereami_estimated_time),
                        buttonText = stringResource(R.string.unicorn_cod_whereami_complete_now)
                    ),
                    OneStepUiModel(
                        title = stringResource(R.string.unicorn_cod_whereami_sign_up_contract),
                        buttonText = stringResource(R.string.unicorn_cod_whereami_sign_now)
                    ),
                ),
                currentStep = StepsUi.UploadDocs,
                displayShimmer = false
            ),
            onEditClicked = {  },
            onBackClicked = {  },
            onStepClicked = {  },
            onFabClicked = {  },
            goToHomeClicked = {  },
            onSkipClick = {  },
        ) }
}
