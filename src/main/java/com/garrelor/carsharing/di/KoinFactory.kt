/*
 * Registers the carsharing feature's dependencies with Koin as soon as a KoinFactory is
 * constructed. Koin must already be started with an Android context, which the androidContext()
 * and androidApplication() lookups need when a definition is first resolved. Repositories and the
 * interceptor are shared singletons, use cases are built fresh on each request, and view models go
 * through Koin's view-model support. Each get() is matched by the parameter type the constructor
 * expects.
 */
package com.garrelor.carsharing.di

import com.garrelor.carsharing.data.repository.CheckDataRepository
import com.garrelor.carsharing.data.repository.CityDataRepository
import com.garrelor.carsharing.data.repository.JourneyDataRepository
import com.garrelor.carsharing.data.repository.StationDataRepository
import com.garrelor.carsharing.data.repository.VehicleDataRepository
import com.garrelor.carsharing.data.repository.ZoneDataRepository
import com.garrelor.carsharing.domain.managers.MelrivioManager
import com.garrelor.carsharing.domain.repository.CheckRepository
import com.garrelor.carsharing.domain.repository.CityRepository
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.garrelor.carsharing.domain.repository.StationRepository
import com.garrelor.carsharing.domain.repository.VehicleRepository
import com.garrelor.carsharing.domain.repository.ZoneRepository
import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.carsharing.domain.usecase.CheckCarStateUseCase
import com.garrelor.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.carsharing.domain.usecase.GetZonesUseCase
import com.garrelor.carsharing.domain.usecase.SearchCarsUseCase
import com.garrelor.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.carsharing.ui.carsharing.StationViewModel
import com.garrelor.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.carsharing.ui.cities.BusinessZoneViewModel
import com.garrelor.carsharing.ui.cities.CityViewModel
import com.garrelor.carsharing.ui.edl.CarsharingCheckViewModel
import com.pelriria.android.core.data.api.local.Orm
import com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor.ApiHeaderInterceptor
import com.pelriria.android.map.location.LocationRepository
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

class KoinFactory(
    private val apiHeaderInterceptor: ApiHeaderInterceptor,
) {

    /**
     * Loading happens during construction, so none of these definitions can be resolved until this
     * constructor has run.
     */
    init {
        loadKoinModules(module {
            defineModule()
        })
    }

    private fun Module.defineModule() {
        single { MelrivioManager(androidContext()) }
        // Publishes the interceptor passed into this factory, so every request for
        // ApiHeaderInterceptor returns that same object.
        single { apiHeaderInterceptor }

        // Each repository is bound to its domain interface, so consumers resolve it by interface
        // type; it is created on first request and reused afterwards.
        single<CheckRepository> { CheckDataRepository(androidContext()) }
        single<JourneyRepository> { JourneyDataRepository() }
        single<VehicleRepository> { VehicleDataRepository() }
        single<StationRepository> { StationDataRepository() }
        // Orm.get runs only when CityRepository is first resolved, not when the module is loaded.
        single<CityRepository> { CityDataRepository(Orm.get(androidContext())) }
        single<ZoneRepository> { ZoneDataRepository() }
        single { LocationRepository(androidContext()) }

        // factory gives every resolution a new use-case instance, while the repositories injected
        // into it remain the shared singletons.
        factory<CheckCarStateUseCase> { CheckCarStateUseCase.CheckCarState(get()) }
        factory<SearchCarsUseCase> { SearchCarsUseCase.SearchCars(get()) }
        factory<GetCitiesUseCase> { GetCitiesUseCase.GetCities(get()) }
        factory<GetZonesUseCase> { GetZonesUseCase.GetZones(get()) }
        factory<CarsharingActionsUseCase> { CarsharingActionsUseCase.CarsharingActions(androidContext(), get(), get()) }

        // View models are kept per ViewModelStoreOwner by Koin's viewModel DSL rather than being
        // shared app-wide.
        viewModel { VehicleViewModel(get(), get()) }
        viewModel { StationViewModel(get()) }
        viewModel { UserLocationViewModel(get()) }
        // androidApplication() needs the context Koin was started with to be an Application.
        viewModel { CarsharingViewModel(androidApplication(), get(), get(), get()) }
        viewModel { CarsharingsViewModel(get()) }
        viewModel { CityViewModel(get()) }
        viewModel { BusinessZoneViewModel(get()) }
        viewModel { CarsharingCheckViewModel(androidApplication(), get()) }
    }
}
