/*
 * Renders a loyalty points screen. LoyaltyEventsScreen collects the view model's events, a map
 * from category title to events, as Compose state and passes it to LoyaltyEventScreenBody. The
 * body lays out a scrolling column with a title and one collapsible section per non-empty
 * category. A fixed gradient bar with a close button is pinned over the bottom of that column.
 * Each section lists its events with a reward label and thin dividers between rows.
 */
package com.garrelor.android.core.ui.loyalty.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.BoxState
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.ExpandableBox
import com.garrelor.android.designsystem.compose.components.GradientDirection
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.gradientBackgroundDirection
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.domain.model.LoyaltyEvent
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoyaltyEventsScreen(
  model: LoyaltyEventsViewModel = koinViewModel(),
  onClose: () -> Unit
) {
  // collectAsState recomposes the body each time the view model's events flow emits; the view
  // model defaults to one resolved through Koin.
  val events: Map<String, List<LoyaltyEvent>> by model.events.collectAsState()

  LoyaltyEventScreenBody(events = events, onClose = onClose)
}

@Composable
internal fun LoyaltyEventScreenBody(
  events: Map<String, List<LoyaltyEvent>>,
  onClose: () -> Unit
) {
  BoxWithFree2MoveBackground(
      modifier = Modifier.fillMaxSize()
  ) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.medium)
            .navigationBarsPadding()
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      Spacer(modifier = Modifier.height(MaterialTheme.spacing.large * 3))

      Text(
          modifier = Modifier.withId("title"),
          color = Color.White,
          text = stringResource(com.garrelor.android.designsystem.R.string.unicorn_loyalty_program_earnpoints_title),
          style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.SemiBold)
      )

      Spacer(modifier = Modifier.height(MaterialTheme.spacing.large * 3))
      // Sections appear in the map's iteration order; an empty category gets no section but still
      // adds a small spacer, so it leaves an extra gap.
      events.forEach { event ->
        if (event.value.isNotEmpty()) {
          ExpandableLoyaltyEventCategory(
              title = event.key,
              events = event.value
          )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
      }

      // This spacer has the same height as the bottom overlay, so the last section can scroll up
      // above the gradient and close button instead of staying hidden under them.
      Spacer(modifier = Modifier.height(gradientHeight))
    }

    // Placed after the Column in the same box, so it is drawn on top of the scrolling content.
    BottomGradientContent(onClose = onClose)
  }
}

@Composable
private fun BoxScope.BottomGradientContent(onClose: () -> Unit) {
  // navigationBarsPadding comes before requiredHeight, so the 120dp bar sits above the system
  // navigation bar. The gradient fades from transparent at the top to the end colour at the
  // bottom, so rows fade out behind the close button.
  Box(
      modifier = Modifier
              .navigationBarsPadding()
              .fillMaxWidth()
              .requiredHeight(gradientHeight)
              .align(Alignment.BottomCenter).gradientBackgroundDirection(
          colors = listOf(
              Color.Transparent,
              colorResource(com.garrelor.android.designsystem.R.color.unicorn_bg_gradient_end_color)
          ),
          direction = GradientDirection.TopToBottom
      )
  ) {
    closeFab(modifier = Modifier.align(Alignment.Center), onClick = { onClose() })
  }
}

@Composable
private fun ExpandableLoyaltyEventCategory(
  title: String,
  events: List<LoyaltyEvent>
) {
  // Every section starts collapsed; its rows are only built into view when ExpandableBox shows the
  // content.
  ExpandableBox(
      modifier = Modifier,
      state = BoxState.Collapsed,
      title = title,
      content = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          events.forEachIndexed { index, event ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                  modifier = Modifier.weight(1f),
                  text = event.title,
                  style = MaterialTheme.typography.body1.copy(color = Color.White),
              )

              // Non-zero fixed points take precedence; ratio-based events show a single point
              val rewardText = when {
                // Worked cases: fixed 50 shows the points string with 50. Fixed 0 with a non-null
                // ratio falls through to the ratio branch and shows 1. Fixed and ratio both null
                // give an empty label.
                event.fixed != null && event.fixed != 0 ->
                  stringResource(
                      com.garrelor.android.designsystem.R.string.unicorn_loyalty_program_pts,
                      event.fixed ?: 0
                  )
                // The ratio's own value is not shown; any non-null ratio displays a count of 1.
                event.ratio != null ->
                  stringResource(
                      com.garrelor.android.designsystem.R.string.unicorn_loyalty_program_pts,
                      1
                  )
                else -> ""
              }

              // Wraps the plain string in an AnnotatedString with no added spans, so it renders
              // the same as rewardText.
              val rewardTxt = AnnotatedString.Builder().apply {
                append(rewardText)
              }.toAnnotatedString()

              Text(
                  text = rewardTxt,
                  style = MaterialTheme.typography.caption.copy(
                      color = Color.White,
                      fontWeight = FontWeight.Bold
                  ),
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1
              )
            }
            // Dividers go only between rows: with three events, one follows index 0 and one
            // follows index 1, and none follows index 2.
            if (index != events.size - 1) {
              Spacer(
                  modifier = Modifier
                      .fillMaxWidth()
                      .requiredHeight(0.5.dp)
                      .background(Color.White.copy(alpha = 0.5f))
              )
            }
          }
        }
      }
  )
}

/**
 * Shared by the bottom overlay and the column's trailing spacer, so changing it here keeps both in
 * step.
 */
private val gradientHeight = 120.dp

@Preview
@Composable
fun PreviewSubscriptionShutdownBanner() {
  Free2MoveTheme {
    // With an empty map, the preview shows only the title, the spacers and the close bar.
    LoyaltyEventScreenBody(events = emptyMap(), onClose = {})
  }
}
