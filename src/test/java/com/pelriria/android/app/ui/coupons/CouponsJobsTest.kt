package com.pelriria.android.app.ui.coupons

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrelor.designsystem.view.text.validable.ValidableInput
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.pelriria.android.app.ui.coupons.adapter.CouponsAdapter
import com.pelriria.android.app.ui.navigation.menu.MainMenuFragment
import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Price
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Coupons and sponsorship (program map 2.11) for a user signed in at the backend stand-in: the
 * coupons screen's list and total, the promo code screen, and the referral link the sponsorship
 * screen shows and shares.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CouponsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app, "alice@pelriria.example", "alice-secret")
    }

    @After
    fun down() = stopKoin()

    @Test
    fun myCouponsAndTheirTotal() {
        val coupons = GlobalContext.get().get<CouponsViewModel>()
        coupons.fetchCoupons()
        settle { coupons.couponsLiveData.value != null }
        val codes = coupons.couponsLiveData.value!!.map { it.code }
        // Only the user's own: not the codes anyone may type (WELCOME10, PARK5) nor MOBILITY2026 before it is applied.
        assertEquals(listOf("CREDIT-ALICE"), codes)
        // Total of the available coupons: a credit counts once (10 EUR).
        assertEquals(1000, coupons.totalPriceLiveData.value!!.amount)
        assertEquals("EUR", coupons.totalPriceLiveData.value!!.currency)
        // The coupons screen draws them.
        val screen = Robolectric.buildActivity(CouponsActivity::class.java).setup().get()
        settle { (screen.findViewById<RecyclerView?>(R.id.listCoupons)?.childCount ?: 0) > 0 }
        assertTrue(screen.findViewById<RecyclerView>(R.id.listCoupons).childCount > 0)
    }

    @Test
    @Config(qualifiers = "fr-rFR") // a user in France, where the backend's Paris fleet has a sponsorship
    fun sponsorshipSharesTheUsersReferralLink() {
        // The sponsorship of the user's city, as the menu entry and the /sponsorship link get it.
        val cities = GlobalContext.get().get<CityViewModel>()
        cities.fetchActiveCities()
        settle { cities.findSponsorship(MainMenuFragment.getCountryCode(app)) != null }
        val sponsorship = cities.findSponsorship(MainMenuFragment.getCountryCode(app))!!
        val intent = Intent(app, SponsorshipActivity::class.java).putExtra("sponsorship", sponsorship as android.os.Parcelable)
        val screen = Robolectric.buildActivity(SponsorshipActivity::class.java, intent).setup().get()
        val link = screen.findViewById<TextView>(R.id.link)
        settle { link.text.contains("referral=ALICE2026") }
        assertEquals("https://referral.example/sign-up?referral=ALICE2026&redirectTo=/open-app", link.text.toString())
        screen.findViewById<android.view.View>(R.id.shareButton).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("referral=ALICE2026"))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Price.print(sponsorship.fixed)))
    }

    @Test
    fun promoCodeIsHandedBackTrimmed() {
        // As the booking screens open it to add a code: straight to the add-coupon screen.
        val intent = Intent(app, SelectCouponActivity::class.java).putExtra("addOnly", true)
        val screen = Robolectric.buildActivity(SelectCouponActivity::class.java, intent).setup().get()
        settle { screen.findViewById<ValidableInput?>(R.id.input_code) != null }
        screen.findViewById<ValidableInput>(R.id.input_code).setText("  SUMMER26 ")
        screen.findViewById<View>(R.id.button_add).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("SUMMER26", shadowOf(screen).resultIntent.getStringExtra("promocode"))
    }

    @Test
    fun aCouponRowBoundAgainKeepsItsDescription() {
        val coupon = Coupon(modelId = "rent", code = "WELCOME10", description = "Your first rent", status = Coupon.STATUS_AVAILABLE,
            quota = 1, fixed = Price(1000, "EUR"), remoteId = "coupon-1")
        val adapter = CouponsAdapter {}
        val holder = adapter.onCreateViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }, 0)
        adapter.updateItems(listOf(coupon))
        // Bound once, then again as after a scroll.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Your first rent", holder.itemView.findViewById<TextView>(R.id.description).text.toString())
    }

    @Test
    fun addOnlyOpensTheAddScreenWithNoLoaderLeft() {
        val intent = Intent(app, SelectCouponActivity::class.java).putExtra("addOnly", true)
        val screen = Robolectric.buildActivity(SelectCouponActivity::class.java, intent).setup().get()
        settle { screen.findViewById<ValidableInput?>(R.id.input_code) != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(screen.supportFragmentManager.fragments.none { it is com.garrelor.android.core.ui.loader.GenericProgress })
    }
}
