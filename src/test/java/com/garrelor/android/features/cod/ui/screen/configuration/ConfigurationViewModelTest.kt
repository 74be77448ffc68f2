package com.garrelor.android.features.cod.ui.screen.configuration

import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Car on demand, configuration: the offer's commitments and mileages come from the backend, the
 * price the user came with is preselected, and another commitment picks its own price.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ConfigurationViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun offerIsConfigured() {
        AppBackend.up(RuntimeEnvironment.getApplication())
        // As ConfigurationComposable passes them: back button, vehicle, no price yet, first month,
        // currency, subtitle, price id, insurance id and rate.
        val vm = GlobalContext.get().get<ConfigurationViewModel> { parametersOf(false, "cod-208", -1, null, "EUR", null, "p2", null, null) }
        // The screen collects its state.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        settle { vm.uiState.value.commitments.second >= 0 && !vm.isConfigLoading() }
        val commitments = vm.uiState.value.commitments
        assertEquals(3 to 1, commitments.first.size to commitments.second)
        // Outside France and the UK no insurance is sent.
        assertEquals(ConfigurationIdsModel("cod-208", "p2"), vm.buildConfigurationIds())

        vm.selectCommitment(commitments.first[2])
        assertEquals("p3", vm.buildConfigurationIds().priceId)
    }

    @Test
    fun frenchBonusRatesShowTheirDiscount() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        NetworkPreferences(app).setRemoteCountry("FR")
        val vm = GlobalContext.get().get<ConfigurationViewModel> { parametersOf(false, "cod-zoe", 29900, null, "EUR", null, null, null, null) }
        vm.viewModelScope.launch { vm.uiState.collect {} }
        settle { vm.uiState.value.assuranceRates.first.isNotEmpty() }
        // A French driver's insurance bonus of 0.80 takes 20% off each month.
        assertEquals("-20%/mo", vm.uiState.value.assuranceRates.first.first { it.rate == .8f }.discount)
    }
}
