/*
 * Nullable-Boolean callback that forwards non-null values to CarsharingFragment.updateBottomSheet
 * for the fragment.
 */
package com.pelriria.android.app.ui.carsharing

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapViewBindingFlagListener(private val fragment: CarsharingFragment) :
    Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        // A null value is ignored, and nothing is called.
        if (p1 != null)
            CarsharingFragment.updateBottomSheet(fragment, p1)
    }
}
