package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.withId
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel

/**
 * Adds one card per subscription to a lazy list. lastIndex comes from the caller and is not
 * derived from the list.
 */
private class SubscriptionListContent(
    private val subscriptionsState: State<List<SubscriptionsUiModel>>,
    private val lastIndex: Int,
    private val onSubscriptionClick: (String) -> Unit,
    private val onProcessAction: (String, ProcessActionSubscription) -> Unit,
    private val onSecondaryAction: (String, ProcessActionSubscription) -> Unit
) {

    fun LazyListScope.addItems() {
        val subscriptions = subscriptionsState.value
        // Test tags follow list position, so the third card is tagged "subscription_2".
        itemsIndexed(subscriptions) { index, subscription ->
            subscriptionComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = if (index == 0) dimensionResource(
                            id = R.dimen.home_content_frame_margin_large
                        )
                        else 0.dp,
                    )
                    .padding(horizontal = 20.dp)
                    .withId("subscription_$index"),
                formula = subscription.formula,
                iris = subscription.iris,
                communicationNumber = subscription.communicationNumber,
                onPrimaryClick = subscription.onPrimaryClick,
                primaryProcessAction = subscription.primaryProcessAction,
                cta = subscription.cta,
                onMoreClick = subscription.onMoreClick,
                onSecondaryClick = subscription.onSecondaryClick,
                secondaryProcessAction = subscription.secondaryProcessAction,
                infos = subscription.infos,
                status = subscription.status,
                onSubscriptionClick = { onSubscriptionClick(subscription.id) },
                onPrimaryProcessAction = {
                    onProcessAction(subscription.id, subscription.primaryProcessAction)
                },
                onSecondaryProcessAction = {
                    onSecondaryAction(subscription.id, subscription.secondaryProcessAction)
                },
            )

            // The navigation-bar spacer is placed inside the item whose index equals lastIndex, so
            // it scrolls with that card. A lastIndex outside 0 until size adds no spacer.
            if (index == this@SubscriptionListContent.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                )
            }
        }
    }
}
