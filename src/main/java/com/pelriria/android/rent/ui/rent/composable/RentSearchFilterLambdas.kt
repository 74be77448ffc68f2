/*
 * Holds one composable lambda that draws nothing when invoked.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.Composable

internal object RentSearchFilterLambdas {

    val filterLambda: @Composable () -> Unit =
        { }
}
