package com.pelriria.android.core.common

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessaging
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.di.coreModule
import com.pelriria.android.core.lifecycle.ApplicationObserver
import org.koin.core.module.Module

/**
 * Base of the app's Application: starts Koin with the core module and the app's [modules], lets the
 * app register its migrations, follows the app in and out of the foreground, and keeps the device's
 * push token.
 */
abstract class AbsApplication : Application() {

    /** The app's Koin modules, loaded after the core module. */
    abstract val modules: List<Module>

    /** Screens that must open without a signed-in user. */
    abstract val excludedClasses: Set<Class<*>>

    /** Called once at start, before any screen opens. */
    abstract fun registerMigrations(migrator: Migrator)

    override fun onCreate() {
        super.onCreate()
        KoinHelper.startKoin(this, listOf(coreModule) + modules)
        registerMigrations(Migrator())
        // The screens read whether the app is in the foreground (AppPreferences.isAppInForeground).
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver(this))
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { deviceToken = it }
        } catch (e: IllegalStateException) {
            // No Firebase project is configured on this device: the app runs without push.
            Log.warn("AbsApplication", "No push token: ${e.message}")
        }
    }

    /** Hands the app's migrations to the start-up; the app registers none at present. */
    class Migrator internal constructor()

    companion object {
        @Volatile
        private var deviceToken: String = ""

        /** The push token of this device, empty until Firebase Messaging has given one. */
        @JvmStatic
        fun getDeviceToken(): String = deviceToken

        internal fun setDeviceToken(token: String) {
            deviceToken = token
        }
    }
}
