/*
 * Bound function reference passing each Boolean, null included, to
 * CarsharingFragment.updateAvailable on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveSmartHomeNeedToRefresh(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeSmartHomeNeedToRrefresh", "observeSmartHomeNeedToRrefresh(Ljava/lang/Boolean;)V", 0
), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        // There is no null check, so a null Boolean reaches updateAvailable as it is.
        CarsharingFragment.updateAvailable(receiver as CarsharingFragment, p1)
    }
}
