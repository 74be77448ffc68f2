/*
 * Shows CancelConfirmationFragment in a plain AppCompatActivity and drives its Compose survey
 * through an empty compose rule. The first test picks the first listed reason and presses send,
 * with a listener that calls viewModel.cancel. It then expects the reason's code in carsharingData
 * and the trip cancelled when read back. The second test records what the listener receives for
 * the other reason, and checks that send stays disabled until the explanation has four characters.
 */
package com.garrelor.android.features.carsharing.ui.carsharing.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Cancelling a booking: a reason picked on the cancel survey and its button, wired as the ride
 * screen wires them (CarsharingViewModel.cancel with the reason), cancel the trip at the backend;
 * the "other" reason needs an explanation.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CancelConfirmationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun chosenReasonCancelsTheBookingAtTheBackend() {
        // Here the trip is only booked, whereas the end and upload tests also start theirs.
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")
        val viewModel = GlobalContext.get().get<CarsharingViewModel>()
        // cancel receives only the reason, so the view model has to hold the trip before the
        // button is pressed.
        viewModel.setCarsharing(trip)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // CarsharingFragment.cancelConfirmationFragment
        val survey = CancelConfirmationFragment().apply { setOnConfirmationListener { reason, _ -> viewModel.cancel(reason) } }
        survey.show(host.supportFragmentManager, null)

        compose.onNodeWithText(app.getString(R.string.unicorn_carsharing_cancel_survey_reason1)).performClick()
        // Matching both the text and a click action selects the button itself, and not some other
        // node with the same label.
        compose.onNode(hasText(app.getString(R.string.unicorn_carsharing_cancel_survey_button)) and hasClickAction()).performClick()
        settle { viewModel.stoppedView.value == true }

        // statusReason holds the code of the chosen reason, not its displayed text; reason1
        // corresponds to car-not-found.
        assertEquals("carsharing.cancellation.car-not-found", viewModel.carsharingData.value?.statusReason)
        assertEquals("cancelled", CarsharingTrips.read(app, trip).status)
    }

    /** "Other" asks for an explanation: the survey is sent only once it has four characters, and sends it. */
    @Test
    fun otherReasonNeedsAFourCharacterExplanation() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Holds the reason code and explanation the listener last received, and stays null until
        // send is pressed.
        var sent: Pair<String?, String?>? = null
        CancelConfirmationFragment().apply { setOnConfirmationListener { reason, other -> sent = reason to other } }
            .show(host.supportFragmentManager, null)

        // The other option is scrolled into view first, because it may sit below the visible part
        // of the list.
        compose.onNodeWithText(app.getString(R.string.unicorn_carsharing_cancel_survey_other)).performScrollTo().performClick()
        val send = compose.onNode(hasText(app.getString(R.string.unicorn_carsharing_cancel_survey_button)) and hasClickAction())
        // Three characters, one short of the minimum, so send must stay disabled.
        compose.onNode(hasSetTextAction()).performTextInput("abc")
        send.assertIsNotEnabled()
        // The text is added after "abc", so the field now holds "abcd", which is four characters.
        compose.onNode(hasSetTextAction()).performTextInput("d")
        send.assertIsEnabled().performClick()

        // The listener receives the other reason's code together with the typed explanation.
        assertEquals("carsharing.cancellation.other" to "abcd", sent)
    }
}
