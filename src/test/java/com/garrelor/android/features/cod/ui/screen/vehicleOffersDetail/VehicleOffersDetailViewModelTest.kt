package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Car on demand, offer detail: the offer picked in the list is fetched from the backend and replaces the placeholder. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = com.pelriria.android.app.Application::class)
class VehicleOffersDetailViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun offerDetailIsFetched() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's Application starts Koin with codModule, as the program does.
        AppBackend.up(app)
        // As vehicleOffersDetailComposable passes them: enabled, vehicle id, brand, model, range.
        val vm = GlobalContext.get().get<VehicleOffersDetailViewModel> { parametersOf(false, "cod-208", "Peugeot", "e-208", 0) }
        settle { vm.vehicleOfferFlow.monthlyPriceAmount != null }
        assertEquals(null, vm.getErrorEvent().value)
        assertEquals("cod-208" to 39900, vm.vehicleOfferFlow.id to vm.vehicleOfferFlow.monthlyPriceAmount)
        assertFalse(vm.isLoadingFlow)
    }
}
