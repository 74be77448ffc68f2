package com.pelriria.android.app.ui.bookings

import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.Check
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Past bookings (PastReservationsFragment's view model): a rent whose car was picked up and returned
 * is listed from the backend's bookings, and selecting it fetches the whole rent for its summary.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ReservationViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun returnedRentIsListedAndOpened() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val paid = Bookings.paidRent(token, now - 2 * 86_400_000, now - 3_600_000)
        val rent = Remote.rent().completeRent(paid.remoteId!!, paid).execute().body()!!
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, Check()).execute()
        Remote.rent().completeCheckOut(rent.remoteId!!, rent.key!!, Check()).execute()

        val vm = GlobalContext.get().get<ReservationViewModel>()
        var past: List<Reservation>? = null
        vm.reservations.observeForever { past = it }
        vm.loadMorePast(0)
        settle { past != null }
        // Beside the seed's past rent of alice (ended in July).
        assertEquals(2, past!!.size)
        val listed = past!!.single { it.remoteId == rent.remoteId }
        // Returned (checked out), the rent stays validated until rated; its return time passed.
        assertEquals("validated", listed.status)

        var opened: Reservation? = null
        vm.reservationEvent.observeForever { opened = it }
        vm.fetchReservation(listed)
        settle { opened != null }
        assertEquals(rent.remoteId, (opened as Rent).remoteId)
        assertEquals(rent.detail?.grandTotal?.amount, (opened as Rent).detail?.grandTotal?.amount)
    }
}
