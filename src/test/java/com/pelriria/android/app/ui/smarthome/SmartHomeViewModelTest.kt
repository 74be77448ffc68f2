package com.pelriria.android.app.ui.smarthome

import com.pelriria.android.app.Application
import com.pelriria.android.app.data.api.sharedPreferences.PreferencesUtils
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.backend.Backend
import com.pelriria.backend.Json
import com.pelriria.backend.Req
import com.pelriria.backend.o
import com.pelriria.backend.obj
import com.pelriria.backend.price
import com.pelriria.backend.rentSearch
import com.pelriria.backend.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The home screen's state (SmartHomeViewModel, as SmartHomeFragment gets it from Koin) read from
 * the backend: the booking in use becomes a widget, an open debit invoice the unpaid-invoice
 * widget, a profile without identity or driver information the "complete your profile" one, and
 * the services that the remote order of services names are offered.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SmartHomeViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun signedInHomeShowsBookingInUseUnpaidInvoiceAndProfileToComplete() {
        val token = signIn(app)
        // Alice's rent from tomorrow for two days, paid; and a debit invoice she has not paid.
        val day = 86_400_000L
        val at = obj("latitude" to 48.8443, "longitude" to 2.3744)
        val now = System.currentTimeMillis()
        val conditions = obj("from" to obj("spot" to at, "date" to Json.date(now + day)), "to" to obj("spot" to at, "date" to Json.date(now + 3 * day)))
        val search = Req("GET", "/rent/api/rents/search", mapOf("conditions" to listOf(conditions.toString())),
            mapOf("authorization" to "Bearer $token"), null, emptyMap(), ByteArray(0), Backend.store)
        rentSearch(search).first().addProperty("status", "paid")
        val alice = Backend.store.userByEmail("alice@pelriria.example")!!
        // Her driver information not yet given: the home asks her to complete her profile.
        Backend.store.coll("driverInfos").removeAll { it.str("owner") == alice.str("_id") }
        Backend.store.insert("invoices", obj("type" to "debit", "status" to "open", "number" to "F-OPEN-1",
            "grandTotal" to price(4200, "EUR"), "owner" to alice.str("_id")))

        // The splash saves the remote order of services: car on demand, which it names, is offered.
        PreferencesUtils.setOrderOfServices(app, listOf("carsharing", "cod"))
        val viewModel = GlobalContext.get().get<SmartHomeViewModel>()
        settle { viewModel.viewState.value.unpaidInvoice != null && !viewModel.isLoading.value }

        val state = viewModel.viewState.value
        assertEquals(listOf(ServiceType.RENT), state.inUseWidgets.map { it.type })
        assertTrue(state.services.first { it.serviceType == ServiceType.CAR_ON_DEMAND }.isAvailable)
        assertEquals(4200, state.unpaidInvoice!!.grandTotal!!.amount)
        assertTrue(viewModel.userInformationState().value)
        viewModel.dismissProfileCompletion()
        assertFalse(viewModel.userInformationState().value)
    }

    @Test
    fun bookingInUseWidgetNamesTheCarByMakeAndModel() {
        val token = signIn(app)
        val day = 86_400_000L
        val at = obj("latitude" to 48.8443, "longitude" to 2.3744)
        val now = System.currentTimeMillis()
        val conditions = obj("from" to obj("spot" to at, "date" to Json.date(now + day)), "to" to obj("spot" to at, "date" to Json.date(now + 3 * day)))
        val search = Req("GET", "/rent/api/rents/search", mapOf("conditions" to listOf(conditions.toString())),
            mapOf("authorization" to "Bearer $token"), null, emptyMap(), ByteArray(0), Backend.store)
        val rent = rentSearch(search).first().apply { addProperty("status", "paid") }
        val car = rent.o("car")!!
        val viewModel = GlobalContext.get().get<SmartHomeViewModel>()
        settle { viewModel.viewState.value.inUseWidgets.isNotEmpty() && !viewModel.isLoading.value }

        val names = viewModel.viewState.value.inUseWidgets.map { it.title.substringAfter(" - ") }
        assertTrue(names.toString(), "${car.str("make")} ${car.str("model")}" in names)
    }
}
