package com.melrivio.carshare.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melrivio.carshare.ble.a.CommandDispatcher
import com.melrivio.carshare.ble.a.StartSessionCommand
import com.melrivio.carshare.ble.action.ActionCallback
import com.melrivio.carshare.ble.b.CommandRouter
import com.melrivio.carshare.ble.model.VlgErrorsEnum
import com.melrivio.carshare.ble.utils.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The carsharing unlock job: the app asks the vubox (the car's box) to start the session over BLE.
 * The device stand-in has no box in range, so the job ends in the SDK's failures; [ReadyBox] plays a
 * box that is connected and answers, to drive the command rules.
 */
@RunWith(RobolectricTestRunner::class)
class VuboxCommandsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Results handed to a request's callback. */
    private class Answers : ActionCallback<String> {
        val results = ArrayList<Any>()
        override fun onSuccess(data: String) { results.add(data) }
        override fun onFailure(errors: List<VlgErrorsEnum>) { results.add(errors) }
    }

    /** A box connected and ready: what the app writes is kept as the packets that would go out. */
    private class ReadyBox(context: Context) : BleFlags(context) {
        val written = ArrayList<ByteArray>()
        override fun isReady() = true
        override fun send(category: Byte, frameId: Byte, data: ByteArray): Boolean {
            written += CommandRouter.getInstance().toPackets(category, frameId, 0, data)
            return true
        }

        /** The box answers a request, packet by packet, through the SDK's own packet reader. */
        fun answer(frameId: Byte, flag: Byte, data: ByteArray) =
            CommandRouter.getInstance().toPackets(CommandDispatcher.CATEGORY_REQUEST, frameId, flag, data).forEach(::onPacketReceived)
    }

    private fun readyBox() = ReadyBox(app).also {
        CommandRouter.getInstance().setupCrypto("session-key", "VBX-1")
        CommandRouter.getInstance().registerListenerForReceivedCommand(it)
    }

    @After
    fun endRunningRequest() {
        CommandDispatcher.getInstance().finish(VlgErrorsEnum.CODE_2004)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun unlockWithNoBoxInRangeFails() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val manager = BluetoothMgr.getInstance()
        manager.init(app)
        try {
            ShadowLooper.idleMainLooper()
            assertEquals(BluetoothMgr.BluetoothStatus.DISCONNECTED, manager.currentStatus)

            // Unlocking before the box is connected and ready fails with CODE_2004.
            val unlock = Answers()
            manager.requestStartSession(unlock)
            ShadowLooper.idleMainLooper()
            assertEquals(listOf(listOf(VlgErrorsEnum.CODE_2004)), unlock.results)

            // Connecting scans for the box; none answers, so the connection times out and fails.
            val failures = ArrayList<VlgErrorsEnum>()
            manager.performConnection("VBX-1", "c2VjcmV0", "user-token", System.currentTimeMillis() / 1000 + 3600, 2000,
                object : BluetoothMgr.BluetoothConnectionCallback {
                    override fun connectionSuccess() = throw AssertionError("no box is in range")
                    override fun connectionFailure(error: VlgErrorsEnum) { failures += error }
                })
            ShadowLooper.idleMainLooper()
            assertEquals(BluetoothMgr.BluetoothStatus.SCANNING, manager.currentStatus)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(listOf(VlgErrorsEnum.CODE_9999), failures)
            assertEquals(BluetoothMgr.BluetoothStatus.DISCONNECTED, manager.currentStatus)
        } finally {
            manager.destroy()
        }
    }

    @Test
    fun aConnectionAskedWhileScanningIsRefusedAndTheFirstStillTimesOut() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val manager = BluetoothMgr.getInstance()
        manager.init(app)
        try {
            ShadowLooper.idleMainLooper()
            fun connect(failures: MutableList<VlgErrorsEnum>) =
                manager.performConnection("VBX-1", "c2VjcmV0", "user-token", System.currentTimeMillis() / 1000 + 3600, 2000,
                    object : BluetoothMgr.BluetoothConnectionCallback {
                        override fun connectionSuccess() = throw AssertionError("no box is in range")
                        override fun connectionFailure(error: VlgErrorsEnum) { failures += error }
                    })
            val first = ArrayList<VlgErrorsEnum>()
            connect(first)
            ShadowLooper.idleMainLooper()
            assertEquals(BluetoothMgr.BluetoothStatus.SCANNING, manager.currentStatus)

            // A second request while the first scans is refused at once; the first keeps its callback and timeout.
            val second = ArrayList<VlgErrorsEnum>()
            connect(second)
            assertEquals(listOf(VlgErrorsEnum.CODE_9999), second)
            assertTrue(first.isEmpty())
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(listOf(VlgErrorsEnum.CODE_9999), first)
            assertEquals(BluetoothMgr.BluetoothStatus.DISCONNECTED, manager.currentStatus)
        } finally {
            manager.destroy()
        }
    }

    @Test
    fun oneRequestAtATimeAndFramesCrossAs20BytePackets() {
        val box = readyBox()
        val unlock = Answers()
        val meanwhile = Answers()
        CommandDispatcher.getInstance().perform(StartSessionCommand(unlock, box))
        CommandDispatcher.getInstance().perform(StartSessionCommand(meanwhile, box))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf(VlgErrorsEnum.CODE_2003)), meanwhile.results)
        assertTrue(unlock.results.isEmpty())

        // The encrypted request needs more than one packet; each is 20 bytes, the first byte counts them.
        assertTrue(box.written.size > 1)
        assertTrue(box.written.all { it.size == 20 })
        assertEquals(box.written.size, box.written[0][0].toInt())

        // A 30-byte session reference comes back over three packets and reaches the request as hex.
        val reference = ByteArray(30) { (it * 7).toByte() }
        box.answer(StartSessionCommand.FRAME_ID, CommandDispatcher.FLAG_SUCCESS, reference)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(CommonUtil.toHex(reference)), unlock.results)
    }

    @Test
    fun refusalsCarryTheBoxCodesAndSilenceTimesOut() {
        val box = readyBox()
        val doorsOpen = Answers()
        CommandDispatcher.getInstance().perform(StartSessionCommand(doorsOpen, box))
        // 2241 (doors open) and a code the SDK does not know.
        box.answer(StartSessionCommand.FRAME_ID, 1, byteArrayOf(0x08, 0xC1.toByte(), 0x00, 0x01))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf(VlgErrorsEnum.CODE_2241, VlgErrorsEnum.CODE_9999)), doorsOpen.results)

        val unanswered = Answers()
        CommandDispatcher.getInstance().perform(StartSessionCommand(unanswered, box))
        ShadowLooper.idleMainLooper(CommandDispatcher.RESPONSE_TIMEOUT_MS - 1, TimeUnit.MILLISECONDS)
        assertTrue(unanswered.results.isEmpty())
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(listOf(VlgErrorsEnum.CODE_2002)), unanswered.results)
    }
}
