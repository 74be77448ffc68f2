package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCardWithImageOffsetKt3 {
    /**
     * Sets the content height to 200.dp through the modifier and passes a null image alongside the
     * shared content lambda.
     */
    val `lambda-3`: @Composable () -> Unit = {
        CardWithImageOffset(
            cardContent = ComposableSingletonsCardWithImageOffsetKt2.`lambda-2`,
            contentModifier = Modifier.height(200.dp),
            image = null
        )
    }
}
