package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.backend.Backend
import com.pelriria.backend.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Car on demand: the fleet's offers from the backend, cheapest first, narrowed by the price and category filters. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = com.pelriria.android.app.Application::class)
class VehicleOffersViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun offersOfTheFleetAreSortedAndFiltered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's Application starts Koin with codModule, as the program does.
        AppBackend.up(app)
        // As VehicleOffersScreen passes them: fleet id, US flow, price limit in cents.
        val vm = GlobalContext.get().get<VehicleOffersViewModel> { parametersOf("cod-fr", false, 100000) }
        settle { vm.offersFlow.value != null }
        val all = vm.offersFlow.value!!
        assertEquals(listOf("cod-zoe", "cod-208"), all.map { it.id })
        assertEquals(true, vm.hasMultipleOffers())
        // Cents are cut to whole units; the top is one above the dearest offer.
        assertEquals(299 to 400, vm.priceFilter.value.let { it.minPrice to it.maxPrice })

        // Checking one category keeps that category's offers only.
        val mini = CategoryUiModel(all[0].rangeTypeIcon!!, all[0].rangeType!!)
        vm.setCategoryChecked(mini, true)
        assertEquals(listOf("cod-zoe"), vm.offersFlow.value!!.map { it.id })
        vm.setCategoryChecked(mini, false)

        // Price range 350..400 keeps the 399 offer; restoring goes back to the filters saved on load.
        vm.filterByPrice(350f, 400f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cod-208"), vm.offersFlow.value!!.map { it.id })
        vm.restoreFilters()
        assertEquals(2, vm.offersFlow.value!!.size)
    }

    @Test
    fun refreshShowsTheNewOffersUnderTheSameFilters() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppBackend.up(app)
        val vm = GlobalContext.get().get<VehicleOffersViewModel> { parametersOf("cod-fr", false, 100000) }
        settle { vm.offersFlow.value != null }
        // The fleet's e-208 is renamed; its price and category, and so the filters, stay the same.
        Backend.store.coll("codOffers").first { it.str("id") == "cod-208" }.addProperty("model", "e-208 GT")
        vm.refresh()
        settle { !vm.isLoading() }
        assertEquals(listOf("Zoe", "e-208 GT"), vm.offersFlow.value!!.map { it.model })
    }
}
