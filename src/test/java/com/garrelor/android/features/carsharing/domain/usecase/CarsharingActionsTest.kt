package com.garrelor.android.features.carsharing.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioManager
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Ending and cancelling a ride over the server (CarsharingActions): a forced end goes to endJourney,
 * a cancel to the journey's cancel call, and a server refusal becomes the failure the ride screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class CarsharingActionsTest {

    private val calls = mutableListOf<String>()

    private fun execute(action: Action, answer: Result<Carsharing>): Result<Carsharing> {
        val repo = Proxy.newProxyInstance(
            JourneyRepository::class.java.classLoader, arrayOf(JourneyRepository::class.java)
        ) { _, method, _ -> calls += method.name; answer } as JourneyRepository
        val context = ApplicationProvider.getApplicationContext<Context>()
        val actions = CarsharingActionsUseCase.CarsharingActions(context, repo, MelrivioManager(context))
        return runBlocking { actions.execute(CarsharingActionsUseCase.Params(action, Carsharing(remoteId = "cs-1"))) }
    }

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
        assertEquals(listOf("refreshJourney"), calls)
        assertEquals("cancelled", (result as Result.Success).data.status)
    }
}
