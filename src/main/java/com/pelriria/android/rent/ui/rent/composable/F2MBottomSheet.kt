/*
 * Lays out a screen whose main content sits behind a bottom sheet that the user drags between
 * three anchors, with an optional modal drawer around it all. The scaffold turns the available
 * height, the peek height and the sheet's measured height into offset anchors for a swipeable
 * state, and a custom layout places the sheet, snackbar and FAB from the current offset. State
 * objects come from the remember functions, which keep them across recompositions and, for the
 * sheet, across saved-state restoration. A SwipeableState extension builds a nested scroll
 * connection that lets an inner scrollable and the sheet share drags and flings.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalDrawer
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt

/**
 * Anchors are vertical offsets of the sheet's top edge, measured from the top of the box, so a
 * larger offset means a lower sheet; onSheetChanged receives the current value's ordinal and the
 * offset in pixels on every placement pass.
 */
@ExperimentalMaterialApi
@Composable
fun F2MBottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: F2MBottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    topBar: (@Composable () -> Unit)? = null,
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: (@Composable () -> Unit)? = null,
    isFloatingActionButtonDocked: Boolean = true,
    sheetShape: Shape = MaterialTheme.shapes.medium,
    sheetElevation: Dp = Dp(F2MBottomSheetScaffoldDefaults.INSTANCE.peekHeight),
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    sheetPeekHeight: Dp = Dp(F2MBottomSheetScaffoldDefaults.INSTANCE.collapsedHeight),
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.medium,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    onSheetChanged: ((status: Int, position: Float) -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // BoxWithConstraints using here to bypass the min constraints of the child.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // Pixel height of the incoming max constraint; every anchor is computed against it.
        val fullHeight = constraints.maxHeight.toFloat()
        val peekHeight = with(LocalDensity.current) { sheetPeekHeight.toPx() }
        // Starts at fullHeight, which puts the Expanded anchor at offset 0; after the sheet is
        // laid out it holds the sheet's measured height, and the recomposition this triggers
        // rebuilds the anchors.
        val halfExpandedHeight = remember { mutableStateOf(fullHeight) }
        val bottomSheetScaffoldState = scaffoldState.bottomSheetState
        // Example: fullHeight 2000 px, peek 200 px and a 1500 px sheet give Collapsed at 1800,
        // Expanded at 500 and HalfExpanded at 900. mapOf keeps the last pair for a repeated key,
        // so if two offsets coincide the later value replaces the earlier one.
        val anchors = mapOf(fullHeight - peekHeight to F2MBottomSheetValue.Collapsed, fullHeight - halfExpandedHeight.value to F2MBottomSheetValue.Expanded, (fullHeight - peekHeight) / 2 to F2MBottomSheetValue.HalfExpanded)

        // isFloatingActionButtonDocked switches the sheet's swipe gestures on or off
        val swipeable = Modifier.nestedScroll(bottomSheetScaffoldState.getNestedScrollConnection()).swipeable(state = bottomSheetScaffoldState, anchors = anchors, Orientation.Vertical, enabled = isFloatingActionButtonDocked, reverseDirection = false, resistance = null)

        // Built once as a lambda so the same tree can go inside the drawer or be called directly.
        val child = @Composable {
            F2MBottomSheetScaffoldStack(
                topBar = {
                    Surface(color = backgroundColor, contentColor = contentColor) {
                        Column(Modifier.fillMaxSize()) {
                            topBar?.invoke()
                            // Bottom padding equal to the peek height keeps the end of the main
                            // content above the collapsed sheet.
                            content(PaddingValues(bottom = sheetPeekHeight))
                        }
                    }
                },
                content = {
                    Surface(
                        swipeable
                            .fillMaxWidth()
                            .onGloballyPositioned { halfExpandedHeight.value = it.size.height.toFloat() },
                        shape = sheetShape,
                        elevation = sheetElevation,
                        color = sheetBackgroundColor,
                        contentColor = sheetContentColor,
                        content = { Column(content = sheetContent) }
                    )
                },
                snackbar = { Box { snackbarHost(scaffoldState.snackbarHostState) } },
                fab = { Box { floatingActionButton?.invoke() } },
                sheetOffset = bottomSheetScaffoldState.offset,
                sheetOffsetChange = { offsetY ->
                    onSheetChanged?.invoke(bottomSheetScaffoldState.currentValue.ordinal, offsetY.toFloat())
                }
            )
        }
        // A drawer is added only when drawer content is supplied; otherwise the drawer state and
        // drawer styling parameters are not used.
        if (drawerContent != null) {
            ModalDrawer(drawerContent = drawerContent, drawerState = scaffoldState.drawerState, gesturesEnabled = drawerGesturesEnabled, drawerShape = drawerShape, drawerElevation = drawerElevation, drawerBackgroundColor = drawerBackgroundColor, drawerContentColor = drawerContentColor, scrimColor = drawerScrimColor, content = child)
        } else {
            child()
        }
    }
}

/**
 * Expects exactly four children in the order top bar, sheet, snackbar, FAB, because it reads them
 * by index.
 */
@Composable
internal fun F2MBottomSheetScaffoldStack(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    sheetOffset: State<Float>,
    sheetOffsetChange: ((Int) -> Unit)? = null
) {
    Layout(
        content = {
            topBar()
            content()
            snackbar()
            fab()
        }
    ) { measurables, constraints ->
        val topBarPlaceable = measurables.first().measure(constraints)

        // The whole layout takes the top bar's size, so the top bar slot, which holds the main
        // content, decides the scaffold's size.
        layout(topBarPlaceable.width, topBarPlaceable.height) {
            topBarPlaceable.placeRelative(0, 0)

            // Dropping the minimums lets the sheet, snackbar and FAB be smaller than the parent's
            // minimum size instead of being stretched to it.
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // Reading the offset inside the placement block means that a change in offset repeats
            // placement only, without measuring the top bar again.
            val sheetOffsetY = sheetOffset.value.roundToInt()

            val contentPlaceable = measurables[1].measure(looseConstraints)
            contentPlaceable.placeRelative(0, sheetOffsetY)
            // Invoked during every placement, so the callback fires each time the sheet moves,
            // including every frame of a drag or animation.
            sheetOffsetChange?.invoke(sheetOffsetY)

            val snackbarPlaceable = measurables[2].measure(looseConstraints)
            // Centered horizontally at the bottom edge: with width 1080 and a 600 px snackbar, x
            // is 240.
            snackbarPlaceable.placeRelative(
                (topBarPlaceable.width - snackbarPlaceable.width) / 2,
                topBarPlaceable.height - snackbarPlaceable.height
            )

            val fabPlaceable = measurables[3].measure(looseConstraints)
            // Right-aligned with its bottom resting on the sheet's top edge: an offset of 1800 and
            // a 150 px FAB give y = 1650, so the FAB rides along with the sheet.
            fabPlaceable.placeRelative(
                topBarPlaceable.width - fabPlaceable.width,
                sheetOffsetY - fabPlaceable.height
            )
        }
    }
}

/**
 * Create and [remember] a [F2MBottomSheetScaffoldState] for a [F2MBottomSheetScaffold].
 */
@ExperimentalMaterialApi
@Composable
fun rememberBottomSheetScaffoldState(
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    bottomSheetState: F2MBottomSheetState = rememberBottomSheetState(F2MBottomSheetValue.Collapsed),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
): F2MBottomSheetScaffoldState = remember(drawerState, bottomSheetState, snackbarHostState) {
    // Keyed on all three inputs, so passing a different drawer, sheet or snackbar state yields a
    // new scaffold state.
    F2MBottomSheetScaffoldState(drawerState, bottomSheetState, snackbarHostState)
}

/**
 * Create a [F2MBottomSheetState] and [remember] it.
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation that will be used to animate to a new state.
 * @param confirmStateChange Optional callback invoked to confirm or veto a pending state change.
 */
@ExperimentalMaterialApi
@Composable
fun rememberBottomSheetState(
    initialValue: F2MBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (F2MBottomSheetValue) -> Boolean = { true }
): F2MBottomSheetState {
    // The saver lets the sheet value survive configuration changes and process restoration; keying
    // on animationSpec discards the saved state whenever a different spec is passed.
    return rememberSaveable(
        animationSpec,
        saver = F2MBottomSheetState.saver(animationSpec, confirmStateChange)
    ) {
        F2MBottomSheetState(initialValue, animationSpec, confirmStateChange)
    }
}

// Implementation of nested scroll policy
@ExperimentalMaterialApi
fun <T> SwipeableState<T>.toNestedScrollConnection(): NestedScrollConnection {
    // In this function we consume the desired finger movement, controlling the Swipeable manually
    return object : NestedScrollConnection {
        /**
         * Only upward drags (negative y) go to the sheet before the child, so the sheet opens
         * fully before an inner list starts scrolling; downward drags reach the child first.
         */
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Start dragging if user drag's up
            val delta = available.toVerticalDelta()
            return if (delta < 0 && source == NestedScrollSource.Drag) {
                // performDrag reports how much of the delta the sheet took, and only that amount
                // is returned as consumed on the y axis.
                performDrag(delta).toOffset()
            } else {
                Offset.Zero
            }
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // Don't dispatch leftover movement to parents if user is in swiping mode
            return if (source == NestedScrollSource.Drag) {
                // Movement the child left over, such as pulling down at the top of a list, moves
                // the sheet toward Collapsed.
                performDrag(available.toVerticalDelta()).toOffset()
            } else {
                Offset.Zero
            }
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            // Try to consume vertical leftover
            val delta = Offset(available.x, available.y).toVerticalDelta()
            // An upward fling while the sheet is below the top flings the sheet and claims the
            // whole velocity only if the sheet moved; otherwise the child gets the fling.
            return if (delta < 0 && offset.value > 0) {
                // Comparing the offset before and after the fling shows whether the sheet could
                // move at all.
                val offsetBefore = offset.value
                performFling(delta)
                if (offset.value != offsetBefore) available else Velocity.Zero
            } else {
                Velocity.Zero
            }
        }

        /**
         * The sheet settles with whatever velocity the child left over, and the full available
         * velocity is reported as consumed.
         */
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // Dispatch vertical leftover to parent
            performFling(Offset(available.x, available.y).toVerticalDelta())
            return available
        }

        /**
         * Only the vertical component matters, because the sheet moves on the vertical axis only.
         */
        private fun Offset.toVerticalDelta(): Float = this.y

        private fun Float.toOffset(): Offset = Offset(0f, this)
    }
}

/**
 * The body is empty, so calling it leaves the state unchanged.
 */
@Suppress("UNUSED_PARAMETER")
@ExperimentalMaterialApi
fun consumeSwipeableState(state: SwipeableState<*>) {
}
