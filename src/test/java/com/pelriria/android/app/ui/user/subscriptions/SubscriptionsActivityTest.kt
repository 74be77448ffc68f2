package com.pelriria.android.app.ui.user.subscriptions

import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Charging subscriptions: the screen lists what the backend holds for the signed-in user (no contract yet: the offer). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SubscriptionsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun down() = stopKoin()

    @Test
    fun listsTheSubscriptionsFromTheBackend() {
        AppBackend.up(app)
        signIn(app)
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val model = screen.getViewModel<SubscriptionViewModel>()
        settle { model.uiModels.value.isNotEmpty() }

        assertEquals(listOf("Smart insurance"), model.uiModels.value.map { it.title })
    }
}
