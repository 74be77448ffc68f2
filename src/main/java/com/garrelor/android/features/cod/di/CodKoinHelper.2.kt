package com.garrelor.android.features.cod.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier keys: consumers must pass named(mainDispatcherName) or named(ioDispatcherName) to get
 * the matching dispatcher.
 */
const val mainDispatcherName: String = "MainDispatcher"
const val ioDispatcherName: String = "IODispatcher"

/**
 * Indices are zero-based, so getParam5 reads the sixth parameter; with fewer parameters, get
 * throws.
 */
fun <T> ParametersHolder.getParam5(): T = get(5)
fun <T> ParametersHolder.getParam6(): T = get(6)
fun <T> ParametersHolder.getParam7(): T = get(7)
fun <T> ParametersHolder.getParam8(): T = get(8)
fun <T> ParametersHolder.getParam9(): T = get(9)

/**
 * Dispatchers are singles shared by every resolution; each use case is built anew per request.
 */
val codModule: Module = module {
    single(named(mainDispatcherName), definition = mainDispatcherProvider)
    single(named(ioDispatcherName), definition = ioDispatcherProvider)
    factory(definition = getOfferUseCaseFactory)
    factory(definition = checkEligibilityUseCaseFactory)
    factory(definition = getOfferDetailUseCaseFactory)
    factory(definition = getPricesByCommitmentUseCaseFactory)
    factory(definition = getAssurancesByOfferIdUseCaseFactory)
    factory(definition = getCountryUseCaseFactory)
    factory(definition = getUserProfileNoRefreshUseCaseFactory)
    factory(definition = sendOrderUseCaseFactory)
    factory(definition = getOrderByIdUseCaseFactory)
    factory(definition = isUserLoggedUseCaseFactory)
    factory(definition = clearCurrentOrderUseCase)
    factory(definition = addOrderUseCaseFactory)
    factory(definition = getDriverInfoLocalUseCaseFactory)
}
