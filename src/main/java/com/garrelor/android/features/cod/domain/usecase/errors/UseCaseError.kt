package com.garrelor.android.features.cod.domain.usecase.errors

/**
 * A closed set of singleton errors that the use cases return on their Either's Right side.
 */
sealed class UseCaseError {
    object GenericNetworkError: UseCaseError()
    object GenericUseCaseError: UseCaseError()
    object GenericUseCaseServerError: UseCaseError()
}
