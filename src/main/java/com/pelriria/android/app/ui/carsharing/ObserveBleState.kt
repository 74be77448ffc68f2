/*
 * Bound function reference passing each BluetoothState, null included, to
 * CarsharingFragment.setBluetoothState on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.ui.bluetooth.BluetoothState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveBleState(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeBleState", "observeBleState(Lcom/pelriria/android/core/ui/bluetooth/BluetoothState;)V", 0
), Function1<BluetoothState?, Unit> {
    override fun invoke(p1: BluetoothState?) {
        // receiver is the constructor argument, and it must be a CarsharingFragment or this cast
        // throws.
        CarsharingFragment.setBluetoothState(receiver as CarsharingFragment, p1)
    }
}
