/*
 * Puts one subscription card per model into a lazy list. The caller builds an instance with the
 * models, the index of the last row and three callbacks, then calls addItems inside a
 * LazyListScope builder. Each row's click handlers come from the model's own action helpers, bound
 * to the matching callbacks. Only the row whose index equals lastIndex also gets a bottom spacer
 * for the navigation bar.
 */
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
 * lastIndex is passed in, not taken from subscriptions, so it must equal subscriptions.lastIndex
 * for the bottom spacer to appear. A value outside the list range means no row gets the spacer.
 */
internal class SubscriptionListContent(
    private val subscriptions: List<SubscriptionsUiModel>,
    private val lastIndex: Int,
    private val onSubscriptionClick: (String) -> Unit,
    private val onProcessAction: (String, ProcessActionSubscription) -> Unit,
    private val onSecondaryAction: (String, ProcessActionSubscription) -> Unit
) {

    fun LazyListScope.addItems() {
        // Only the row at index 0 gets the large top margin. Every row gets 20 dp horizontal
        // padding and an id built from its index, such as subscription_0 and subscription_1.
        itemsIndexed(subscriptions) { index, subscription ->
            SubscriptionComposable(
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
                cardTabUi = subscription.cardTabUiModel,
                title = subscription.title,
                hint = subscription.hint,
                price = subscription.price,
                option1 = subscription.discountPrice,
                option2 = subscription.credit,
                option3 = subscription.userCredit,
                options = subscription.options,
                creditCardUi = subscription.creditCardUiModel,
                primaryAction = subscription.primaryButton,
                secondaryAction = subscription.secondaryButton,
                onCreditCardClicked = subscription.subscriptionSelectIdAction(onSubscriptionClick),
                onPrimaryClicked = subscription.subscriptionPrimaryAction(onProcessAction),
                onSecondaryClicked = subscription.subscriptionSecondaryAction(onSecondaryAction),
            )

            // This reads the constructor value. With three subscriptions and lastIndex 2, only the
            // third row adds the spacer.
            if (index == this@SubscriptionListContent.lastIndex) {
                // The spacer is as tall as the navigation bar inset, so the last card can scroll
                // clear of the system bar. On an empty list no row runs, so no spacer is added.
                Spacer(
                    modifier = Modifier
                        .windowInsetsBottomHeight(WindowInsets.navigationBars)
                )
            }
        }
    }
}
