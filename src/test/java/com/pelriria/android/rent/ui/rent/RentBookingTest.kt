package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.os.Parcelable
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import android.widget.Button
import android.widget.TextView
import android.view.MotionEvent
import com.pelriria.android.app.ui.view.Spinner
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.remote.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.tapText
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.rent.ui.rent.composable.CouponState
import com.pelriria.android.rent.ui.rent.composable.RentDetailCouponComposable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * A signed-in user books a rental offer: results -> detail -> insurance -> options -> summary, each screen handing
 * the rent on as the program does; the choices the screens send are read back from the backend.
 * Then a booking is cancelled from its summary (CancellationFragment).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RentBookingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun offerGoesFromDetailThroughOptionsToTheSummaryAndIsSaved() {
        val rent = firstOffer()
        val results = Robolectric.buildActivity(RentSearchResultsActivity::class.java, searchIntent()).create().get()
        results.onRentResultSelected(rent)
        val detail = Robolectric.buildActivity(RentDetailActivity::class.java, shadowOf(results).nextStartedActivity).setup().get()
        // The detail's bottom button books on: to the insurance the rent carries, then to its options.
        tapText(detail, app.getString(R.string.search_travel_detail_action_book))

        val toInsurance = shadowOf(detail).nextStartedActivity
        assertEquals(RentInsuranceActivity::class.java.name, toInsurance.component?.className)
        val insurance = Robolectric.buildActivity(RentInsuranceActivity::class.java, toInsurance).setup().get()
        // Full cover chosen: it is the one offer taken, and the insurance screen still lists the offers.
        val offers = insurance.summaryViewModel.offerInsurancesFlow
        insurance.summaryViewModel.toggleInsurance(offers.value.first { it.code == "FULL" }, true)
        settle { insurance.summaryViewModel.getLoadingFlow().value }
        assertEquals(listOf("FULL"), offers.value.filter { (it.quantity ?: 0) > 0 }.map { it.code })
        insurance.openNextScreen()

        val toOptions = shadowOf(insurance).nextStartedActivity
        assertEquals(RentOptionActivity::class.java.name, toOptions.component?.className)
        val options = Robolectric.buildActivity(RentOptionActivity::class.java, toOptions).create().get()
        // Every equipment option of the rent is listed.
        assertEquals(listOf("rent.option.equipment.gps", "rent.option.equipment.baby-seat"), options.summaryViewModel.getOptionsByTypeFlow().value["equipment"]?.map { it.code })
        val gps = options.summaryViewModel.availableOptions!!.first { it.code == "rent.option.equipment.gps" }
        options.summaryViewModel.changeOptionQuantity(gps, 1)
        settle { options.summaryViewModel.rentLiveData.value?.options?.firstOrNull { it.code == "rent.option.equipment.gps" }?.total?.amount != null }
        options.proceedToSummary()

        val toSummary = shadowOf(options).nextStartedActivity
        assertEquals(RentSummaryActivity::class.java.name, toSummary.component?.className)
        val summary = Robolectric.buildActivity(RentSummaryActivity::class.java, toSummary).create().get()
        val vm = summary.summaryViewModel
        // The summary unticks the terms at the backend when it opens; its answer replaces the rent.
        val handed = vm.rentLiveData.value
        settle { vm.rentLiveData.value !== handed }
        // A refused promo code: the coupon card says so, and the rent is still updated after it.
        vm.applyCoupon("NOT-A-CODE")
        settle { vm.getCouponStateFlow().value == CouponState.ERROR }
        val card = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        card.setContent { RentDetailCouponComposable(vm.rentLiveData.value!!, vm.getCouponStateFlow().value, {}, {}) }
        assertTrue(composeNodes(card).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(R.string.unicorn_promocode_refused) } == true })
        assertTrue(!vm.validateTerms())
        vm.toggleTerms(vm.rentLiveData.value!!.terms.first())
        settle { vm.rentLiveData.value?.terms?.first()?.checked == true && vm.getLoadingFlow().value }
        assertTrue(vm.validateTerms())

        // Read back from the backend: the option taken, the cover chosen (which the summary names) and the terms accepted, priced in the total.
        val saved = Remote.rent().getRent(rent.remoteId!!, rent.key!!).execute().body()!!.toDataModel()
        assertEquals(1, saved.options.first { it.code == "rent.option.equipment.gps" }.quantity)
        assertEquals("Full cover", Insurance.getActiveInsurance(saved.insurance).name)
        assertTrue(saved.terms.all { it.checked })
        assertEquals(7800 + 900 + 1500, saved.detail?.grandTotal?.amount)
        assertEquals("init", saved.status)
    }

    @Test
    fun cancellingChargesThePolicyInForceAndTheBookingReadsCancelled() {
        // Starting in 36 hours: the late policy (48 h before, half the price) is in force.
        val rent = firstOffer(System.currentTimeMillis() / 3_600_000L * 3_600_000L + 36 * 3_600_000L)
        val summary = Robolectric.buildActivity(RentSummaryActivity::class.java,
            Intent(app, RentSummaryActivity::class.java).putExtra("item", rent as Parcelable)).setup().visible().get()
        AbsSearchDetailActivity2::class.java.getDeclaredMethod("showCancelDialog").apply { isAccessible = true }.invoke(summary)
        settle { summary.supportFragmentManager.findFragmentByTag("CancelFragment")?.view != null }
        val view = summary.supportFragmentManager.findFragmentByTag("CancelFragment")!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.message).text.contains(Price.print(Price(3900, "EUR"))))

        // Validate waits for a reason; a finger on the reason field opens its list, and the first is picked.
        val validate = view.findViewById<Button>(R.id.button_validate)
        assertFalse(validate.isEnabled)
        val spinner = view.findViewById<Spinner>(R.id.reasonSpinner)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) spinner.onTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        settle { spinner.isPopupShowing }
        spinner.listSelection = 0
        spinner.performCompletion()
        assertTrue(validate.isEnabled)
        validate.performClick()
        settle { Remote.rent().getRent(rent.remoteId!!, rent.key!!).execute().body()?.status == "cancelled" }
        val saved = Remote.rent().getRent(rent.remoteId!!, rent.key!!).execute().body()!!
        assertEquals("cancelled", saved.status)
        assertEquals(app.getString(R.string.booking_detail_cancel_reason_1), saved.statusReason)
    }

    private fun searchIntent(start: Long = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 3 * 86_400_000L): Intent {
        val gdl = Spot("sp-gdl", "pelriria", "Paris Gare de Lyon", null, 48.8443, 2.3744, "station", "FR", "75012")
        return Intent(app, RentSearchResultsActivity::class.java)
            .putExtra("FROM_SPOT_EXTRA", gdl as Parcelable).putExtra("TO_SPOT_EXTRA", gdl as Parcelable)
            .putExtra("FROM_DATE_LONG_EXTRA", start).putExtra("TO_DATE_LONG_EXTRA", start + 2 * 86_400_000L)
    }

    /** The cheapest offer the results screen lists for a two-day rent at Paris Gare de Lyon. */
    private fun firstOffer(start: Long? = null): Rent {
        val intent = if (start == null) searchIntent() else searchIntent(start)
        val results = Robolectric.buildActivity(RentSearchResultsActivity::class.java, intent).create().get()
        settle { (results.viewModel.reservations.value?.size ?: 0) >= 4 }
        return results.viewModel.reservations.value!!.first() as Rent
    }
}
