/*
 * Builds the app's CouponRepository as a CouponDataRepository. It takes the Android context, three
 * Remote sources and the Orm for that context, and looks up no other Koin definitions.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.CouponDataRepository
import com.pelriria.android.app.domain.repository.CouponRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CouponRepositoryFactory private constructor() : Function2<Scope, ParametersHolder, CouponRepository> {

    /**
     * androidContext() is called twice and needs Koin to have been started with an Android
     * context. The call-time parameters are ignored, and each call builds a new
     * CouponDataRepository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponRepository = CouponDataRepository(scope.androidContext(), Remote.profile(), Remote.root(), Remote.passOffer(), Orm.get(scope.androidContext()))

    companion object {

        // The private constructor makes this shared object the only way to reach the factory.
        val instance: CouponRepositoryFactory = CouponRepositoryFactory()
    }
}
