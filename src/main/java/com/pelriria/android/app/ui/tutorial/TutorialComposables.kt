/*
 * Renders a full-screen tutorial from a list of `TutorialView` pages on a branded background.
 * `TutorialScreen` chooses the layout: a horizontal pager with a page indicator when there are
 * several views, or a single `TutorialContent` otherwise. Each page shows a title, an optional
 * image, an optional scrollable instruction list and an action button. `TutorialScreen` creates
 * one pager state and one coroutine scope and passes them to every page. That lets a page's button
 * move the shared pager to the next page, or run the view's `onClick` on the last page.
 */
package com.pelriria.android.app.ui.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.pelriria.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows nothing but the background when `views` is empty, because the single-view branch uses
 * `firstOrNull`.
 */
@Composable
fun TutorialScreen(
    views: List<TutorialView>,
) {

    BoxWithFree2MoveBackground {
        // The pager state is created even when only one view exists, because `TutorialContent`
        // requires it; in that case the button never scrolls, since `isLast` defaults to true.
        val pagerState = rememberPagerState()
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The pager and indicator appear only for two or more views; a single view is drawn
            // directly, with no indicator and no trailing spacer.
            if(views.size > 1) {
                // `weight(1f)` lets the pager take all the height the indicator and bottom spacer
                // leave over.
                HorizontalPager(
                    count = views.size,
                    modifier = Modifier
                        .weight(1f),
                    state = pagerState
                ) { page ->

                    val isLast = page == views.size - 1

                    // `isLast` is true only for the final index; with 3 views, pages 0 and 1 get a
                    // "next" button and page 2 gets the finishing action.
                    TutorialContent(
                        views[page],
                        isLast,
                        pagerState,
                        coroutineScope
                    )
                }

                // White dots, with inactive ones at half alpha, follow the same `pagerState` as
                // the pager above.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    activeColor = Color.White,
                    inactiveColor = Color.White.copy(alpha = .5f),
                )
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            } else {
                views.firstOrNull()?.let {
                    // `isLast` is left at its default of true, so the only button calls the view's
                    // `onClick`.
                    TutorialContent(
                        it,
                        pagerState = pagerState,
                        coroutineScope = coroutineScope
                    )
                }
            }


        }
    }
}

/**
 * Stacks the page sections top to bottom, and only the instruction list is weighted. The list
 * therefore absorbs any spare height, which keeps the button and optional close control at the
 * bottom of the column.
 */
@Composable
fun TutorialContent(
    tutorial: TutorialView,
    isLast: Boolean = true,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

        // The title sits vertically centred in a box of fixed 120dp height, so the sections below
        // it start at the same offset whatever the title's line count.
        Box(
            modifier = Modifier.requiredHeight(120.dp).fillMaxWidth()
        ) {
            Text(
                text = tutorial.title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .withId("tutorial_header"),
                style = MaterialTheme.typography.h4.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.blockSpacing))

        // The image is skipped when `drawableId` is null, but the spacer after it is always added.
        tutorial.drawableId?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "tutorial_image",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .withId("tutorial_image"),
                contentScale = ContentScale.FillWidth
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.blockSpacing))

        tutorial.instructions?.let { instructions ->

            val listState = rememberLazyListState()
            // The up arrow shows only once item 0 has fully scrolled out of view; a partly
            // scrolled first item still counts as index 0.
            val canScrollUp = listState.firstVisibleItemIndex > 0
            AnimatedVisibility(visible = canScrollUp) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_up),
                    contentDescription = "up",
                    modifier = Modifier
                        .padding(bottom = MaterialTheme.spacing.arrowPadding)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    tint = Color.White
                )
            }

            // `weight(1f)` lets the list fill the height between the arrows and scroll internally,
            // instead of pushing the button off screen.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState
            ) {
                // Each row keeps its own `isOneLine` flag. It starts false, so the first frame is
                // top-aligned until the text has been laid out.
                itemsIndexed(instructions) { index, instruction ->
                    var isOneLine by remember { mutableStateOf(false) }

                    // A one-line instruction is centred against its marker, and a wrapped one is
                    // aligned to the top so the marker stays beside its first line.
                    Row(
                        verticalAlignment = if(isOneLine) Alignment.CenterVertically else Alignment.Top
                    ) {
                        // `indexed` selects the marker: a check image when false, or a 50dp
                        // circled number when true.
                        if(!tutorial.indexed) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_tutorial_check),
                                contentDescription = "tutorial_check",
                                modifier = Modifier.withId("tutorial_check")
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .requiredSize(50.dp)
                                    .border(1.dp, Color.White, CircleShape)
                            ) {
                                // Numbers are shown 1-based, so index 0 shows "1".
                                Text(
                                    text="${index+1}",
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.subtitle2.copy(
                                        color = Color.White
                                    )
                                )
                            }
                        }

                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.iconSpacing))

                        // `onTextLayout` writes the line count back into `isOneLine`; changing
                        // that state recomposes the row with the matching alignment.
                        Text(
                            text = instruction,
                            modifier = Modifier.withId("tutorial_instruction"),
                            style = MaterialTheme.typography.subtitle2.copy(
                                color = Color.White
                            ),
                            onTextLayout =  { textLayoutResult ->
                                isOneLine = textLayoutResult.lineCount == 1
                            },
                        )
                    }

                    // The spacing is added only between items, so none follows the last
                    // instruction.
                    if(index < tutorial.instructions.size - 1) {
                        Spacer(modifier = Modifier.height(MaterialTheme.spacing.instructionSpacing))
                    }
                }
            }

            // Show the down arrow while items remain below the visible ones
            val lastVisibleItem =
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // For an empty list this is -1, and `lastVisibleItem` falls back to 0, so the down
            // arrow stays hidden.
            val lastItem = listState.layoutInfo.totalItemsCount - 1
            // Example: with 5 items and index 2 as the last visible one, 2 < 4 gives true and the
            // arrow shows; once index 4 is visible it hides.
            val canScrollDown: Boolean = lastVisibleItem<lastItem

            AnimatedVisibility(visible = canScrollDown) {
                // The up-chevron drawable is reused and rotated 180 degrees to point down.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_up),
                    contentDescription = "down",
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.arrowPadding)
                        .fillMaxWidth()
                        .rotate(180f)
                        .align(Alignment.CenterHorizontally),
                    tint = Color.White
                )
            }
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))

        // The label and action both depend on `isLast`: the last page shows the info button text
        // and calls `onClick`, and any other page shows "next".
        defaultButton(
            text = if(isLast) stringResource(id = R.string.unicorn_carsharing_info_button) else stringResource(R.string.unicorn_tutorial_firstlaunch_popin_buttonnext),
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                if(isLast) {
                    tutorial.onClick()
                } else {
                    // onTap scroll to next page
                    coroutineScope.launch {
                        // `currentPage + 1` stays in range because this branch runs only when the
                        // page is not the last.
                        pagerState.animateScrollToPage(pagerState.currentPage+1)
                    }
                }
            }
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.blockSpacing))



        // The close control and its spacer appear only when the view supplies an `onCancel`
        // callback.
        if (tutorial.onCancel != null) {
            closeFab(
                modifier = Modifier
                    .align(
                        Alignment.CenterHorizontally
                    ),
                onClick = { tutorial.onCancel.invoke() }
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
        }


    }

}

@Preview
@Composable
fun TutorialPreview() {
    Free2MoveTheme {
    }


}
