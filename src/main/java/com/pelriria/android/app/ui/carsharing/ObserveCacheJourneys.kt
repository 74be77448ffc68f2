/*
 * Bound function reference passing each list of Carsharing, null included, to
 * CarsharingFragment.setCarsharings on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Carsharing
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveCacheJourneys(
    fragment: Any
): FunctionReferenceImpl(1, fragment, CarsharingFragment::class.java, "observeCacheJourneys", "observeCacheJourneys(Ljava/util/List;)V", 0), Function1<List<Carsharing>?, Unit> {
    override fun invoke(p1: List<Carsharing>?) {
        // The cast requires the constructor argument to be a CarsharingFragment.
        CarsharingFragment.setCarsharings(receiver as CarsharingFragment, p1)
    }
}
