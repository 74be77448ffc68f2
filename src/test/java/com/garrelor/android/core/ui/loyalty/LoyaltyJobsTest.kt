package com.garrelor.android.core.ui.loyalty

import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsViewModel
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfileViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Loyalty (program map 2.11): the loyalty profile (rank, points, the next rank) and the list of
 * events that earn points, through the view models the screens get from Koin, for a user signed in
 * at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class LoyaltyJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app, "alice@pelriria.example", "alice-secret")
    }

    @After
    fun down() = stopKoin()

    @Test
    fun loyaltyProfileShowsRankAndTheWayToTheNext() {
        val profile = koin.get<LoyaltyProfileViewModel>()
        settle { profile.stateFlow.value != null }
        val state = profile.stateFlow.value!!
        // No paid booking yet: no points, the first rank, 500 points to the next.
        assertEquals(0, state.currentPoint)
        assertEquals("Bronze", state.currentRank.title)
        assertEquals(500, state.nextRemainingPoints)
        assertEquals(listOf("Bronze", "Silver", "Gold"), state.ranks.map { it.title })
    }

    @Test
    fun loyaltyEventsAreListed() {
        val events = koin.get<LoyaltyEventsViewModel>()
        settle { !events.loading.value && events.events.value.isNotEmpty() }
        assertEquals(listOf("booking.paid"), events.events.value.values.flatten().map { it.code })
    }
}
