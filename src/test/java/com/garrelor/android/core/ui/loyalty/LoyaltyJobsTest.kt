package com.garrelor.android.core.ui.loyalty

import com.garrelor.android.core.ui.loyalty.events.LoyaltyEventsViewModel
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfileViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.app.tools.signIn
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import androidx.activity.compose.setContent
import com.garrelor.android.designsystem.compose.components.AnimatedLoyaltyLinearProgressIndicator
import com.garrelor.android.designsystem.compose.components.LoyaltyStep
import androidx.core.view.children
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfileActivity
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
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
        // The seed's past rent paid €117: a point per euro, the first rank, 383 points to the next.
        assertEquals(117, state.currentPoint)
        assertEquals("Bronze", state.currentRank.title)
        assertEquals(383, state.nextRemainingPoints)
        assertEquals(listOf("Bronze", "Silver", "Gold"), state.ranks.map { it.title })
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun loyaltyProfileScreenShowsTheRank() {
        // The progress bar's ring pulses for ever: frames run on a paused clock, 16 ms a round.
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(LoyaltyProfileActivity::class.java).setup().get()
        fun texts() = composeNodes(screen).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // Robolectric draws nothing, so the screen is laid out each round as a draw would.
        var shown = emptyList<String>()
        settleFrames {
            (screen.findViewById<View>(android.R.id.content) as ViewGroup).children.filterIsInstance<ComposeView>()
                .forEach { (it.getChildAt(0) as? RootForTest)?.measureAndLayoutForTest() }
            shown = texts()
            "Silver" in shown
        }
        // The ranks' cards from the backend's program: the current one and the next.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bronze", "Silver")))
    }

    /** The progress bar, given no colour, draws its line, dots and rank names in the theme's primary colour. */
    @Test
    fun loyaltyProgressIsDrawnInTheThemeColour() {
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        screen.setContent { androidx.compose.material.MaterialTheme { AnimatedLoyaltyLinearProgressIndicator(progress = 0.2f,
            startStep = LoyaltyStep.Join("Bronze", "0", true), endStep = LoyaltyStep.Join("Silver", "500", false)) } }
        settleFrames { composeNodes(screen).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } }
        assertEquals(androidx.compose.material.lightColors().primary.toArgb(),
            com.garrelor.android.designsystem.compose.components.primaryPaint.color)
    }

    @Test
    fun loyaltyInfoWithoutRankIsMapped() {
        val info = com.pelriria.android.core.data.source.remote.model.LoyaltyInfo(totalPoints = 40).toDataModel()
        assertEquals(40, info.totalPoints)
        assertEquals("", info.rank.code)
    }

    @Test
    fun loyaltyEventsAreListed() {
        val events = koin.get<LoyaltyEventsViewModel>()
        settle { !events.loading.value && events.events.value.isNotEmpty() }
        assertEquals(listOf("booking.paid"), events.events.value.values.flatten().map { it.code })
    }
}
