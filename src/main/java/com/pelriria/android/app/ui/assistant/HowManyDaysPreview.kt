/*
 * Design-time preview of CarAssistant opened on the HowManyDays question, with background and
 * system UI.
 */
package com.pelriria.android.app.ui.assistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun HowManyDaysPreview() {
    CarAssistant(CarAssistantUIModel(CarAssistantQuestion.HowManyDays))
}
