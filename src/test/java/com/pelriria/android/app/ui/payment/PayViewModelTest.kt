/*
 * Checks PayViewModel's decision rules in isolation. Each test builds the model over a real
 * PaymentRepository and throwing proxies for the other dependencies. It then feeds the model
 * cards, coupons, bookings, pay responses or invoices directly and reads selectedCardFlow, coupons
 * and payState. Koin and the test backend are started inside model() and Koin is stopped after
 * each test, so every test begins from a fresh context.
 */
package com.pelriria.android.app.ui.payment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garrelor.domain.model.CreditCard
import com.garrelor.domain.repository.CreditCardRepository
import com.pelriria.android.app.domain.usecase.GetCouponsUseCase
import com.pelriria.android.app.domain.usecase.GetReservationUseCase
import com.pelriria.android.app.domain.usecase.GetUnpaidInvoicesUseCase
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.lang.reflect.Proxy
import java.util.Date

/** The payment screen's rules: which card is picked, which coupon is applied, when a card is asked for, when waiting ends. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PayViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The rules below never reach the repositories and use cases; any call to one fails the test.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    private fun model(): PayViewModel {
        // Koin is started here by hand with only the Android context, and stop() ends it so the
        // next model() call can start it again.
        startKoin { androidContext(app) }
        AppBackend.up(app)
        return PayViewModel(app, unused<CreditCardRepository>(), PaymentRepository(app), unused<GetCouponsUseCase>(), unused<GetReservationUseCase>(), unused<GetUnpaidInvoicesUseCase>())
    }

    /**
     * Every id-like field is built from id, so two cards with the same id agree on whichever field
     * the model compares.
     */
    private fun card(id: String) = CreditCard(id, "visa", "Carol", "**** 1111", "a-$id", "c-$id", "12", "35", id)

    @After
    fun stop() = stopKoin()

    @Test
    fun cardPickedIsKeptElseLastUsedElseFirst() {
        val vm = model()
        AppPreferencesV2.create(app).setLastUsedCardRemoteId("c2")
        // Nothing is picked yet and c2, the last used card, is listed, so c2 wins over the first
        // card.
        vm.handleUserCards(listOf(card("c1"), card("c2")))
        assertEquals("c2", vm.selectedCardFlow.value!!.remoteId)
        vm.selectedCardFlow.value = card("c1")
        // c1 was picked by hand and is still listed, so it stays even though the last used c2 is
        // gone.
        vm.handleUserCards(listOf(card("c1"), card("c3")))
        assertEquals("c1", vm.selectedCardFlow.value!!.remoteId)
        // The picked card is gone and the last used one too: the first card is picked.
        vm.handleUserCards(listOf(card("c3"), card("c4")))
        assertEquals("c3", vm.selectedCardFlow.value!!.remoteId)
    }

    @Test
    fun largestCreditIsAppliedBeforeAnyCoupon() {
        val vm = model()
        val applied = mutableListOf<Pair<String, Discount.DiscountType>>()
        val soon = Coupon(code = "SOON", validityTo = Date(2_000_000_000_000), remoteId = "k1")
        val later = Coupon(code = "LATER", validityTo = Date(2_100_000_000_000), remoteId = "k2")
        val small = Coupon(code = "C20", credit = Price(2000, "EUR"), remoteId = "k3")
        val large = Coupon(code = "C50", credit = Price(5000, "EUR"), remoteId = "k4")
        vm.handleCoupons(listOf(later, small, soon, large), null) { code, type, _ -> applied += code to type }
        // The coupons list is read only after the main looper has run its queued tasks.
        shadowOf(Looper.getMainLooper()).idle()
        // Whatever the input order, credits come first and the largest leads (5000 before 2000).
        // The rest follow by validity end, earliest first (2_000_000_000_000 before
        // 2_100_000_000_000).
        assertEquals(listOf("C50", "C20", "SOON", "LATER"), vm.coupons.value!!.map { it.code })
        // Without credits, the coupon that ends first is applied as a fixed discount.
        vm.handleCoupons(listOf(later, soon), null) { code, type, _ -> applied += code to type }
        // applied gathers both calls: the largest credit is applied as CREDIT, then, with no
        // credit offered, the earliest-ending SOON is applied as FIXED.
        assertEquals(listOf("C50" to Discount.DiscountType.CREDIT, "SOON" to Discount.DiscountType.FIXED), applied)
    }

    @Test
    fun cardIsAskedUnlessACarsharingDepositIsHeld() {
        val vm = model()
        // Only a carsharing deposit in the authorized status spares the card; a refunded one, like
        // a rent with no deposit, still needs it.
        assertFalse(vm.needsDeposit(Carsharing(remoteId = "cs", deposit = Deposit(status = "authorized"))))
        assertTrue(vm.needsDeposit(Carsharing(remoteId = "cs", deposit = Deposit(status = "refunded"))))
        assertTrue(vm.needsDeposit(Rent(remoteId = "r")))
    }

    @Test
    fun cardValidationGivesUpAfterItsRetriesAndCannotBeCancelledMidRequest() {
        val vm = model()
        val rent = Rent(remoteId = "r")
        // With retryCount at 12, the validation response ends in Failed instead of another try.
        vm.retryCount = 12
        vm.catchPayResponse(rent, card("c1"), PaymentRepository.PayResponse.NeedCreditCardValidation, true)
        assertTrue(vm.payState.value is PayViewModel.PayState.Failed)
        vm.paymentInProgress = true
        // cancelPayment returns false while a payment is in progress and leaves payState alone;
        // once the flag is cleared, it succeeds and sets Cancelled.
        assertFalse(vm.cancelPayment())
        vm.paymentInProgress = false
        assertTrue(vm.cancelPayment())
        assertEquals(PayViewModel.PayState.Cancelled, vm.payState.value)
    }

    @Test
    fun unpaidInvoiceOfNoBookingGivesTheUnpaidState() {
        val vm = model()
        // An unpaid invoice that names no booking: the screen is told of it, with no booking to show.
        InvoicesHandler(vm)(listOf(Invoice(remoteId = "inv-1")))
        assertTrue(vm.payState.value is PayViewModel.PayState.HasUnpaidInvoice)
    }
}
