package com.garrelor.android.features.cod.di

import org.koin.androidx.viewmodel.dsl.viewModel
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
 * Factories build a new use case on every injection. viewModel entries are kept per
 * ViewModelStoreOwner across configuration changes. Singles are shared for the whole app.
 */
val codModule: Module = module {
    // countryRepository is not declared in this module, so it must come from another loaded
    // module.
    factory(definition = GetFleetUseCaseFactory)
    factory(definition = getOfferUseCaseFactory)
    factory(definition = checkEligibilityUseCaseFactory)
    factory(definition = getOfferDetailUseCaseFactory)
    factory(definition = getPricesByCommitmentUseCaseFactory)
    factory(definition = getAssurancesByOfferIdUseCaseFactory)
    factory(definition = getCountryUseCaseFactory)
    // UserRepository is resolved from another loaded module, as in IsUserLoggedUseCase.
    factory(definition = getUserProfileNoRefreshUseCaseFactory)
    factory(definition = sendOrderUseCaseFactory)
    factory(definition = getOrderByIdUseCaseFactory)
    factory(definition = isUserLoggedUseCaseFactory)
    factory(definition = clearCurrentOrderUseCase)
    factory(definition = addOrderUseCaseFactory)

    factory(definition = getDriverInfoLocalUseCaseFactory)

    factory(definition = CopyDriverInfoForCodFactory)
    factory(definition = GetDriverInfoFactory)
    factory(definition = GetDriverInfoRemoteFactory)
    factory(definition = PostFileFactory)

    factory(definition = PostRawDataFactory)
    // CodWebScreen is a factory, so each request gets its own instance.
    factory(definition = CodWebScreenFactory)
    viewModel(definition = DiscoverViewModelFactory)
    viewModel(definition = SelectYourCityViewModelFactory)
    viewModel(definition = CodWebViewModelFactory)
    viewModel(definition = EligibilityViewModelImpFactory)
    viewModel(definition = EligibilityResultViewModelImpFactory)
    viewModel(definition = VehicleOffersViewModelFactory)
    viewModel(definition = VehicleOffersDetailViewModelFactory)
    viewModel(definition = ConfigurationViewModelFactory)
    viewModel(definition = GetInTouchViewModelFactory)
    viewModel(definition = StepsSubscriptionViewModelFactory)
    viewModel(definition = TakePictureViewModelFactory)
    viewModel(definition = CheckDocumentViewModelFactory)

    viewModel(definition = ServiceViewModelFactory)
    // The mainDispatcherName and ioDispatcherName strings must match the get(named(...)) calls
    // exactly, or resolution fails when the consumer is created.
    single(named(mainDispatcherName), definition = mainDispatcherProvider)
    // Declared as CoroutineDispatcher, so lookups must ask for that type together with this
    // qualifier.
    single(named(ioDispatcherName), definition = ioDispatcherProvider)
    // Firebase.remoteConfig returns the instance for the default Firebase app. This single only
    // caches that reference.
    single(definition = RemoteConfigFactory)

    // Built from the application context, so this process-wide instance never holds an Activity.
    single(definition = NetworkPreferencesFactory)
    single(definition = OkHttpClientFactory)

    // The base URL comes from ServerConfig's CAR_ON_DEMAND site (the host_name resource), through
    // RetrofitHelper.
    single(definition = CarOnDemandApiFactory)

    // Shared by every repository that takes a CodApiRepository, so they all use one CarOnDemandAPI.
    single(definition = CodApiRepositoryFactory)

    // Declared as single, so every use case that takes a CarOnDemandRepository acts on the same
    // instance in every screen, even though the use cases themselves are factories.
    single(definition = CarOnDemandRepositoryFactory)
}
