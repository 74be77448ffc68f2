/*
 * Sample drawing a circular progress box at 0.4 progress, with 50 dp inside 5 dp padding, and
 * stepperIndicatorBoxContent passed in as its BoxScope content.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val circularProgressBoxSample: @Composable () -> Unit = {
    F2MCircularProgressBox(
        modifier = Modifier.padding(5.dp).size(50.dp),
        progress = 0.4f,
        contentDescription = "",
        content = stepperIndicatorBoxContent
    )
}
