/*
 * Koin definition for the recommended repository, combining the registered Android context, the
 * recommended remote API and the Orm database for that same context; as a single in appModule, it
 * runs once.
 */
package com.pelriria.android.app.di

import com.garrelor.android.features.rpr.data.repository.RecommendedDataRepository
import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val recommendedRepositoryDefinition: Definition<RecommendedRepository> = {
    RecommendedDataRepository(
        context = androidContext(),
        recommended = Remote.recommended(),
        db = Orm.get(androidContext())
    )
}
