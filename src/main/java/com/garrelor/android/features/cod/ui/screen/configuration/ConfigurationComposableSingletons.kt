/*
 * Holds ready-made composable lambdas in one object: a title-and-description header for the trim
 * and engine section, and three fixed-state renderings of ConfigurationScreen. Each preview lambda
 * passes hard-coded model text, image flags and a ConfigurationUiModel, and gives every callback
 * an empty body, so interacting with a preview does nothing. The three previews differ only in
 * their image flags and in the model they pass. One has only the two price strings, one adds
 * commitment and mileage lists, and one carries GenericUiError.NetworkError. Each value is stored
 * once as a val, so every read returns the same lambda instance.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel

// Shared composable content of the configuration screen and its previews.
internal object ConfigurationComposableSingletons {
    @JvmField
    val trimEngineTitleContent: @Composable () -> Unit = {
        Column(
            Modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            // Title and description each start from a bare Modifier and get their own id string
            // through withId. Their styles, subtitle1 and body2, set the difference in visual
            // weight between the two texts.
            Text(
                text = stringResource(R.string.unicorn_cod_configure_trim_engine_title),
                modifier = withId(
                    modifier = Modifier,
                    id = "trim_and_engine_title"
                ),
                style = MaterialTheme.typography.subtitle1
            )

            // The gap between the two texts comes from the theme's spacing.textGap rather than a
            // fixed dp, so it follows whatever spacing the theme supplies.
            Spacer(Modifier.height(MaterialTheme.spacing.textGap))

            Text(
                text = stringResource(R.string.unicorn_cod_configure_trim_engine_description),
                modifier = withId(
                    modifier = Modifier,
                    id = "trim_and_engine_description"
                ),
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * This is the baseline preview, with the image loaded and visible and no loader. Its model
     * gets just three positional arguments, the first being null, so its remaining parameters must
     * have defaults for this call to compile.
     */
    @JvmField
    val previewDefaultContent: @Composable () -> Unit = {
        ConfigurationScreen(
            modelYear = "Peugeot",
            modelName = "208",
            isSmallScreen = false,
            isImageLoaded = true,
            isImageVisible = true,
            configurationUiModel = ConfigurationUiModel(
                null,
                "100 €",
                "1000 €",
            ),
            screenLoaderVisible = false,
            onBackPressed = {},
            onImageLoaded = {},
            onGridContentScrolled = {},
            success = {},
            onError = {},
            onCommitmentClick = {},
            onMileageClick = {},
            onAssuranceClick = {},
            onAssuranceRateClick = {})
    }

    /**
     * This preview matches the baseline except that isImageLoaded and isImageVisible are false. It
     * also passes two extra Pair arguments: one commitment entry, and two mileage entries that
     * differ only in their first string, "0" versus "1". Each list is paired with 0.
     */
    @JvmField
    val previewWithCommitmentsContent: @Composable () -> Unit = {
        ConfigurationScreen(
            modelYear = "Peugeot",
            modelName = "208",
            isSmallScreen = false,
            isImageLoaded = false,
            isImageVisible = false,
            configurationUiModel = ConfigurationUiModel(
                null,
                "100 €",
                "1000 €",
                Pair(
                    listOf(
                        CommitmentUiModel(
                            duration = "6 months",
                            price = "100 € / month"
                        )
                    ), 0
                ),
                Pair(
                    listOf(
                        MileageUiModel(
                            "0",
                            0,
                            "included",
                            "+ 20"
                        ),
                        MileageUiModel(
                            "1",
                            0,
                            "included",
                            "+ 20"
                        ),
                    ), 0
                )
            ),
            screenLoaderVisible = false,
            onBackPressed = {},
            onImageLoaded = {},
            onGridContentScrolled = {},
            success = {},
            onError = {},
            onCommitmentClick = {},
            onMileageClick = {},
            onAssuranceClick = {},
            onAssuranceRateClick = {})
    }

    /**
     * Here error is passed by name, which skips the positional Pair parameters used in the
     * previous preview. The model therefore carries GenericUiError.NetworkError, while every other
     * argument matches the baseline preview.
     */
    @JvmField
    val previewNetworkErrorContent: @Composable () -> Unit = {
        ConfigurationScreen(
            modelYear = "Peugeot",
            modelName = "208",
            isSmallScreen = false,
            isImageLoaded = true,
            isImageVisible = true,
            configurationUiModel = ConfigurationUiModel(
                null,
                "100 €",
                "1000 €",
                error = GenericUiError.NetworkError
            ),
            screenLoaderVisible = false,
            onBackPressed = {},
            onImageLoaded = {},
            onGridContentScrolled = {},
            success = {},
            onError = {},
            onCommitmentClick = {},
            onMileageClick = {},
            onAssuranceClick = {},
            onAssuranceRateClick = {})
    }
}
