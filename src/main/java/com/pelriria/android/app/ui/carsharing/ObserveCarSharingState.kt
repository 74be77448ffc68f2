/*
 * Bound function reference passing each Boolean, null included, to
 * CarsharingFragment.setEnabledFlag on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveCarSharingState(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeCarSharingState", "observeCarSharingState(Ljava/lang/Boolean;)V", 0
), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        // Null is forwarded as it is, not filtered.
        CarsharingFragment.setEnabledFlag(receiver as CarsharingFragment, p1)
    }
}
