/*
 * Resolves a UserLocationViewModel through Koin each time invoke runs, packaged as a () ->
 * ViewModel factory object. The owner, extras and parameter lambdas are stored without being run
 * and are only called inside invoke, so their values are read when the ViewModel is resolved, not
 * when this provider is constructed.
 */
package com.pelriria.android.app.ui.carsharing.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class UserLocationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The instance is kept in the owner's ViewModelStore, so calls against the same store
        // reuse it. The fragment's default creation extras apply only when extrasProvider is null.
        return resolveViewModel(
            UserLocationViewModel::class,
            ownerProvider().viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
