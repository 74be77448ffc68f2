/*
 * Resolves an instance of T from the global Koin root scope, with no qualifier and optional
 * parameters.
 */
package com.garrelor.android.navigation.ktx

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
inline fun <reified T : Any> inject(
    noinline parameters: ParametersDefinition? = null
): T {
    val rootScope = GlobalContext.get().scopeRegistry.rootScope
    return rootScope.get(T::class, null, parameters)
}
