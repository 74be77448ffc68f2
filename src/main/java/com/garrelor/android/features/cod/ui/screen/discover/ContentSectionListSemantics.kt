/*
 * A semantics block usable wherever a (SemanticsPropertyReceiver) -> Unit is expected; its invoke
 * leaves the receiver untouched.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ContentSectionListSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Sets no semantics properties.
    }
}
