package com.pelriria.android.app.ui.user.subscriptions

import com.pelriria.android.app.ui.user.subscriptions.model.SubscriptionsUiModel

/**
 * The returned lambda reads offerId when it runs and passes it to onSelect.
 */
internal fun SubscriptionsUiModel.subscriptionSelectIdAction(
            onSelect: (String) -> Unit
    ): () -> Unit = { onSelect(offerId) }
