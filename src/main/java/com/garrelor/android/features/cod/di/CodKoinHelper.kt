package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.BuildConfig
import com.garrelor.android.features.cod.data.repository.api.CodApiRepository
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.AddOrderUseCase
import com.garrelor.android.features.cod.domain.usecase.CheckEligibilityUseCase
import com.garrelor.android.features.cod.domain.usecase.ClearCurrentOrderUseCase
import com.garrelor.android.features.cod.domain.usecase.CopyDriverInfoForCodUseCase
import com.garrelor.android.features.cod.domain.usecase.GetAssurancesByOfferIdUseCase
import com.garrelor.android.features.cod.domain.usecase.GetCountryUseCase
import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoLocalUseCase
import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoRemoteUseCase
import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoUseCase
import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOfferDetailUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOrderByIdUseCase
import com.garrelor.android.features.cod.domain.usecase.GetPricesByCommitmentUseCase
import com.garrelor.android.features.cod.domain.usecase.GetUserProfileNoRefreshUseCase
import com.garrelor.android.features.cod.domain.usecase.IsUserLoggedUseCase
import com.garrelor.android.features.cod.domain.usecase.PostFileUseCase
import com.garrelor.android.features.cod.domain.usecase.PostRawDataUseCase
import com.garrelor.android.features.cod.domain.usecase.SendOrderUseCase
import com.garrelor.android.features.cod.ui.CodWebViewModel
import com.garrelor.android.features.cod.ui.screen.checkDocument.CheckDocumentViewModel
import com.garrelor.android.features.cod.ui.screen.commonViewModels.ServiceViewModel
import com.garrelor.android.features.cod.ui.screen.configuration.ConfigurationViewModel
import com.garrelor.android.features.cod.ui.screen.discover.DiscoverViewModel
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityResultViewModelImp
import com.garrelor.android.features.cod.ui.screen.eligibility.viewModels.EligibilityViewModelImp
import com.garrelor.android.features.cod.ui.screen.getintouch.GetInTouchViewModel
import com.garrelor.android.features.cod.ui.screen.selectCity.SelectYourCityViewModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.StepsSubscriptionViewModel
import com.garrelor.android.features.cod.ui.screen.takePicture.TakePictureViewModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.VehicleOffersViewModel
import com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail.VehicleOffersDetailViewModel
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Factories build a new use case on every injection. viewModel entries are kept per
 * ViewModelStoreOwner across configuration changes. Singles are shared for the whole app.
 */
internal val codModule = module {
    factory {
        // countryRepository is not declared in this module, so it must come from another loaded
        // module.
        GetFleetUseCase(
            countryRepository = get(),
            carOnDemandRepository = get(),
            coroutineDispatcher = get(named("IODispatcher"))
        )
    }
    factory {
        GetOfferUseCase(carOnDemandRepository = get())
    }
    factory {
        CheckEligibilityUseCase(carOnDemandRepository = get())
    }
    factory {
        GetOfferDetailUseCase(carOnDemandRepository = get())
    }
    factory {
        GetPricesByCommitmentUseCase(carOnDemandRepository = get())
    }
    factory {
        GetAssurancesByOfferIdUseCase(carOnDemandRepository = get())
    }
    factory {
        GetCountryUseCase(countryRepository = get())
    }
    // authRepository is resolved from another loaded module, as in IsUserLoggedUseCase.
    factory {
        GetUserProfileNoRefreshUseCase(authRepository = get())
    }
    factory {
        SendOrderUseCase(codAPIRepository = get())
    }
    factory {
        GetOrderByIdUseCase(codAPIRepository = get())
    }
    factory {
        IsUserLoggedUseCase(authRepository = get())
    }
    factory {
        ClearCurrentOrderUseCase(carOnDemandRepository = get())
    }
    factory { AddOrderUseCase(carOnDemandRepository = get()) }

    factory { GetDriverInfoLocalUseCase(repository = get()) }

    // Gets a fresh GetDriverInfoLocalUseCase from the factory above on each creation.
    factory {
        CopyDriverInfoForCodUseCase(
            getDriverLocalInfoUseCase = get(),
            codApiRepository = get()
        )
    }
    factory { GetDriverInfoUseCase(repository = get()) }
    factory { GetDriverInfoRemoteUseCase(codApiRepository = get()) }
    factory {
        PostFileUseCase(
            codApiRepository = get()
        )
    }

    factory { PostRawDataUseCase(codApiRepository = get()) }
    // CodWebScreen is a factory, so each request gets its own instance with new use cases.
    factory {
        CodWebScreen(
            isUserLoggedUseCase = get(),
            getOrderByIdUseCase = get()
        )
    }
    viewModel {
        DiscoverViewModel(
            dispatcher = get(named("IODispatcher")),
            getCountryUseCase = get(),
            getFleetUseCase = get()
        )
    }
    viewModel { SelectYourCityViewModel() }
    viewModel {
        CodWebViewModel()
    }
    viewModel {
        EligibilityViewModelImp(
            getOfferUseCase = get(),
            checkEligibilityUseCase = get()
        )
    }
    viewModel {
        EligibilityResultViewModelImp(
            dispatcher = get(named("IODispatcher")),
            getUserProfileNoRefreshUseCase = get(),
            getDriverInfoUseCase = get()
        )
    }
    // Resolution fails when this ViewModel is created unless some loaded module declares a
    // definition under the IsAssurancePageEnabled qualifier.
    viewModel {
        VehicleOffersViewModel(
            getOfferUseCase = get(),
            withAssurance = get(named(IsAssurancePageEnabled))
        )
    }
    viewModel {
        VehicleOffersDetailViewModel(
            dispatcher = get(named("IODispatcher")),
            dispatcherMain = get(named("MainDispatcher")),
            getOfferDetailUseCase = get()
        )
    }
    viewModel {
        ConfigurationViewModel(
            getPricesByCommitmentUseCase = get(),
            getAssurancesByOfferIdUseCase = get(),
            getUserProfileNoRefreshUseCase = get()
        )
    }
    viewModel {
        GetInTouchViewModel(
            getUserProfileNoRefreshUseCase = get(),
            sendOrderUseCase = get(),
            clearCurrentOrderUseCase = get(),
            getDriverInfoLocalUseCase = get()
        )
    }
    viewModel {
        StepsSubscriptionViewModel(
            getDriverInfoUseCase = get(),
            getUserProfileNoRefreshUseCase = get()
        )
    }
    viewModel {
        TakePictureViewModel(
            addOrderUseCase = get(),
            getOrderByIdUseCase = get(),
            postFileUseCase = get()
        )
    }
    viewModel { CheckDocumentViewModel() }

    viewModel {
        ServiceViewModel()
    }
    // Main.immediate runs work at once when already on the main thread instead of posting it
    // again. The "MainDispatcher" and "IODispatcher" strings must match the get(named(...)) calls
    // exactly, or resolution fails when the consumer is created.
    single<MainCoroutineDispatcher>(named("MainDispatcher")) { Dispatchers.Main.immediate }
    // Declared as CoroutineDispatcher, so lookups must ask for that type together with this
    // qualifier.
    single<CoroutineDispatcher>(named("IODispatcher")) { Dispatchers.IO }
    // Firebase.remoteConfig returns the instance for the default Firebase app. This single only
    // caches that reference.
    single<FirebaseRemoteConfig> { Firebase.remoteConfig }

    // Built from the application context, so this process-wide instance never holds an Activity.
    single<NetworkPreferences> {
        NetworkPreferences.Shared(context = androidApplication())
    }
    // A default client with no interceptors. CarOnDemandAPI is its only consumer in this module.
    single {
        OkHttpClient.Builder().build()
    }

    // The base URL comes from BuildConfig, so each build variant points at its own endpoint.
    single {
        CarOnDemandAPI(
            httpClient = get(),
            preferences = get(),
            baseUrl = BuildConfig.URL_COD_API
        )
    }

    // Shared by every use case that takes codApiRepository, so they all use one CarOnDemandAPI and
    // one HTTP client.
    single {
        CodApiRepository(carOnDemandAPI = get())
    }

    // Declared as single, so AddOrderUseCase and ClearCurrentOrderUseCase act on the same instance
    // in every screen, even though the use cases themselves are factories.
    single {
        CarOnDemandRepository(repository = get())
    }
}
