package com.pelriria.android.core.ui.check

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.widget.ImageButton
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.core.R
import com.pelriria.android.core.config.AppExecutors
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.data.model.Signature
import com.pelriria.android.core.data.source.local.room.NotFoundRoomException
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import java.io.File
import java.util.Date
import java.util.concurrent.FutureTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn

/**
 * Vehicle check at pick-up, the "in" check (CheckActivity's shared view model): the draft check the bookings screen makes
 * for a rent gets the mileage, a photo and the signature the check screens record; uploading it
 * runs UploadWorker (the photo is sent and linked) then UploadCheckWorker (the check is completed).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CheckViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        // The device is online: its active network is validated (the uploads wait for a connection).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        // The test runs in the app's main process (named after the package, as a device names it),
        // where WorkManager runs work in-process.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        AppBackend.up(app)
    }

    @After
    fun down() = stopKoin()

    /** A rent's draft "in" check with its mileage, a photo and the signature, saved and set on the check screens' view model. */
    private fun signedCheck(): Triple<Rent, Check, CheckViewModel> {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(token, now - 3_600_000, now + 86_400_000).toDataModel()!!
        var draft: Check? = null
        GlobalContext.get().get<BookingViewModel>().getVehicleCheck(rent, "in") { draft = it }
        settle { draft != null }
        val check = draft!!

        val photo = File(app.cacheDir, "front.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        check.mileage = Distance(1234.0, Distance.UNIT_KM)
        check.fuel = 0.5f
        check.pictures = listOf(Media(null).apply {
            remoteId = "${check.remoteId}/0"
            type = "jpeg"
            extension = "jpeg"
            tags = listOf("front")
            fileToUpload = photo
            fileToDelete = photo
            isFileLinked = false
        })
        check.signature = Signature(null, 0.0, 0.0, true, "data:image/jpeg;base64,AAAA", Date())
        val vm = GlobalContext.get().get<CheckViewModel>()
        vm.setCheck(check)
        runBlocking { vm.checkRepository.saveCheckWithPictures(check) }
        return Triple(rent, check, vm)
    }

    @Test
    fun checkInWithMileagePhotoAndSignatureIsSent() {
        val (rent, check, vm) = signedCheck()
        vm.uploadCheck(check)
        val work = WorkManager.getInstance(app)
        var state: WorkInfo.State? = null
        settle {
            state = work.getWorkInfoById(vm.uploadCheckRequest!!.id).get()?.state
            state?.isFinished == true
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)

        val sent = Remote.rent().getCheckIn(rent.remoteId, rent.key!!).execute().body()!!
        assertEquals("completed", sent.status)
        assertEquals(1234.0, sent.mileage?.value)
        assertEquals(1, sent.pictures?.size)
    }

    /** An upload asked again while the first is under way (the screen started again) is the one its requests follow (the new chain was dropped, and its state never came). */
    @Test
    fun uploadAskedAgainWhileUnderWayIsFollowed() {
        val (_, check, vm) = signedCheck()
        vm.uploadCheck(check)
        vm.uploadCheck(check)
        val work = WorkManager.getInstance(app)
        var state: WorkInfo.State? = null
        settle {
            state = work.getWorkInfoById(vm.uploadCheckRequest!!.id).get()?.state
            state?.isFinished == true
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }

    @Test
    fun checkRenamedByThePhotoLinkIsKeptOnlyUnderTheServersId() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(token, now - 3_600_000, now + 86_400_000).toDataModel()!!
        var draft: Check? = null
        GlobalContext.get().get<BookingViewModel>().getVehicleCheck(rent, "in") { draft = it }
        settle { draft != null }
        val check = draft!!
        val photo = File(app.cacheDir, "front.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
        check.pictures = listOf(Media(null).apply {
            remoteId = "${check.remoteId}/0"
            type = "jpeg"
            extension = "jpeg"
            fileToUpload = photo
            isFileLinked = false
        })
        val vm = GlobalContext.get().get<CheckViewModel>()
        vm.setCheck(check)
        runBlocking { vm.checkRepository.saveCheckWithPictures(check) }

        // The draft has a local id; the server's check, which the photo is linked to, has its own.
        vm.uploadCheck(check)
        val work = WorkManager.getInstance(app)
        settle { work.getWorkInfoById(vm.uploadPicRequest!!.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(vm.uploadPicRequest!!.id).get()?.state)
        val old = runBlocking(Dispatchers.IO) { vm.checkRepository.getReservationCheck(check.remoteId, "in") }
        assertTrue(old is Result.Error && old.failure is NotFoundRoomException)
    }

    /**
     * A photo the camera fails to save (a full disk): CameraX reports it on the executor the
     * camera screen gave takePicture, and the screen tells the user so on its own thread.
     */
    @Test
    fun photoThatFailsToSaveIsToldOnTheScreensThread() {
        val check = Check(type = "in", status = "draft", remoteId = "5f0c1e2d3a4b5c6d7e8f9a0b")
        val screen = Robolectric.buildActivity(CheckActivity::class.java, Intent(app, CheckActivity::class.java).putExtra("model", check)).setup()
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.check_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.cameraCheckFragment, bundleOf("detail" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val camera = host.childFragmentManager.primaryNavigationFragment as CameraCheckFragment
        val saved = CameraCheckFragment::class.java.getDeclaredField("imageSavedListener")
            .apply { isAccessible = true }.get(camera) as ImageCapture.OnImageSavedCallback

        val failed = FutureTask { saved.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "No space left on device", null)) }
        AppExecutors.getInstance().singleThreadExecutor.execute(failed)
        failed.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.msg_mem_write_fail), ShadowToast.getTextOfLatestToast())
    }

    /** Retrying a stored picture keeps its file, which the check's media still names (retry deleted it, and the upload then failed). */
    @Test
    fun retryOnAStoredPictureKeepsItsFile() {
        val stored = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "edl/stored.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        val picture = Media(null).apply { tags = listOf("dashboard"); fileToUpload = stored; fileToDelete = stored }
        val check = Check(type = "in", status = "draft", remoteId = "5f0c1e2d3a4b5c6d7e8f9a0b", pictures = listOf(picture))
        val screen = Robolectric.buildActivity(CheckActivity::class.java, Intent(app, CheckActivity::class.java).putExtra("model", check)).setup()
        val host = screen.get().supportFragmentManager.findFragmentById(R.id.check_nav_host_fragment) as NavHostFragment
        // As the summary opens a picture of the draft.
        val step = CheckCameraStep(0, R.drawable.guide_dashboard, R.string.edl_title_dashboard, "dashboard")
        host.navController.navigate(R.id.cameraCheckFragment, bundleOf("EXTRA_CHECK_STEP" to step, "detail" to true, "index" to 0))
        shadowOf(Looper.getMainLooper()).idle()
        val camera = host.childFragmentManager.primaryNavigationFragment as CameraCheckFragment
        camera.requireView().findViewById<ImageButton>(R.id.camera_retry_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stored.exists())
    }

    /** A side's inside condition prints its title (wear-and-tear and very-used printed nothing). */
    @Test
    fun insideConditionsPrintTheirTitles() {
        assertEquals(app.getString(R.string.title_check_condition_wear_and_tear), Side.printCondition(app, Side(condition = "wear-and-tear")))
        val stored = com.pelriria.android.core.data.source.local.model.Side().apply { condition = "very-used" }
        assertEquals(app.getString(R.string.title_check_condition_very_used), com.pelriria.android.core.data.source.local.model.Side.printCondition(app, stored))
    }
}
