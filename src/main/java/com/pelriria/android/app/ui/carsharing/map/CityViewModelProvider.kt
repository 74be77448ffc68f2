/*
 * Resolves the CityViewModel through Koin when invoked, using the view-model store of a
 * caller-chosen owner and the fragment's Koin scope, with optional qualifier, extras and
 * parameters.
 */
package com.pelriria.android.app.ui.carsharing.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CityViewModel {
    /**
     * The owner function runs on every invoke, so the store owner is looked up only when a view
     * model is requested, not when this provider is built.
     */
    override fun invoke(): CityViewModel {
        return resolveViewModel(
            vmClass = CityViewModel::class,
            viewModelStore = owner().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
