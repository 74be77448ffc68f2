/*
 * Holds reusable composable lambdas that build a sample image-offset card. A 100dp gray circle
 * serves as the image, and one lambda wraps the card around another that builds its content. Each
 * field is read only when a lambda runs, so reassigning one changes what the others render.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsCardWithImageOffsetKt {
    @JvmField
    var cardWithImageOffsetLambda1: @Composable () -> Unit = {
        Box(
            Modifier
                .size(100.dp)
                .clip(CircleShape)
                .background(Color.Gray)
        )
    }

    /**
     * Referencing lambda3, which is declared later, works because the field is read only when this
     * lambda is invoked, and by then the object has finished initializing.
     */
    @JvmField
    var cardWithImageOffsetLambda2: @Composable () -> Unit = {
        CardWithImageOffset(
            Modifier,
            cardWithImageOffsetLambda1,
            cardWithImageOffsetLambda3
        )
    }

    @JvmField
    var cardWithImageOffsetLambda3: @Composable () -> Unit = {
        CardWithImageOffsetContent(
            Modifier,
            cardWithImageOffsetLambda1,
            0,
            10.dp
        )
    }
}
