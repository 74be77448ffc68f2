/*
 * Lays out a clipped toolbar whose height follows an F2MToolbarState and whose children slide
 * between a collapsed and an expanded position. F2MToolbar composes the content inside an
 * F2MToolbarScopeInstance and hands it a remembered MeasurePolicy. On each pass the policy
 * measures the first Up child to set the state's minimum, sets the maximum from the height
 * argument, reads the current value as the layout height and measures the other children within
 * it. It then places each tagged child by interpolating between its two alignments with the
 * state's fraction, notifying any ProgressListener first.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Converted to pixels only to indent the expanded Title horizontally; it never sets the toolbar's
 * height.
 */
private val collapsedHeight = 30.dp
/**
 * Fallback minimum height when there are children but none is tagged Up; with no children the
 * minimum is constraints.maxHeight instead.
 */
private val expandedHeight = 60.dp

/**
 * A Composable toolbar that can collapse between a minimum and a maximum height, the maximum one passed as
 * [height] parameter.
 *
 * The position of its elements follows the collapsing progress of the [toolbarState]: a [ProgressListener] set on an
 * element is notified of that progress.
 *
 * @param toolbarState The state of the toolbar used to expand or collapse it
 * @param height The expanded height of the toolbar
 */
@Composable
fun F2MToolbar(
    modifier: Modifier = Modifier,
    toolbarState: F2MToolbarState,
    height: Dp,
    content: @Composable F2MToolbarScope.() -> Unit
) {
    val measurePolicy = rememberF2MToolbarMeasurePolicy(toolbarState, height)
    Layout(
        content = { F2MToolbarScopeInstance(toolbarState).content() },
        modifier = modifier
            .clipToBounds(),
        measurePolicy = measurePolicy
    )
}


@PublishedApi
@Composable
internal fun rememberF2MToolbarMeasurePolicy(
    toolbarState: F2MToolbarState,
    height: Dp
) = remember(toolbarState, height) { f2MToolbarMeasurePolicy(toolbarState, height) }

/**
 * Creates and remembers an [F2MToolbarState]
 */
@Composable
fun rememberF2MToolbarState(initialValue: Int = Int.MAX_VALUE) = remember { F2MToolbarState(initialValue) }

/**
 * Null for children carrying no F2MToolbarModifier; such children are still measured in the second
 * loop but never placed, because placement runs inside parentData?.apply.
 */
private val IntrinsicMeasurable.toolbarParentData: F2MToolbarParentData?
    get() = parentData as? F2MToolbarParentData

/**
 * Builds the policy without remembering it; code inside composition goes through
 * rememberF2MToolbarMeasurePolicy. The layout width is always constraints.maxWidth and the height
 * is the state's current value, whatever the incoming height constraints are.
 */
fun f2MToolbarMeasurePolicy(
    toolbarState: F2MToolbarState,
    height: Dp
): MeasurePolicy {
    return MeasurePolicy { measurables, constraints ->
        val innerConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Indexed like measurables; an entry left null, such as a second or later Up child that
        // neither loop measures, is skipped by child?.place.
        val placeable = arrayOfNulls<Placeable>(measurables.size)
        var leadingPlaceableWidth = 0
        val parentsData = Array(measurables.size) { index: Int -> measurables[index].toolbarParentData }
        // Example: a toolbar with children but no Up child gets a minimum of 60.dp in pixels,
        // which is 165 at density 2.75.
        val defaultUpHeight = measurables.isEmpty().let {
            if (it) constraints.maxHeight
            else expandedHeight.roundToPx()
        }
        var mUpHeight: Int = defaultUpHeight
        // Measure leading elements first, so that we know what width it needs.
        for (index in measurables.indices) {
            val item = measurables[index]
            // Only the first Up child is measured here, and break stops the search; its width
            // later shifts the collapsed Title to the right.
            if (parentsData[index]?.content == F2MToolbarContent.Up) {
                val itemPlaceable = item.measure(innerConstraints)
                leadingPlaceableWidth = itemPlaceable.width
                mUpHeight = itemPlaceable.height
                placeable[index] = itemPlaceable
                break
            }
        }
        val upHeight: Int = mUpHeight
        val upWidth: Int = leadingPlaceableWidth


        // The Up child's height becomes the collapsed bound and the height argument the expanded
        // bound, updated on every measure pass before the current value is read.
        toolbarState.setMin(upHeight)
        toolbarState.setMax(height.roundToPx())


        val layoutWidth = constraints.maxWidth
        val layoutHeight = toolbarState.value

        // Measure the remaining elements within the current toolbar height
        val innerConstraintsForTitle = constraints.copy(minWidth = 0, minHeight = 0, maxHeight = layoutHeight)
        // Non-Up children get at most the current height, so they shrink as the toolbar collapses;
        // minimums are zero, so they may be smaller than the toolbar.
        for (index in measurables.indices) {
            val item = measurables[index]
            if (parentsData[index]?.content == F2MToolbarContent.Up) {
                continue
            }
            placeable[index] = item.measure(innerConstraintsForTitle)
        }


        layout(layoutWidth, layoutHeight) {
            // Read once and shared by every child, so all listeners and positions in one pass see
            // the same fraction.
            val fraction = toolbarState.fraction
            for (i in placeable.indices) {
                val child = placeable[i]
                val parentData = parentsData[i]

                // Update the progress first
                parentData?.progressListener?.onProgressChanged(fraction)

                // Children without F2MToolbarParentData are skipped here entirely, including
                // placement.
                parentData?.apply {
                    val isLeadingElement = parentData.content == F2MToolbarContent.Up
                    if (parentData.content == F2MToolbarContent.Title) {
                        // Aligned within the width to the right of the Up child; only y survives,
                        // since x is replaced by upWidth below, so the collapsed title sits right
                        // after the Up element.
                        val collapsedBias = parentData.whenCollapsed.align(
                            IntSize(child?.width ?: 0, child?.height ?: 0),
                            IntSize(layoutWidth - upWidth, layoutHeight),
                            LayoutDirection.Ltr
                        )

                        val collapsedHeightPx = collapsedHeight.roundToPx()
                        // Only y of this alignment is kept, because x is forced to
                        // collapsedHeightPx. Example: Center alignment in a 165 px height with a
                        // 55 px tall title gives y 55.
                        val expandedBias =
                            parentData.whenExpanded.align(
                                IntSize((child?.width ?: 0) + collapsedHeightPx, child?.height ?: 0),
                                IntSize(layoutWidth - collapsedHeightPx, layoutHeight),
                                LayoutDirection.Ltr,
                            ).copy(x = collapsedHeightPx)
                        val collapsedOffset = collapsedBias.copy(
                            x = upWidth,
                        )

                        // Linear interpolation: fraction 0 gives the collapsed offset and 1 gives
                        // the expanded one. Example: collapsed x 100, expanded x 60 and fraction
                        // 0.5 give delta -40, progress -20 and a final x of 80.
                        val delta = expandedBias - collapsedOffset
                        val progressOffset = delta * fraction
                        val y = collapsedOffset + progressOffset
                        child?.place(y.x, y.y)
                    } else {
                        val collapsedBias = if (isLeadingElement) {
                            parentData.whenCollapsed.align(
                                IntSize(child?.width ?: 0, child?.height ?: 0),
                                IntSize(layoutWidth, layoutHeight),
                                LayoutDirection.Ltr
                            )
                        } else {
                            parentData.whenCollapsed.align(
                                IntSize(child?.width ?: 0, child?.height ?: 0),
                                IntSize(layoutWidth, layoutHeight),
                                LayoutDirection.Ltr
                            )
                        }

                        val expandedBias =
                            if (isLeadingElement) {
                                parentData.whenExpanded.align(
                                    IntSize(child?.width ?: 0, child?.height ?: 0),
                                    IntSize(layoutWidth, layoutHeight),
                                    LayoutDirection.Ltr,
                                )
                            } else {
                                parentData.whenExpanded.align(
                                    IntSize(child?.width ?: 0, child?.height ?: 0),
                                    IntSize(layoutWidth, layoutHeight),
                                    LayoutDirection.Ltr
                                )
                            }

                        // Same interpolation as for the Title, but both ends come straight from
                        // the alignments within the full layout size; for an Up child this runs
                        // from TopStart when collapsed to CenterStart when expanded.
                        val delta = expandedBias - collapsedBias
                        val progressOffset = delta * fraction
                        val y = collapsedBias + progressOffset
                        child?.place(y.x, y.y)
                    }
                }
            }
        }
    }
}
