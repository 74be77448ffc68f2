/*
 * Looks up an AppConfigRepository in the Koin scope of the given ComponentCallbacks owner,
 * forwarding the optional qualifier and parameter factory, as a zero-argument function.
 */
package com.pelriria.android.app.ui

import android.content.ComponentCallbacks
import com.garrelor.domain.repository.AppConfigRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AppConfigRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AppConfigRepository {

    override fun invoke(): AppConfigRepository {
        // Each call does the lookup again, so whether the same instance comes back depends on how
        // the repository is defined in Koin.
        return callbacks.getKoinScope().get(AppConfigRepository::class, qualifier, parameters)
    }
}
