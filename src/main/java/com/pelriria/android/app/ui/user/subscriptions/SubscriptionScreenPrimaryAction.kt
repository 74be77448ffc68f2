package com.pelriria.android.app.ui.user.subscriptions

import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel

/**
 * Throws NullPointerException when invoked if primaryButton or its action is null.
 */
internal fun SubscriptionsUiModel.subscriptionPrimaryAction(
            onAction: (String, ProcessActionSubscription) -> Unit
    ): () -> Unit = { onAction(offerId, primaryButton?.action!!) }
