/*
 * Drives the subscriptions screen under Robolectric against the local test backend with a
 * signed-in user. It reads the list from the screen's view model. It recreates the activity to
 * check that two child dialogs of the list fragment survive and still act. It also hosts the
 * delivery-address details fragment alone to check how a long street is split over two inputs.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.payment.WebDialogFragment
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.pelriria.android.core.domain.model.DeliveryAddress
import com.pelriria.android.view.input.Input
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Charging subscriptions: the screen lists what the backend holds for the signed-in user (no contract yet: the offer). */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class SubscriptionsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stops the Koin context that the application started, so the next test can start its own.
     */
    @After
    fun down() = stopKoin()

    @Test
    fun listsTheSubscriptionsFromTheBackend() {
        AppBackend.up(app)
        signIn(app)
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val model = screen.getViewModel<SubscriptionViewModel>()
        // Waits for a non-empty list before the assertion reads it.
        settle { model.uiModels.value.isNotEmpty() }

        assertEquals(listOf("Smart insurance"), model.uiModels.value.map { it.title })
    }

    /** The card check's secure page, restored with the screen (a rotation), still tells the screen its outcome: a refusal shows the payment error. */
    @Test
    fun securePageRestoredWithTheScreenStillReportsItsOutcome() {
        AppBackend.up(app)
        signIn(app)
        // Keeps the controller rather than the activity, so recreate() can be called on it later.
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup()
        // Looked up again on each call: recreate() replaces the activity and its fragments, so a
        // reference taken earlier would point at the destroyed list.
        fun list() = screen.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<SubscriptionsFragment>().single()
        WebDialogFragment.show("https://127.0.0.1/3ds", "3-D Secure", null, null, list().childFragmentManager, list())
        settle { list().childFragmentManager.fragments.any { it is WebDialogFragment } }
        screen.recreate()
        settle { list().childFragmentManager.fragments.filterIsInstance<WebDialogFragment>().singleOrNull()?.view != null }

        val page = list().childFragmentManager.fragments.filterIsInstance<WebDialogFragment>().single().requireView().findViewById<WebView>(R.id.web_view)
        // Feeds the page's WebViewClient a callback URL with status=refused; the restored dialog
        // must pass this outcome on to the new list.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "sampleapp://callback?status=refused")
        // settle's result is asserted, so the test fails if the info dialog for the payment error
        // never appears in the list's child manager.
        assertTrue(settle { list().childFragmentManager.fragments.any { it is InfoDialogFragment } })
    }

    /** The confirmation of a terminated subscription, restored with the screen (a rotation), still shows its end date. */
    @Test
    fun terminateConfirmationRestoredWithTheScreenKeepsTheEndDate() {
        AppBackend.up(app)
        signIn(app)
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup()
        fun list() = screen.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<SubscriptionsFragment>().single()
        // The end date is an epoch instant in milliseconds; the check below only looks at the year
        // that closes the restored title.
        TerminateConfirmFragment.show(list().childFragmentManager, java.util.Date(1_800_000_000_000))
        screen.recreate()
        settle { list().childFragmentManager.fragments.filterIsInstance<TerminateConfirmFragment>().singleOrNull()?.view != null }

        val title = list().childFragmentManager.fragments.filterIsInstance<TerminateConfirmFragment>().single().requireView().findViewById<TextView>(R.id.title_view)
        assertTrue(title.text.toString(), title.text.endsWith("2027"))
    }

    @Test
    fun longStreetWithoutSpaceIsCutAtTheFirstLineLength() {
        AppBackend.up(app)
        val street = "Grossherzogin-Charlotte-Strasse-Verlaengerung"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val details = DetailsDeliveryAddressFragment().apply {
            // The second address line is null, so the whole street arrives as one line for the
            // fragment to split.
            arguments = bundleOf("extra.location.address" to DeliveryAddress(street, null, "Paris", "75012", null))
        }
        // commitNow creates the fragment's view at once, so requireView below has a view to
        // return.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        val view = details.requireView()
        // The 45-character street has no space to break at: the first 35 characters, up to "Ver",
        // fill the first input and the remaining 10, "laengerung", fill the second.
        assertEquals(street.substring(0, 35), view.findViewById<Input>(R.id.input_address).text.toString())
        assertEquals(street.substring(35), view.findViewById<Input>(R.id.input_address_2).text.toString())
    }
}
