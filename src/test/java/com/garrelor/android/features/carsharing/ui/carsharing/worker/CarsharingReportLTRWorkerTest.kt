package com.garrelor.android.features.carsharing.ui.carsharing.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsBleCommand
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Carsharing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The car's trip reports (LTR): once the car has answered a command over Bluetooth, the command's
 * report goes to the backend through CarsharingReportLTRWorker. A report the trip has outrun is
 * dropped; one the backend refuses for another reason is tried again later.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarsharingReportLTRWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    /** What CarsharingActions does once the car has carried out [action] and answered [ltr]. */
    private fun carAnswered(action: Action, trip: Carsharing, ltr: String): WorkInfo.State {
        val actions = GlobalContext.get().get<CarsharingActionsUseCase>() as CarsharingActionsUseCase.CarsharingActions
        CarsharingActionsBleCommand(actions, CarsharingActionsUseCase.Params(action, trip)).invoke(ltr)
        // The worker is a CoroutineWorker: it runs on its own dispatcher, not on WorkManager's executor.
        fun report() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cs_report_ltr_work").get().last()
        settle { report().let { it.state.isFinished || it.runAttemptCount > 0 } }
        return report().state
    }

    @Test
    fun startAndEndReportsStartAndEndTheTripAtTheBackend() {
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")

        assertEquals(WorkInfo.State.SUCCEEDED, carAnswered(Action.START, trip, "ltr-start"))
        assertEquals("started", CarsharingTrips.read(app, trip).status)
        assertEquals(WorkInfo.State.SUCCEEDED, carAnswered(Action.END, trip, "ltr-end"))
        assertEquals("ended", CarsharingTrips.read(app, trip).status)
    }

    @Test
    fun outrunReportIsDroppedAndRefusedOneRetried() {
        val ended = CarsharingTrips.end(CarsharingTrips.start(CarsharingTrips.book("740fd4b5290e2db2fdbc302c")))
        assertEquals(WorkInfo.State.FAILED, carAnswered(Action.END, ended, "ltr-end"))

        // Pausing a trip that has not started: the backend refuses the step (400), the worker retries.
        val booked = CarsharingTrips.book("d5b7249124f8931f6f67be7f")
        assertEquals(WorkInfo.State.ENQUEUED, carAnswered(Action.PAUSE, booked, "ltr-pause"))
        assertEquals("init", CarsharingTrips.read(app, booked).status)
    }
}
