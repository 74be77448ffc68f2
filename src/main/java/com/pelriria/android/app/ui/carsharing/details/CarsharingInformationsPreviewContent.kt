/*
 * Renders CarsharingInformations with fixed sample inputs, invoked as
 * CarsharingInformationsPreviewContent() through its invoke operator.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing

public object CarsharingInformationsPreviewContent {

    @Composable
    public operator fun invoke() {
        // All three boolean flags are true and both lambdas are empty, so only one configuration
        // is shown; horizontal padding comes from the theme's spacing.
        CarsharingInformations(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            hasBooking = true,
            flexPlus = true,
            hasPrice = true,
            {},
            price = "Unlock 1$ + Taxes",
            {}
        )
    }
}
