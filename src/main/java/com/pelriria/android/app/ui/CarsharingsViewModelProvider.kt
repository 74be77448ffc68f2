/*
 * Resolves a CarsharingsViewModel, the plural-named view model, through Koin against the
 * activity's ViewModelStore and Koin scope. An instance is a function object with no arguments,
 * and each call repeats the lookup and returns a ViewModel. Callers needing the concrete type must
 * cast the result.
 */
package com.pelriria.android.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CarsharingsViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val activityViewModelStore = activity.viewModelStore
        // The caller's extras producer is consulted first. The activity's default creation extras
        // apply only when that producer is absent or yields null.
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // The view model class is fixed, the key is null, and qualifier and parameters come from
        // the constructor.
        return resolveViewModel(
            CarsharingsViewModel::class,
            activityViewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
