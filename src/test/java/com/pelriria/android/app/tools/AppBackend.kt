package com.pelriria.android.app.tools

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.pelriria.android.app.R
import com.pelriria.backend.Backend
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Starts the backend stand-in (stubs/com/pelriria/backend) on the loopback address and points the
 * running app at it through the app's own setting: the Context that Koin hands to the app (the one
 * ServerConfig reads `host_name` from) answers the stand-in's host and port for `host_name`, and
 * the JVM's default trust (which the app's OkHttp client uses) takes the stand-in's certificate.
 * It also creates the manifest's content providers, as the system does before the app runs
 * (Robolectric creates none): androidx.startup's InitializationProvider initializes WorkManager and
 * ProcessLifecycleOwner (which tells AppPreferences the app is in the foreground).
 * Call it once the Application has started Koin and before any screen opens.
 */
object AppBackend {
    fun up(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        @Suppress("UNCHECKED_CAST")
        for (info in providers) Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        Backend.trustByDefault()
        Backend.start()
        // Koin is started by the manifest's Application; a run without it has no app to point.
        if (GlobalContext.getOrNull() != null) {
            loadKoinModules(module { single<Context> { HostNameContext(app, Backend.hostName) } })
        }
    }

    /** The device is online: its active network (Wi-Fi) has validated internet. */
    fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }
}

/** The application's context with `host_name` set to [hostName]. */
class HostNameContext(base: Context, private val hostName: String) : ContextWrapper(base) {
    private val res = base.resources.let { r ->
        @Suppress("DEPRECATION")
        object : Resources(r.assets, r.displayMetrics, r.configuration) {
            override fun getString(id: Int): String = if (id == R.string.host_name) hostName else super.getString(id)
        }
    }

    override fun getResources(): Resources = res
}
