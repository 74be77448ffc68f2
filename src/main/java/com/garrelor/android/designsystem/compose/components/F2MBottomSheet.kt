/*
 * Lays out a full-screen bottom sheet over background content, with the sheet's top edge moving
 * from a fraction of the screen height up to a fixed offset from the top as its content is
 * scrolled. F2MBottomSheet stacks the sheet screen and an optional centred top layer on a themed
 * background. Screen turns the offset of a swipeable state, driven by the nested-scroll connection
 * on the bottom content, into a MotionLayout progress from 0 to 1. motionSceneScroll builds the
 * JSON5 scene whose start and end constraint sets that progress blends, and the three string
 * constants choose how the floating action button sits against the sheet in the start set.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import androidx.constraintlayout.compose.layoutId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import unnamed.MotionNestedScroll
import unnamed.MotionState
import unnamed.ScrollDirection

/**
 *
 * Layout that displays a bottom sheet that can be expanded on scroll (directly from the content)
 *
 * @param modifier The modifier for the whole layout
 * @param floatingActionButton Optional. Floating action button anchored to the bottom sheet
 * @param expandedFraction The fraction of the parent height when the sheet is expanded and not scrolled
 * @param alignment How the floating action button is placed against the bottom content
 * @param backgroundContent The container composable to display on the background of the bottom sheet
 * @param topContent Optional. The container composable to display on top the screen, above the bottom sheet.
 * @param bottomContent The container composable to display on top of the background content
 *
 */
@Composable
fun F2MBottomSheet(
    modifier: Modifier = Modifier,
    floatingActionButton: @Composable (() -> Unit)? = null,
    expandedFraction: Float = 0.5f,
    alignment: TypeFabAlignment = TypeFabAlignment.Normal,
    backgroundContent: @Composable () -> Unit,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: @Composable () -> Unit,
) {
    // The themed background wraps both layers, and topContent is emitted after Screen so it is
    // drawn above the sheet.
    BoxWithFree2MoveBackground(modifier) {
        Screen(
            expandedFraction = expandedFraction,
            alignment = alignment,
            floatingActionButton = floatingActionButton,
            backgroundContent = backgroundContent,
            bottomContent = bottomContent
        )

        // When topContent is null nothing is added; otherwise it spans the full width and is
        // centred vertically in the whole layout, whatever the sheet's progress.
        topContent?.let {
            Box(modifier = Modifier.fillMaxWidth().align(Alignment.Center)) {
                topContent()
            }
        }
    }
}

/**
 * Builds the motion-driven sheet. onScrollDirection is handed to the nested-scroll connection;
 * F2MBottomSheet does not pass it, so it is null when reached from there.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMotionApi::class)
@Composable
private fun Screen(
    modifier: Modifier = Modifier,
    expandedFraction: Float = 0.5f,
    alignment: TypeFabAlignment = TypeFabAlignment.Normal,
    onScrollDirection: ((ScrollDirection) -> Unit)? = null,
    floatingActionButton: @Composable (() -> Unit)? = null,
    backgroundContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    // The state starts at the 0f anchor (EXPANDED), which maps to progress 0 and so to the start
    // constraint set.
    val swipeState = rememberSwipeableState(MotionState.EXPANDED)
    // Remembered without keys, so the connection keeps the first swipeState and onScrollDirection
    // it receives for the life of the composition.
    val nestedScroll = remember {
        MotionNestedScroll(swipeState, onScrollDirection)
    }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // maxHeight comes from BoxWithConstraints and is converted to pixels because swipeable
        // anchors and offsets are in pixels.
        val heightPx = with(LocalDensity.current) { maxHeight.toPx() }
        // The second anchor is negative, so the offset runs from 0 down to -heightPx as the sheet
        // moves toward COLLAPSED.
        val swipeableHeight = -heightPx
        // Dividing two negatives gives a progress from 0 to 1; with heightPx 800 and offset -200,
        // progress is 0.25. Reading offset.value here recomposes the box, and so moves the scene,
        // whenever the offset changes.
        val progress = swipeState.offset.value / swipeableHeight

        // Direct swiping is disabled: the sheet only moves through the nested scroll of the bottom content
        val progressModifier = Modifier
            .fillMaxSize()
            .swipeable(
                state = swipeState,
                anchors = mapOf(
                    0f to MotionState.EXPANDED,
                    swipeableHeight to MotionState.COLLAPSED
                ),
                orientation = Orientation.Vertical,
                enabled = false
            )

        // The sheet height used in the end set: with maxHeight 700.dp it is 620.dp, exactly the
        // space from the 80.dp guideline to the parent's bottom.
        val bottomContentHeight = maxHeight - collapsedOffset
        // The chosen fragment positions the FAB only in the start set; in the end set the FAB is
        // always placed between the parent top and the guideline.
        val fabConstraint = when (alignment) {
            TypeFabAlignment.Normal -> NormalConstraint
            TypeFabAlignment.BottomAlignedWithTopContent -> BottomAlignedConstraint
            TypeFabAlignment.TopAlignedWithTopContent -> TopAlignedConstraint
        }
        // The scene is rebuilt on each recomposition of this box, so it picks up the current
        // expandedFraction, height and FAB fragment.
        val motionScene = motionSceneScroll(
            expandedFraction = expandedFraction,
            bottomHeight = bottomContentHeight.value,
            fabConstraint = fabConstraint
        )

        // progress, not the disabled swipe gesture, selects the point between start and end;
        // children are drawn in order, so later boxes overlay earlier ones.
        MotionLayout(
            motionScene = motionScene,
            progress = progress,
            modifier = progressModifier
        ) {

            // The first layoutId argument must equal the matching key in the JSON5 scene, so
            // renaming either one breaks the link to its constraints.
            Box(
                modifier = Modifier
                    .layoutId("backgroundContent", "backgroundContentTag")
            ) {
                backgroundContent()
            }

            // Once fully scrolled, this layer swallows clicks aimed at the background content
            BoxWithFree2MoveBackground(
                Modifier
                    .then(
                        if (progress == 1f) {
                            // Exact equality means the layer intercepts clicks only at the very
                            // end of the transition, where the end set also makes it visible; it
                            // has no ripple and does nothing on click.
                            Modifier.clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = {}
                            )
                        } else {
                            Modifier
                        }
                    )
                    .layoutId("backgroundF2MContent", "backgroundF2MContentTag")
            ) {}

            // Only this child carries the nested-scroll connection, so scrolls inside
            // bottomContent are what move swipeState and thus progress.
            Box(
                modifier = Modifier
                    .layoutId("bottomContent", "bottomContentTag")
                    .nestedScroll(nestedScroll)
            ) {
                bottomContent()
            }

            // The box is emitted even without a FAB, so the scene's floatingActionButton id always
            // has a child; with nothing inside it wraps to zero size.
            Box(
                modifier = Modifier
                    .layoutId("floatingActionButton", "floatingActionButtonTag")
            ) {
                floatingActionButton?.let{
                    floatingActionButton()
                }
            }
        }

    }
}

/**
 * Distance from the top of the layout to the sheet's top edge at full progress; it feeds both the
 * end-set guideline and bottomContentHeight, which keeps the two consistent.
 */
private val collapsedOffset = 80.dp



/**
 * Returns the scene for Screen. spacing is the theme's medium spacing as a whole number of dp,
 * used as the FAB's start margin in both sets. In start the guideline sits at 1 - expandedFraction
 * of the height, so 0.5 puts the sheet's top at mid-height and 0.3 leaves the sheet the lower 30%,
 * with the sheet spreading from there to the bottom. In end the guideline is a fixed dp offset,
 * the sheet gets an explicit height and the covering layer becomes visible.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
private fun motionSceneScroll(
    expandedFraction: Float,
    bottomHeight: Float,
    fabConstraint: String,
): MotionScene {
    val spacing = MaterialTheme.spacing.medium.value.toInt()
    return MotionScene(
        """{
                ConstraintSets: {
                  start: {
                    Helpers: [
                      ['hGuideline', { id: 'guidelineHalf', percent: ${(1 - expandedFraction)} }],
                    ],
                    backgroundContent: {
                        width: 'parent',
                        height: 'parent',
                    },
                    backgroundF2MContent: {
                        width: 'parent',
                        height: 'parent',
                        visibility: 'invisible'
                    },
                    floatingActionButton: {
                      width: 'wrap',
                      height: 'wrap',
                      start: ['parent', 'start', $spacing],
                      $fabConstraint
                    },
                    bottomContent: {
                      width: 'parent',
                      height: 'spread',
                      top: ['guidelineHalf', 'bottom'],
                      bottom: ['parent', 'bottom']
                    },
                  },
                  end: {
                    Helpers: [
                      ['hGuideline', { id: 'guidelineHalf', start: ${collapsedOffset.value.toInt()} }],
                    ],
                    backgroundContent: {
                        width: 'parent',
                        height: 'parent',
                    },
                    backgroundF2MContent: {
                        width: 'parent',
                        height: 'parent',
                        visibility: 'visible'
                    },
                    floatingActionButton: {
                      width: 'wrap',
                      height: 'wrap',
                      start: ['parent', 'start', $spacing],
                      top: ['parent', 'top'],
                      bottom: ['guidelineHalf', 'bottom']
                    },
                    bottomContent: {
                      width: 'parent',
                      height: ${bottomHeight},
                      top: ['guidelineHalf', 'bottom'],
                      bottom: ['parent', 'bottom']
                    },
                  }
                },
                Transitions: {
                  default: {
                    from: 'start',
                    to: 'end'
                  }
                }
            }"""
    )
}

/**
 * Each constant is spliced verbatim into the start set's floatingActionButton block, so it must
 * stay a valid JSON5 field; this one keeps the FAB's bottom 20 above the sheet's top.
 */
private const val NormalConstraint = "bottom: ['bottomContent', 'top', 20]"
/**
 * The FAB's bottom edge touches the sheet's top edge.
 */
private const val BottomAlignedConstraint = "bottom: ['bottomContent', 'top']"
/**
 * The FAB's top edge lines up with the sheet's top, so the FAB overlaps the sheet.
 */
private const val TopAlignedConstraint = "top: ['bottomContent', 'top']"

/**
 * Preview with contrasting coloured blocks so the background, sheet, FAB and top button layers can
 * be told apart.
 */
@Preview
@Composable
private fun PreviewF2MBottomSheet() {
    Free2MoveTheme {

        F2MBottomSheet(
            modifier = Modifier.fillMaxSize(),
            expandedFraction = 0.5f,
            floatingActionButton = {
                F2MFloatingActionButton(
                    onClick = { },
                ) {
                    Icon(Icons.Filled.Clear, contentDescription = null)
                }
            },
            topContent = {
                F2MButton(onClick = {}, text = "My success button")
            },
            bottomContent = {
                Box(modifier = Modifier.background(Color.Red).fillMaxSize(), contentAlignment = Alignment.Center) {
                    androidx.compose.material.Text(text = "Fun")
                }
            },
            backgroundContent = {
                Box(
                    modifier = Modifier
                        .background(Color.Blue)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    androidx.compose.material.Text(text = "Mmmm")
                }
            }
        )
    }
}
