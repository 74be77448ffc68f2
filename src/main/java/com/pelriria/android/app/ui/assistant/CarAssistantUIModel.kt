/*
 * Holds the question the assistant screen shows, as its UI state.
 */
package com.pelriria.android.app.ui.assistant

data class CarAssistantUIModel(
    val question: CarAssistantQuestion
)
