package com.pelriria.android.app.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.tapText
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.ui.carsharing.CarsharingStartedDialogFragment
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.coupons.SponsorshipActivity
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelActivity
import com.pelriria.android.app.ui.navigation.Navigator
import com.pelriria.android.app.ui.navigation.SplashActivity
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.backend.Backend
import com.pelriria.backend.obj
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Deep links other than /park (StartTest) and /login (AuthJobsTest): the splash's
 * Navigator.openDeepLink turns the site's paths into MainActivity selections, and MainActivity
 * routes them and the last path segment of its own links to their screens.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class DeepLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        // Not the first start since an update: MainActivity would sign the user out once.
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
    }

    @After
    fun down() = stopKoin()

    /** The MainActivity intent Navigator builds for [link] opened on the splash. */
    private fun navigate(link: String, sponsorship: Sponsorship? = null): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).get()
        Navigator().openDeepLink(splash, sponsorship)
        return shadowOf(app).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component?.className) }
    }

    private fun main(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** MainActivity opened on one of its own links. */
    private fun mainOn(link: String) = main(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity::class.java))

    /** The next activity [main] started, skipping none. */
    private fun started(main: MainActivity, cls: Class<*>): Intent {
        var next: Intent? = null
        settle {
            next = next ?: generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            next != null
        }
        return next ?: throw AssertionError("${cls.simpleName} not started")
    }

    @Test
    fun rentLinkOpensTheRentSearch() {
        signIn(app)
        val main = main(navigate("https://app.pelriria.example/rent"))
        val nav = main.findNavController(R.id.fragmentContainer)
        settle { nav.currentDestination?.id == R.id.searchRentFragment }
        assertEquals(R.id.searchRentFragment, nav.currentDestination?.id)
    }

    @Test
    fun carsharingLinkFetchesThatCarsharingWithItsKey() {
        // The booked trip's card spins its button until the car box answers (none does here): frames
        // only as the test moves the clock, or idling the main looper would run that animation for ever.
        ShadowChoreographer.setPaused(true)
        signIn(app)
        val alice = Backend.store.userByEmail("alice@pelriria.example")!!.get("_id").asString
        val car = Backend.store.coll("carsharingCars").first()
        val booked = Backend.store.insert("carsharings", obj("owner" to alice, "key" to "cs-key", "status" to "booked", "car" to car,
            "fleet" to car.get("fleet").asString, "customer" to obj("firstName" to "Alice", "lastName" to "Martin", "email" to "alice@pelriria.example")))
        val id = booked.get("_id").asString

        val main = main(navigate("https://app.pelriria.example/carsharing/carsharings/$id?key=cs-key"))
        val carsharings = main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<CarsharingsViewModel>().single()
        val pager = main.findViewById<ViewPager2>(R.id.home_view_pager)
        // One frame a round.
        settleFrames { carsharings.deeplink.value != null && pager?.currentItem == 1 }
        assertEquals(id, carsharings.deeplink.value?.remoteId)
        // The carsharing page shows it.
        assertEquals(1, pager.currentItem)
    }

    /** A trip started at the backend, opened by its link: the carsharing page opens the start-of-ride dialog (state check, photos, checklist). */
    @Test
    fun startedCarsharingLinkOpensTheStartOfRideDialog() {
        ShadowChoreographer.setPaused(true)
        signIn(app)
        val alice = Backend.store.userByEmail("alice@pelriria.example")!!.get("_id").asString
        val car = Backend.store.coll("carsharingCars").first()
        val started = Backend.store.insert("carsharings", obj("owner" to alice, "key" to "cs-key", "status" to "started", "car" to car, "from" to obj("spot" to car.get("spot")),
            "fleet" to car.get("fleet").asString, "customer" to obj("firstName" to "Alice", "lastName" to "Martin", "email" to "alice@pelriria.example")))

        val main = main(navigate("https://app.pelriria.example/carsharing/carsharings/${started.get("_id").asString}?key=cs-key"))
        fun dialog() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it is CarsharingStartedDialogFragment }
        settleFrames { dialog() != null }
        assertTrue(dialog() != null)
    }

    /** After a rent's payment, PayActivity opens the main screen with its selection: the bookings show. */
    @Test
    fun paidRentSelectionOpensTheBookings() {
        signIn(app)
        val main = main(Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RENT))
        val nav = main.findNavController(R.id.fragmentContainer)
        settle { nav.currentDestination?.id == R.id.bookings_dest }
        assertEquals(R.id.bookings_dest, nav.currentDestination?.id)
    }

    @Test
    fun sponsorshipLinkOpensTheSponsorship() {
        signIn(app)
        val main = main(navigate("https://app.pelriria.example/sponsorship", Sponsorship(isEnabled = true, percentage = 10)))
        val opened = started(main, SponsorshipActivity::class.java)
        assertEquals(10, (opened.getParcelableExtra<Sponsorship>("sponsorship"))?.percentage)
    }

    /**
     * The carsharing page's map searches the cars around the device at the backend and shows them;
     * the link selects the nearest one (the seed's Zoe, a street away).
     */
    @Test
    fun nearestLinkSelectsTheNearestCarWhichItsCardBooks() {
        // The map's radar around the device animates: frames only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // Alice has no trip (the carsharing link's case books one): the page shows the free cars.
        Backend.store.coll("carsharings").clear()
        signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        placeDevice(app, 48.8585, 2.3425)
        val main = mainOn("https://app.pelriria.example/carsharing/nearest")
        val pager = main.findViewById<ViewPager2>(R.id.home_view_pager)
        val carsharing = main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<CarsharingViewModel>().single()
        settleFrames { carsharing.carData.value != null }
        assertEquals(1, pager.currentItem)
        assertEquals("AB-123-CD", carsharing.carData.value?.plateNumber)
        // The car's trip is opened at the backend (INIT) and reaches the details card (it spun for ever without it).
        assertTrue(settleFrames { carsharing.carsharingData.value?.status == "init" })
        // Alice's driver info is validated at the backend: the card's Reserve books the car through its payment.
        settleFrames { runCatching { tapText(main, "Reserve") }.isSuccess }
        started(main, PayActivity::class.java)
    }

    /** A link that reaches the running main screen (singleTop) goes through onNewIntent. */
    @Test
    fun postbookingLinkOpensThePostbookingForASignedInUser() {
        signIn(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.pelriria.example/postbooking")).setClass(app, MainActivity::class.java))
        val opened = started(controller.get(), PostbookingActivity::class.java)
        assertTrue(opened.getBooleanExtra(PostbookingActivity.EXTRA_FROM_DEEPLINK, false))
        // Alice's driver info is complete: the post-booking closes at once and reopens the main screen, with no link.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("extra.refreshBookings", true))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(controller.get()).nextStartedActivity }.none { it.component?.className == PostbookingActivity::class.java.name })
    }

    @Test
    fun prizesLinkOpensTheFortuneWheelForTheBooking() {
        signIn(app)
        val opened = started(main(navigate("https://app.pelriria.example/prizes?modelHolder=rent%2Br-1")), FortuneWheelActivity::class.java)
        assertEquals("rent+r-1", opened.getStringExtra("modelId"))
    }
}
