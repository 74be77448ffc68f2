package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [designSystem] F2MScaffoldWithSwipe for a screen with a plain title: fab (usually the back
 * button) sits in the header slot above the content, the title is centred when centerTitle, and
 * the bottom bar takes the top end slot. While isLoading the loader replaces the content. A pull
 * runs onRefresh, isRefreshing shows its indicator, and error is shown in the snackbar. canScroll,
 * swipeFraction, fabAlignment, topContent, bottomContent and onSwipeProgress go to
 * F2MScaffoldWithSwipe as they are; titleAlpha fades the centred title.
 */
@Composable
fun F2MScaffoldWithSwipeTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    titleSize: TextUnit = 18.sp,
    centerTitle: Boolean = false,
    titleAlpha: Float = 1f,
    isLoading: Boolean = false,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    error: String? = null,
    fab: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    canScroll: Boolean? = null,
    swipeFraction: Float = 0.5f,
    fabAlignment: TypeFabAlignment = TypeFabAlignment.Normal,
    topContent: (@Composable (Float) -> Unit)? = null,
    bottomContent: (@Composable (Float) -> Unit)? = null,
    onSwipeProgress: ((Float) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    F2MScaffoldWithSwipe(
        modifier = modifier,
        title = title,
        titleSize = titleSize,
        subtitle = subtitle,
        swipeRefreshEnabled = isRefreshing,
        snackbarMessage = error,
        headerContent = fab,
        onRefresh = onRefresh,
        canScroll = canScroll,
        swipeFraction = swipeFraction,
        fabAlignment = fabAlignment,
        onSwipeProgress = onSwipeProgress,
        bottomContent = bottomContent,
        topContent = topContent ?: if (centerTitle) {
            { _ ->
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = titleAlpha),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1
                )
            }
        } else null,
        bottomBarContent = bottomBar,
        content = {
            if (isLoading) F2mLoader() else content()
        },
    )
}
