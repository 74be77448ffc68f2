package com.pelriria.android.app.ui.navigation

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.ui.home.ApiMismatchActivity
import com.pelriria.android.app.ui.maintenance.MaintenanceBlockingActivity
import com.pelriria.android.app.ui.onboarding.OnBoardingDialogFragment
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.activity.ConfigActivity
import com.pelriria.android.map.location.UserLocationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The splash's branches on the remote config: a maintenance under way opens the maintenance page
 * with the subtitle of the device's language, a minimum version above the app's (2.27.0) the
 * forced-update page (the splash goes away in both), and on a first start the onboarding shows,
 * whose skip leads a new user on to the sign-in hub.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SplashConfigTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    /** Starts the splash with [config] as the remote config's values. */
    private fun splash(config: Map<String, Any>) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(config)
        .let { Robolectric.buildActivity(SplashActivity::class.java).setup().get() }

    /** The activity [splash] goes on to. */
    private fun next(splash: SplashActivity): Intent {
        var next: Intent? = null
        settle {
            next = next ?: shadowOf(splash).nextStartedActivity
            next != null
        }
        return next ?: throw AssertionError("the splash opened nothing")
    }

    private fun splashWith(config: Map<String, Any>): Intent {
        val splash = splash(config)
        return next(splash).also { assertTrue(splash.isFinishing) }
    }

    @Test
    fun maintenanceOpensTheMaintenancePage() {
        val next = splashWith(mapOf("MaintenanceOngoingBlockingPage" to """{"maintenanceOnGoing": true, "subtitle": {"en": "Back at noon", "fr": "Retour à midi"}}"""))
        assertEquals(MaintenanceBlockingActivity::class.java.name, next.component?.className)
        assertEquals("Back at noon", next.getStringExtra(MaintenanceBlockingActivity.subtitleExtraKey))
    }

    @Test
    fun olderAppThanTheMinimumOpensTheForcedUpdate() {
        val next = splashWith(mapOf("minAppVersion" to "2.28.0"))
        assertEquals(ApiMismatchActivity::class.java.name, next.component?.className)
    }

    @Test
    fun firstStartShowsTheOnboardingWhoseSkipGoesOnToSignIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placeDevice(app)
        val splash = splash(mapOf("isOnboardingEnabled" to "true"))
        settle { splash.supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)?.view != null }
        val onboarding = splash.supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)!!

        onboarding.requireView().findViewById<View>(R.id.onboarding_skip_button).performClick()
        assertEquals(SignInUpActivity::class.java.name, next(splash).component?.className)
    }

    /** A rotation while the onboarding shows keeps it on (the splash went on alone), and its skip still leads on to sign-in. */
    @Test
    fun onboardingRestoredAfterARotationStillGoesOnToSignIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placeDevice(app)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("isOnboardingEnabled" to "true"))
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle { screen.get().supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)?.view != null }
        screen.recreate()
        val splash = screen.get()
        settle { splash.supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)?.view != null }
        // The splash's next step, its position, waits for the onboarding's end.
        assertNull(splash.viewModelStore.keys().map { splash.viewModelStore[it] }.filterIsInstance<UserLocationViewModel>().single().locationData.value)

        splash.supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)!!.requireView()
            .findViewById<View>(R.id.onboarding_skip_button).performClick()
        assertEquals(SignInUpActivity::class.java.name, next(splash).component?.className)
        // The preferences singleton outlives the test: the next test's splash is a first start again.
        AppPreferences.getInstance(app).clearExceptVersion()
    }

    /** A country picked in the config's country step (not the device's, en-US) is the one the server is told, with its currency. */
    @Test
    fun pickedCountryIsTheServersCountry() {
        Remote.updateLocaleInfos(Country("de", "Germany", Country.Phone("49", ""), "DE", "DEU", "EUR", listOf("de"), true))
        assertEquals("DE" to "EUR", Remote.serverCountry to Remote.serverCurrency)
    }

    /** A location dialog's "allow" opens the app's settings from the started splash. */
    @Test
    fun startedSplashOpensTheAppSettings() {
        val splash = splash(emptyMap())
        with(splash as LocationController) { splash.openAppSettings() }
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    /** A start that needs a country runs the config's country step, which lists the enabled countries to pick from. */
    @Test
    fun countryStepListsTheEnabledCountries() {
        val intent = Intent(app, ConfigActivity::class.java).putExtra(ConfigActivity.EXTRA_SET_COUNTRY, true)
        val config = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        fun rows(v: View): Int = (v as? RecyclerView)?.adapter?.itemCount
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { rows(g.getChildAt(it)) } } ?: 0
        settle { rows(config.window.decorView) > 0 }
        // countries.json holds four countries, three of them enabled.
        assertEquals(3, rows(config.window.decorView))
    }

    /** A start whose app config is missing runs the config step: the served config moves it on, and the screen ends as done. */
    @Test
    fun configStepWithTheServedConfigEndsAsDone() {
        val intent = Intent(app, ConfigActivity::class.java).putExtra(ConfigActivity.EXTRA_SET_CONFIG, true)
        val config = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        settle { config.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(config).resultCode)
    }
}
