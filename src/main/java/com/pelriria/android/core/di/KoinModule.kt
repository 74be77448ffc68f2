package com.pelriria.android.core.di

import com.garrelor.domain.repository.AppConfigRepository
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.CreditCardRepository
import com.garrelor.domain.repository.DeviceRepository
import com.garrelor.domain.repository.DriverInfoRepository
import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.garrelor.domain.repository.MediaRepository
import com.garrelor.domain.repository.NimdaLogRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.domain.usecase.ExecuteLocallyLoyaltyEventUseCase
import com.garrelor.domain.usecase.GetLoggedInUserUseCase
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.domain.usecase.GetLoyaltyEventsUseCase
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import com.garrelor.domain.usecase.UploadDriverInfoUseCase
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.repository.datasource.MediaDataSource
import com.pelriria.android.core.data.source.local.datasource.AppConfigLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.CheckLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.CodOrderFlowLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.CreditCardLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.DriverInfoLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.LoyaltyProgramLocalDataSource
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import com.pelriria.android.core.data.source.local.room.PelririaDb
import com.pelriria.android.core.data.source.remote.datasource.AppConfigRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.CheckRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.CreditCardRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.DeviceRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.DriverInfoRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.LoyaltyProgramRemoteDataSource
import com.pelriria.android.core.ui.bluetooth.BluetoothStateBroadcastReceiver
import com.pelriria.android.core.ui.bluetooth.BluetoothStateViewModel
import com.pelriria.android.core.ui.check.CheckViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin resolves these definitions lazily, on first request, so their order here does not matter. A
 * dependency with no definition fails only when something first resolves it, not when the module
 * loads.
 */
internal val coreModule: Module = module {
    // A single is created once per Koin container, and every dependent receives that same
    // instance.
    single {
        OrmaDatabase.builder(androidContext())
            .migrationSchemaVersion(1)
            .build()
    }
    single { PelririaDb(androidContext()) }

    // AccountManager
    single { AccountManager(androidContext(), get()) }

    single { DeviceRemoteDataSource() }

    // The explicit type argument sets the type this definition is bound to, which here is the
    // constructed class itself.
    single<DriverInfoRemoteDataSource> { DriverInfoRemoteDataSource() }
    single<DriverInfoLocalDataSource> { DriverInfoLocalDataSource() }

    // CheckLocalDataSource
    single<CheckLocalDataSource> { CheckLocalDataSource() }
    single<CheckRemoteDataSource> { CheckRemoteDataSource(get()) }

    single<AppConfigLocalDataSource> { com.pelriria.android.core.data.source.local.datasource.AppConfigLocalDataSource(get()) }
    single<AppConfigRemoteDataSource> { AppConfigRemoteDataSource() }

    single<CreditCardLocalDataSource> { CreditCardLocalDataSource() }
    single<CreditCardRemoteDataSource> { CreditCardRemoteDataSource() }

    single { LoyaltyProgramRemoteDataSource(get()) }
    single { LoyaltyProgramLocalDataSource() }

    single { CodOrderFlowLocalDataSource() }

    single { MediaDataSource(androidContext()) }

    single { DeviceRepository(get()) }

    single { NimdaLogRepository(get()) }

    // Each get() is matched by the declared type of the constructor parameter in its position.
    // Every such type needs exactly one definition in the loaded modules.
    single { DriverInfoRepository(get(), get()) }

    // CheckRepository
    single { CheckRepository(get(), get()) }

    // CountriesRepository
    single { CountriesRepository(get()) }

    // UserRepository
    single { UserRepository(get(), get()) }

    // Being a single, every injection site shares this one receiver object, so registering and
    // unregistering it from different places act on the same instance.
    single { BluetoothStateBroadcastReceiver() }

    single { AppConfigRepository(get(), get()) }

    single { CreditCardRepository(get(), get(), get()) }

    single { LoyaltyProgramRepository(get(), get(), get()) }

    single { CodOrderFlowRepository(get()) }

    single { MediaRepository(get()) }

    // Use cases are factories, so each injection gets a fresh object. The repositories passed into
    // them are still the shared singles.
    factory { GetLoggedInUserUseCase(get()) }
    factory { GetUserProfileUseCase(get()) }
    factory { UpdateUserIdentityUseCase(get()) }
    factory { UploadDriverInfoUseCase(get()) }
    factory { RefreshLoyaltyProgramUseCase(get()) }
    factory { GetLoyaltyEventUseCase(get()) }
    factory { GetLoyaltyEventsUseCase(get()) }
    factory { ExecuteLocallyLoyaltyEventUseCase(get()) }

    // Declared with factory, so each resolve builds a new view model and Koin keeps no reference
    // to it afterwards.
    factory { CheckViewModel(get(), get()) }
    factory { BluetoothStateViewModel() }
}
