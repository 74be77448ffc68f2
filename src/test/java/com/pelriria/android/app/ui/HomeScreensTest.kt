package com.pelriria.android.app.ui

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.descendants
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.findNavController
import com.garrelor.android.core.ui.loader.GenericProgress
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.tools.tapText
import com.pelriria.android.app.ui.assistant.CarAssistantFragment
import com.pelriria.android.app.ui.assistant.CarAssistantQuestion
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.assistant.CarAssistantResult
import com.pelriria.android.app.ui.assistant.CarAssistantViewModel
import com.pelriria.android.app.ui.assistant.HowLongAnswer
import com.pelriria.android.app.ui.assistant.HowManyAnswer
import com.pelriria.android.app.ui.assistant.NowOrLaterAnswer
import com.pelriria.android.app.ui.home.adapter.HomeReservationAdapter
import com.pelriria.android.app.ui.home.adapter.viewholders.PastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.navigation.menu.MainMenuFragment
import com.pelriria.android.app.ui.user.pass.PassViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.MeetingPlace
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.activity.WebActivity
import com.pelriria.android.rent.ui.rent.RentSummaryActivity
import com.pelriria.backend.Backend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.util.ReflectionHelpers

/**
 * The signed-in home (MainActivity): the drawer menu's entries lead to settings, where logging out
 * removes the account, says so and starts the home anew without the user's bookings, to help,
 * which opens its web page, leads to customer support and, with a booking, lists it with
 * its assistance, and to past bookings, which open a
 * past rent's summary, and the bookings list shows trips; the car assistant's answers end
 * in the service to search, with no loader left over it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class HomeScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @Before
    fun up() {
        AppBackend.up(app)
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
        signIn(app)
    }

    /** Cancels what a test booked: the backend stand-in is shared by the tests of a run. */
    private var cancel: () -> Unit = {}

    @After
    fun down() {
        cancel()
        stopKoin()
    }

    private fun openMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The dialog or screen now shown by the main navigation graph. */
    private fun MainActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.last()

    /** Opens the drawer as the home's menu button does and taps its entry [id], scrolled to. */
    private fun MainActivity.tapMenu(id: Int) {
        viewModelStore.keys().map { viewModelStore[it] }.filterIsInstance<MainViewModel>().single().showDrawer()
        fun entries() = supportFragmentManager.findFragmentByTag(MainMenuFragment.TAG)?.view?.findViewById<RecyclerView>(R.id.menuEntries)
        settle { (entries()?.adapter?.itemCount ?: 0) > 0 }
        val list = entries()!!
        // The drawer draws its entries below its header.
        assertTrue(list.childCount > 1)
        val entry = (list.adapter!!.itemCount - 1 downTo 0).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewById<View>(id)
        }
        // A menu entry takes a tap a second after the last one (SafeClickListener): the user reads the menu first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        entry.performClick()
    }

    @Test
    fun drawerSettingsLogOutEndsTheSession() {
        // alice has a coming rent: the home shows it among the services in use.
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(signIn(app), now + 86_400_000, now + 2 * 86_400_000L)
        cancel = { Remote.rent().cancelRent(rent.remoteId!!, rent.key!!, rent).execute() }
        val main = openMain()
        fun inUse(home: MainActivity) = composeNodes(home).any { it.config.getOrNull(SemanticsProperties.TestTag) == "inUseSection" }
        settle { inUse(main) }
        assertTrue(inUse(main))
        val nav = main.findNavController(R.id.fragmentContainer)
        main.tapMenu(R.id.button_settings)
        settle { nav.currentDestination?.id == R.id.settings_dest && main.shown().view != null }
        assertEquals(R.id.settings_dest, nav.currentDestination?.id)
        // The entry's listener closes the menu as it opens the screen: the menu no longer covers it.
        assertNull(main.supportFragmentManager.findFragmentByTag(MainMenuFragment.TAG))

        main.shown().requireView().findViewById<View>(R.id.btnLogout).performClick()
        settle { Accounts.getAuthToken(app, null) == null }
        assertNull(Accounts.getAuthToken(app, null))
        // As on a device, the progress window is visible (the host's default graphics mode leaves a later window hidden): its loader loops.
        val progress = main.supportFragmentManager.fragments.filterIsInstance<FullscreenProgress>().single().requireDialog().window!!.decorView
        ReflectionHelpers.callInstanceMethod<Unit>(progress.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // The progress closes and the log-out says so; the message closes after three seconds and the home starts anew, without the rent.
        fun said() = main.supportFragmentManager.fragments.filterIsInstance<FullscreenValidation>().firstOrNull()?.dialog?.findViewById<TextView>(R.id.validation_message)?.text?.toString()
        settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); said() != null }
        assertEquals(app.getString(R.string.unicorn_menu_logout_success), said())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(settle { composeNodes(home).any { it.config.getOrNull(SemanticsProperties.TestTag) == "servicesSection" } })
        assertFalse(inUse(home))
    }

    @Test
    fun drawerHelpLeadsToCustomerSupport() {
        val main = openMain()
        val nav = main.findNavController(R.id.fragmentContainer)
        main.tapMenu(R.id.button_help)
        settle { nav.currentDestination?.id == R.id.help_dest && main.shown().view?.findViewById<View>(R.id.button_customer_support) != null }
        // Help's web page opens in the app's web screen, its page (the host's help path) in a WebView.
        main.shown().requireView().findViewById<View>(R.id.button_help).performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = web.findViewById<ViewGroup>(android.R.id.content).descendants.filterIsInstance<WebView>().single()
        assertEquals("https://${Backend.hostName}/help", shadowOf(page).lastLoadedUrl)
        main.shown().requireView().findViewById<View>(R.id.button_customer_support).performClick()
        settle { nav.currentDestination?.id == R.id.customer_support_dest }
        assertEquals(R.id.customer_support_dest, nav.currentDestination?.id)

        // With a booking, help lists it: its card leads to the booking's assistance.
        val now = System.currentTimeMillis()
        Bookings.paidRent(signIn(app), now + 86_400_000, now + 2 * 86_400_000L)
        val booked = openMain()
        val bookings = booked.viewModelStore.keys().map { booked.viewModelStore[it] }.filterIsInstance<BookingViewModel>().single()
        settle { bookings.getReservations().isNotEmpty() }
        booked.tapMenu(R.id.button_help)
        fun card() = booked.shown().view?.findViewById<RecyclerView>(R.id.help_reservations_recycler)?.findViewById<View>(R.id.reservationCardProblemTxt)
        settle { card() != null }
        card()!!.performClick()
        val bookedNav = booked.findNavController(R.id.fragmentContainer)
        settle { bookedNav.currentDestination?.id == R.id.modal_assistance_dest }
        assertEquals(R.id.modal_assistance_dest, bookedNav.currentDestination?.id)
    }

    /** The backend sells credit passes (the remote flag is on): the drawer offers them, and its entry opens the pass offers. */
    @Test
    fun drawerCreditPassOpensThePassOffers() {
        val main = openMain()
        val nav = main.findNavController(R.id.fragmentContainer)
        // The main screen asks the backend whether passes are sold as it loads the bookings.
        val passes = main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<PassViewModel>().single()
        settle { passes.availability.value != null }
        main.tapMenu(R.id.button_credit_pass)
        settle { nav.currentDestination?.id == R.id.passOffers_dest }
        assertEquals(R.id.passOffers_dest, nav.currentDestination?.id)
    }

    /** The drawer's past bookings list alice's past rent (the seed's); a tap on its row opens the rent's summary. */
    @Test
    fun drawerPastBookingsOpenThePastRentsSummary() {
        val main = openMain()
        main.tapMenu(R.id.button_bookings)
        fun title() = main.shown().view?.findViewById<RecyclerView>(R.id.list)?.descendants
            ?.firstOrNull { it is TextView && it.text.toString() == "Renault Clio" }
        settle { title() != null }
        // The row takes the tap where its texts are (they lay outside its clickable content: no tap reached it).
        val row = generateSequence(title()!!.parent as View) { it.parent as? View }.first { it.isClickable }
        row.performClick()
        var opened: Intent? = null
        settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the loader's closing
            opened = opened ?: shadowOf(main).nextStartedActivity
            opened != null
        }
        assertEquals(RentSummaryActivity::class.java.name, opened!!.component?.className)
        assertEquals("R-000001", (opened!!.getParcelableExtra<Parcelable>("item") as Rent).reference)
    }

    /** A trip set on the bookings list shows as a trip row, from its start spot to its end spot. */
    @Test
    fun bookingsListShowsItsTrips() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReservationListener::class.java)) { _, _, _ -> null } as ReservationListener
        val past = object : PastViewHolder.PastClickListener { override fun onReservationClick(reservation: Reservation) {} }
        val adapter = HomeReservationAdapter(listener, past, false, emptyMap())
        adapter.setTrips(listOf(Trip(UUID.randomUUID(), from = MeetingPlace(spot = Spot(name = "Gare de Lyon")), to = MeetingPlace(spot = Spot(name = "Orly")))))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val texts = list.descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(texts.toString(), texts.containsAll(listOf("Gare de Lyon", "Orly")))
    }

    /** The home, recreated (a rotation), leaves no watcher of the app's foreground behind. */
    @Test
    fun recreatedHomeLeavesNoForegroundWatcherBehind() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = process.observerCount
        Robolectric.buildActivity(MainActivity::class.java).setup().recreate().recreate().pause().stop().destroy()
        assertEquals(before, process.observerCount)
    }

    @Test
    fun carAssistantAnswersEndInARentSearch() {
        val assistant = GlobalContext.get().get<CarAssistantViewModel>()
        var result: CarAssistantResult? = null
        assistant.result.observeForever { it.consumeAndRunNonNull { r -> result = r } }

        assistant.submitAnswer(CarAssistantQuestion.HowLong, HowLongAnswer.Days)
        assertEquals(CarAssistantQuestion.NowOrLater, assistant.state.value.question)
        assistant.submitAnswer(CarAssistantQuestion.NowOrLater, NowOrLaterAnswer.Now)
        assertEquals(CarAssistantQuestion.HowManyDays, assistant.state.value.question)
        assistant.submitAnswer(CarAssistantQuestion.HowManyDays, HowManyAnswer.NumberOfDays().apply { days = 3 })
        assertEquals(3, (result as CarAssistantResult.ProcessRentSearch).days)

        // Three days without a known place, outside the US: a rent search (carsharing is for US trips of a week or less).
        assistant.searchRentals(app, 3)
        settle { result !is CarAssistantResult.ProcessRentSearch }
        assertTrue(result is CarAssistantResult.Rent)

        // From home, minutes in the US end on the carsharing map, and the home's loader does not stay over it.
        val main = openMain()
        val home = main.viewModelStore.keys().map { main.viewModelStore[it] }.filterIsInstance<MainViewModel>().single()
        home.navigate(MainViewModel.MainNavDestination.ASSISTANT)
        settle { main.shown() is CarAssistantFragment }
        tapText(main, "Minutes")
        assertTrue(settle { home.isDestinationCurrent(MainViewModel.MainNavDestination.CARSHARING) && main.supportFragmentManager.fragments.none { it is GenericProgress } })
    }
}
