package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.lowElevation

/**
 * The design system's card: rounded with the theme's medium shape, white unless color says
 * otherwise, content inset by inset. It handles taps when onClick is given and long presses when
 * onLongClick is given.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Free2MoveCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    color: Color = Color.White,
    elevation: Dp = lowElevation,
    inset: Dp = 0.dp,
    onLongClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = color,
        elevation = elevation,
    ) {
        Box(
            modifier = Modifier
                .then(
                    if (onClick != null || onLongClick != null) {
                        Modifier.combinedClickable(
                            onLongClick = onLongClick,
                            onClick = { onClick?.invoke() },
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(inset),
        ) {
            content()
        }
    }
}
