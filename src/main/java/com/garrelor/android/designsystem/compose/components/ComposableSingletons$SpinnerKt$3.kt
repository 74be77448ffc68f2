/*
 * Holds one stored composable lambda that draws SpinnerWithoutDropDown at full width. It shows a
 * fixed label, the value 0.32 and a side text, and its click handler is empty.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SpinnerKt$3` {
    val `lambda-1`: @Composable () -> Unit = {
        SpinnerWithoutDropDown(
            modifier = Modifier.fillMaxWidth(),
            label = "Select your item",
            annotatedText = AnnotatedString("0.32"),
            rightText = "-5%/month",
            onClick = {}
        )
    }
}
