/*
 * A Function0 whose invoke does nothing, serving as an empty callback.
 */
package com.pelriria.android.app.ui.carsharing

private object CarsharingFragmentOnJourneyOngoingNoOp: Function0<Unit> {
    override fun invoke() {
    }
}
