/*
 * Resolves a MainViewModel through Koin, keeping it in the ViewModel store of the given owner,
 * whose store governs sharing and lifetime.
 */
package com.pelriria.android.app.ui.navigation.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelriria.android.app.ui.MainViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class MainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> @JvmSuppressWildcards ViewModelStoreOwner,
    private val extrasProducer: (() -> @JvmSuppressWildcards CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> @JvmSuppressWildcards ViewModel {
    /**
     * Evaluates owner() and extrasProducer on every call. It falls back to the fragment's default
     * creation extras, uses a null key and searches the fragment's Koin scope.
     */
    override fun invoke(): ViewModel {
        return resolveViewModel(
            MainViewModel::class,
            owner().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }

}
