package com.pelriria.android.app.domain.usecase

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.garrelor.kotlin.functional.Result
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.app.di.BemoRepositoryDefinition
import com.pelriria.android.app.di.GetBemoPumpsFactory
import com.pelriria.android.app.di.SearchBemoStationsFactory
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.common.AccountAuthenticator
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.Remote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Refill: the signed-in user finds the stations near a place and the free pumps of one, through the
 * use cases and repository as the app's Koin definitions build them; a reserved pump is no longer offered.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BemoUseCasesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun up() {
        startKoin {
            androidContext(app)
            modules(module {
                single { BemoRepositoryDefinition(this, it) }
                factory { SearchBemoStationsFactory.instance(this, it) }
                factory { GetBemoPumpsFactory.instance(this, it) }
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
    fun stationsNearAPlaceAndTheirFreePumps() {
        val koin = GlobalContext.get()
        val stations = io { koin.get<SearchBemoStationsUseCase>().execute(SearchBemoStationsUseCase.Params(LatLng(48.8443, 2.3744))) }
        assertEquals(setOf("gs-bercy", "gs-clichy"), (stations as Result.Success).data.map { it.id }.toSet())

        val pumps = koin.get<GetBemoPumpsUseCase>()
        fun free() = (io { pumps.execute(GetBemoPumpsUseCase.Params("gs-bercy")) } as Result.Success).data.map { it.id }
        assertEquals(listOf("gs-bercy-p1", "gs-bercy-p2", "gs-bercy-p3", "gs-bercy-p4"), free())
        // A refill started on a pump reserves it: the pump list leaves it out.
        io { koin.get<BemoRepository>().initRefill("gs-bercy", "gs-bercy-p2") }
        assertEquals(listOf("gs-bercy-p1", "gs-bercy-p3", "gs-bercy-p4"), free())
    }
}
