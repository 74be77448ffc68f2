/*
 * Builds a CarsharingsViewModel through Koin's resolveViewModel when invoked, acting as a factory
 * function of type () -> ViewModel. Nothing is resolved at construction. Each invoke calls
 * storeOwner again, so the ViewModel store is looked up at that moment.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class CarsharingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ViewModel> {
    override
    /**
     * Extras come from extrasProducer when it is given. If it is null, the fragment's default
     * creation extras are used, and those carry the fragment's arguments and saved-state owner.
     */
    operator fun invoke(): ViewModel = resolveViewModel(
        CarsharingsViewModel::class,
        storeOwner().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
