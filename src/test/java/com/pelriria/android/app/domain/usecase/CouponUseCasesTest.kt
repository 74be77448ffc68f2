package com.pelriria.android.app.domain.usecase

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.R
import com.pelriria.android.app.di.ApplyMobilityPassFactory
import com.pelriria.android.app.di.CouponRepositoryFactory
import com.pelriria.android.app.di.getCouponsUseCaseDefinition
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.common.AccountAuthenticator
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.Remote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * Coupons: the signed-in user applies a mobility pass code and finds it among their coupons, through
 * the use cases and repository as the app's Koin definitions build them; an unknown code is refused.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CouponUseCasesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun up() {
        startKoin {
            androidContext(app)
            modules(module {
                single { CouponRepositoryFactory.instance(this, it) }
                factory(definition = getCouponsUseCaseDefinition)
                factory { ApplyMobilityPassFactory.instance(this, it) }
            })
        }
        // As Application.onCreate does: the interceptors compare the server's version with it.
        NetworkPreferences(app).setAppVersion("2.27.0")
        AppBackend.up(app)
        Remote.resetRetrofit()
        // Signed in as the app does it: the account, and the token the authenticator gets for it.
        val account = Account("alice@pelriria.example", app.getString(R.string.auth_account_type))
        val manager = AccountManager.get(app)
        manager.addAccountExplicitly(account, "alice-secret", null)
        val response = AccountAuthenticatorResponse::class.java.getConstructor(Class.forName("android.accounts.IAccountAuthenticatorResponse")).newInstance(null)
        val tokenType = app.getString(R.string.auth_token_type)
        manager.setAuthToken(account, tokenType, AccountAuthenticator(app).getAuthToken(response, account, tokenType, Bundle()).getString(AccountManager.KEY_AUTHTOKEN))
    }

    @After
    fun down() = stopKoin()

    // The app runs use cases on the IO dispatcher (UseCase.launchExecute), off the main thread.
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun appliedMobilityPassCodeJoinsTheUsersCoupons() {
        val koin = GlobalContext.get()
        val apply = koin.get<ApplyMobilityPassUseCase>()
        fun passes() = (io { koin.get<GetCouponsUseCase>().execute(GetCouponsUseCase.Params("")) } as Result.Success).data.count { it.code == "MOBILITY2026" }
        // The code is no one's coupon until applied, then the user's, once.
        assertEquals(0, passes())
        assertTrue(io { apply.execute(ApplyMobilityPassUseCase.Params("MOBILITY2026")) } is Result.Success)
        assertEquals(1, passes())
        // An unknown code is refused by the server (the screen says the code is invalid) and no coupon is added.
        assertTrue((io { apply.execute(ApplyMobilityPassUseCase.Params("NO-SUCH-CODE")) } as Result.Error).failure is MobilityPassFailure.CodeInvalidFailure)
        assertEquals(1, passes())
    }
}
