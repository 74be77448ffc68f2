/*
 * Starts Koin with the given modules and binds the Application as the Android context, so
 * definitions needing a Context can resolve it.
 */
package com.pelriria.android.core.common

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module

object KoinHelper {

    fun startKoin(application: Application, modules: List<Module>) {
        startKoin {
            modules(modules)
            androidContext(application)
        }
    }

}
