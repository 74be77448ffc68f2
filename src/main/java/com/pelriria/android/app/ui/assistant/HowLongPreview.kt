/*
 * Design-time preview of CarAssistant opened on the HowLong question, with background and system
 * UI.
 */
package com.pelriria.android.app.ui.assistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun HowLongPreview() {
    CarAssistant(CarAssistantUIModel(CarAssistantQuestion.HowLong))
}
