package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties.
internal val optionWithOptionalFeesSemantics: SemanticsPropertyReceiver.() -> Unit = {}
