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
import com.pelriria.android.core.data.source.remote.Remote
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
        val rent = Remote.rent().searchRents(Remote.auth(token), conditions, "", "").execute().body()!!.first().toDataModel()
        // The booking summary gives the rent its driver before the payment opens.
        rent.customer = DriverIdentity(firstName = "Alice", email = "alice@pelriria.example")

        val pay = koin.get<PayViewModel>()
        pay.fetchCards()
        settle { pay.selectedCardFlow.value != null }
        pay.pay(rent, pay.selectedCardFlow.value!!, false)
        settle { pay.payState.value !is PayViewModel.PayState.Loading }
        assertEquals("paid", (pay.payState.value as PayViewModel.PayState.Success).reservation.status)
    }

    /** Coupon at payment: the user's coupons for the service come from the backend, the largest credit first, and it is applied. */
    @Test
    fun largestCreditIsOfferedAtPayment() {
        AppBackend.up(RuntimeEnvironment.getApplication())
        signIn(RuntimeEnvironment.getApplication())
        val pay = GlobalContext.get().get<PayViewModel>()
        var applied: Pair<String, Discount.DiscountType>? = null
        pay.showDiscountCodeInput(Price(3000, "EUR"), "carsharing", null, "eb5900d1778cc9a22cb8f01f") { code, type, _ -> applied = code to type }
        settle { applied != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("MOBILITY2026" to Discount.DiscountType.CREDIT, applied)
        assertEquals(listOf("MOBILITY2026", "CREDIT-ALICE"), pay.coupons.value!!.map { it.code })
    }
}
