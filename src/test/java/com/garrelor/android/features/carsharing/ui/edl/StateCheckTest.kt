package com.garrelor.android.features.carsharing.ui.edl

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.android.features.carsharing.R
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.source.local.room.entity.Check
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The start-of-ride state check: the inside rated dirty and one damage photo, sent by the check
 * view model, reach the backend through UploadPhotoWorker (the check, the photo as a media, the
 * check again with the media); a refused photo fails the upload with the error notification.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class StateCheckTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun checkAndDamagePhotoReachTheBackend() {
        val trip = CarsharingTrips.book("740fd4b5290e2db2fdbc302c")
        val photo = File(app.cacheDir, "damage.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, -1, -39)) }
        val viewModel = GlobalContext.get().get<CarsharingCheckViewModel>()
        viewModel.createCheck(trip)
        viewModel.setInsideCleanliness(Check.Cleanliness.DIRTY)
        viewModel.addPhoto(photo)
        shadowOf(Looper.getMainLooper()).idle() // the cleanliness is posted

        viewModel.uploadPhotos()

        var check = CarsharingTrips.read(app, trip).check
        settle { check = CarsharingTrips.read(app, trip).check; check?.pictures?.size == 1 }
        assertEquals("very-used", check?.insideCondition)
        assertEquals("unused", check?.outsideCondition)
        assertEquals(1, check?.pictures?.size)
    }

    /** A photo the backend refuses (an empty file) fails the upload for good, says so, and leaves the check without photos. */
    @Test
    fun refusedPhotoFailsTheUploadAndSaysSo() {
        val trip = CarsharingTrips.book("d5b7249124f8931f6f67be7f")
        val viewModel = GlobalContext.get().get<CarsharingCheckViewModel>()
        viewModel.createCheck(trip)
        viewModel.addPhoto(File(app.cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) })

        viewModel.uploadPhotos()

        fun upload() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("photo_uploader_work").get().first()
        settle { upload().state.isFinished }
        assertEquals(WorkInfo.State.FAILED, upload().state)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(app.getString(R.string.edl_send_errorServer_title), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(0, CarsharingTrips.read(app, trip).check?.pictures?.size)
    }
}
