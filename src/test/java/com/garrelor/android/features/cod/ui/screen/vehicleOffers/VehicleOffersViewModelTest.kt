package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garrelor.android.features.cod.di.codModule
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.CategoryUiModel
import com.pelriria.android.app.tools.AppBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Car on demand: the fleet's offers from the backend, cheapest first, narrowed by the price and category filters. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VehicleOffersViewModelTest {
    @After
    fun stop() {
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun offersOfTheFleetAreSortedAndFiltered() {
        // Unconfined main: the view model's work runs where the network answer lands, so the test
        // waits on the offers flow itself rather than on a clock.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin { androidContext(app); modules(codModule) }
        AppBackend.up(app)
        // As VehicleOffersNavigation passes them: fleet id, rental mode, price limit in cents.
        val vm = GlobalContext.get().get<VehicleOffersViewModel> { parametersOf("cod-fr", false, 100000) }
        val all = runBlocking { vm.offersFlow.first { it != null }!! }
        assertEquals(listOf("cod-zoe", "cod-208"), all.map { it.id })
        assertEquals(true, vm.hasMultipleOffers())
        // Cents are cut to whole units; the top is one above the dearest offer.
        val price = vm.priceFilter.value
        assertEquals(299 to 400, price.minPrice to price.maxPrice)

        // Checking one category keeps that category's offers only.
        val mini = vm.categoryFilters.value.keys.single { it == CategoryUiModel(all[0].rangeTypeIcon!!, all[0].rangeType!!) }
        vm.setCategoryChecked(mini, true)
        assertEquals(listOf("cod-zoe"), vm.offersFlow.value!!.map { it.id })
        vm.setCategoryChecked(mini, false)

        // Price range 350..400 keeps the 399 offer; restoring goes back to the filters saved on load.
        vm.filterByPrice(350f, 400f)
        assertEquals(listOf("cod-208"), vm.offersFlow.value!!.map { it.id })
        vm.restoreFilters()
        assertEquals(2, vm.offersFlow.value!!.size)
    }
}
