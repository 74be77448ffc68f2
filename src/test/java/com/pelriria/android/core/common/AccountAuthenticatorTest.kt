/*
 * Calls the account authenticator's getAuthToken directly, for an account just added to the
 * AccountManager with a password, against the local test backend. A password the backend accepts
 * yields a token whose claims carry the account's email. A refused one yields no token and an
 * intent for the sign-in screen instead. Koin is started with the application context before each
 * test and stopped after it.
 */
package com.pelriria.android.core.common

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.Remote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * Log-in: the account authenticator signs in again with the account's stored password when no token
 * is cached, and sends the user to the sign-in screen when the server refuses the password.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountAuthenticatorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val tokenType by lazy { app.getString(R.string.auth_token_type) }

    @Before
    fun up() {
        startKoin { androidContext(app) }
        // As Application.onCreate does: the interceptors compare the server's version with it.
        NetworkPreferences(app).setAppVersion("2.27.0")
        AppBackend.up(app)
        // Reset after the version and the backend are set, so any Retrofit built from here on is
        // built after this setup.
        Remote.resetRetrofit()
    }

    @After
    fun down() = stopKoin()

    private fun tokenFor(email: String, password: String): android.os.Bundle {
        val account = Account(email, app.getString(R.string.auth_account_type))
        AccountManager.get(app).addAccountExplicitly(account, password, null)
        // AccountAuthenticatorResponse is built reflectively because its constructor takes a
        // non-public interface. With null there is no remote callback, so the test reads only the
        // bundle that getAuthToken returns.
        val response = AccountAuthenticatorResponse::class.java.getConstructor(Class.forName("android.accounts.IAccountAuthenticatorResponse")).newInstance(null)
        return AccountAuthenticator(app).getAuthToken(response, account, tokenType, android.os.Bundle())
    }

    @Test
    fun storedPasswordSignsInAgainAndTheTokenNamesTheUser() {
        val result = tokenFor("alice@pelriria.example", "alice-secret")
        val token = result.getString(AccountManager.KEY_AUTHTOKEN)!!
        assertEquals("alice@pelriria.example", result.getString(AccountManager.KEY_ACCOUNT_NAME))
        // The token is read as a JWT: its second dot-separated part is the base64url-encoded
        // claims, searched for the email as plain text.
        val claims = String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))
        assertEquals(true, claims.contains("\"email\":\"alice@pelriria.example\""))
    }

    @Test
    fun refusedPasswordLeadsToTheSignInScreen() {
        val result = tokenFor("bob@pelriria.example", "wrong")
        assertNull(result.getString(AccountManager.KEY_AUTHTOKEN))
        val intent = result.getParcelable<android.content.Intent>(AccountManager.KEY_INTENT)
        assertNotNull(intent)
        assertEquals(app.getString(R.string.action_activity_sign_in), intent!!.action)
    }
}
