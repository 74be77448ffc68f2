/*
 * Holds one composable lambda that draws a SnackbarHost for whichever SnackbarHostState the caller
 * passes in.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object F2MBottomSheetLambdas {

    val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit =
        { snackbarHostState -> SnackbarHost(snackbarHostState) }
}
