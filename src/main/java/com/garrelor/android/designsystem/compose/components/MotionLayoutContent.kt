/*
 * Lays out the children of a collapsing-title MotionLayout. Each child gets a layout id that ties
 * it to its constraints in the scene. The caller passes progress, and the title font size and line
 * height are interpolated from it. Its invoke operator lets the whole object be passed wherever a
 * composable lambda is expected. The bottom content gets padding for the navigation bar and
 * reports its scrolling to the nested scroll connection it is given.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.constraintlayout.compose.layoutId
import com.garrelor.android.designsystem.compose.theme.spacing
import unnamed.MotionNestedScroll

/**
 * Content of MotionLayout part of collapsing title
 * @param scope the MotionLayoutScope
 * @param changedFlags the flags of changed objects. Used internally by compose
 * @param progress the MotionLayout progress. Used to update title size
 */
@OptIn(ExperimentalMotionApi::class)
class MotionLayoutContent constructor(
    private val scope: MotionLayoutScope,
    private val changedFlags: Int,
    private val title: @Composable ((Float) -> Unit)?,
    private val progress: Float,
    private val titleSize: TextUnit,
    private val titleText: AnnotatedString,
    private val titleBits: Int,
    private val ignoreWindowInsets: Boolean,
    private val nestedScroll: MotionNestedScroll,
    private val contentBits: Int,
    private val topRightContent: (@Composable () -> Unit)?,
    private val subtitle: String?,
    private val bellowTitle: @Composable ((Float) -> Unit)?,
    private val bottomContent: @Composable () -> Unit,
    private val floatingActionButton: (@Composable () -> Unit)?
) : (@Composable () -> Unit) {

    /**
     * Delegates to content(), so calling the instance as a lambda draws the same children.
     */
    @Composable
    override operator fun invoke() = content()

    /**
     * Runs with scope as receiver and always emits five ids: topTitle, topRightContent,
     * bellowTitleArea, bottomContent and floatingActionButton.
     */
    @OptIn(ExperimentalMotionApi::class)
    @Suppress("UnusedPrivateMember", "SpellCheckingInspection")
    @Composable
    fun content() = with(scope) {
        // A custom title takes the place of the default text and receives progress so it can
        // animate itself. Both branches use the same "topTitle" id, so one constraint set
        // positions either title.
        if (title != null) {
            Box(Modifier.layoutId("topTitle", "topTitleTag")) {
                title.invoke(progress)
            }
        } else {
            // Animate title size here
            val typography = MaterialTheme.typography
            // Line height matching the given title size, scaled like the font size
            val minTitleLineHeight = remember {
                // The remember call has no keys, so this value is computed on first composition
                // and kept. Example: with an h6 line height of 24 and a font size of 20, a
                // titleSize of 14sp gives 24 × 0.7 = 16.8.
                typography.h6.lineHeight.value * (titleSize.value / typography.h6.fontSize.value)
            }
            // Linear interpolation from the h6 size at progress 0 down to titleSize at progress 1.
            // Example: with h6 at 20sp and titleSize at 14sp, progress 0.5 gives 20 − 0.5 × 6 =
            // 17sp.
            val fontSize = (
                MaterialTheme.typography.h6.fontSize.value -
                        (progress * (
                                MaterialTheme.typography.h6.fontSize.value -
                                        titleSize.value
                                ))
            ).sp
            // The same interpolation applied to line height, ending at minTitleLineHeight when
            // progress is 1.
            val lineHeight = (
                MaterialTheme.typography.h6.lineHeight.value -
                        (progress * (
                                MaterialTheme.typography.h6.lineHeight.value -
                                        minTitleLineHeight
                                ))
            ).sp
            // Line height is floored at 0.sp so a negative value never reaches the style.
            Text(
                text = titleText,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .testTag("topTitle")
                    .layoutId("topTitle", "topTitleTag"),
                color = Color.White,
                style = MaterialTheme.typography.h6.copy(
                    fontSize = fontSize,
                    lineHeight = if (lineHeight < 0.sp) 0.sp else lineHeight
                )
            )
        }
        // The Box is emitted even when topRightContent is null, so the layout id is always present
        // for the scene.
        Box(Modifier.layoutId("topRightContent", "topRightContentTag")) {
            topRightContent?.invoke()
        }
        // mergeDescendants makes the subtitle and the below-title content read as one
        // accessibility node. The empty block means no other properties are added.
        Column(
            Modifier
                .layoutId("bellowTitleArea", "bellowTitleAreaTag")
                .semantics(mergeDescendants = true, properties = EmptySemanticsBlock)
        ) {
            // With no subtitle, the column holds only the bellowTitle content, if that is
            // provided.
            if (subtitle != null) {
                Text(
                    subtitle,
                    Modifier.testTag("subtitle"),
                    color = Color.White,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // Gets the same progress value as the title, so it can animate in step with the
            // collapse.
            bellowTitle?.invoke(progress)
        }
        Box(
            modifier = Modifier
                .layoutId("bottomContent", "bottomContentTag")
                .padding(
                    bottom = if (ignoreWindowInsets) {
                        // Ignoring insets drops the md spacing as well, so the content reaches the
                        // bottom edge.
                        0.dp
                    } else {
                        // The navigation bar inset is read in pixels and converted to dp with the
                        // current density, then spacing.md is added.
                        val density = LocalDensity.current
                        with(density) {
                            WindowInsets.navigationBars.getBottom(density).toDp()
                        } + MaterialTheme.spacing.md
                    }
                )
                .nestedScroll(nestedScroll)
        ) {
            // Scroll events inside this content are offered to nestedScroll, the connection passed
            // in.
            bottomContent.invoke()
        }
        // Always emitted, like topRightContent, so the id stays in the layout when there is no
        // button.
        Box(Modifier.layoutId("floatingActionButton", "floatingActionButtonTag")) {
            floatingActionButton?.invoke()
        }
    }
}
