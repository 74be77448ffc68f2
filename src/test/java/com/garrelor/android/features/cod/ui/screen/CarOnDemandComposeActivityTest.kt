package com.garrelor.android.features.cod.ui.screen

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.ui.screen.configuration.ConfigurationViewModel
import com.garrelor.android.features.cod.ui.screen.discover.DiscoverViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** Car on demand (outside the US): the discover page lists the fleet's new and wide-range offers from the backend, with no spinner once they are in; an offer's configuration offers its insurance. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarOnDemandComposeActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun discoverShowsTheFleetOffersAndStopsLoading() {
        val app = RuntimeEnvironment.getApplication()
        // Frames only as the test moves the clock: a spinner that never stops fails the check below instead of idling for ever.
        ShadowChoreographer.setPaused(true)
        AppBackend.up(app)
        NetworkPreferences(app).setRemoteCountry("FR")
        val cod = Robolectric.buildActivity(CarOnDemandComposeActivity::class.java).setup().get()
        // The page's view model, kept by its navigation entry.
        fun discover() = cod.viewModelStore.keys().map { cod.viewModelStore[it] }.firstOrNull { it!!.javaClass.simpleName == "NavControllerViewModel" }
            ?.let { ReflectionHelpers.getField<Map<String, ViewModelStore>>(it, "viewModelStores").values }
            ?.flatMap { s -> s.keys().map { s[it] } }?.filterIsInstance<DiscoverViewModel>()?.singleOrNull()
        settleFrames { discover()?.rangeVehicles?.value != null && discover()?.newVehicles?.value != null }
        assertEquals(listOf("Peugeot", "Renault"), discover()!!.let { it.newVehicles.value!! + it.rangeVehicles.value!! }.map { it.brand })
        // The pull-to-refresh indicator spins only while a refresh runs.
        assertEquals(0, composeNodes(cod).count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate })
    }

    @Test
    fun configurationOffersTheOffersInsurance() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        NetworkPreferences(app).setRemoteCountry("FR")
        // The offer detail's configure button opens the Zoe's configuration with its monthly price and currency (ConfigurationComposable's parameters).
        val config = GlobalContext.get().get<ConfigurationViewModel> { parametersOf(false, "cod-zoe", 29900, null, "EUR", null, null, null, null) }
        // The screen collects its state (collectAsState), which starts the shared state.
        config.viewModelScope.launch { config.uiState.collect() }
        settle { config.uiState.value.assurances.first.any { it.id == "cod-zoe-ins" } }
        // The offer's insurance, priced by the month.
        val insurance = config.uiState.value.assurances.first.first { it.id == "cod-zoe-ins" }
        assertTrue(insurance.description, insurance.description.startsWith("+€49"))
    }
}
