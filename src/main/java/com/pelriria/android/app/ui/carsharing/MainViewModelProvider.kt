/*
 * Resolves a MainViewModel through Koin on every invoke, acting as a ViewModel-producing lambda.
 * The store, extras and the fragment's Koin scope are read fresh each call.
 */
package com.pelriria.android.app.ui.carsharing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelriria.android.app.ui.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Main viewModel provider
 */
@OptIn(KoinInternalApi::class)
class MainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner lambda runs only now, so the ViewModel goes into whichever store it returns at
        // that point.
        val store = storeOwner().viewModelStore
        // Defaults to the fragment's creation extras when there is no producer or it returns null.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val androidScope = fragment.getKoinScope()

        // With no key, any instance the store already holds for this class and qualifier comes
        // back.
        return resolveViewModel(
            MainViewModel::class,
            store,
            null,
            extras,
            qualifier,
            androidScope,
            parameters,
        )
    }
}
