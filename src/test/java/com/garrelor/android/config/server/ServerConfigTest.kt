package com.garrelor.android.config.server

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The website and API addresses come from the host_name resource (the backend the app talks to),
 * read through the Koin context the application starts.
 */
@RunWith(RobolectricTestRunner::class)
class ServerConfigTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun sitesAndCarOnDemandApiAreOnTheHostNameResource() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        val host = ServerConfig.getHostName()
        assertEquals("https://$host/nimda", ServerConfig.getWebsiteUrl(ServerConfig.WebSite.ADMIN))
        assertEquals("https://$host/carsharing", ServerConfig.getWebsiteUrl(ServerConfig.WebSite.CARSHARING))
        assertEquals("https://$host/cod/", com.garrelor.android.features.cod.BuildConfig.URL_COD_API)
    }
}
