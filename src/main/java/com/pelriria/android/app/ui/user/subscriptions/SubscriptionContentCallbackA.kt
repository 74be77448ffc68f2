/*
 * Wraps onAction in a new lambda that forwards each invocation to it.
 */
package com.pelriria.android.app.ui.user.subscriptions

internal fun subscriptionContentAction(
        onAction: () -> Unit
): () -> Unit = { onAction() }
