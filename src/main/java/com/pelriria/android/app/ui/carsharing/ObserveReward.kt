/*
 * Bound function reference passing each String, null included, to
 * CarsharingFragment.updateDetailsText on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveReward(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeReward", "observeReward(Ljava/lang/String;)V", 0
), Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        // The string is forwarded unchanged.
        CarsharingFragment.updateDetailsText(receiver as CarsharingFragment, p1)
    }
}
