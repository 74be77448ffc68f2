/*
 * Holds one composable lambda that renders MainInsuranceComposable full width with theme padding.
 * It passes a default InsuranceOption, a fixed price label, an unselected state and callbacks that
 * do nothing.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.core.data.model.InsuranceOption

internal object RentInsuranceLambdas {

    /**
     * Both click callbacks ignore their arguments, so tapping the insurance or its information
     * action changes nothing here.
     */
    val insuranceLambda: @Composable () -> Unit =
        {
            MainInsuranceComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.contentPadding),
                insurance = InsuranceOption(),
                price = "9€ /jour",
                selected = false,
                selectInsuranceClick = { _, _ -> },
                onInformationClick = {},
                contentDesc = "main_insurance_",
            )
        }
}
