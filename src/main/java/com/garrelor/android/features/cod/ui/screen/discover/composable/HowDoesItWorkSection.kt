/*
 * Shows a titled card holding a horizontally swipeable pager of step cards, each with an image, a
 * title and a description of up to three lines from a HowDoesItWorkElementUiModel, with a row of
 * page indicators beneath. HowDoesItWorkSection owns the pager state and shares it between the
 * pager and DigitIndicators, so swiping moves the selected indicator. HowDoesItWorkElement draws
 * each page, and its test ids carry the page index as a suffix. A preview renders five sample
 * pages inside the theme.
 */
package com.garrelor.android.features.cod.ui.screen.discover.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.CardWithTitle
import com.garrelor.android.designsystem.compose.components.DigitIndicators
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.discover.model.HowDoesItWorkElementUiModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * The items list sets both the page count and the indicator count, so an empty list gives a pager
 * with no pages.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HowDoesItWorkSection(
    modifier: Modifier = Modifier,
    items: List<HowDoesItWorkElementUiModel>
) {
    // The state is remembered across recompositions so the current page survives them, and it is
    // read below as the selected indicator.
    val pagerState = rememberPagerState()
    // Zero start and end padding let the pager reach the card's edges.
    CardWithTitle(
        modifier = modifier,
        title = stringResource(id = R.string.unicorn_cod_home_howdoesitwork),
        id = "pager_title_how_does_it_work",
        startPadding = 0.dp,
        endPadding = 0.dp
    ) {
        Column {
            // End padding lets the next page peek in
            HorizontalPager(
                count = items.size,
                state = pagerState,
                contentPadding = PaddingValues(end = 64.dp)
            ) { index ->
                HowDoesItWorkElement(model = items[index], suffix = index.toString())
            }

            // The gap between the pager and the indicators uses the theme's small spacing token.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.s))
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                // The selected value follows pagerState.currentPage, so after swiping to the third
                // item it reads 2.
                DigitIndicators(
                    count = items.size,
                    selected = pagerState.currentPage,
                    idPrefix = "how_does_it_work_indicator"
                )
            }
        }
    }
}

/**
 * The suffix makes each child's test id unique; the pager passes the page index, so page 0 gets
 * ids such as how_does_it_work_title_0.
 */
@Composable
private fun HowDoesItWorkElement(
    modifier: Modifier = Modifier,
    model: HowDoesItWorkElementUiModel,
    suffix: String = "HowDoesItWorkElement"
) {
    // The fixed 240 by 170 dp size keeps every page the same size whatever the text length, and
    // the caller's modifier comes first in the chain.
    Column(
        modifier = modifier
            .width(240.dp)
            .height(170.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The image is decorative, so it has no content description, and it is scaled to fit
        // without cropping.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = null,
            modifier = Modifier.withId("how_does_it_work_image_$suffix"),
            contentScale = ContentScale.Fit
        )
        Text(
            modifier = Modifier.withId("how_does_it_work_title_$suffix"),
            text = model.title,
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Long descriptions are cut after three lines and end in an ellipsis.
        Text(
            modifier = Modifier.withId("how_does_it_work_subtitle_$suffix"),
            text = model.description,
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

/**
 * This preview builds its own pager, with no indicators and no shared state.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
private fun PreviewHowDoesItWorkPager() {
    Free2MoveTheme {
        // Every page uses the same drawable and description, and only the title changes with the
        // index.
        HorizontalPager(
            count = 5,
            modifier = Modifier
                .fillMaxWidth()
        ) { index ->
            HowDoesItWorkElement(
                modifier = Modifier
                    .width(240.dp)
                    .height(170.dp)
                    .padding(16.dp),
                suffix = "Preview",
                model = HowDoesItWorkElementUiModel(
                    R.drawable.ic_map,
                    "TrackYourShipment$index",
                    "lorem Ipsum dalor king lorem Ipsum. Lorem Lorem Ipsum dalor king lorem Ipsum. Lorem Lorem Ipsum dalor king lorem Ipsum. Lorem Lorem Ipsum dalor king lorem Ipsum. Lorem "
                )
            )
        }
    }
}
