/*
 * Signs in, books a paid rent that starts one day ahead (86_400_000 ms) and ends three days ahead,
 * cancels it through the remote rent API, then asks the invoice view model for that rent's
 * invoices and expects two. The list goes as the InvoicesChoiceScreen params into the intent that
 * starts InvoicesChoiceActivity. The test compares each row's title with the invoices in order,
 * taps the second row and waits for the view intent that opens the downloaded copy. up() leaves a
 * global Koin context running, and down() stops it.
 */
package com.pelriria.android.app.ui.bookings.invoice

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.garrelor.android.navigation.ktx.requireIntent
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn

/**
 * Choosing among a booking's invoices (InvoicesChoiceActivity, reached through the Koin
 * InvoicesChoiceScreen): a cancelled rent has its invoice and its refund; the screen lists both and
 * the one tapped is downloaded and opened.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class InvoicesChoiceActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun chosenInvoiceIsOpened() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val paid = Bookings.paidRent(token, now + 86_400_000, now + 3 * 86_400_000)
        // cancelRent answers with the remote model, which toDataModel turns into the data-model
        // rent that fetchInvoices takes; the !! makes the test fail if the body or the mapped rent
        // is null.
        val rent = Remote.rent().cancelRent(paid.remoteId!!, paid.key!!, paid).execute().body()!!.toDataModel()!!
        var invoices: List<Invoice>? = null
        // The invoices come back through the callback, not as a return value, so settle polls
        // until the callback has set the list.
        GlobalContext.get().get<InvoiceViewModel>().fetchInvoices(rent) { invoices = it }
        settle { invoices != null }
        assertEquals(2, invoices!!.size)

        // The Params carry the fetched list into the screen, and requireIntent builds the intent
        // that the activity is launched with.
        val screen = GlobalContext.get().get<InvoicesChoiceScreen> { parametersOf(InvoicesChoiceScreen.Params(invoices!!)) }
        val activity = Robolectric.buildActivity(InvoicesChoiceActivity::class.java, screen.requireIntent()).setup().get()
        val list = activity.findViewById<ListView>(R.id.invoices_choice_list_view)
        // Under Robolectric the ListView builds no child rows until this call, and without them
        // getChildAt would return null.
        shadowOf(list).populateItems()
        // Each row's title is "N°" followed by the invoice number, and the rows keep the list's
        // order.
        assertEquals(invoices!!.map { "N°" + it.number }, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.invoice_title).text.toString() })

        // Index 1 is the second invoice, so the opened PDF must name invoices[1].
        list.getChildAt(1).performClick()
        var opened: Intent? = null
        settle {
            // nextStartedActivity takes the intent off the queue, so the elvis keeps the first one
            // found instead of dropping it on a later poll.
            opened = opened ?: shadowOf(app).nextStartedActivity
            opened != null
        }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        val pdf = app.contentResolver.openInputStream(opened!!.data!!)!!.use { String(it.readBytes()) }
        // The PDF text is passed as the failure message, so a failed check prints what the copy
        // actually holds.
        assertTrue(pdf, pdf.contains("Invoice " + invoices!![1].number))
    }
}
