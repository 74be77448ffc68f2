/*
 * Forwards an invocation to the fragment as a request to add a promocode.
 */
package com.pelriria.android.app.ui.carsharing

internal class OnAddPromocodeAction(
    private val fragment: CarsharingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.onAddPromocode()
}
