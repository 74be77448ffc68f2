/*
 * Starts Koin with caller-supplied configuration plus the shared coreModule.
 */
package com.pelriria.android.core.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

object KoinHelper {
    fun initKoin(appDeclaration: KoinAppDeclaration = {}): KoinApplication = startKoin {
        // Caller setup runs before coreModule is added; the default does nothing.
        appDeclaration()
        modules(coreModule)
    }
}
