/*
 * Holds process-wide carsharing configuration in a singleton. setup stores the application and
 * reads the library and OkHttp version strings from BuildConfigDelegate. It then builds an
 * ApiHeaderInterceptor from string resources and those versions, starts or reuses Koin, and
 * constructs GeoLibraryFactory. setup must run before application is read. The release-channel
 * flags are read from BuildConfigDelegate on every access and are not cached.
 */
package com.garrelor.carsharing

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import com.garrelor.carsharing.di.GeoLibraryFactory
import com.garrelor.carsharing.di.KoinFactory
import com.pelriria.android.core.config.BuildConfigDelegate
import com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.interceptor.ApiHeaderInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.mp.KoinPlatformTools
import java.io.File
import java.util.UUID

/**
 * Entry point of the carsharing library, configured through [setup].
 */
object Carsharing {

    // region [Constants]

    const val CODE_EMOV = "emov"
    const val CODE_F2MWDC = "f2mwdc"
    const val CODE_F2MEUROPE = "f2meurope"

    const val LIBRARY_VERSION_NAME_KEY = "LIBRARY_VERSION_NAME"
    const val OKHTTP_VERSION_KEY = "OKHTTP_VERSION"
    const val IS_STORE_VERSION_KEY = "IS_STORE_VERSION"
    const val IS_DEVELOP_VERSION_KEY = "IS_DEVELOP_VERSION"
    const val IS_ALPHA_VERSION_KEY = "IS_ALPHA_VERSION"
    const val IS_BETA_VERSION_KEY = "IS_BETA_VERSION"
    const val IS_RC_VERSION_KEY = "IS_RC_VERSION"

    val brands = listOf(CODE_EMOV, CODE_F2MWDC, CODE_F2MEUROPE)

    // endregion [Constants]

    // region [Static attributes]

    lateinit var application: Application
        /**
         * Only setup assigns it, so reading it before setup throws
         * UninitializedPropertyAccessException.
         */
        private set
    private lateinit var apiHeaderInterceptor: ApiHeaderInterceptor

    // endregion [Static attributes]

    // region [Features]

    fun setup(application: Application) {
        this.application = application
        // The cast throws if the stored value is not a String, and !! throws if the key is absent,
        // so setup fails at once without both version entries.
        libraryVersionName = (BuildConfigDelegate.get(LIBRARY_VERSION_NAME_KEY) as String?)!!
        okHttpVersion = (BuildConfigDelegate.get(OKHTTP_VERSION_KEY) as String?)!!

        // Must be assigned before initKoin, because both of its branches read this lateinit field.
        apiHeaderInterceptor = ApiHeaderInterceptor(
                application.getString(R.string.x_cj_api_id),
                application.getString(R.string.x_cj_api_token),
            libraryVersionName,
            okHttpVersion
        )

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        initKoin(application)

        GeoLibraryFactory(application, application.getString(R.string.google_maps_api_url))
    }

    /**
     * Stays empty until setup overwrites it.
     */
    private var _libraryVersionName = ""
    var libraryVersionName: String
        get() = _libraryVersionName
        set(value) { _libraryVersionName = value }

    private var _okHttpVersion = ""
    var okHttpVersion: String
        get() = _okHttpVersion
        set(value) { _okHttpVersion = value }

    /**
     * Defaults to true until a caller sets it.
     */
    private var _isEnabled = true
    var isEnabled: Boolean
        get() = _isEnabled
        set(value) { _isEnabled = value }

    /**
     * A missing or null entry yields false, while a non-Boolean value makes the cast throw.
     */
    val isStoreVersion: Boolean
        get() = BuildConfigDelegate.get(Carsharing.IS_STORE_VERSION_KEY) as Boolean? ?: false

    val isDevelopVersion: Boolean
        get() = BuildConfigDelegate.get(Carsharing.IS_DEVELOP_VERSION_KEY) as Boolean? ?: false

    val isAlphaVersion: Boolean
        get() = BuildConfigDelegate.get(Carsharing.IS_ALPHA_VERSION_KEY) as Boolean? ?: false

    val isBetaVersion: Boolean
        get() = BuildConfigDelegate.get(Carsharing.IS_BETA_VERSION_KEY) as Boolean? ?: false

    val isRcVersion: Boolean
        get() = BuildConfigDelegate.get(Carsharing.IS_RC_VERSION_KEY) as Boolean? ?: false

    // endregion [Features]

    // region [Internal]

    private fun createPicassoCacheDir(context: Context): File? = File(context.cacheDir, "picasso-cache")

    /**
     * An empty stored string counts as missing and is replaced by a new random UUID. apply()
     * writes to disk asynchronously but updates the in-memory preferences at once, so later calls
     * return the same value.
     */
    private fun getOrCreateUuid(): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        var uuid: String? = prefs.getString("UUID", null)
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            prefs.edit().putString("UUID", uuid).apply()
        }
        return uuid
    }

    // Reuses an already running Koin instance, otherwise starts one.
    private fun initKoin(application: Application) {
        // When a Koin context exists, KoinFactory is only constructed. Since a constructor never
        // yields null, the elvis branch runs only when no context exists, and that branch also
        // binds the Android context.
        KoinPlatformTools.defaultContext().getOrNull()?.let {
            KoinFactory(apiHeaderInterceptor)
        } ?: startKoin {
            androidContext(application)
            KoinFactory(apiHeaderInterceptor)
        }
    }

    //endregion [Internal]
}
