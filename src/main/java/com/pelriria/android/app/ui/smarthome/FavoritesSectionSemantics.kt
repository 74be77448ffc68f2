/*
 * A stateless semantics block that sets the favoritesSection test tag on a node; as an object, one
 * instance serves every caller.
 */
package com.pelriria.android.app.ui.smarthome

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object FavoritesSectionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.testTag = "favoritesSection"
    }
}
