package com.pelriria.android.app.ui.payment

import android.os.Looper
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.user.wallet.WalletAddCardViewModel
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.source.remote.model.Rent as RemoteRent
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.retrofit.api.BodyMobilityPass
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Pay a booking: a rent found for Alice is paid with the card the payment screen picks, through PayViewModel as PayActivity uses it; the coupon offered at payment. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PayTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun rentIsPaidWithThePickedCard() {
        assertEquals("paid", payRent(null).second.status)
    }

    /** The coupon picked on the rent's summary (put with the rent as RPRSummaryViewModel.applyCoupon sends it) takes its share off what is paid. */
    @Test
    fun rentWithACouponIsPaidAtItsDiscountedTotal() {
        val (full, paid) = payRent("WELCOME10")
        assertEquals(Math.round(full * 0.9).toInt(), (paid as Rent).detail?.paid?.amount)
        assertEquals("WELCOME10", paid.discountCode)
    }

    /** Alice's rent's full price, and the rent as paid with the card she added in the wallet, after the coupon [code] if any. */
    private fun payRent(code: String?): Pair<Int, Reservation> {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        val token = signIn(app)
        val koin = GlobalContext.get()
        // Alice's card, added in the wallet.
        val add = koin.get<WalletAddCardViewModel>()
        add.initCard(); add.setCardNumber("4111 1111 1111 1111"); add.setCvv("123"); add.setExpiry("12/35"); add.setLabel("Perso"); add.addCard()
        settle { add.cardState.value == WalletAddCardViewModel.AddCardState.DONE }
        val spot = """{"spot":{"latitude":48.8443,"longitude":2.3744},"date":"2030-05-0%d 10:00"}"""
        val conditions = """{"from":${spot.format(1)},"to":${spot.format(3)}}"""
        var rent = Remote.rent().searchRents(Remote.auth(token), conditions, "", "").execute().body()!!.first().toDataModel()
        val full = rent.detail!!.grandTotal!!.amount!!
        if (code != null) {
            val put = RemoteRent().apply { remoteId = rent.remoteId; key = rent.key; discountCode = code; options = null; taxes = null; insurance = null; additionalDrivers = null }
            rent = Remote.rent().putRent(rent.remoteId, put).execute().body()!!.toDataModel()
        }
        // The booking summary gives the rent its driver before the payment opens.
        rent.customer = DriverIdentity(firstName = "Alice", email = "alice@pelriria.example")

        val pay = koin.get<PayViewModel>()
        pay.fetchCards()
        settle { pay.selectedCardFlow.value != null }
        pay.pay(rent, pay.selectedCardFlow.value!!, false)
        settle { pay.payState.value !is PayViewModel.PayState.Loading }
        return full to (pay.payState.value as PayViewModel.PayState.Success).reservation
    }

    /** Coupon at payment: the user's coupons for the service come from the backend, the largest credit first, and it is applied. */
    @Test
    fun largestCreditIsOfferedAtPayment() {
        AppBackend.up(RuntimeEnvironment.getApplication())
        val token = signIn(RuntimeEnvironment.getApplication())
        // Alice has applied the mobility-pass code (20 EUR of credit), beside her own 10 EUR.
        Remote.root().postMobilityPass(Remote.auth(token), BodyMobilityPass("MOBILITY2026")).execute()
        val pay = GlobalContext.get().get<PayViewModel>()
        var applied: Pair<String, Discount.DiscountType>? = null
        pay.showDiscountCodeInput(Price(3000, "EUR"), "carsharing", null, "eb5900d1778cc9a22cb8f01f") { code, type, _ -> applied = code to type }
        settle { applied != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("MOBILITY2026" to Discount.DiscountType.CREDIT, applied)
        assertEquals(listOf("MOBILITY2026", "CREDIT-ALICE"), pay.coupons.value!!.map { it.code })
    }
}
