package com.pelriria.android.app.ui.carsharing.past

import android.os.Looper
import com.garrelor.android.navigation.model.NavigationCommand
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.ui.bookings.ReservationViewModel
import com.pelriria.android.app.ui.carsharing.past.navigation.CarsharingRideDetailDirections
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Payment
import com.pelriria.android.core.data.model.PaymentMethod
import com.pelriria.android.core.data.model.PaymentParams
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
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

/**
 * A past ride's detail: the ride detail view model reads the paid ride and its invoice from the
 * backend, and the invoice button leads to the invoice choice; its row in past bookings shows its price.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarsharingRideDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun paidRideShowsItsInvoice() {
        val trip = CarsharingTrips.end(CarsharingTrips.start(CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")))
        trip.payment = Payment("card", PaymentParams(method = PaymentMethod())) // as PaymentRepository.buildPaymentParams
        val paid = Remote.carsharing().pay(trip.remoteId, Remote.auth(Accounts.getAuthToken(app, null)), "", trip.toRemoteModel()).execute()
        assertTrue(paid.errorBody()?.string(), paid.isSuccessful)

        val viewModel = GlobalContext.get().get<CarsharingRideDetailViewModel>()
        viewModel.fetch(trip)
        settle { viewModel.carsharing.value != null }

        val ride = viewModel.carsharing.value!!
        assertEquals("ended", ride.status)
        assertEquals(1, ride.invoices.size)
        // Its only invoice opens straight away: the copy is fetched and the screen told on its main thread (it closes its loader).
        var shownOnMain: Boolean? = null
        viewModel.openInvoice(app, ride.invoices.single().copy!!) { shownOnMain = Looper.myLooper() == Looper.getMainLooper() }
        settle { shownOnMain != null }
        assertEquals(true, shownOnMain)
        viewModel.showInvoices(ride.invoices)
        var command: NavigationCommand? = null
        viewModel.navigationCommands.value?.consumeAndRunNonNull { command = it }
        assertTrue((command as NavigationCommand.To).direction is CarsharingRideDetailDirections.InvoicesChoice)

        // Its row in past bookings shows what it cost (CarsharingPastViewHolder prints its price).
        val past = GlobalContext.get().get<ReservationViewModel>()
        var rows: List<Reservation>? = null
        past.reservations.observeForever { rows = it }
        past.loadMorePast(0)
        settle { rows != null }
        assertEquals(ride.invoices.single().grandTotal?.amount, rows!!.filterIsInstance<Carsharing>().single().price?.amount)
    }
}
