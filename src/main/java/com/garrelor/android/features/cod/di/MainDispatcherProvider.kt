/*
 * Supplies Dispatchers.Main as the Koin definition for a MainCoroutineDispatcher, ignoring both
 * arguments.
 */
package com.garrelor.android.features.cod.di

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The narrower MainCoroutineDispatcher type is returned, not a plain CoroutineDispatcher.
 */
internal val mainDispatcherProvider: (Scope, ParametersHolder) -> MainCoroutineDispatcher = {
        _, _ ->
    Dispatchers.Main
}
