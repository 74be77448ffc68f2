package com.pelriria.android.app.ui.user.pass

import com.garrelor.domain.model.CreditCard
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.domain.model.Pass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Credit passes: PassFragment's view model lists the pass offers of the fleets, then the user's passes; an offer's pass is bought and listed. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PassViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun passOffersAreListed() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)

        val vm = GlobalContext.get().get<PassViewModel>()
        vm.refreshPassOffers()
        settle { !vm.isRefreshing.value }
        assertEquals(null, vm.state.value.failure)
        assertEquals(listOf("10 hours in Paris"), vm.state.value.passOffers.map { it.name })
        assertEquals(true, vm.availability.value)
        // The user's passes: alice's own credit only, not the mobility-pass code MOBILITY2026 she has not applied.
        assertEquals(listOf(1000), vm.state.value.passes.map { it.credit?.amount })

        // Buy: the offer's pass (its credit) is paid on the payment screen, as PassFragment.openPay hands it on.
        var pass: Pass? = null
        vm.initPass(vm.state.value.passOffers.single()) { pass = it }
        settle { pass != null }
        assertEquals(12000, pass!!.credit?.amount)
        val pay = GlobalContext.get().get<PayViewModel>()
        pay.pay(pass!!.toDataModel(), CreditCard("c1", "visa", "Alice Martin", "**** 1111", "a-c1", "c-c1", "12", "35", "c1"), depositMode = false)
        settle { pay.payState.value !is PayViewModel.PayState.Loading }
        assertEquals("paid", (pay.payState.value as PayViewModel.PayState.Success).reservation.status)
        // The bought pass is then listed among the user's passes, with its credit.
        vm.refreshPassOffers()
        settle { !vm.isRefreshing.value }
        assertEquals(listOf(1000, 12000), vm.state.value.passes.map { it.credit?.amount })
    }
}
