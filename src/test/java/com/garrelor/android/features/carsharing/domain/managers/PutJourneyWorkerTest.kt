/*
 * Checks that a journey upload queued as PutJourneyWorker reaches the backend. The test books and
 * starts a trip, saves it with its position through the CarsharingViewModel taken from Koin, then
 * builds by hand the same one-time request the view model makes: the trip's remote id and its
 * additional data as JSON as input, and a connected network as a constraint. It waits for the work
 * to reach a final state, expects SUCCEEDED, and then reads the trip back to find the ride status
 * in its additional data.
 */
package com.garrelor.android.features.carsharing.domain.managers

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrelor.android.features.carsharing.domain.model.mapper.toAdditionalDataJson
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The journey upload the ride view model falls back on (PutJourneyWorker): the ride kept on the
 * device and its journey data (ride status, credits, park place) go to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PutJourneyWorkerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    /**
     * stopKoin clears the global context that GlobalContext.get() reads, so no test sees the Koin
     * objects of the one before it.
     */
    @After
    fun down() = stopKoin()

    @Test
    fun journeyDataReachesTheBackend() {
        // Booking then starting gives the trip a remoteId, which is the worker's carsharing_id
        // input.
        val trip = CarsharingTrips.start(CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a"))
        // The ride is saved before the work is queued, so it is already on the device when the
        // worker runs.
        GlobalContext.get().get<CarsharingViewModel>().saveCarsharingWithPosition(trip)

        // The request CarsharingViewModel.enqueuePutJourney makes when the direct upload fails.
        val work = OneTimeWorkRequestBuilder<PutJourneyWorker>()
            .setInputData(workDataOf("carsharing_id" to trip.remoteId, "carsharing_ad" to trip.toAdditionalDataJson()))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(app).enqueue(work)
        // getWorkInfoById returns a future, and get() blocks for the current WorkInfo; the !!
        // fails the test if WorkManager has no record of the id.
        fun state() = WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state
        // isFinished is true only for SUCCEEDED, FAILED or CANCELLED, so settle keeps polling
        // while the work is enqueued or running.
        settle { state().isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, state())
        // The started trip's status is serialised as "rideStatus":"inProgress", so this string
        // shows that the journey data sent by the worker was stored with the trip.
        assertTrue(CarsharingTrips.read(app, trip).additionalData!!.contains("\"rideStatus\":\"inProgress\""))
    }
}
