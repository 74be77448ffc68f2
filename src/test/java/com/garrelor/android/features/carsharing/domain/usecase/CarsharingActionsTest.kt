package com.garrelor.android.features.carsharing.domain.usecase

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.CarBox
import com.pelriria.android.core.data.model.CarBoxParams
import com.pelriria.android.core.data.model.Carsharing
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * Ending and cancelling a ride over the server (CarsharingActions): a forced end goes to endJourney,
 * a cancel to the journey's cancel call, and a server refusal becomes the failure the ride screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingActionsTest {

    private val calls = mutableListOf<String>()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    private fun actions(answer: Result<Carsharing>, melrivio: MelrivioManager = MelrivioManager(context)): CarsharingActionsUseCase {
        val repo = Proxy.newProxyInstance(
            JourneyRepository::class.java.classLoader, arrayOf(JourneyRepository::class.java)
        ) { _, method, _ -> calls += method.name; answer } as JourneyRepository
        return CarsharingActionsUseCase.CarsharingActions(context, repo, melrivio)
    }

    private fun execute(action: Action, answer: Result<Carsharing>): Result<Carsharing> =
        runBlocking { actions(answer).execute(CarsharingActionsUseCase.Params(action, Carsharing(remoteId = "cs-1"))) }

    // The action flags live on the shared enum entries
    @After
    fun resetFlags() {
        Action.END.forced = false
    }

    @Test
    fun forcedEndIsSentToTheServer() {
        val result = execute(Action.END.forced(), Result.Success(Carsharing(remoteId = "cs-1", status = "ended")))
        assertEquals(listOf("endJourney"), calls)
        assertEquals("ended", (result as Result.Success).data.status)
    }

    @Test
    fun endRefusedForOpenDoorsIsADoorOpenError() {
        val result = execute(Action.END.forced(), Result.Error(Failure.ServerError(400, "carsharing.end.doors.opened")))
        assertTrue((result as Result.Error).failure is CarsharingFailure.DoorOpenError)
    }

    @Test
    fun cancelGoesThroughTheJourneyCancelCall() {
        val result = execute(Action.CANCEL, Result.Success(Carsharing(remoteId = "cs-1", status = "cancelled")))
        assertEquals(listOf("cancel"), calls)
        assertEquals("cancelled", (result as Result.Success).data.status)
    }

    /**
     * With Bluetooth on and allowed, the start of a car that has a box goes to the box, not to the
     * server: a box that never answers is a failed connection, the error the ride screen shows.
     */
    @Test
    fun startOfACarWithABoxThatDoesNotAnswerIsAFailedConnection() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        // What the ride screen does once the permissions are granted (startMelrivio).
        val melrivio = MelrivioManager(context).apply { observeStatus({}, {}) }
        val car = Car().apply { setCarBox(CarBox("vubox", CarBoxParams(melrivioBoxId = "VBX-1", melrivioSessionKey = "c2Vzc2lvbi1rZXk=", melrivioToken = "tok"))) }
        val result = AtomicReference<Result<Carsharing>>()
        actions(Result.Success(Carsharing(remoteId = "cs-1", status = "started")), melrivio)
            .launchExecute(CarsharingActionsUseCase.Params(Action.START, Carsharing(remoteId = "cs-1", car = car))) { result.set(it) }
        // The connection gives up after its timeout (30 s on the clock).
        settle { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); result.get() != null }
        assertTrue((result.get() as Result.Error).failure is MelrivioFailure.ConnectionFailed)
        assertEquals(emptyList<String>(), calls)
    }
}
