/*
 * Gets the vehicle view model through Koin from a bare host activity and sets its driving range to
 * 40, then shows CarSharingFilters over the same activity. The test relies on the dialog sharing
 * that view model instance. A click on the slider must change the range at once, with no confirm
 * step, and tapping Cancel must bring back 40.
 */
package com.pelriria.android.app.ui.carsharing.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.data.source.local.Orm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The car filters screen works on the map's vehicle view model: a driving range moved on its
 * slider applies at once, and Cancel puts back the filters the screen opened with.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarSharingFiltersTest {
    /**
     * The empty rule sets no content of its own; it finds nodes in the Compose content that the
     * shown dialog creates.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun up() {
        // AppBackend.up starts the Koin context that getViewModel resolves from, so it has to run
        // before the test body.
        AppBackend.up(RuntimeEnvironment.getApplication())
        // The map's activity has opened the local database (InitializedActivity) before the view model reads it.
        Orm.get(RuntimeEnvironment.getApplication())
    }

    @After
    fun down() = stopKoin()

    @Test
    fun cancelRestoresTheFiltersTheScreenOpenedWith() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = host.getViewModel<VehicleViewModel>()
        // 40 is the value the filters screen opens with, which Cancel has to restore.
        viewModel.setDrivingRange(40)
        CarSharingFilters().show(host.supportFragmentManager, null)

        // This clicks 80% of the way across the slider's width, halfway down its height, so the
        // range should move well above 40.
        compose.onNodeWithTag("F2MHorizontalSimpleSlider_slider").performTouchInput { click(percentOffset(0.8f, 0.5f)) }
        compose.waitForIdle()
        // Only a lower bound is checked: the range must be above 70, not equal to any exact value.
        assertTrue(viewModel.drivingRange.value!! > 70)

        // Cancel is found by its content description, and waitForIdle lets the restore reach the
        // view model before the assertion.
        compose.onNodeWithContentDescription("cancel").performClick()
        compose.waitForIdle()
        assertEquals(40, viewModel.drivingRange.value)
    }
}
