/*
 * Holds a composable that draws LoyaltyEventScreenBody with a fixed map keyed "user" and
 * "carsharing", each holding one LoyaltyEvent, and an empty trailing lambda, so the body can be
 * rendered without the view model or use case.
 */
package com.garrelor.android.core.ui.loyalty.events

import androidx.compose.runtime.Composable
import com.garrelor.domain.model.LoyaltyEvent

object ComposableSingletonsLoyaltyEventsComposablesKt {
  // Preview content with one sample event per category
  val eventsPreviewContent: @Composable () -> Unit = {
    LoyaltyEventScreenBody(
      mapOf<String, List<LoyaltyEvent>>(
        "user" to listOf<LoyaltyEvent>(
          LoyaltyEvent(
            "",
            "userCode",
            "user",
            "description",
            100,
            null,
            "user",
            1,
            emptyList()
          )
        ),
        "carsharing" to listOf<LoyaltyEvent>(
          LoyaltyEvent(
            "",
            "carsharingCode",
            "carsharing",
            "description",
            null,
            0.1f,
            "carsharing",
            0,
            emptyList()
          )
        )
      )
    ) { }
  }
}
