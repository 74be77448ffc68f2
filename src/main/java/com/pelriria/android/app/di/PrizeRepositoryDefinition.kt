/*
 * Supplies Koin with the PrizeRepository, built as a PrizeDataRepository around the API returned
 * by Remote.prize().
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.PrizeDataRepository
import com.pelriria.android.app.domain.repository.PrizeRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrizeRepositoryDefinition : Function2<Scope, ParametersHolder, PrizeRepository> {
    /**
     * That API is taken from Remote directly rather than from the scope, and the parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): PrizeRepository = PrizeDataRepository(
        prizeAPI = Remote.prize()
    )
}
