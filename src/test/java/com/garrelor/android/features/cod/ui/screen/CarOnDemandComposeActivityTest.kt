package com.garrelor.android.features.cod.ui.screen

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import com.garrelor.android.features.cod.ui.screen.discover.DiscoverViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** Car on demand's discover page (outside the US): the fleet's new and wide-range offers from the backend, and no spinner once they are in. */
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
}
