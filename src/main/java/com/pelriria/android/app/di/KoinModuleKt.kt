/*
 * Builds the app's Koin module, in which repositories are bound with single and use cases with
 * factory, so each injection gets a new use case over shared repositories; AppModuleDefinition
 * then adds the remaining bindings, and getAppModule exposes the module.
 */
package com.pelriria.android.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With createdAtStart false, singletons are built on first request, so the order of these lines
 * does not limit which definitions can resolve one another.
 */
private val appModule = module(createdAtStart = false) {
    single(definition = reservationRepositoryDefinition)
    single(definition = otpRepositoryDefinition)
    single(definition = userRepositoryDefinition)
    single(definition = recommendedRepositoryDefinition)
    single(definition = passOfferRepositoryDefinition)
    single(definition = widgetRepositoryDefinition)
    factory(definition = getPastReservationsUseCaseDefinition)
    factory(definition = getReservationUseCaseDefinition)
    factory(definition = listenCurrentOrderUseCaseDefinition)
    factory(definition = otpActionsUseCaseDefinition)
    factory(definition = getReservationInvoicesUseCaseDefinition)
    factory(definition = getUserInvoicesUseCaseDefinition)
    factory(definition = getUnpaidInvoicesUseCaseDefinition)
    factory(definition = downloadFileInCacheUseCaseDefinition)
    factory(definition = getCouponsUseCaseDefinition)
    // the rest of the app's repositories, use cases, screens and view models
    AppModuleDefinition(this)
}

fun getAppModule(): Module {
    return appModule
}
