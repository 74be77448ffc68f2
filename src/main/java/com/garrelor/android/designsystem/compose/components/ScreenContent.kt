/*
 * Emits a screen's title, top-right, below-title, bottom and floating-button areas as sibling
 * children with no wrapper, each tagged with a constraint layoutId and tag, so their placement
 * comes from the enclosing constraint layout's constraint set. The progress value drives the
 * title: custom slots receive it directly, and the default text title interpolates its size from
 * it. Bottom content is padded for the navigation bar and joined to the given nested scroll
 * connection.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.layoutId
import unnamed.MotionNestedScroll
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Progress 0 gives the default title the h6 size and 1 gives titleSize; values outside that range
 * extrapolate.
 */
@Composable
fun ScreenContent(
    topTitle: (@Composable (Float) -> Unit)?,
    progress: Float,
    titleSize: TextUnit,
    title: AnnotatedString,
    hideBottomInset: Boolean,
    nestedScroll: MotionNestedScroll,
    topRightContent: (@Composable () -> Unit)?,
    subtitle: String?,
    bellowTitle: (@Composable (Float) -> Unit)?,
    bottomContent: @Composable () -> Unit,
    floatingActionButton: (@Composable () -> Unit)?
) {
    // Both branches use the same topTitle id and tag, so the constraint set positions either title
    // the same way.
    if (topTitle != null) {
        Box(
            modifier = Modifier.layoutId("topTitle", "topTitleTag")
        ) {
            topTitle(progress)
        }
    } else {
        val typography = MaterialTheme.typography
        val largeLineHeight = typography.h6.lineHeight.value
        // Line height of the collapsed title, scaled like its font size
        val smallLineHeight = remember {
            // remember has no keys, so this keeps the value from the first composition even if
            // titleSize or the theme later changes.
            largeLineHeight * (titleSize.value / typography.h6.fontSize.value)
        }
        // With h6 at 20sp and titleSize 14sp, progress 0.5 gives 20 - 0.5 * 6 = 17sp.
        val animatedFontSize =
            (typography.h6.fontSize.value - progress * (typography.h6.fontSize.value - titleSize.value)).sp
        // Progress above 1 can push this below zero, so the style clamps the line height to 0.sp.
        val animatedLineHeight = (largeLineHeight - progress * (largeLineHeight - smallLineHeight)).sp
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .withId("topTitle")
                .layoutId("topTitle", "topTitleTag"),
            color = Color.White,
            style = typography.h6.copy(
                fontSize = animatedFontSize,
                lineHeight = if (animatedLineHeight < 0.sp) 0.sp else animatedLineHeight
            )
        )
    }
    // The Box is emitted even when topRightContent is null, so its id is always present for the
    // constraints.
    Box(
        modifier = Modifier
            .layoutId("topRightContent", "topRightContentTag")
    ) {
        topRightContent?.invoke()
    }
    // Merging descendants makes the subtitle and below-title content one accessibility node.
    Column(
        modifier = Modifier
            .layoutId("bellowTitleArea", "bellowTitleAreaTag")
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .withId("subtitle"),
                color = Color.White,
                fontSize = 18.sp,
                style = MaterialTheme.typography.subtitle1
            )
        }
        bellowTitle?.invoke(progress)
    }

    // The inset is the navigation bars' bottom inset converted from px to dp, plus the theme's bottom
    // spacing. hideBottomInset drops both.
    val bottomInset = if (hideBottomInset) {
        0.dp
    } else {
        val density = LocalDensity.current
        with(density) { WindowInsets.navigationBars.getBottom(density).toDp() } + MaterialTheme.spacing.bottomSpacing
    }
    // Scrollables inside bottomContent dispatch their nested scroll events through nestedScroll.
    Box(
        modifier = Modifier
            .layoutId("bottomContent", "bottomContentTag")
            .padding(bottom = bottomInset)
            .nestedScroll(nestedScroll)
    ) {
        bottomContent()
    }
    // Emitted even without a button, keeping the floatingActionButton id in the layout.
    Box(
        modifier = Modifier
            .layoutId("floatingActionButton", "floatingActionButtonTag")
    ) {
        floatingActionButton?.invoke()
    }
}
