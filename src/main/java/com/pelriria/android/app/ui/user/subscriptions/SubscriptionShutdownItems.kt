/*
 * Adds one shutdown card to a lazy list, with a spacer under it sized to the navigation bar inset.
 * The caller builds an instance with the shutdown model and a callback, then calls addShutdownItem
 * inside a LazyListScope builder.
 */
package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown
import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription

internal class SubscriptionShutdownItems(
    private val shutdown: SubscriptionShutdown,
    private val onShutdownAction: (String, ProcessActionSubscription) -> Unit
) {
    fun LazyListScope.addShutdownItem() {
        item {
            // The primary button calls the callback with an empty id and REDIRECT, because this
            // class holds no subscription id to pass.
            SubscriptionShutdownComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .withId("subscription_shutdown_card"),
                subscriptionShutdown = shutdown,
                onPrimaryClicked = {
                    onShutdownAction("", ProcessActionSubscription.REDIRECT)
                },
            )
            // The spacer sits in the same item as the card, so both scroll as one row.
            Spacer(
                modifier = Modifier
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
            )
        }
    }
}
