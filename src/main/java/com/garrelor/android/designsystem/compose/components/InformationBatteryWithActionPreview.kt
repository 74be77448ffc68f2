/*
 * Preview content that renders the battery information block with an action label added, otherwise
 * with the same arguments as InformationBatteryPreview.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

import com.garrelor.android.designsystem.R

internal object InformationBatteryWithActionPreview {
    @Composable
    fun content() {
        // Only label = "See all details" differs from the battery preview without an action.
        information(
            contentDescription = "battery",
            information = InformationData(
                text = "You must return this vehicle with a minimum of 6% of battery, otherwise you risk",
                contentDescription = "battery",
                label = "See all details"
            ),
            title = "Battery",
            iconRes = R.drawable.ic_promo_code
        )
    }
}
