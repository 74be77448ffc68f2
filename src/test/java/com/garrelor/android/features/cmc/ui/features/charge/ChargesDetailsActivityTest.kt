/*
 * Opens the charge detail screen under Robolectric with a Charge passed as an intent extra, lets
 * the main looper run, and reads the text views and the invoice button that result. Koin is
 * stopped after each test so that a later test does not run against this one's global context.
 */
package com.garrelor.android.features.cmc.ui.features.charge

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.garrelor.android.features.cmc.R
import com.pelriria.android.app.Application
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.ChargeStation
import com.pelriria.android.core.data.model.Time
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Charging, charge detail: the screen shows the charge it is opened with; a charge has no invoices to offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargesDetailsActivityTest {
    @After
    fun down() = stopKoin()

    @Test
    fun chargeDetailShowsTheSession() {
        // The duration of 3725 seconds is 1 hour, 2 minutes and 5 seconds, which is why the level
        // line below reads 1:02:05 before the 12.5 kWh energy.
        val charge = Charge(remoteId = "ch1", energy = 12.5, duration = Time(3725.0, Time.UNIT_S), station = ChargeStation("Ionity Lyon", "st1"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChargesDetailsActivity::class.java)
            .putExtra(ChargesDetailsActivity.EXTRA_ITEM, charge)
        val screen = Robolectric.buildActivity(ChargesDetailsActivity::class.java, intent).setup().get()
        // Runs the main looper's pending tasks so that work posted during setup has reached the
        // views before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("1:02:05 - 12.5kWh", screen.findViewById<TextView>(R.id.tvChargeLevel).text.toString())
        assertEquals("Ionity Lyon", screen.findViewById<TextView>(R.id.tvChargeProvider).text.toString())
        // The invoice lookup knows no charge: the invoice button stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.invoiceBtn).visibility)
    }
}
