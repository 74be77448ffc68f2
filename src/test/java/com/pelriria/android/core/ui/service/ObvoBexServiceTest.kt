package com.pelriria.android.core.ui.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Rent
import com.obvobex.sdk.MIBHelpers
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Digital key of a rental car with an Obvobex MIB box (ObvoBexService, bound by MainActivity for a
 * "mib" car box): the key user's initialisation at the vendor's server, which fails here, is
 * reported as the rent's key failure that the booking card shows with Retry.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ObvoBexServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun down() = stopKoin()

    @Test
    fun keyUserInitialisationFailureIsTheRentsKeyFailure() {
        AppBackend.up(app)
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }, ICarBoxService.createIntentFilter(app))
        val rent = Rent("rent-308").apply { key = "key-308" }

        // Bound as MainActivity binds it: the connection hands the rent on a later main-loop turn.
        val service = (Robolectric.buildService(ObvoBexService::class.java).create().get().onBind(Intent()) as ObvoBexService.LocalBinder).service
        Handler(Looper.getMainLooper()).post { service.reportSuccess(rent) }
        settle { received.isNotEmpty() }

        val result = received.single()
        assertEquals(app.getString(R.string.action_key_command_failure), result.action)
        assertEquals("rent-308", result.getStringExtra(ICarBoxService.EXTRA_RENT_ID))
        assertEquals("FAILURE_USER_TA_INITIALIZING", result.getStringExtra(ICarBoxService.EXTRA_REASON))
    }

    @Test
    fun keyHashIsTheFullMd5HexDigest() {
        // the digest of "abc" has bytes below sixteen (0x01, 0x0f ...), each two hex digits
        val digest = MessageDigest.getInstance("MD5").digest("abc".toByteArray())
        assertEquals(digest.joinToString("") { "%02x".format(it) }, MIBHelpers.md5("abc"))
    }
}
