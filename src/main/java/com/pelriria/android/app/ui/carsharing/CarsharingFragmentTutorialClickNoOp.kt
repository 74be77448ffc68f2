/*
 * A Function0 whose invoke does nothing, giving an empty tutorial click callback.
 */
package com.pelriria.android.app.ui.carsharing

private object CarsharingFragmentTutorialClickNoOp : Function0<Unit> {
    override fun invoke() {

    }

}
