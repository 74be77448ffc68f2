package com.pelriria.android.app.ui.navigation

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.ui.payment.AddOptionsFragment
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Payment
import com.pelriria.android.core.data.model.PaymentMethod
import com.pelriria.android.core.data.model.PaymentParams
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Paying for a booked car: Navigator.startCarsharingPayment opens the payment screen for the trip,
 * with the fleet credits the booking found at the backend (Alice's 10 EUR in Paris), or as the
 * deposit authorization; paying there books the car.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarsharingPaymentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun bookedTripOpensPaymentWithCredits() {
        val trip = CarsharingTrips.book("740fd4b5290e2db2fdbc302c")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Navigator().startCarsharingPayment(trip, host)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(11122, started.requestCode)
        assertEquals(PayActivity::class.java.name, started.intent.component?.className)
        assertEquals(trip.remoteId, started.intent.getParcelableExtra<Carsharing>(PayActivity.EXTRA_RESERVATION)?.remoteId)
        // The carsharing screen has loaded the cities, among which the payment screen finds the credit's fleet.
        GlobalContext.get().get<CityViewModel>().fetchActiveCities()
        settle { CityViewModel.cachedCities.isNotEmpty() }
        val pay = Robolectric.buildActivity(PayActivity::class.java, started.intent).setup().get()
        assertEquals(1000, pay.creditPrice?.amount)
        assertTrue(pay.shouldShowUnlockPrice())
        // The credit is applied to the trip at the backend and offered ticked.
        assertTrue(settle { pay.binding.creditCheckbox.isChecked && pay.binding.creditContainer.isVisible })
        // The ended trip's bill takes the credit off (a few minutes, all within 10 EUR), and the credit keeps the rest.
        val ended = CarsharingTrips.end(CarsharingTrips.start(trip))
        ended.payment = Payment("card", PaymentParams(method = PaymentMethod()))
        Remote.carsharing().pay(trip.remoteId, Remote.auth(Accounts.getAuthToken(app, null)), "", ended.toRemoteModel()).execute()
        assertEquals(0, CarsharingTrips.read(app, trip).invoices.single().grandTotal?.amount)
        val left = Remote.carsharing().getUserCredits(CarsharingTrips.PARIS, Remote.auth(Accounts.getAuthToken(app, null))).execute().body()!!.amount
        assertEquals(1000 - 100 - 35 * ended.duration!!.value!!.toInt(), left)
    }

    /** A trip whose deposit is pending opens the payment screen as the deposit authorization: no unlock price, no coupon, no credit's box. */
    @Test
    fun pendingDepositOpensTheDepositAuthorization() {
        val trip = CarsharingTrips.book("d5b7249124f8931f6f67be7f")
        trip.deposit?.status = "pending"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        Navigator().startCarsharingPayment(trip, host)

        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        assertTrue(pay.hasDeposit)
        assertFalse(pay.shouldShowUnlockPrice())
        assertFalse(pay.hasCoupon())
        assertFalse(pay.binding.creditCheckbox.isShown)
    }

    /** The options sheet, recreated with the payment screen (a rotation), closes instead of reading the booking it no longer holds. */
    @Test
    fun optionsSheetRecreatedWithTheScreenCloses() {
        val trip = CarsharingTrips.book("740fd4b5290e2db2fdbc302c")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Navigator().startCarsharingPayment(trip, host)
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        AddOptionsFragment.show(pay.get().supportFragmentManager, trip) {}
        pay.get().supportFragmentManager.executePendingTransactions()
        assertTrue(pay.get().supportFragmentManager.fragments.any { it is AddOptionsFragment })

        pay.recreate()
        assertTrue(settle { pay.get().supportFragmentManager.fragments.none { it is AddOptionsFragment } })
    }

    /** The payment options, recreated with the payment screen (a rotation), keep the booking: its promo codes still show. */
    @Test
    fun paymentOptionsRecreatedWithTheScreenKeepTheBooking() {
        val trip = CarsharingTrips.book("740fd4b5290e2db2fdbc302c")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Navigator().startCarsharingPayment(trip, host)
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        PaymentOptionsFragment.show(pay.get().supportFragmentManager, trip)
        val promoCodes = app.getString(R.string.unicorn_carsharing_payment_options_page_promo_codes_title)
        fun shown() = ((pay.get().supportFragmentManager.fragments.filterIsInstance<PaymentOptionsFragment>().singleOrNull()?.view as? ViewGroup)
            ?.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == promoCodes } == true } == true
        assertTrue(settle { shown() })

        pay.recreate()
        assertTrue(settle { shown() })
    }

    /** Paying on the payment screen books the car: the trip is paid, the state the ride screen starts from. */
    @Test
    fun paymentBooksTheCar() {
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")
        val pay = GlobalContext.get().get<PayViewModel>()

        pay.pay(trip, CreditCard("c1", "visa", "Alice Martin", "**** 1111", "a-c1", "c-c1", "12", "35", "c1"), depositMode = false)
        settle { pay.payState.value !is PayViewModel.PayState.Loading }

        assertTrue(pay.payState.value.toString(), pay.payState.value is PayViewModel.PayState.Success)
        assertEquals("paid", CarsharingTrips.read(app, trip).status)
        // The ride starts from the paid booking (and ends, which frees Alice for the other cases' bookings).
        CarsharingTrips.end(CarsharingTrips.start(trip))
    }
}
