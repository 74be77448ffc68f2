package com.garrelor.android.navigation.direction

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Resolves the implementation of [T] from Koin's root scope.
 */
@OptIn(KoinInternalApi::class)
inline fun <reified T: NavDirection> resolveDirection(
    vararg param: Any?
): T {
    // Koin must be started. Params are passed in order, and this fails when T has no root
    // definition.
    return GlobalContext.get().scopeRegistry.rootScope.get { parametersOf(*param) }
}
