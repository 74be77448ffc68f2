/*
 * Builds sample composables for the pager components. pagerLambda3 puts a HorizontalPager in a
 * FullCard and passes its current page to SimpleIndicators, with pagerLambda1 as an empty top-left
 * slot and pagerLambda2 drawing each page. pagerLambda4 and pagerLambda5 show ten-item dot and
 * digit indicators with the first item selected.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.rememberPagerState

/**
 * ComposableSingletons showing the usage of the pager components.
 */
internal object PagerComposableSingletons {
    val pagerLambda1: @Composable () -> Unit = @Composable {}
    val pagerLambda2: @Composable PagerScope.(Int) -> Unit = @Composable {
            // The page index is unused, so every page draws the same full-width image.
            it ->
        Image(
            painter = painterResource(id = com.garrelor.android.designsystem.R.drawable.ic_retry),
            contentDescription = "id",
            modifier = Modifier.fillMaxWidth()
        )
    }
    val pagerLambda3: @Composable () -> Unit = @Composable {
        // One remembered state drives both the pager and the indicators, so the selected dot
        // follows swipes; both counts are 5, so currentPage stays within the indicator range.
        val pagerState = rememberPagerState()
        FullCard(
            modifier = Modifier.size(200.dp),
            topLeft = pagerLambda1,
            content = {
                HorizontalPager(count = 5, state = pagerState, content = pagerLambda2)
            },
            bottomContent = {
                SimpleIndicators(
                    selected = pagerState.currentPage,
                    count = 5
                )
            }
        )
    }
    val pagerLambda4 = @Composable {
        SimpleIndicators(count = 10, selected = 0, idPrefix = "id")
    }
    val pagerLambda5 = @Composable {
        DigitIndicators(count = 10, selected = 0)
    }
}
