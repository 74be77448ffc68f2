/*
 * Bound function reference passing each ConnectionStatus, null included, to
 * CarsharingFragment.setConnectionStatus on the bound fragment.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.features.carsharing.ui.carsharing.ConnectionStatus
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor argument becomes the bound receiver, and invoke casts it to CarsharingFragment,
 * so other types throw.
 */
internal class ObserveCarConnectionStatus(fragment: Any): FunctionReferenceImpl(
    1, fragment, CarsharingFragment::class.java, "observeCarConnectionStatus", "observeCarConnectionStatus(Lcom/garrelor/android/features/carsharing/ui/carsharing/ConnectionStatus;)V", 0
), Function1<ConnectionStatus?, Unit> {
    override fun invoke(p1: ConnectionStatus?) {
        CarsharingFragment.setConnectionStatus(receiver as CarsharingFragment, p1)
    }
}
