/*
 * Builds the AdvertisingPoiRepository for Koin from the resolving scope's Android context and the
 * source returned by Remote.carsharing(), which is not looked up in the scope.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.AdvertisingPoiDataRepository
import com.pelriria.android.app.domain.repository.AdvertisingPoiRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvertisingPoiRepositoryDefinition : Function2<Scope, ParametersHolder, AdvertisingPoiRepository> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AdvertisingPoiDataRepository(
        scope.androidContext(),
        Remote.carsharing()
    )
}
