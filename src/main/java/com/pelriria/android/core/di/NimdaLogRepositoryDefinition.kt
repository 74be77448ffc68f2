/*
 * Binds the domain NimdaLogRepository interface to a LogRepository built from the application
 * Context that Koin holds.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.NimdaLogRepository
import com.pelriria.android.core.data.repository.LogRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NimdaLogRepositoryDefinition :
    Function2<Scope, ParametersHolder, NimdaLogRepository> {
    /**
     * scope.androidContext() needs the Koin application to have been started with androidContext,
     * and resolution fails without it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NimdaLogRepository =
        LogRepository.withContext(scope.androidContext())
}
