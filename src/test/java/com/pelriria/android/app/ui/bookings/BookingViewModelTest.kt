package com.pelriria.android.app.ui.bookings

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.common.FetchPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.bookings.upsell.rentinsurance.UpsellRentInsuranceViewModel
import com.pelriria.android.app.ui.view.InsuranceOptionView
import com.pelriria.android.app.ui.view.Option as OptionView
import com.pelriria.android.core.data.model.InsuranceOption
import com.pelriria.android.core.data.model.Option
import com.pelriria.android.app.ui.bookings.upsell.rentinsurance.UpsellRentInsuranceViewModel.ViewState
import com.pelriria.android.app.ui.bookings.upsell.UpsellBottomSheet
import com.pelriria.android.app.ui.bookings.upsell.UpsellRentFragment
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.ui.activity.DialogActivity
import org.robolectric.Robolectric

/**
 * Current bookings (HomeReservationsFragment): the booking view model loads the signed-in user's
 * reservations from the backend through ReservationsRepository and keeps the ones in progress.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class BookingViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun paidRentInProgressIsListed() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(token, now - 3_600_000, now + 2 * 86_400_000)
        // A rent that ended a week ago is past: the list asked for (ending from a day ago on) leaves it out.
        Bookings.paidRent(token, now - 10 * 86_400_000, now - 8 * 86_400_000)

        val vm = GlobalContext.get().get<BookingViewModel>()
        var result: Resource<ArrayList<Reservation>>? = null
        // The past count (COUNT_PAST) may reach the live data before or after the result: it is kept apart.
        vm.getReservationsLiveData(FetchPolicy.FORCE)!!.observeForever { if (it.status != Resource.Status.COUNT_PAST) result = it }
        settle { result?.status == Resource.Status.SUCCESS }
        assertEquals(Resource.Status.SUCCESS, result?.status)
        assertEquals(listOf(rent.remoteId), result!!.data!!.map { it.remoteId })
        vm.setReservations(result!!.data!!)

        assertEquals(listOf(rent.remoteId), vm.filteredReservations.map { it.remoteId })
        assertEquals(1, vm.countActiveReservations())
        assertTrue(vm.filteredReservations.single() is Rent)

        // The home's in-use widget opens it by its model holder ("Rent"), from the local copy.
        var held: Resource<ArrayList<Reservation>>? = null
        vm.getReservationsLiveData(FetchPolicy.DISALLOW, false, Reservation.makeModelHolder(vm.filteredReservations.single()))!!.observeForever { if (it.status != Resource.Status.COUNT_PAST) held = it }
        settle { held?.data?.isNotEmpty() == true }
        assertEquals(listOf(rent.remoteId), held?.data?.map { it.remoteId })

        // Its card's upsell insurance (UpsellRentInsuranceViewModel.loadRent) opens a transient copy of the paid rent and lists its insurance's options.
        val copy = Remote.rent().transientInit(rent.remoteId!!, RemoteRent().also { it.remoteId = rent.remoteId; it.key = rent.key }).execute().body()
        assertEquals(listOf("BASIC", "FULL", "GLASS"), Insurance.getActiveInsurance(copy!!.toDataModel().insurance).options.map { it.code })
    }

    @Test
    fun upsellInsuranceOfAValidatedRentIsPricedAndPaid() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val paid = Bookings.paidRent(token, now + 86_400_000, now + 3 * 86_400_000)
        val validated = Remote.rent().completeRent(paid.remoteId!!, paid).execute().body()!!
        assertEquals("validated", validated.status)

        // The card's upsell insurance: the glass and tyres option (4.00) taken on the transient copy costs what it adds.
        // (Its callbacks set its live data where Retrofit answers: on a device the main thread, here OkHttp's.)
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() { override fun isMainThread() = true })
        val vm = UpsellRentInsuranceViewModel()
        vm.loadRent(validated.toDataModel())
        settle { vm.getViewState().value == ViewState.IDLE }
        val glass = Insurance.getActiveInsurance(vm.getRent().value!!.insurance).options.first { it.code == "GLASS" }
        vm.updateOption(glass, true)
        settle { vm.getViewState().value == ViewState.IDLE }
        assertEquals(400, vm.getPriceDifference()?.amount)

        // Paid, the rent keeps the option and stays validated.
        vm.pay()
        settle { vm.getViewState().value == ViewState.SUCCESS_PAYMENT }
        assertEquals(ViewState.SUCCESS_PAYMENT, vm.getViewState().value)
        val after = Remote.rent().getRent(validated.remoteId!!, validated.key!!).execute().body()!!.toDataModel()
        assertEquals("validated", after.status)
        assertEquals(1, Insurance.getActiveInsurance(after.insurance).options.first { it.code == "GLASS" }.quantity)
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun upsellInsuranceOptionRowTellsItsListener() {
        // The upsell's row of an insurance option: a tap on its title asks for the option.
        val row = InsuranceOptionView(app)
        var asked: Option? = null
        row.listener = object : OptionView.Listener {
            override fun onOptionChecked(option: Option?) { asked = option }
            override fun onPlusClicked(option: Option?) {}
            override fun onMinusClicked(option: Option?) {}
            override fun onInformationClicked(title: String?, subTitle: String?, description: String?) {}
        }
        val glass = InsuranceOption().apply { code = "GLASS"; name = "Glass and tyres"; type = "option"; quantity = 0; maxQuantity = 1 }
        row.setOptionData(InsuranceOptionView.fromOption(glass))
        row.findViewById<android.view.View>(com.pelriria.android.app.R.id.option_title).performClick()
        assertEquals("GLASS", asked?.code)
    }

    @Test
    fun optionUpsellOfABookedRentOffersItsGpsAndPricesIt() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val paid = Bookings.paidRent(token, now + 86_400_000, now + 3 * 86_400_000)
        val validated = Remote.rent().completeRent(paid.remoteId!!, paid).execute().body()!!.toDataModel()
        // The card's upsell reads the rent the bookings list stored.
        validated.toLocalModel().saveCascade()
        val host = Robolectric.buildActivity(DialogActivity::class.java).setup().get()
        val upsell = UpsellRentFragment.newInstance(validated)
        host.supportFragmentManager.beginTransaction().add(upsell, "upsell").commitNow()

        // The rent carries a GPS: its row is offered and opens the GPS sheet, which lists it.
        val gps = upsell.requireView().findViewById<android.view.View>(com.pelriria.android.app.R.id.gps)
        assertEquals(android.view.View.VISIBLE, gps.visibility)
        gps.performClick()
        settle { (host.supportFragmentManager.findFragmentByTag("UPSELL_GPS") as UpsellBottomSheet?)?.updatedRent != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("UPSELL_GPS") as UpsellBottomSheet
        val row = sheet.requireView().findViewById<android.view.ViewGroup>(com.pelriria.android.app.R.id.container).getChildAt(0) as OptionView
        assertEquals("rent.option.equipment.gps", row.getOption().code)
        // Taken, it costs what it adds (9.00) on the transient copy.
        row.findViewById<android.view.View>(com.pelriria.android.app.R.id.option_title).performClick()
        settle { sheet.updatedRent?.detail?.balance?.amount == 900 }
        assertEquals(900, sheet.updatedRent?.detail?.balance?.amount)
        assertTrue(sheet.requireView().findViewById<android.view.View>(com.pelriria.android.app.R.id.payButton).isEnabled)
    }

    @Test
    fun upsellOptionRowLeavesRoomForThePayButton() {
        // The GPS sheet's row of a one-only option takes its content's height, not the room it is given, so the sheet's Pay button under it stays on the screen.
        val row = OptionView(app)
        row.setOption(com.pelriria.android.core.data.model.RentOption().apply {
            code = "rent.option.equipment.gps"; name = "GPS"; quantity = 0; maxQuantity = 1; minQuantity = 0; price = com.pelriria.android.core.data.model.Price(900, "EUR")
        })
        val screen = app.resources.displayMetrics
        row.measure(android.view.View.MeasureSpec.makeMeasureSpec(screen.widthPixels, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4 * screen.heightPixels, android.view.View.MeasureSpec.AT_MOST))
        assertTrue(row.measuredHeight < screen.heightPixels)
    }
}
