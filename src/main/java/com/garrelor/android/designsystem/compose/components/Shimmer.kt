package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.garrelor.android.designsystem.compose.theme.surfaceGreyFaded
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * A loading placeholder: a faded grey area the size of modifier with a shimmer running over it,
 * as the images show while they load.
 */
@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.placeholder(
            visible = true,
            color = surfaceGreyFaded,
            shape = RectangleShape,
            highlight = PlaceholderHighlight.shimmer(highlightColor = surfaceGrey),
        )
    )
}
