/*
 * Builds the UserRepositoryImpl behind the domain UserRepository by combining the graph's
 * AccountManager with profile data sources made inline. The remote side uses the Remote.profile()
 * client, and the local side keeps its data in the OrmaDatabase resolved from the scope.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.UserRepository
import com.pelriria.android.core.data.repository.UserRepositoryImpl
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.local.datasource.ProfileLocalDataSource
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.ProfileRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    /**
     * The two profile sources are made here and not resolved, so each call builds new ones that no
     * other definition shares, and OrmaDatabase and AccountManager must already be registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository =
        UserRepositoryImpl(
            accountManager = scope.get<AccountManager>(),
            remote = ProfileRemoteDataSource(
                profileAPI = Remote.profile()
            ),
            local = ProfileLocalDataSource(
                orma = scope.get<OrmaDatabase>()
            )
        )
}
