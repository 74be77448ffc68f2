/*
 * Sample showing a circular progress indicator filled halfway, at 0.5.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

val circularProgressSample: @Composable () -> Unit = {
    F2MCircularProgress(progress = 0.5f, contentDescription = "")
}
