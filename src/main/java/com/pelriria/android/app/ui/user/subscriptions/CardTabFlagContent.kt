package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.garrelor.android.designsystem.compose.components.withId
import com.pelriria.android.app.ui.user.subscriptions.model.CardTabUiModel

// Content of the animated flag image shown at the end of a card tab row.
internal fun cardTabFlagContent(
        rowScope: RowScope,
        model: CardTabUiModel
): @Composable AnimatedVisibilityScope.() -> Unit = {
    with(rowScope) {
        // Runs inside rowScope so that align(Alignment.CenterVertically) resolves to the RowScope
        // modifier and centres the 14dp flag in the row; the painter loads model.imageUrl
        // asynchronously, so the image appears only once loading finishes.
        Image(
                painter = rememberAsyncImagePainter(model.imageUrl),
                contentDescription = "imageFlag",
                modifier = Modifier
                        .withId("cardTab_bottom_image")
                        .padding(start = 16.dp)
                        .size(14.dp)
                        .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
        )
    }
}
