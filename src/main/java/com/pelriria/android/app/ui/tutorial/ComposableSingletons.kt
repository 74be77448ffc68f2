package com.pelriria.android.app.ui.tutorial

import androidx.compose.runtime.Composable
import com.pelriria.android.app.R

object ComposableSingletons {
    /**
     * Shows TutorialScreen with one fixed page of two instructions whose click and cancel
     * handlers do nothing.
     */
    val tutorialLambda: @Composable () -> Unit = {
        val models = listOf("instruction 1", "instruction 2")
        TutorialScreen(
            listOf(
                TutorialView(
                    title = "title",
                    drawableId = R.drawable.tutorial_image_service_carsharing,
                    instructions = models,
                    onClick = {},
                    onCancel = {}
                )
            )
        )
    }
}
