/*
 * Adapts card selection into a cut action. Each selected card, possibly null, is wrapped in a
 * CardSelectedAction and handed to the cutter rather than run directly.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.garrelor.android.designsystem.utils.MultipleEventsCutter
import com.garrelor.domain.model.CreditCard

@OptIn(ExperimentalMaterialApi::class)
internal class CardSelectedHandler(
    private val cutter: MultipleEventsCutter,
    private val fragment: CarsharingFragment,
    private val state: ModalBottomSheetState,
) {
    fun onCardSelected(card: CreditCard?) {
        cutter.cut(CardSelectedAction(fragment, card, state))
    }
}
