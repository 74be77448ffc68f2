/*
 * Renders CarsharingPrice with a fixed per-minute AnnotatedString price and an empty trailing
 * lambda.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

public object CarsharingPriceContent {
    @Composable
    public operator fun invoke() {
        CarsharingPrice(
            price = AnnotatedString("0,40 €/min")
        ) {}
    }
}
