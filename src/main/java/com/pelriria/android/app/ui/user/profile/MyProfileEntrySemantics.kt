/*
 * Holds an empty semantics hook: applySemantics adds no properties to its receiver.
 */
package com.pelriria.android.app.ui.user.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MyProfileEntrySemantics {

    fun SemanticsPropertyReceiver.applySemantics() {}
}
