package com.pelriria.android.app.tools

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.OperatingSystem
import com.pelriria.android.core.data.model.OperatingSystemParams
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Carsharing trips at the backend stand-in, made the way the ride screen makes them: Alice signed
 * in (Session.kt), the app's CarsharingActions books a car and its JourneyRepository starts and
 * ends the trip.
 * Shared by the carsharing ride tests (rating, payment, checklists, service, workers, ride detail).
 */
object CarsharingTrips {
    const val PARIS = "eb5900d1778cc9a22cb8f01f"

    private val journeys get() = GlobalContext.get().get<JourneyRepository>()

    /**
     * Alice signed in on an online device whose local database is open; WorkManager runs work on
     * the test's own thread (a CoroutineWorker on its dispatcher): poll the work's state with settle.
     * Call it after AppBackend.up.
     */
    fun signedInOnline(app: Application) {
        signIn(app)
        // The app's activities open the local database first (InitializedActivity).
        Orm.get(app)
        // The device is online: WorkManager runs the app's network-bound work (validated internet).
        AppBackend.online(app)
        val now = Executor { it.run() }
        // Robolectric's application info names no process: the app's own process is its package.
        val config = Configuration.Builder().setExecutor(now).setTaskExecutor(now).setDefaultProcessName(app.packageName).build()
        // WorkManager's own test set-up (what work-testing calls): its database answers on the calling thread.
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createTestWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java)
        WorkManagerImpl.setDelegate(create.invoke(null, app, config, WorkManagerTaskExecutor(now)) as WorkManagerImpl)
    }

    /** Books [car] as the ride screen does (CarsharingActions INIT: the trip, then the user's fleet credits). */
    fun book(car: String): Carsharing = ok(runBlocking {
        GlobalContext.get().get<CarsharingActionsUseCase>()
            .execute(CarsharingActionsUseCase.Params(Action.INIT, os = OperatingSystem("melrivio", OperatingSystemParams(PARIS, car))))
    })

    fun start(trip: Carsharing): Carsharing = ok(runBlocking { journeys.start(trip, false) })

    fun end(trip: Carsharing): Carsharing = ok(runBlocking { journeys.endJourney(trip) })

    /** The trip as the backend has it now. */
    fun read(app: Application, trip: Carsharing): Carsharing =
        Remote.carsharing().get(trip.remoteId, Remote.auth(Accounts.getAuthToken(app, null)), trip.key ?: "").execute().body()!!.toDataModel()

    private fun ok(result: Result<Carsharing>): Carsharing =
        (result as? Result.Success)?.data ?: throw AssertionError("the backend refused: $result")
}
