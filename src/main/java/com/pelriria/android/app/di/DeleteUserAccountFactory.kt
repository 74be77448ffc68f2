/*
 * Wraps the UserRepository from the current Koin scope in
 * DeleteUserAccountUseCase.DeleteUserAccount. The factory object holds no state, so its single
 * shared instance can be handed to any module.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.domain.repository.UserRepository
import com.pelriria.android.app.domain.usecase.DeleteUserAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteUserAccountFactory private constructor() : Function2<Scope, ParametersHolder, DeleteUserAccountUseCase> {

    /**
     * The parameters are ignored. If no UserRepository definition is registered, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteUserAccountUseCase = DeleteUserAccountUseCase.DeleteUserAccount(scope.get<UserRepository>())

    companion object {

        val instance: DeleteUserAccountFactory = DeleteUserAccountFactory()
    }
}
