/*
 * Bound function reference on a CarsharingFragment whose invoke calls
 * CarsharingFragment.showBabySeatDialog on that fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BabySeatClickReference(fragment: Any): FunctionReferenceImpl(
    0, fragment, CarsharingFragment::class.java, "onBabySeatClick", "onBabySeatClick()V", 0
), Function0<Unit> {
    override fun invoke() {
        // receiver holds the constructor argument, and anything but a CarsharingFragment throws
        // ClassCastException here.
        CarsharingFragment.showBabySeatDialog(receiver as CarsharingFragment)
    }
}
