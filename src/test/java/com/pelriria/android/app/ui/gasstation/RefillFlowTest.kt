package com.pelriria.android.app.ui.gasstation

import android.content.Intent
import android.widget.TextView
import com.pelriria.android.core.data.source.local.room.entity.CreditCard
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.repository.PaymentRepository
import com.pelriria.android.app.domain.usecase.RefillActionsUseCase
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.gasstation.refill.RefillViewModel
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillDetailsActivity
import com.pelriria.android.app.ui.gasstation.refill.summary.RefillSummaryViewModel
import com.pelriria.android.app.ui.payment.PaymentRepository.PayResponse
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Payment
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Refill at a station (RefillActivity's graph): the fuel's free pumps (PumpsFragment), the pump
 * reserved (initRefill), paid as PayActivity pays it, the refill run from the station
 * (RefillFragment's startRefill) and its summary (RefillSummaryFragment), through the view models
 * the screens share from Koin and the backend stand-in; then the past refill's detail (RefillDetailsActivity).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RefillFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun pumpRefillAndSummary() {
        val koin = GlobalContext.get()
        val stations = koin.get<GasStationViewModel>()
        stations.searchStations(LatLng(48.835, 2.385))
        settle { stations.getStations().value != null }
        val station = stations.getStations().value!!.first { it.id == "gs-bercy" }
        stations.selectStation(station.id)
        val diesel = station.fuels.first { it.code == "B7" }
        stations.loadPumps(diesel.id)
        settle { stations.getPumps().value != null }
        val pump = stations.getPumps().value!!.first()
        stations.setSelection(diesel, pump)
        assertTrue(stations.canSubmit())

        val refills = koin.get<RefillViewModel>()
        var reserved: Refill? = null
        refills.initRefill(diesel.id, pump.id) { reserved = it }
        settle { reserved != null }
        // Paid as PayActivity pays it, no amount chosen (the screens ask for none): the service pre-authorises its ceiling, 120 EUR.
        reserved!!.payment = Payment()
        val card = CreditCard("card-1", "visa", "Alice Martin", "4111111111111111", "alias-n", "alias-c", "12", "2035", "Visa")
        val paid = runBlocking { koin.get<PaymentRepository>().pay(reserved!!, card) }
        refills.setRefill((paid as PayResponse.Success).reservation as Refill)

        refills.startRefill(LatLng(station.address.latitude!!, station.address.longitude!!))
        settle { refills.refillSuccess.value?.action == RefillActionsUseCase.Action.START }
        // The pump is released (new: RefillFragment counts down while the customer takes the nozzle); the refill then
        // moves on as the pump runs, read by RefillFragment's refresh and its polling while completed.
        assertEquals("new", refills.refillSuccess.value!!.refill.status)
        val run = Backend.store.get("refills", reserved!!.remoteId)
        fun after(seconds: Int): String {
            run.addProperty("\$released", System.currentTimeMillis() - seconds * 1000L)
            val before = refills.refillSuccess.value
            refills.fetchRefill()
            settle { refills.refillSuccess.value !== before }
            return refills.refillSuccess.value!!.refill.status!!
        }
        assertEquals("active", after(10))
        // 67 litres at 40 a minute: the nozzle is hung up and the payment captured, then the bill is settled (ended),
        // on which RefillFragment goes on to the summary.
        assertEquals("completed", after(108))
        assertEquals("ended", after(120))
        val done = refills.refillSuccess.value!!.refill

        val summaryViewModel = koin.get<RefillSummaryViewModel>()
        val summary = summaryViewModel.refillSummary.apply { observeForever {} }
        summaryViewModel.setRefill(done)
        // The pump delivers up to the pre-authorised amount: 67 litres of diesel at 1.79.
        assertEquals("67L", summary.value!!.refillQuantity)
        assertEquals(Price.print(Price(12000, "EUR")), summary.value!!.refillPrice)
        assertEquals("Diesel", summary.value!!.fuelLabel)

        val detail = Robolectric.buildActivity(RefillDetailsActivity::class.java,
            Intent(app, RefillDetailsActivity::class.java).putExtra(RefillDetailsActivity.ITEM_KEY, done)).setup().get()
        assertEquals(Price.print(Price(12000, "EUR")), detail.findViewById<TextView>(R.id.tvPrice)!!.text.toString())
        // The refill's bill asked of the refill itself, by its id: the one invoice of the 67 litres.
        val bills = Remote.bemo().getInvoices(Remote.auth(Accounts.getAuthToken(app, null)), done.remoteId, done.key!!).execute().body()
        assertEquals(listOf(12000), bills!!.map { it.grandTotal?.amount })
    }
}
