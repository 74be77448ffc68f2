package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.backend.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** Car on demand, subscription steps: a signed-in user's configured car is ordered at the backend and the steps move on to the documents; the later steps go on at the order's web page. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class StepsSubscriptionViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun orderIsPlacedThenDocumentsAreAsked() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        // As SubscriptionGraph passes them: the step flag, the order configured so far (no order id yet).
        val order = CodOrderFlowUiModel(null, "Peugeot", "e-208", "399 EUR", null, "cod-208", "p1")
        val vm = GlobalContext.get().get<StepsSubscriptionViewModel> { parametersOf(false, order) }
        settle { !vm.uiState.value.displayShimmer && vm.offerId != null }
        assertEquals(null, vm.uiState.value.error)
        assertEquals(StepsUi.UploadDocs to "cod-208", vm.uiState.value.currentStep to vm.offerId)
        // The steps after the documents open the order's redirectUrl: a page of the order on the backend's host.
        val page = OkHttpClient().newCall(Request.Builder().url(vm.redirectUrl!!).build()).execute().use { it.body!!.string() }
        assertTrue(page, vm.redirectUrl!!.startsWith(Backend.baseUrl) && page.contains("Peugeot e-208"))
    }

    @Test
    fun everyStepShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        val order = CodOrderFlowUiModel(null, "Peugeot", "e-208", "399 EUR", null, "cod-208", "p1")
        val vm = GlobalContext.get().get<StepsSubscriptionViewModel> { parametersOf(false, order) }
        settle { !vm.uiState.value.displayShimmer && vm.offerId != null }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { StepsSubscriptionComposable(false, order, vm, {}, {}, {}, {}, {}) }
        // Each step's name is laid out beside its number, the steps without an info icon too.
        val titles = composeNodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("step_subscription_title_") == true }
        assertEquals(vm.uiState.value.steps.size, titles.size)
        titles.forEach { assertTrue(it.config.getOrNull(SemanticsProperties.TestTag), it.size.width > 0) }
    }

    @Test
    fun withoutAProfileTheStepsStopLoadingAndShowTheError() {
        AppBackend.up(RuntimeEnvironment.getApplication())
        // No one is signed in, so the user's profile cannot be read.
        val order = CodOrderFlowUiModel(null, "Peugeot", "e-208", "399 EUR", null, "cod-208", "p1")
        val vm = GlobalContext.get().get<StepsSubscriptionViewModel> { parametersOf(false, order) }
        settle { vm.uiState.value.error != null }
        assertEquals(GenericUiError.NetworkError, vm.uiState.value.error)
        assertEquals(false to false, vm.uiState.value.displayShimmer to vm.uiState.value.displayLoading)
    }
}
