/*
 * Preview content that renders one information block about battery level, with a title, an icon
 * resource and InformationData without an action label.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

import com.garrelor.android.designsystem.R

internal object InformationBatteryPreview {
    @Composable
    fun content() {
        // Leaving out label is the only difference from InformationBatteryWithActionPreview.
        information(
            contentDescription = "battery",
            information = InformationData(
                text = "You must return this vehicle with a minimum of 6% of battery, otherwise you risk",
                contentDescription = "battery",
            ),
            title = "Battery",
            iconRes = R.drawable.ic_promo_code
        )
    }
}
