/*
 * A semantics block that sets no properties; one shared object serves every use.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object RentSearchSemanticsNoOp : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
