/*
 * Supplies the shared Dispatchers.IO object as the Koin definition for a CoroutineDispatcher,
 * ignoring both the scope and the parameters.
 */
package com.garrelor.android.features.cod.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ioDispatcherProvider: (Scope, ParametersHolder) -> CoroutineDispatcher = { _, _ ->
    Dispatchers.IO
}
