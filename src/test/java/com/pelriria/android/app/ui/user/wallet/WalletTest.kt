package com.pelriria.android.app.ui.user.wallet

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.data.source.remote.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** Wallet: a card typed in is tokenised and saved on the account, listed, then deleted, through the wallet's view models. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class WalletTest {
    @After
    fun stop() = stopKoin()

    /** Runs the main looper until [done]: the requests run on IO threads and come back through it. */
    private fun <T> settle(live: LiveData<T>, done: (T?) -> Boolean): T? {
        repeat(500) { if (!done(live.value)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return live.value
    }

    @Test
    fun cardIsAddedListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        AppBackend.up(app)
        // Alice's session stored in the Android account, as the log-in screens do.
        val token = Remote.root().signIn("alice@pelriria.example", "alice-secret", null).execute().body()!!.token
        val account = Account("alice", app.getString(R.string.auth_account_type))
        AccountManager.get(app).run { addAccountExplicitly(account, null, null); setAuthToken(account, app.getString(R.string.auth_token_type), token) }
        val koin = GlobalContext.get()

        val add = koin.get<WalletAddCardViewModel>()
        add.initCard()
        add.setCardNumber("4111 1111 1111 1111")
        add.setCvv("123")
        add.setExpiry("12/35")
        add.setLabel("Perso")
        add.addCard()
        assertEquals(WalletAddCardViewModel.AddCardState.DONE, settle(add.cardState) { it != null && it != WalletAddCardViewModel.AddCardState.LOADING })

        val wallet = koin.get<WalletViewModel>()
        wallet.getCards()
        repeat(500) { if (wallet.userCards.value.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        val card = wallet.userCards.value.single()
        assertEquals("Perso" to "1111", card.label to card.number.takeLast(4))

        val details = koin.get<WalletCardDetailsViewModel>()
        details.deleteCard(card)
        assertEquals(WalletCardDetailsViewModel.DeleteCardState.DONE, settle(details.getDeleteCardState()) { it != null && it != WalletCardDetailsViewModel.DeleteCardState.LOADING })
    }
}
