/*
 * Runs once a card is chosen. A rental whose car operating system matches the checked name and has
 * required terms opens the terms sheet. Any other rental goes to payment with the card, which may
 * be null.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Terms
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class CardSelectedAction(
    private val fragment: CarsharingFragment,
    private val card: CreditCard?,
    private val state: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // A null coupon ends the action with nothing done.
        val carsharing = fragment.carsharingViewModel.coupon.value as Carsharing? ?: return
        // Share Now rentals with required terms open the terms sheet instead of paying directly
        if (carsharing.car?.operatingSystem?.name == "sharenow" &&
            carsharing.terms.any { t: Terms -> t.required }) {
            fragment.getPayViewModel()
                .setShareNowTerms(carsharing.terms.first { t: Terms -> t.required }.apply {
                    // The first required term gets a localized label set on it in place before it
                    // becomes the pay view model's terms.
                    label = fragment.getString(R.string.unicorn_carsharing_sharenow_terms_and_conditions_label)
                })
            fragment.coroutineScope.launch {
                showModalSheet(state)
            }
            return
        }

        fragment.handleCarsharingPayment(carsharing, card)
    }
}
