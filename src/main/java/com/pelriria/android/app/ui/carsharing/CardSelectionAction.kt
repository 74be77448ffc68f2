/*
 * Copies the pay view model's currently selected card into the fragment when invoked.
 */
package com.pelriria.android.app.ui.carsharing

internal class CardSelectionAction(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() =
        fragment.setCreditCard(fragment.getPayViewModel().selectedCardFlow.value)
}
