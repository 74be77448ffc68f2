package com.pelriria.android.app.ui.user.wallet

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.wallet.pager.CardFragmentAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.util.Calendar

/** Wallet: a card typed in is tokenised and saved on the account, listed, then deleted, through the wallet's view models. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class WalletTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun cardIsAddedListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        val koin = GlobalContext.get()

        val add = koin.get<WalletAddCardViewModel>()
        add.initCard()
        add.setCardNumber("4111 1111 1111 1111")
        add.setCvv("123")
        add.setExpiry("12/35")
        add.setLabel("Perso")
        add.addCard()
        settle { add.cardState.value.let { it != null && it != WalletAddCardViewModel.AddCardState.LOADING } }
        assertEquals(WalletAddCardViewModel.AddCardState.DONE, add.cardState.value)

        val wallet = koin.get<WalletViewModel>()
        wallet.getCards()
        settle { wallet.userCards.value.isNotEmpty() }
        val card = wallet.userCards.value.single { it.label == "Perso" }
        assertEquals("Perso" to "1111", card.label to card.number.takeLast(4))

        val details = koin.get<WalletCardDetailsViewModel>()
        details.deleteCard(card)
        settle { details.getDeleteCardState().value.let { it != null && it != WalletCardDetailsViewModel.DeleteCardState.LOADING } }
        assertEquals(WalletCardDetailsViewModel.DeleteCardState.DONE, details.getDeleteCardState().value)
    }
    @Test
    fun formSendsTheCardFromItsLastPage() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        val screen = Robolectric.buildActivity(WalletAddCardActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.wallet_add_card_field_container_pager)
        val add = screen.getViewModel<WalletAddCardViewModel>()
        // The form lies on the screen (plain views of wrap_content height once took the whole screen each).
        val next = screen.findViewById<View>(R.id.wallet_add_card_next_button)
        assertTrue(IntArray(2).also { next.getLocationOnScreen(it) }[1] + next.height <= screen.window.decorView.height)
        // Next with the number empty leaves the form on its first page.
        next.performClick()
        assertEquals(0, pager.currentItem)
        // Number, holder, expiry, CVV, then the label: the last page's add stays disabled while the label is empty, and sends the card once it is typed.
        val fields = listOf(R.id.card_number_field to "4111111111111111", R.id.card_name to "Alice Martin", R.id.card_expiry to "12/35", R.id.card_cvv to "123", R.id.card_name to "Travel")
        for ((id, text) in fields) {
            settle { (pager.adapter as CardFragmentAdapter).getFragmentAt(pager.currentItem)?.view != null }
            if (pager.currentItem == fields.lastIndex) assertFalse(next.isEnabled)
            (pager.adapter as CardFragmentAdapter).getFragmentAt(pager.currentItem)!!.requireView().findViewById<EditText>(id).setText(text)
            next.performClick()
        }
        settle { add.cardState.value.let { it != null && it != WalletAddCardViewModel.AddCardState.LOADING } }
        assertEquals(WalletAddCardViewModel.AddCardState.DONE, add.cardState.value)
    }
    @Test
    fun expiryIsCheckedWholeAndThroughItsMonth() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        signIn(app)
        val add = GlobalContext.get().get<WalletAddCardViewModel>()
        add.initCard()
        add.setCardNumber("4111 1111 1111 1111")
        add.setCvv("123")
        add.setLabel("December")
        // An expiry typed up to its slash is a missing field.
        add.setExpiry("12/")
        add.addCard()
        assertEquals(WalletAddCardViewModel.AddCardState.ERROR_MISSING_FIELD, add.cardState.value)
        // A card expiring in December of this year is still valid.
        add.setExpiry("12/%02d".format(Calendar.getInstance().get(Calendar.YEAR) % 100))
        add.addCard()
        settle { add.cardState.value.let { it != null && it != WalletAddCardViewModel.AddCardState.LOADING } }
        assertEquals(WalletAddCardViewModel.AddCardState.DONE, add.cardState.value)
    }
}
