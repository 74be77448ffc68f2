/*
 * Bound function reference passing each Boolean, null included, to
 * CarsharingFragment.updateSelectionState on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPackageHourRequestPayment(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java,
    "onPackageHourRequestPayment", "onPackageHourRequestPayment(Ljava/lang/Boolean;)V", 0
), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        // A null Boolean is forwarded unchanged, not treated as false.
        CarsharingFragment.updateSelectionState(receiver as CarsharingFragment, p1)
    }
}
