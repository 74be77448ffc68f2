package com.pelriria.android.app.ui.user.pass

import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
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

/** Credit passes: PassFragment's view model lists the pass offers of the fleets, then the user's passes. */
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
    }
}
