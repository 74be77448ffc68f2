/*
 * Koin factory for the AccountManager data source: it takes the Android context from the scope and
 * passes on its resources, the OrmaDatabase from the scope and the platform account manager for
 * that context.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountManagerDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountManager {
        // The class is written out in full because it has the same simple name as the imported
        // return type.
        return com.pelriria.android.core.data.source.local.datasource.AccountManager(
            scope.androidContext().resources,
            scope.get<OrmaDatabase>(),
            android.accounts.AccountManager.get(scope.androidContext())
        )
    }
}
