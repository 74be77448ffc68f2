/*
 * Bound function reference passing each Carsharing, null included, to
 * CarsharingFragment.updateCarsharing on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveJourney(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeJourney", "observeJourney(Lcom/pelriria/android/core/data/model/Carsharing;)V", 0
), Function1<Carsharing?, Unit> {
    override fun invoke(p1: Carsharing?) {
        // Same input type as ObserveDeeplinkCs, but routed to updateCarsharing instead of
        // setCarsharing.
        CarsharingFragment.updateCarsharing(receiver as CarsharingFragment, p1)
    }
}
