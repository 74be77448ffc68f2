/*
 * Bound function reference passing each Carsharing, null included, to
 * CarsharingFragment.setCarsharing on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDeeplinkCs(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeDeeplinkCS", "observeDeeplinkCS(Lcom/pelriria/android/core/data/model/Carsharing;)V", 0
), Function1<Carsharing?, Unit> {
    override fun invoke(p1: Carsharing?) {
        // Unlike ObserveCacheJourneys, this forwards one Carsharing, not a list, to setCarsharing.
        CarsharingFragment.setCarsharing(receiver as CarsharingFragment, p1)
    }
}
