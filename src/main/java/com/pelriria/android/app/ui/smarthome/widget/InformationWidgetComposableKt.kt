/*
 * Renders the smart-home information area from a list of service-status widgets and a flag for the
 * complete-profile card. With exactly one status and no card it draws that status alone. With any
 * other non-empty status list it pages through statuses and card horizontally under a dot
 * indicator. With no statuses it shows only the card, or nothing. Dismiss and profile clicks go
 * straight to the caller's callbacks.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garrelor.android.designsystem.compose.theme.spacing
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget

@Composable
fun InformationWidgetSection(
    showCompleteProfile: Boolean,
    servicesStatus: List<ServicesStatusWidget>,
    onServiceStatusDismiss: (String) -> Unit,
    onClickCompleteProfile: (Boolean) -> Unit,
) {
    // A lone status skips the pager and indicator; if the card is also shown, one status falls
    // through to the pager branch as two pages.
    if (servicesStatus.size == 1 && showCompleteProfile.not()) {
        val status = servicesStatus.first()
        val margin = MaterialTheme.spacing.horizontalMargin
        ServiceStatusWidget(
            widget = status,
            modifier = Modifier.padding(start = margin, end = margin),
            onOkIGetItClick = onServiceStatusDismiss,
        )
    } else if (servicesStatus.isNotEmpty()) {
        // The remembered state keeps the current page across recompositions and is shared with the
        // indicator below.
        val pagerState = rememberPagerState()
        // One extra page for the complete-profile card when it is shown
        val count = servicesStatus.size + if (showCompleteProfile) 1 else 0
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalPager(
                count = count,
                state = pagerState,
                modifier = Modifier.fillMaxSize().align(Alignment.CenterHorizontally)
            ){ page: Int ->
                val margin = MaterialTheme.spacing.horizontalMargin
                // Pages 0 until size map to statuses by index; page size exists only when the card
                // was counted. For example, 2 statuses plus the card give count 3, and page 2 is
                // the card.
                if (page < servicesStatus.size) {
                    ServiceStatusWidget(
                        widget = servicesStatus[page],
                        modifier = Modifier.padding(start = margin, end = margin),
                        onOkIGetItClick = onServiceStatusDismiss,
                    )
                } else if(showCompleteProfile) {
                    CompleteProfileCard(Modifier.padding(start = margin, end = margin), onClickCompleteProfile)
                }
            }
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(MaterialTheme.spacing.indicatorPadding),
                activeColor = Color.White,
                inactiveColor = Color.White.copy(alpha = 0.4f),
            )
        }
    } else if (showCompleteProfile) {
        // Reached only with an empty status list, so the card stands alone without a pager.
        val margin = MaterialTheme.spacing.horizontalMargin
        CompleteProfileCard(Modifier.padding(start = margin, end = margin), onClickCompleteProfile)

    }
}
