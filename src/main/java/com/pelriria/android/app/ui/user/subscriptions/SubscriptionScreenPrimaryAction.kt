package com.pelriria.android.app.ui.user.subscriptions

import com.pelriria.android.app.ui.user.subscriptions.model.ProcessActionSubscription
import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel

/**
 * Throws NullPointerException when invoked if primaryAction or its actionValue is null.
 */
internal fun SubscriptionsUiModel.subscriptionPrimaryAction(
            onAction: (String, ProcessActionSubscription) -> Unit
    ): () -> Unit = { onAction(id, primaryAction?.actionValue!!) }
