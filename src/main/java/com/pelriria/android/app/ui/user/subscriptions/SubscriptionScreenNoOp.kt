package com.pelriria.android.app.ui.user.subscriptions

// Callback that does nothing.
internal val subscriptionScreenNoOp: () -> Unit = {}
