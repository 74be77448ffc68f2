/*
 * A private semantics block whose body adds no semantics properties.
 */
package com.pelriria.android.app.ui.user.subscriptions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val EmptySemantics: SemanticsPropertyReceiver.() -> Unit = {
    // do nothing
}
