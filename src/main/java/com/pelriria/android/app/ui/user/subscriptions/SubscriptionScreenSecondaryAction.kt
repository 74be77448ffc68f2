package com.pelriria.android.app.ui.user.subscriptions

import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel

/**
 * Throws NullPointerException when invoked, not when built, if secondaryButton or its action
 * is null.
 */
internal fun SubscriptionsUiModel.subscriptionSecondaryAction(
            onAction: (String, ProcessActionSubscription) -> Unit
    ): () -> Unit = { onAction(offerId, secondaryButton?.action!!) }
