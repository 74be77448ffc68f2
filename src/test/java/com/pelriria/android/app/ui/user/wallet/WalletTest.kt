package com.pelriria.android.app.ui.user.wallet

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelriria.android.app.R
import com.pelriria.android.app.di.WalletAddCardViewModelDefinition
import com.pelriria.android.app.di.WalletCardDetailsViewModelDefinition
import com.pelriria.android.app.di.WalletViewModelDefinition
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.di.coreModule
import com.pelriria.backend.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** Wallet: a card typed in is tokenised and saved on the account, listed, then deleted, through the wallet's view models. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WalletTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /** Signs a new user up on the backend and stores the session in the Android account, as the log-in screens do. */
    private fun signIn() {
        val certs = Backend.clientCertificates()
        val client = OkHttpClient.Builder().sslSocketFactory(certs.sslSocketFactory(), certs.trustManager).build()
        val body = JsonObject().apply { addProperty("email", "wallet${System.nanoTime()}@pelriria.example"); addProperty("firstName", "Carol"); addProperty("password", "carol-secret") }
        val req = Request.Builder().url(Backend.baseUrl + "api/auth/sign-up").post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val token = client.newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["authToken"].asString }
        val account = Account("carol", app.getString(R.string.auth_account_type))
        AccountManager.get(app).run { addAccountExplicitly(account, null, null); setAuthToken(account, app.getString(R.string.auth_token_type), token) }
    }

    /** Runs the main looper until [live] leaves [busy]: the requests run on IO threads and come back through it. */
    private fun <T> settle(live: LiveData<T>, busy: T): T {
        while (live.value == busy) { shadowOf(Looper.getMainLooper()).idle(); Thread.onSpinWait() }
        return live.value!!
    }

    @Test
    fun cardIsAddedListedAndDeleted() {
        startKoin { androidContext(app); modules(coreModule) }
        AppBackend.up(app)
        loadKoinModules(module {
            factory(definition = WalletAddCardViewModelDefinition)
            factory(definition = WalletViewModelDefinition)
            factory(definition = WalletCardDetailsViewModelDefinition)
        })
        signIn()
        val koin = GlobalContext.get()

        val add = koin.get<WalletAddCardViewModel>()
        add.initCard()
        add.setCardNumber("4111 1111 1111 1111")
        add.setCvv("123")
        add.setExpiry("12/35")
        add.setLabel("Perso")
        add.addCard()
        assertEquals(WalletAddCardViewModel.AddCardState.DONE, settle(add.cardState, WalletAddCardViewModel.AddCardState.LOADING))

        val wallet = koin.get<WalletViewModel>()
        wallet.getCards()
        val card = runBlocking { wallet.userCards.first { it.isNotEmpty() } }.single()
        assertEquals("Perso" to "1111", card.label to card.number.takeLast(4))

        val details = koin.get<WalletCardDetailsViewModel>()
        details.deleteCard(card)
        assertEquals(WalletCardDetailsViewModel.DeleteCardState.DONE, settle(details.getDeleteCardState(), WalletCardDetailsViewModel.DeleteCardState.LOADING))
        wallet.getCards()
        assertEquals(emptyList<Any>(), runBlocking { wallet.userCards.first { it.isEmpty() } })
    }
}
