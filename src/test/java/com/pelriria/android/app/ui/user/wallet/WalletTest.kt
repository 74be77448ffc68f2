package com.pelriria.android.app.ui.user.wallet

import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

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
        val card = wallet.userCards.value.single()
        assertEquals("Perso" to "1111", card.label to card.number.takeLast(4))

        val details = koin.get<WalletCardDetailsViewModel>()
        details.deleteCard(card)
        settle { details.getDeleteCardState().value.let { it != null && it != WalletCardDetailsViewModel.DeleteCardState.LOADING } }
        assertEquals(WalletCardDetailsViewModel.DeleteCardState.DONE, details.getDeleteCardState().value)
    }
}
