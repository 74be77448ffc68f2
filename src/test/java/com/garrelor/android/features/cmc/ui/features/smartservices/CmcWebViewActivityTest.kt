/*
 * Drives the charging portal activity under Robolectric against the test backend, with a user
 * signed in by up before any activity is built. Each test builds the activity from a
 * HomeDirections.CmcWebView intent and reads the WebView's shadow. The first test checks the URL
 * that was loaded, then waits for SmartServicesViewModel's availability to be set. The second
 * calls the installed WebViewClient directly to see where links go. Koin is stopped after each
 * test.
 */
package com.garrelor.android.features.cmc.ui.features.smartservices

import android.webkit.WebView
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.navigation.ktx.requireIntent
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.navigation.directions.HomeDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The charging portal: opened as MainViewModel.openCmcWebView opens it for /charge-my-car, it loads
 * the URL it was given, and its smart services view model learns from the backend's offers that the
 * service is available to the signed-in user, who has no contract yet.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = com.pelriria.android.app.Application::class)
class CmcWebViewActivityTest {
    /**
     * A getter, so each use reads the application Robolectric has created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun portalLoadsUrlAndSubscriptionsFromBackend() {
        // The host is the one ServerConfig reports, and the second test shows that pages on this
        // host stay in the portal.
        val url = "https://${ServerConfig.getHostName()}/smart/#/stations"
        val intent = HomeDirections.CmcWebView(url, "Charge", true, true).requireIntent()

        val activity = Robolectric.buildActivity(CmcWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(com.garrelor.android.core.ui.R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val availability = activity.getViewModel<SmartServicesViewModel>().getAvailability()
        // The result of settle is asserted, so a value that never arrives fails at this line
        // rather than at the !! below.
        assertTrue(settle { availability.value != null })
        assertTrue(availability.value!!.available)
        assertFalse(availability.value!!.subscribed)
    }

    /** A link to another of the portal's pages loads once, in the portal; a link to another site opens in the browser. */
    @Suppress("DEPRECATION")
    @Test
    fun portalLinksStayInThePortalOrOpenTheBrowser() {
        val url = "https://${ServerConfig.getHostName()}/smart/#/stations"
        val activity = Robolectric.buildActivity(CmcWebViewActivity::class.java, HomeDirections.CmcWebView(url, "Charge", true, true).requireIntent()).setup().get()
        val web = activity.findViewById<WebView>(com.garrelor.android.core.ui.R.id.webView)
        // The client the activity installed on the WebView; calling shouldOverrideUrlLoading on it
        // directly replaces a tap on a link.
        val client = shadowOf(web).webViewClient

        val page = "https://${ServerConfig.getHostName()}/smart/#/contracts"
        // True means the client handled the load itself: a page on the portal's host is loaded
        // into the same WebView and no activity is started.
        assertTrue(client.shouldOverrideUrlLoading(web, page))
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The backend host appears only in the query string, so this URL is on another host. The
        // client should start an activity with the URL as its data, and the WebView should keep
        // the previous page.
        val elsewhere = "https://maps.example/?back=${ServerConfig.getHostName()}"
        assertTrue(client.shouldOverrideUrlLoading(web, elsewhere))
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertEquals(elsewhere, shadowOf(activity).nextStartedActivity.dataString)
    }
}
