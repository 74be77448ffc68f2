package com.pelriria.android.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.home.CustomerSupportViewModel
import com.pelriria.android.app.ui.navigation.SplashActivity
import com.pelriria.android.app.ui.onboarding.OnBoardingDialogFragment
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * The program's start: the launcher SplashActivity, with the backend stand-in up, routes
 * a new user through the onboarding to the sign-in hub, and one who signs in stays signed in; the
 * manifest hands the site's links to the launcher; help lists whom to call.
 * Each class runs in its own process, as the app does: the signed-in cases are in [SignedInStartTest].
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = startUp(app)

    /** Each test's Application starts Koin again; the process-wide container goes with the test. */
    @After
    fun down() = stopKoin()

    @Test
    fun newUserReachesSignInHubAndStaysSignedIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        // The remote config turns the onboarding on: a first start shows it, and its skip goes on.
        fun onboarding() = splash.supportFragmentManager.findFragmentByTag(OnBoardingDialogFragment.TAG)
        settle { onboarding()?.view != null }
        onboarding()!!.requireView().findViewById<View>(R.id.onboarding_skip_button).performClick()
        val next = nextFrom(splash)

        assertEquals(SignInUpActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("extra_from_on_boarding", false))
        // Signed in on this fresh install, the main screen keeps the account: no log-out "after an update".
        signIn(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNotNull(Accounts.getAuthToken(app, null))
    }

    /** Help lists whom to call (each carsharing city's customer service) to a user who is not signed in. */
    @Test
    fun helpListsWhomToCallWhenSignedOut() {
        var services: List<CustomerSupportViewModel.CustomerService>? = null
        GlobalContext.get().get<CustomerSupportViewModel>().observeCustomerServices().observeForever { services = it }
        settle { services != null }
        assertEquals(listOf("+33140000001", "+33472000001"), services!!.map { it.phoneNumber })
    }

    /**
     * The manifest resolves the app's links of the site to the launcher, the way the system opens them;
     * the site's other pages, as its terms, are left to the browser.
     */
    @Test
    fun manifestRoutesSiteLinksToSplash() {
        fun takers(link: String) = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }
        for (path in listOf("rent", "ride", "park", "login?email=bob@pelriria.example", "sponsorship", "charge-my-car",
            "carsharing/carsharings/c-1?key=k", "carsharing/nearest", "postbooking", "prizes?modelHolder=rent%2Br-1",
            "rent/rents/6a5f3c20b1e84d0f9c2a7e51?key=k"))
            assertEquals(path, listOf(SplashActivity::class.java.name), takers("https://app.pelriria.example/$path"))
        assertEquals(emptyList<String>(), takers(app.getString(R.string.unicorn_menu_terms_url)))
    }
}

/**
 * The start of a signed-in user: the splash opens the main screen with the home pager, and a deep
 * link of the manifest's host reaches the screen Navigator and MainActivity route it to.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SignedInStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        startUp(app)
        signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun signedInUserReachesHomePager() {
        val next = startFromSplash(Intent(app, SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { main.findViewById<ViewPager2>(R.id.home_view_pager)?.adapter != null }
        val pager = main.findViewById<ViewPager2>(R.id.home_view_pager)
        assertNotNull(pager)
        assertEquals(0, pager.currentItem)
        assertTrue(pager.adapter!!.itemCount > 0)
    }

    @Test
    fun parkDeepLinkReachesParkingSearch() {
        // Not a first start: the splash hands the link on to Navigator.openDeepLink.
        AppPreferences.getInstance(app).markAppFirstStartDone()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.pelriria.example/park"))
        link.setClass(app, SplashActivity::class.java)

        val next = startFromSplash(link)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.hasExtra(MainActivity.EXTRA_SELECTION_PARKING_SEARCH))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.findNavController(R.id.fragmentContainer)
        settle { nav.currentDestination?.id == R.id.searchParkingFragment }
        assertEquals(R.id.searchParkingFragment, nav.currentDestination?.id)
    }
}

private fun startUp(app: android.app.Application) {
    AppBackend.up(app)
    // Granted up front, so the splash takes its "granted" path instead of the system prompt; that
    // path waits for the device's position.
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS,
    )
    placeDevice(app)
}

/** Opens the splash with [intent] and returns the activity intent it goes on to. */
private fun startFromSplash(intent: Intent): Intent =
    nextFrom(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get())

/** The activity intent [splash] goes on to. */
private fun nextFrom(splash: SplashActivity): Intent {
    var next: Intent? = null
    settle {
        next = next ?: shadowOf(splash).nextStartedActivity
        next != null
    }
    return next ?: throw AssertionError("the splash opened nothing")
}
