package com.pelriria.android.core.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a lazy singleton: it is built on the first get and then shared. Entries are
 * looked up by type at get time, so their order here does not matter.
 */
val coreModule: Module = module {
    single(definition = OrmaDatabaseDefinition)
    single(definition = PelririaDbDefinition)
    single(definition = AppConfigRemoteDataSourceDefinition)
    single(definition = CreditCardLocalDataSourceDefinition)
    single(definition = CreditCardRemoteDataSourceDefinition)
    single(definition = LoyaltyProgramRemoteDataSourceDefinition)
    single(definition = LoyaltyProgramLocalDataSourceDefinition)
    single(definition = CodOrderFlowLocalDataSourceDefinition)
    single(definition = MediaDataSourceDefinition)
    single(definition = DeviceRepositoryDefinition)
    single(definition = NimdaLogRepositoryDefinition)
    single(definition = DriverInfoRepositoryDefinition)
    single(definition = CheckRepositoryDefinition)
    single(definition = CountriesRepositoryDefinition)
    single(definition = UserRepositoryDefinition)
    single(definition = BluetoothStateBroadcastReceiverDefinition)
}
