/*
 * Builds the Koin module for the carsharing feature, which maps each interface or class to how it
 * is built. Managers, the geocoding service and the repositories are built from the Android
 * context, while use cases and view models are assembled from them through `get()`, which Koin
 * resolves by each constructor parameter's declared type. Nothing is built until first requested.
 * The module must be loaded into a Koin context that was given an Android context, since almost
 * every definition calls `androidContext()` or `androidApplication()`.
 */
package com.garrelor.android.features.carsharing.di

import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.data.repository.CheckDataRepository
import com.garrelor.android.features.carsharing.data.repository.CityDataRepository
import com.garrelor.android.features.carsharing.data.repository.JourneyDataRepository
import com.garrelor.android.features.carsharing.data.repository.VehicleDataRepository
import com.garrelor.android.features.carsharing.data.repository.ZoneDataRepository
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.domain.repository.CheckRepository
import com.garrelor.android.features.carsharing.domain.repository.CityRepository
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.repository.VehicleRepository
import com.garrelor.android.features.carsharing.domain.repository.ZoneRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.domain.usecase.CheckCarStateUseCase
import com.garrelor.android.features.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.android.features.carsharing.domain.usecase.GetZonesUseCase
import com.garrelor.android.features.carsharing.domain.usecase.SearchCarsUseCase
import com.garrelor.android.features.carsharing.domain.usecase.SendGdprValidationDateUseCase
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.android.features.carsharing.ui.cities.BusinessZoneViewModel
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.android.features.carsharing.ui.edl.CarsharingCheckViewModel
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.location.LocationRepository
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * `single` definitions are created once, on first request, and the same instance is then shared by
 * every consumer, so repository state is shared across all use cases and view models. `factory`
 * definitions build a new instance on every request, so each view model or use case lookup gets
 * its own object.
 */
val carsharingModule = module {

    /*****************************************************************
     * Managers
     *****************************************************************/

    // Melrivio
    single<MelrivioManager> { MelrivioManager(androidContext()) }

    /*****************************************************************
     * Api
     *****************************************************************/

    // Google Api
    single<GeoService> {
        // The API base URL is read from a string resource when the service is first built. Because
        // this is a `single`, that value is then fixed for the life of the Koin context.
        GeoService(
            androidContext(),
            androidContext().getString(R.string.google_maps_api_url)

        )
    }

    /*****************************************************************
     * Data
     * - Repository
     *****************************************************************/

    single<CheckRepository> { CheckDataRepository(androidContext()) }

    // Repositories are bound to their interface types, so consumers that ask for the interface
    // receive these data implementations.
    single<JourneyRepository> { JourneyDataRepository(androidContext()) }

    single<VehicleRepository> { VehicleDataRepository(androidContext()) }

    // This is the only repository here that also receives an `Orm` instance. That instance is
    // obtained through `Orm.get` at the moment the city repository is first requested.
    single<CityRepository> { CityDataRepository(androidContext(), Orm.get(androidContext())) }

    single<ZoneRepository> { ZoneDataRepository(androidContext()) }

    // `UserLocationViewModel(get())` below resolves its constructor argument by type, which can be
    // satisfied by this definition.
    single<LocationRepository> { LocationRepository(androidContext()) }

    /*****************************************************************
     * UseCases
     *****************************************************************/

    factory<CheckCarStateUseCase> { CheckCarStateUseCase.CheckCarState(get()) }

    // Each use case interface is bound to its nested implementation class. Every `get()` must
    // match a type that has a definition in a loaded module, or resolution fails when the factory
    // runs.
    factory<SearchCarsUseCase> { SearchCarsUseCase.SearchCars(get()) }

    factory<GetCitiesUseCase> { GetCitiesUseCase.GetCities(get()) }

    factory<GetZonesUseCase> { GetZonesUseCase.GetZones(get()) }

    factory<SendGdprValidationDateUseCase> { SendGdprValidationDateUseCase.SendGdprValidationDate(get()) }

    // CarsharingActions
    factory<CarsharingActionsUseCase> {
        // Besides the context, this use case takes two injected arguments, each resolved by its
        // parameter type. If the constructor gains or loses a parameter, the number of `get()`
        // calls here must change to match.
        CarsharingActionsUseCase.CarsharingActions(
            androidContext(),
            get(),
            get()
        )
    }

    /*****************************************************************
     * ViewModels
     *****************************************************************/

    // Vehicle
    factory<VehicleViewModel> { VehicleViewModel(get(), get(), get()) }

    // User Location
    factory<UserLocationViewModel> { UserLocationViewModel(get()) }

    // Carsharing
    factory<CarsharingViewModel> { CarsharingViewModel(androidApplication(), get(), get(), get()) }

    // Carsharings
    factory<CarsharingsViewModel> { CarsharingsViewModel(get(), get()) }

    // Cities
    factory<CityViewModel> { CityViewModel(get()) }

    // Business zones
    factory<BusinessZoneViewModel> { BusinessZoneViewModel(get()) }

    // EDL
    factory<CarsharingCheckViewModel> { CarsharingCheckViewModel(androidApplication(), get()) }
}
