package com.pelriria.android.app.ui.fortunewheel

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.WorkManager
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.SignUpBundle
import com.pelriria.backend.Backend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.core.data.source.remote.model.ModelHolder
import com.pelriria.android.map.location.UserLocationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Fortune wheel (program map 2.11): after a booking the wheel finds prizes near the device's position
 * (which FortuneWheelActivity asks UserLocationViewModel for) and the draw wins the nearest one; a
 * draw the server refuses is retried in the background by PrizeDrawWorker.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class FortuneWheelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun drawWinsTheNearestPrizeAndARefusedDrawIsRetried() {
        signIn(app, "alice@pelriria.example", "alice-secret")
        val wheel = GlobalContext.get().get<FortuneWheelViewModel>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice(app, 48.8566, 2.3522)
        GlobalContext.get().get<UserLocationViewModel>().fetchLastLocation { here ->
            here?.let { wheel.checkWheelOfFortune(it, ModelHolder("Rent", "r-1", "k-1")) }
        }
        settle { wheel.hasPrizes.value != null }
        assertEquals(true, wheel.hasPrizes.value)

        wheel.play()
        settle { wheel.prizeDraw != null }
        assertEquals("COFFEE", wheel.prizeDraw?.prize?.code)

        // One draw a day: the second is refused and handed to the worker.
        wheel.play()
        fun retries() = WorkManager.getInstance(app).getWorkInfosByTag(PrizeDrawWorker.WORK_NAME).get()
        settle { retries().isNotEmpty() }
        assertEquals(1, retries().size)
    }

    /** On the screen the wheel turns, then tells the draw (the wheel had no animation to play, so its end never came). */
    @Test
    fun wheelScreenTellsTheDrawOnceTheWheelHasTurned() {
        // A customer of its own: one draw a day.
        Remote.root().signUp(SignUpBundle("hugo@pelriria.example", "Hugo", "Roy", null, "hugo-secret", null, false)).execute()
        signIn(app, "hugo@pelriria.example", "hugo-secret")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice(app, 48.8566, 2.3522)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, FortuneWheelActivity::class.java).putExtra("modelId", "rent+r-2")
        val screen = Robolectric.buildActivity(FortuneWheelActivity::class.java, intent).setup().get()
        settleFrames { screen.findViewById<View?>(R.id.play_button) != null }
        // As on a device, the window is visible (the host's default graphics mode leaves views added later hidden).
        ReflectionHelpers.callInstanceMethod<Unit>(screen.window.decorView.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        val play = screen.findViewById<TextView>(R.id.play_button)
        play.performClick()
        assertTrue(settleFrames { play.text == app.getString(R.string.action_next) })
    }

    /** A draw slower than the wheel's turn: the wheel turns on and then tells the prize, not an empty result. */
    @Test
    fun wheelTellsADrawThatComesAfterItsTurn() {
        Remote.root().signUp(SignUpBundle("ines@pelriria.example", "Ines", "Roy", null, "ines-secret", null, false)).execute()
        signIn(app, "ines@pelriria.example", "ines-secret")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice(app, 48.8566, 2.3522)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, FortuneWheelActivity::class.java).putExtra("modelId", "rent+r-3")
        val screen = Robolectric.buildActivity(FortuneWheelActivity::class.java, intent).setup().get()
        settleFrames { screen.findViewById<View?>(R.id.play_button) != null }
        ReflectionHelpers.callInstanceMethod<Unit>(screen.window.decorView.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // The backend answers the draw only after the wheel's two-second turn.
        synchronized(Backend.store) {
            screen.findViewById<View>(R.id.play_button).performClick()
            repeat(200) { ShadowSystemClock.advanceBy(Duration.ofMillis(16)); shadowOf(Looper.getMainLooper()).idle() }
        }
        val description = screen.findViewById<TextView>(R.id.winDescription)
        assertTrue(settleFrames { description.isShown })
        assertEquals("A coffee at a partner station", description.text.toString())
    }

    /** The plain wheel, restored with the screen (a rotation), still lets the user skip out. */
    @Test
    fun restoredWheelStillQuitsOnSkip() {
        val screen = Robolectric.buildActivity(FortuneWheelActivity::class.java).setup()
        screen.recreate()
        screen.get().findViewById<View>(R.id.skipButton).performClick()
        assertTrue(screen.get().isFinishing)
    }

    /** Without a known position the loader goes and the error screen shows, instead of a loader that never ends. */
    @Test
    fun wheelWithoutAPositionShowsTheErrorScreen() {
        signIn(app, "alice@pelriria.example", "alice-secret")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = Intent(app, FortuneWheelActivity::class.java).putExtra("modelId", "rent+r-1")
        val screen = Robolectric.buildActivity(FortuneWheelActivity::class.java, intent).setup().get()
        assertTrue(settleFrames { screen.supportFragmentManager.findFragmentById(R.id.container) is FortuneWheelErrorFragment })
    }
}
