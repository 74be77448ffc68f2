/*
 * Bound function reference passing each VuboxStatus, null included, to
 * CarsharingFragment.updateVuboxStatus on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.features.carsharing.ui.carsharing.VuboxStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveVubox(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeVubox", "observeVubox(Lcom/garrelor/android/features/carsharing/ui/carsharing/VuboxStatus;)V", 0
), Function1<VuboxStatus?, Unit> {
    override fun invoke(p1: VuboxStatus?) {
        // receiver is the constructor argument, and any type other than CarsharingFragment makes
        // this cast throw ClassCastException.
        CarsharingFragment.updateVuboxStatus(receiver as CarsharingFragment, p1)
    }
}
