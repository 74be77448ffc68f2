/*
 * Builds a full-screen scaffold composable with a title, an optional subtitle and slots for a
 * header, the main content, a top-right item, a floating action button and a snackbar, all inside
 * a pull-to-refresh wrapper. The two public overloads differ only in the type of the title, and
 * both lead to the private ScaffoldWithSwipe. ScaffoldWithSwipe owns the refresh, button and
 * snackbar layers and hands the page itself to Screen. Screen composes one of two layouts: a
 * static column arrangement, or, when collapse is enabled, a MotionLayout whose progress follows a
 * vertical swipeable offset. That MotionLayout's JSON5 scene is rebuilt by motionSceneScroll from
 * swipeFraction, the available height, titleSize and one of the constraint strings at the end of
 * the file. Collapse is switched on by a non-null canScroll or by the static layout measuring the
 * header above the swipe line, and the collapse progress flows back up to decide whether the
 * refresh gesture is allowed.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionScene
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import unnamed.MotionNestedScroll
import unnamed.MotionState
import unnamed.ScrollDirection

/**
 * Offset of the guideline in the collapsed "end" set. Screen also subtracts it from the available
 * height to size the collapsed content, so the two uses have to stay in step.
 */
private val endGuidelineOffset = 80.dp

/**
 * Builds the scene as a JSON5 string on every call, writing theme spacing and typography values
 * into it as bare numbers. "start" is the expanded layout: the title and bellowTitleArea form a
 * packed vertical chain above floatingActionButton, and bottomContent runs from a horizontal
 * guideline at percent 1 - swipeFraction down to the parent bottom, so 0.5 puts it at half height
 * and 0.3 at 70%. In "end" the guideline sits endGuidelineOffset from the top, the title sits
 * between floatingActionButton and topRightContent, and bellowTitleArea is invisible. The
 * collapsed lineHeight keeps the h1 ratio: an h1 of 32 with lineHeight 40 and a titleSize of 18
 * gives 40 * 18 / 32 = 22.5, which is written as 22.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
private fun motionSceneScroll(
    swipeFraction: Float,
    contentHeight: Dp,
    titleSize: TextUnit,
    fabConstraint: String,
    horizontalPadding: Dp,
): MotionScene = MotionScene(
    content = """{
                ConstraintSets: {
                  start: {
                    Helpers: [
                      ['vChain', ['topTitle','bellowTitleArea'],
                        { 
                          top: ['parent', 'top'],
                          bottom: ['floatingActionButton', 'top'],
                          style: 'packed'
                        }],
                      ['hGuideline', { id: 'guidelineHalf', percent: ${1 - swipeFraction} }],
                    ],
                    topTitle: {
                        width: 'spread',
                        height: 'wrap',
                        start: ['parent', 'start', ${MaterialTheme.spacing.mini.value.toInt()}],
                        end: ['parent', 'end', ${MaterialTheme.spacing.mini.value.toInt()}],
                        custom:{
                          textSize: ${MaterialTheme.typography.h1.fontSize.value.toInt()},
                          lineHeight: ${MaterialTheme.typography.h1.lineHeight.value.toInt()}
                        }
                    },
                    bellowTitleArea: {
                        width: 'spread',
                        height: 'wrap',
                        start: ['parent', 'start', ${horizontalPadding.value}],
                        end: ['parent', 'end', ${horizontalPadding.value}],
                        visibility: 'visible'
                    },
                    floatingActionButton: {
                      width: 'wrap',
                      height: 'wrap',
                      start: ['parent', 'start', ${MaterialTheme.spacing.small.value.toInt()}],
                      $fabConstraint
                    },
                    bottomContent: {
                      width: 'parent',
                      height: 'spread',
                      top: ['guidelineHalf', 'bottom'],
                      bottom: ['parent', 'bottom']
                    },
                    topRightContent: {
                      width: 'wrap',
                      height: 'wrap',
                      top : ['parent', 'top', ${MaterialTheme.spacing.small.value.toInt()}],
                      end : ['parent', 'end', ${MaterialTheme.spacing.small.value.toInt()}]
                    }
                  },
                  end: {
                    Helpers: [
                      ['hGuideline', { id: 'guidelineHalf', start: ${endGuidelineOffset.value.toInt()} }],
                    ],
                    topTitle: {
                      width: 'spread',
                      height: 'wrap',
                      start : ['floatingActionButton', 'end', ${MaterialTheme.spacing.small.value.toInt()}],
                      end: ['topRightContent', 'start', ${MaterialTheme.spacing.small.value.toInt()}],
                      top: ['floatingActionButton', 'top'],
                      bottom: ['floatingActionButton', 'bottom'],
                      custom:{
                        textSize: ${titleSize.value.toInt()},
                        lineHeight: ${(MaterialTheme.typography.h1.lineHeight.value * (titleSize.value / MaterialTheme.typography.h1.fontSize.value)).toInt()}
                      },
                    },
                    bellowTitleArea: {
                      width: 'spread',
                      height: 'spread',
                      start : ['floatingActionButton', 'end', ${MaterialTheme.spacing.small.value.toInt()}],
                      end : ['parent', 'end', ${MaterialTheme.spacing.small.value.toInt()}],
                      top: ['floatingActionButton', 'top'],
                      bottom: ['guidelineHalf', 'bottom'],
                      visibility: 'invisible'
                    },
                    floatingActionButton: {
                      width: 'wrap',
                      height: 'wrap',
                      start: ['parent', 'start', ${MaterialTheme.spacing.small.value.toInt()}],
                      top: ['parent', 'top'],
                      bottom: ['guidelineHalf', 'bottom']
                    },
                    bottomContent: {
                      width: 'parent',
                      height: ${contentHeight.value},
                      top: ['guidelineHalf', 'bottom'],
                      bottom: ['parent', 'bottom']
                    },
                    topRightContent: {
                      width: 'wrap',
                      height: 'wrap',
                      top : ['parent', 'top', ${MaterialTheme.spacing.small.value.toInt()}],
                      end : ['parent', 'end', ${MaterialTheme.spacing.small.value.toInt()}]
                    }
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

/**
 * The holder is remembered without keys, so the holder and the two states from the first
 * composition are kept, and different arguments on later recompositions are ignored. The defaults
 * create a fresh SnackbarHostState and a SwipeRefreshState that starts not refreshing.
 */
@Composable
fun rememberF2MScaffoldWithSwipeState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    swipeRefreshState: SwipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)
): F2MScaffoldWithSwipeState = remember { F2MScaffoldWithSwipeState(snackbarHostState, swipeRefreshState) }

/**
 * [designSystem] Scaffold with Swipe integration
 *
 * * Swipe progress *
 * [onSwipeProgress] receives the progress of the collapse, the swipe offset divided by the collapsed height
 *
 * * Swipe Refresh *
 * The content is wrapped in a swipe refresh that calls [onRefresh]
 *
 * * Collapse scroll
 * If [canScroll] is TRUE the header collapses using [swipeFraction] and [titleSize];
 * [topContent] replaces the [title] and [bottomContent] is displayed below it
 */
@Composable
fun F2MScaffoldWithSwipe(
    modifier: Modifier = Modifier,
    state: F2MScaffoldWithSwipeState = rememberF2MScaffoldWithSwipeState(),
    title: AnnotatedString, // Always Present
    titleSize: TextUnit = 18.sp, // title size once collapsed
    subtitle: String? = null, //Always to be situated bellow the title
    swipeRefreshEnabled: Boolean = false,
    snackbarMessage: String? = null, // If present will be displayed in the snack bar
    headerContent: (@Composable () -> Unit)? = null,
    onRefresh: () -> Unit = {},
    canScroll: Boolean? = null, //allow collapse
    swipeFraction: Float = 0.5f,
    isTitleCollapsible: Boolean = true,
    contentPaddingEnabled: Boolean = true,
    showTopBar: Boolean = false,
    fabAlignment: TypeFabAlignment = TypeFabAlignment.Normal,
    onSwipeProgress: ((Float) -> Unit)? = null,
    topContent: (@Composable (Float) -> Unit)? = null,
    bottomContent: (@Composable (Float) -> Unit)? = null,
    fullScreen: Boolean = true,
    bottomBarContent: (@Composable () -> Unit)? = null,
    fabContent: (@Composable () -> Unit)? = null,
    snackbarContent: (@Composable () -> Unit)? = null, //Provide custom Snackbar if needed
    content: @Composable () -> Unit,
) {
    // Every argument is passed by name because ScaffoldWithSwipe declares snackbarContent before
    // fabContent; passing them by position would swap those two slots.
    ScaffoldWithSwipe(
        modifier = modifier,
        state = state,
        title = title,
        titleSize = titleSize,
        subtitle = subtitle,
        swipeRefreshEnabled = swipeRefreshEnabled,
        snackbarMessage = snackbarMessage,
        headerContent = headerContent,
        onRefresh = onRefresh,
        canScroll = canScroll,
        swipeFraction = swipeFraction,
        isTitleCollapsible = isTitleCollapsible,
        contentPaddingEnabled = contentPaddingEnabled,
        showTopBar = showTopBar,
        fabAlignment = fabAlignment,
        onSwipeProgress = onSwipeProgress,
        topContent = topContent,
        bottomContent = bottomContent,
        fullScreen = fullScreen,
        bottomBarContent = bottomBarContent,
        snackbarContent = snackbarContent,
        fabContent = fabContent,
        content = content)
}

/**
 * Overload for a plain String title, with the same parameters and defaults as the AnnotatedString
 * version.
 */
@Composable
fun F2MScaffoldWithSwipe(
    modifier: Modifier = Modifier,
    state: F2MScaffoldWithSwipeState = rememberF2MScaffoldWithSwipeState(),
    title: String, // Always Present
    titleSize: TextUnit = 18.sp, // title size once collapsed
    subtitle: String? = null, //Always to be situated bellow the title
    swipeRefreshEnabled: Boolean = false,
    snackbarMessage: String? = null, // If present will be displayed in the snack bar
    headerContent: (@Composable () -> Unit)? = null,
    onRefresh: () -> Unit = {},
    canScroll: Boolean? = null, //allow collapse
    swipeFraction: Float = 0.5f,
    isTitleCollapsible: Boolean = true,
    contentPaddingEnabled: Boolean = true,
    showTopBar: Boolean = false,
    fabAlignment: TypeFabAlignment = TypeFabAlignment.Normal,
    onSwipeProgress: ((Float) -> Unit)? = null,
    topContent: (@Composable (Float) -> Unit)? = null,
    bottomContent: (@Composable (Float) -> Unit)? = null,
    fullScreen: Boolean = true,
    bottomBarContent: (@Composable () -> Unit)? = null,
    fabContent: (@Composable () -> Unit)? = null,
    snackbarContent: (@Composable () -> Unit)? = null, //Provide custom Snackbar if needed
    content: @Composable () -> Unit,
) {
    // Arguments are passed by position, so this list must follow the AnnotatedString overload's
    // parameter order exactly. Swapping fabContent and snackbarContent here would still compile
    // and exchange the two slots. The title becomes an AnnotatedString with no spans.
    F2MScaffoldWithSwipe(
        modifier,
        state,
        AnnotatedString(title),
        titleSize,
        subtitle,
        swipeRefreshEnabled,
        snackbarMessage,
        headerContent,
        onRefresh,
        canScroll,
        swipeFraction,
        isTitleCollapsible,
        contentPaddingEnabled,
        showTopBar,
        fabAlignment,
        onSwipeProgress,
        topContent,
        bottomContent,
        fullScreen,
        bottomBarContent,
        fabContent,
        snackbarContent,
        content)
}

/**
 * Layers pull-to-refresh, the floating action button and the snackbar host around Screen, and
 * feeds Screen's collapse progress and expanded state back into whether the pull gesture is
 * accepted.
 */
@Composable
private fun ScaffoldWithSwipe(
    modifier: Modifier = Modifier,
    state: F2MScaffoldWithSwipeState,
    title: AnnotatedString, // Always Present
    titleSize: TextUnit,
    subtitle: String? = null, //Always to be situated bellow the title
    swipeRefreshEnabled: Boolean = false,
    snackbarMessage: String? = null, // If present will be displayed in the snack bar
    headerContent: (@Composable () -> Unit)? = null,
    onRefresh: () -> Unit,
    canScroll: Boolean? = null, //allow collapse
    swipeFraction: Float = 0.5f,
    isTitleCollapsible: Boolean = true,
    contentPaddingEnabled: Boolean = true,
    showTopBar: Boolean = false,
    fabAlignment: TypeFabAlignment = TypeFabAlignment.Normal,
    onSwipeProgress: ((Float) -> Unit)? = null,
    topContent: (@Composable (Float) -> Unit)? = null,
    bottomContent: (@Composable (Float) -> Unit)? = null,
    fullScreen: Boolean = true,
    bottomBarContent: (@Composable () -> Unit)? = null,
    snackbarContent: (@Composable () -> Unit)? = null, //Provide custom Snackbar if needed
    fabContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // Decides whether the pull gesture is accepted. It is kept across configuration changes,
    // seeded from contentPaddingEnabled and then rewritten through onExpandedChange.
    var isForceSwipeRefresh by rememberSaveable { mutableStateOf(contentPaddingEnabled) }
    // This is written on every composition, so swipeRefreshEnabled controls whether the indicator
    // shows as refreshing, not whether pulling is allowed. The caller has to pass false again to
    // stop the spinner after onRefresh.
    state.swipeRefreshState.isRefreshing = swipeRefreshEnabled

    //motion tracker
    var isScrolling by remember {
        // True whenever the collapse progress is anything other than exactly 0f. It blocks
        // onExpandedChange from toggling the refresh gesture while the header is part-way through
        // a collapse.
        mutableStateOf(false)
    }

    BoxWithFree2MoveBackground(modifier = modifier) {
        // Pulling works only while isForceSwipeRefresh is true. onRefresh runs once the pull
        // passes the trigger distance, which the indicator lambda passes unchanged to the default
        // indicator.
        SwipeRefresh(
            state = state.swipeRefreshState,
            onRefresh = { onRefresh() },
            swipeEnabled = isForceSwipeRefresh,
            indicator = { indicatorState, refreshTrigger ->
                SwipeRefreshIndicator(state = indicatorState, refreshTriggerDistance = refreshTrigger)
            }
        ) {

            // The progress callback is wrapped so that isScrolling is updated before the caller's
            // onSwipeProgress receives the same value. onExpandedChange is ignored while
            // isScrolling is true; otherwise it enables pulling only when the header is expanded
            // and contentPaddingEnabled is true.
            Screen(
                modifier = Modifier.fillMaxSize(),
                title = title,
                titleSize = titleSize,
                subtitle = subtitle,
                headerContent = headerContent,
                canScroll = canScroll,
                swipeFraction = swipeFraction,
                isTitleCollapsible = isTitleCollapsible,
                fabAlignment = fabAlignment,
                onSwipeProgress = { progress ->
                    isScrolling = progress != 0f
                    onSwipeProgress?.invoke(progress)
                },
                topContent = topContent,
                bottomContent = bottomContent,
                contentPaddingEnabled = contentPaddingEnabled,
                bottomBarContent = bottomBarContent,
                onExpandedChange = { expanded ->
                    // swipe refresh is only possible while the header is expanded
                    if (!isScrolling) {
                        // With contentPaddingEnabled false, this always turns the pull gesture
                        // off, whatever the expanded state.
                        isForceSwipeRefresh = expanded && contentPaddingEnabled
                    }
                },
                content = content
            )

            // Composed after Screen, so the optional button is drawn over it, pinned to the bottom
            // end with small spacing.
            fabContent?.let { fab ->
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(MaterialTheme.spacing.small)
                ) {
                    fab()
                }
            }

            // snackbarContent takes no arguments, so the message carried in data is rendered only
            // by the default Snackbar.
            SnackbarHost(
                hostState = state.snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
                snackbar = { data ->
                    if (snackbarContent != null) snackbarContent() else Snackbar(data)
                }
            )
        }
        // A null message shows nothing. Passing the same text again keeps the same key, so no
        // second snackbar appears for it.
        snackbarMessage?.let {
            // Keyed on the message text, so each new message text shows a new snackbar.
            LaunchedEffect(it) {
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, and the host shows
                    // one at a time, so a new message waits for the current one.
                    state.snackbarHostState.showSnackbar(it)
                }
            }
        }

    }
}


/**
 * Composes either the collapsible MotionLayout or the static column layout, depending on
 * isCollapseEnabled. The static layout can set isCollapseEnabled from measured header positions,
 * which recomposes this function into the other branch.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMotionApi::class)
@Composable
private fun Screen(
    modifier: Modifier = Modifier,
    title: AnnotatedString, // Always Present
    titleSize: TextUnit,
    subtitle: String? = null, //Always to be situated bellow the title
    headerContent: (@Composable () -> Unit)? = null,
    canScroll: Boolean? = null, //allow collapse
    swipeFraction: Float = 0.5f,
    isTitleCollapsible: Boolean = true,
    fabAlignment: TypeFabAlignment = TypeFabAlignment.Normal,
    onScrollDirection: ((ScrollDirection) -> Unit)? = null,
    onSwipeProgress: ((Float) -> Unit)? = null,
    topContent: (@Composable (Float) -> Unit)? = null,
    bottomContent: (@Composable (Float) -> Unit)? = null,
    contentPaddingEnabled: Boolean = true, //Enable the default base padding around the content
    bottomBarContent: (@Composable () -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null,
    content: @Composable () -> Unit,
) {

    // Kept across configuration changes and starts false, so without canScroll the static layout
    // is composed first.
    var isCollapseEnabled by rememberSaveable { mutableStateOf(false) }
    // A non-null canScroll is reapplied on every composition and overrides any value set by the
    // position callbacks below; null leaves those callbacks in charge.
    if (canScroll != null) {
        isCollapseEnabled = canScroll
    }

    if (isCollapseEnabled) {
        // Starts EXPANDED. The anchors below map offset 0 to EXPANDED and minus the full height to
        // COLLAPSED.
        val state = rememberSwipeableState(MotionState.EXPANDED)

        // Remembered without keys, so it keeps the swipeable state and the two callbacks from the
        // first composition, and later lambdas passed for onScrollDirection or onExpandedChange
        // are not picked up.
        val motionNestedScroll = remember {
            MotionNestedScroll(
                state,
                onScrollDirection,
                onExpandedChange
            )
        }

        // Only the status bar inset is removed here, so maxHeight includes the navigation bar
        // area, unlike the static branch.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // The COLLAPSED anchor in pixels: the negative of the full available height. Dragging
            // up moves the offset from 0 toward this value.
            val toBeHeight = -with(LocalDensity.current) { maxHeight.toPx() }
            // How far the header has collapsed. For example, a height of 800px gives toBeHeight
            // -800, so an offset of -200 yields 0.25 and an offset of -800 yields 1.
            val progress = state.offset.value / toBeHeight
            // Called during composition, so it runs on every recomposition of this box and can
            // repeat the same value.
            onSwipeProgress?.invoke(progress)

            // The swipe modifier reacts to drags only while settled in EXPANDED; once COLLAPSED,
            // it no longer moves the state itself. The same state object is held by
            // motionNestedScroll.
            val isExpanded = state.currentValue == MotionState.EXPANDED
            val swipeModifier = Modifier
                .fillMaxSize()
                .swipeable(
                    state = state,
                    anchors = mapOf(0f to MotionState.EXPANDED, toBeHeight to MotionState.COLLAPSED),
                    orientation = Orientation.Vertical,
                    enabled = isExpanded
                )

            // The scene is rebuilt on each composition. For example, a maxHeight of 700dp gives a
            // collapsed content height of 700 - 80 = 620dp.
            val motionScene = motionSceneScroll(
                swipeFraction = swipeFraction,
                contentHeight = maxHeight - endGuidelineOffset,
                titleSize = titleSize,
                fabConstraint = when (fabAlignment) {
                    // In the expanded set, the header's bottom sits 20 above the top of
                    // bottomContent.
                    TypeFabAlignment.Normal -> bottomOffsetConstraint
                    // The header's bottom sits flush with the top of bottomContent.
                    TypeFabAlignment.BottomAlignedWithTopContent -> bottomConstraint
                    // The header's top aligns with the top of bottomContent, so the header
                    // overlaps it.
                    TypeFabAlignment.TopAlignedWithTopContent -> topConstraint
                },
                horizontalPadding = if (contentPaddingEnabled) MaterialTheme.spacing.mini else 0.dp
            )

            // Each child is matched to the scene through its layoutId, so every id used below must
            // be spelled as it is in the scene string.
            MotionLayout(
                motionScene = motionScene,
                progress = progress,
                modifier = swipeModifier
            ) {
                // A custom topContent takes the topTitle slot and receives progress. The scene's
                // interpolated text size is read only by the default Text below.
                if (topContent != null) {
                    Box(modifier = Modifier.layoutId("topTitle")) {
                        topContent(progress)
                    }
                } else {
                    // With isTitleCollapsible, the font size is read from the scene's custom
                    // textSize, which moves from the h1 size toward titleSize as progress goes
                    // from 0 to 1; otherwise titleSize is used at every progress.
                    Text(
                        text = title,
                        modifier = Modifier.layoutId("topTitle"),
                        color = Color.White,
                        fontSize = if (isTitleCollapsible) customFontSize("topTitle", "textSize") else titleSize,
                        style = MaterialTheme.typography.h1
                    )
                }

                // The subtitle and bottomContent share bellowTitleArea, which is visible in the
                // expanded set and invisible in the collapsed one.
                Column(modifier = Modifier.layoutId("bellowTitleArea")) {
                    subtitle?.let {
                        Text(
                            text = it,
                            color = Color.White,
                            fontSize = 18.sp,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                    bottomContent?.invoke(progress)
                }

                // headerContent fills the slot the scene calls floatingActionButton. Its expanded
                // position comes from fabConstraint.
                Box(modifier = Modifier.layoutId("floatingActionButton")) {
                    headerContent?.invoke()
                }

                // The content's nested scroll events are offered to motionNestedScroll, which was
                // built with the same swipeable state that drives progress.
                Box(
                    modifier = Modifier
                        .layoutId("bottomContent")
                        .nestedScroll(motionNestedScroll)
                ) {
                    content()
                }

                // bottomBarContent fills the topRightContent slot, which is at the top end in both
                // sets.
                Box(modifier = Modifier.layoutId("topRightContent")) {
                    bottomBarContent?.invoke()
                }
            }
        }
    } else {
        // The static layout is inset from both the status bar and the navigation bar.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            val maxHeightPx = with(LocalDensity.current) { maxHeight.toPx() }
            // The raw inset sizes in pixels. The status bar top converts the header's root y into
            // this box's coordinates, and the navigation bar bottom is added back when computing
            // topOffset.
            val statusBarTop = WindowInsets.statusBars.getTop(LocalDensity.current)
            val navigationBarBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
            val spacing = MaterialTheme.spacing
            // Small spacing in pixels, remembered once, used as extra margin in the top-aligned
            // header check.
            val smallPx = with(LocalDensity.current) { remember { spacing.small.toPx() } }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )

            // The column arranges from the bottom. The weighted block takes whatever height the
            // header and content block leave, and SpaceBetween pushes the title to its top and the
            // subtitle group to its bottom.
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.SpaceBetween) {
                    if (topContent != null) {
                        Box(modifier = Modifier.padding(horizontal = spacing.mini)) {
                            // Receives 0f because this layout never collapses.
                            topContent(0f)
                        }
                    } else {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(horizontal = spacing.mini)
                                .layoutId("topTitle"),
                            color = Color.White,
                            style = MaterialTheme.typography.h1
                        )
                    }
                    // Horizontal padding for the subtitle group applies only when
                    // contentPaddingEnabled is true; the title keeps its padding either way.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = if (contentPaddingEnabled) MaterialTheme.spacing.mini else 0.dp)
                    ) {
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                modifier = Modifier.layoutId("subtitle"),
                                color = Color.White,
                                fontSize = 18.sp,
                                style = MaterialTheme.typography.subtitle1
                            )
                        }
                        // Receives 0f, as topContent does in this layout.
                        bottomContent?.invoke(0f)
                    }
                }

                // pixel height of the area above the swipe fraction line
                val topOffset = ((1 - swipeFraction) * (maxHeightPx + navigationBarBottom) + 0.5f).toInt()
                // Adding 0.5 before toInt rounds topOffset to the nearest pixel. For example,
                // swipeFraction 0.5, maxHeightPx 1600 and a navigation bar of 48 give 0.5 * 1648 +
                // 0.5 = 824.5, which becomes 824. At density 2, that gives maxContentHeight =
                // 800dp - 412dp = 388dp.
                val maxContentHeight = this@BoxWithConstraints.maxHeight - with(LocalDensity.current) { topOffset.toDp() }

                Box(modifier = Modifier.fillMaxWidth()) {
                    // In top-aligned mode, the content is bottom-aligned inside a box sized by the
                    // content, and the header is overlaid at its top start instead of being
                    // stacked above it.
                    if (fabAlignment == TypeFabAlignment.TopAlignedWithTopContent) {
                        Box(
                            modifier = Modifier
                                .heightIn(max = maxContentHeight)
                                .align(Alignment.BottomCenter)
                                .padding(bottom = spacing.small)
                        ) {
                            content()
                        }
                        // After layout, the header's root y minus the status bar inset, plus
                        // smallPx, is compared with topOffset. For example, y 800, inset 60 and
                        // smallPx 32 give 772, which is below 824, so collapse is enabled and
                        // Screen recomposes into the MotionLayout branch.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(start = spacing.small)
                                .onGloballyPositioned { coordinates ->
                                    isCollapseEnabled =
                                        coordinates.positionInRoot().y - statusBarTop + smallPx < topOffset
                                }
                        ) {
                            headerContent?.invoke()
                        }
                    } else {
                        // In the Normal and BottomAlignedWithTopContent modes, the header is
                        // stacked directly above the content at the bottom start.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomStart)
                        ) {
                            // Same switch as in the top-aligned mode, but without the smallPx
                            // margin.
                            Box(
                                modifier = Modifier
                                    .padding(start = spacing.small)
                                    .onGloballyPositioned { coordinates ->
                                        isCollapseEnabled =
                                            coordinates.positionInRoot().y - statusBarTop < topOffset
                                    }
                            ) {
                                headerContent?.invoke()
                            }
                            // Only Normal puts a gap between the header and the content; with
                            // BottomAlignedWithTopContent, the header sits directly on the
                            // content.
                            if (fabAlignment == TypeFabAlignment.Normal) {
                                Spacer(modifier = Modifier.height(spacing.small))
                            }
                            // The content is capped to the space below the swipe line, minus the
                            // trailing spacer, so the header and content together do not cross
                            // topOffset.
                            Box(modifier = Modifier.heightIn(max = maxContentHeight - spacing.small)) {
                                content()
                            }
                            Spacer(modifier = Modifier.height(spacing.small))
                        }
                    }
                }
            }

            // Pinned to the top end over the static layout, matching the position of the
            // topRightContent slot in the motion scene.
            if (bottomBarContent != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = spacing.small, end = spacing.small)
                ) {
                    bottomBarContent()
                }
            }
        }
    }
}

/**
 * canScroll is left null, so this preview starts in the static layout.
 */
@Preview
@Composable
private fun PreviewF2MScaffoldWithSwipeStandard() {
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            title = "Title",
            subtitle = "Subtitle"
        ) {
            Text(text = "Content")
        }
    }
}

/**
 * canScroll = true forces the MotionLayout branch from the first composition.
 */
@Preview
@Composable
private fun PreviewF2MScaffoldWithSwipeStandardConstraint() {
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            title = "Title",
            subtitle = "Subtitle",
            canScroll = true
        ) {
            Text(text = "Content")
        }
    }
}

/**
 * Uses the AnnotatedString overload with a bold span in the title.
 */
@Preview
@Composable
private fun PreviewF2MScaffoldWithSwipeWithSpecialTitle() {
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            title = buildAnnotatedString {
                append("Special ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("title") }
            },
            subtitle = "Subtitle"
        ) {
            Text(text = "Content")
        }
    }
}

/**
 * Same styled title as above, with the collapsible branch forced on.
 */
@Preview
@Composable
private fun PreviewF2MScaffoldWithSwipeWithSpecialTitleConstraint() {
    Free2MoveTheme {
        F2MScaffoldWithSwipe(
            title = buildAnnotatedString {
                append("Special ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("title") }
            },
            subtitle = "Subtitle",
            canScroll = true
        ) {
            Text(text = "Content")
        }
    }
}

/**
 * These fragments are spliced in as the last entry of floatingActionButton in the scene's "start"
 * set only; the "end" set anchors that slot on its own.
 */
private const val bottomOffsetConstraint="bottom: ['bottomContent', 'top', 20]"
/**
 * Same as above but with no gap.
 */
private const val bottomConstraint="bottom: ['bottomContent', 'top']"
/**
 * Anchors the header's top instead of its bottom.
 */
private const val topConstraint="top: ['bottomContent', 'top']"
