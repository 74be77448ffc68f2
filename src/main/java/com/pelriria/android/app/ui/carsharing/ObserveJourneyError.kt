/*
 * Bound function reference passing each CarsharingError, null included, to
 * CarsharingFragment.showError on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingError
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveJourneyError(
    fragment: Any
): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeJourneyError", "observeJourneyError(Lcom/garrelor/android/features/carsharing/ui/carsharing/CarsharingError;)V", 0
), Function1<CarsharingError?, Unit> {
    override fun invoke(p1: CarsharingError?) {
        // Null is forwarded too, and a receiver that is not a CarsharingFragment makes the cast
        // throw.
        CarsharingFragment.showError(receiver as CarsharingFragment, p1)
    }
}
