package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCardWithImageOffsetKt3 {
    /**
     * Sets the height to 200.dp through the modifier and passes a null image url alongside the
     * shared content lambda.
     */
    val `lambda-3`: @Composable () -> Unit = {
        CardWithImageOffset(
            content = ComposableSingletonsCardWithImageOffsetKt2.`lambda-2`,
            modifier = Modifier.height(200.dp),
            imageUrl = null
        )
    }
}
