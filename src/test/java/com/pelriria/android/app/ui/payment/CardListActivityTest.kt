/*
 * Runs the card picker end to end against the test backend. A card is first added through the
 * wallet's view model, and then CardListActivity is opened. Tapping its only row must finish the
 * screen with RESULT_OK and hand back a card whose remote id matches the one stored as last used.
 * The steps must run in this order, because the list only fills once the backend holds the card.
 */
package com.pelriria.android.app.ui.payment

import android.app.Activity
import android.widget.ListView
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.user.wallet.WalletAddCardViewModel
import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg
import com.pelriria.android.core.config.AppPreferencesV2
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Pick a card: CardListActivity lists the account's cards and hands the one tapped back to the payment, remembered as last used. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CardListActivityTest {
    /**
     * Koin's global context outlives a test, so stopping it here lets the next test start a fresh
     * one.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun tappedCardIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        // Alice's card, added in the wallet.
        val add = GlobalContext.get().get<WalletAddCardViewModel>()
        add.initCard(); add.setCardNumber("4111 1111 1111 1111"); add.setCvv("123"); add.setExpiry("12/35"); add.setLabel("Perso"); add.addCard()
        // addCard finishes asynchronously, and waiting for DONE ensures the backend holds the card
        // before the list screen fetches.
        settle { add.cardState.value == WalletAddCardViewModel.AddCardState.DONE }

        val screen = Robolectric.buildActivity(CardListActivity::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.pay_cards_list_view)
        // The adapter fills only after a fetch, so waiting for a non-zero count keeps the
        // assertion from seeing an empty list.
        settle { (list.adapter?.count ?: 0) > 0 }
        assertEquals(1, list.adapter.count)
        list.adapter.getView(0, null, list).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableExtra<CreditCardArg>(CardListActivity.EXTRA_RESULT_DATA)!!
        // Both effects of one tap are tied together: the card returned and the id saved as last
        // used.
        assertEquals(AppPreferencesV2.create(app).lastUsedCardRemoteId, picked.remoteId)
    }
}
