package com.pelriria.android.core.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin resolves these definitions lazily, on first request, so their order here does not matter. A
 * dependency with no definition fails only when something first resolves it, not when the module
 * loads.
 */
val coreModule: Module = module {
    // A single is created once per Koin container, and every dependent receives that same
    // instance. Every entry is built by its *Definition on the first get.
    single { OrmaDatabaseDefinition(this, it) }
    single { PelririaDbDefinition(this, it) }
    single { AccountManagerDefinition(this, it) }
    single { DeviceRemoteDataSourceDefinition(this, it) }
    single { DriverInfoRemoteDataSourceDefinition(this, it) }
    single { DriverInfoLocalDataSourceDefinition(this, it) }
    single { CheckLocalDataSourceDefinition(this, it) }
    single { CheckRemoteDataSourceDefinition(this, it) }
    single { AppConfigLocalDataSourceDefinition(this, it) }
    single { AppConfigRemoteDataSourceDefinition(this, it) }
    single { CreditCardLocalDataSourceDefinition(this, it) }
    single { CreditCardRemoteDataSourceDefinition(this, it) }
    single { LoyaltyProgramRemoteDataSourceDefinition(this, it) }
    single { LoyaltyProgramLocalDataSourceDefinition(this, it) }
    single { CodOrderFlowLocalDataSourceDefinition(this, it) }
    single { MediaDataSourceDefinition(this, it) }
    single { DeviceRepositoryDefinition(this, it) }
    single { NimdaLogRepositoryDefinition(this, it) }
    single { DriverInfoRepositoryDefinition(this, it) }
    single { CheckRepositoryDefinition(this, it) }
    single { CountriesRepositoryDefinition(this, it) }
    single { UserRepositoryDefinition(this, it) }

    // A factory: each BluetoothStateViewModel gets a receiver of its own, which it registers and
    // unregisters once, so two homes' view models neither unregister one receiver twice nor take
    // each other's single callback.
    factory { BluetoothStateBroadcastReceiverDefinition(this, it) }

    single { AppConfigRepositoryDefinition(this, it) }
    single { CreditCardRepositoryDefinition(this, it) }
    single { LoyaltyProgramRepositoryDefinition(this, it) }
    single { CodOrderFlowRepositoryDefinition(this, it) }
    single { MediaRepositoryDefinition(this, it) }

    // Use cases are factories, so each injection gets a fresh object. The repositories passed into
    // them are still the shared singles.
    factory { GetLoggedInUserUseCaseDefinition(this, it) }
    factory { GetUserProfileUseCaseDefinition(this, it) }
    factory { UpdateUserIdentityUseCaseDefinition(this, it) }
    factory { UploadDriverInfoUseCaseDefinition(this, it) }
    factory { RefreshLoyaltyProgramUseCaseDefinition(this, it) }
    factory { GetLoyaltyEventUseCaseDefinition(this, it) }
    factory { GetLoyaltyEventsUseCaseDefinition(this, it) }
    factory { ExecuteLocallyLoyaltyEventUseCaseDefinition(this, it) }

    // Declared with factory, so each resolve builds a new view model and Koin keeps no reference
    // to it afterwards.
    factory { CheckViewModelDefinition(this, it) }
    factory { BluetoothStateViewModelDefinition(this, it) }
}
