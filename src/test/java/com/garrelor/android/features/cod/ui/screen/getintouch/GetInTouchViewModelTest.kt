package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.lifecycle.SavedStateHandle
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.getintouch.model.GetInTouchLoadingState
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Car on demand, get in touch: the filled form sends the configured order to the backend and the screen moves on to "request sent". */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class GetInTouchViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun formIsSentThenRequestSent() {
        AppBackend.up(RuntimeEnvironment.getApplication())
        // As GetInTouchComposable asks for it (not the US flow, the configuration's ids), with the screen's saved state.
        val ids = ConfigurationIdsModel("cod-208", "p1", "cod-208-ins", 49f)
        val vm = GlobalContext.get().get<GetInTouchViewModel> { parametersOf(false, ids, SavedStateHandle()) }
        vm.setGenderByOrder(1)
        vm.setFirstName("Carol")
        vm.setLastName("Martin")
        vm.setEmail("carol@pelriria.example")
        vm.setPhoneNumber("201 555 0123")
        vm.setBirthDay("31121990")
        // Sent without the terms: nothing goes out and the form shows what is missing.
        vm.sendForms()
        ShadowLooper.idleMainLooper()
        assertEquals(GetInTouchLoadingState.None, vm.getUiState().value.loadingState)

        vm.setTermsAccepted(true)
        vm.sendForms()
        repeat(500) {
            if (vm.getUiState().value.loadingState != GetInTouchLoadingState.LoadingFormsSuccess) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        }
        assertEquals(null, vm.getUiState().value.error)
        assertEquals(GetInTouchLoadingState.LoadingFormsSuccess, vm.getUiState().value.loadingState)
    }
}
