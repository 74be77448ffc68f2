/*
 * Supplies Koin with the ForgetPasswordRepository, built as a ForgetPasswordDataRepository.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.ForgetPasswordDataRepository
import com.pelriria.android.app.domain.repository.ForgetPasswordRepository
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgetPasswordRepositoryDefinition : Function2<Scope, ParametersHolder, ForgetPasswordRepository> {
    /**
     * The api comes straight from Remote.root() rather than the scope, so a Koin override of that
     * service would not reach this repository.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ForgetPasswordRepository = ForgetPasswordDataRepository(
        api = Remote.root()
    )
}
