package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import android.view.View
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.document.DocumentSyncService
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.garrelor.domain.repository.AppConfigRepository
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.settleFrames
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.pelriria.android.app.ui.view.PinEntryEditText
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Booking requirements (program map 2.10): a carsharing booking by a driver with no licence on file
 * starts the requirements at the licence, asks the licence's country first, and goes on to the
 * licence pictures for a European licence.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PostbookingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun missingLicenceIsAskedCountryFirst() {
        // As the carsharing screens open it: the booking and the driver's info (here without a licence).
        val intent = Intent(app, PostbookingActivity::class.java)
            .putExtra(PostbookingActivity.EXTRA_ITEM, Carsharing(remoteId = "cs-1") as Parcelable)
            .putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, DriverInfo(remoteId = "") as Parcelable)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        val nav = screen.findNavController(R.id.postbooking_nav_host_fragment)
        assertEquals(R.id.postbookingHasDriverLicenseFragment, nav.currentDestination?.id)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CountryPickerActivity::class.java.name, picker.intent.component?.className)

        val france = Country("fr", "France", Country.Phone("+33", "# ## ## ## ##"), "FR", "FRA", "EUR", listOf("fr"), true)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", france as Parcelable))
        settle { nav.currentDestination?.id == R.id.postbookingDriverLicenseFragment }
        assertEquals(R.id.postbookingDriverLicenseFragment, nav.currentDestination?.id)
    }

    /** The post-booking link brings no driver info: the one stored at sign-in is asked for its licence. */
    @Test
    fun postbookingLinkAsksTheStoredDriverForItsLicence() {
        DriverInfo(remoteId = "di-1").toLocalModel().saveCascade()
        val intent = Intent(app, PostbookingActivity::class.java).putExtra(PostbookingActivity.EXTRA_FROM_DEEPLINK, true)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        assertEquals(CountryPickerActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun rentRequirementsStartAtThePhoneNumberFilledIn() {
        // A booked rent whose driver's phone is not verified yet: the requirements start at the phone number.
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(Accounts.getAuthToken(app, null)!!, now + 86_400_000, now + 2 * 86_400_000).toDataModel()!!
        val intent = Intent(app, PostbookingActivity::class.java)
            .putExtra(PostbookingActivity.EXTRA_ITEM, rent as Parcelable)
            .putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, DriverInfo(remoteId = "") as Parcelable)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        assertEquals(R.id.postbookingPhoneNumberFragment, screen.findNavController(R.id.postbooking_nav_host_fragment).currentDestination?.id)
        // The booking's number, in the field that takes its country's mask.
        val phone = screen.findViewById<ValidableInput>(R.id.input_phone_number)
        settle { phone.text.toString().isNotEmpty() }
        assertEquals("612345678", phone.text.toString().filter { it.isDigit() }.takeLast(9))
    }

    /** The booked rent's phone check is pending on its customer: the code typed on the verification step verifies the phone, so the rent can be completed. */
    @Test
    fun rentPhoneCodeTypedVerifiesThePhone() {
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(Accounts.getAuthToken(app, null)!!, now + 86_400_000, now + 2 * 86_400_000).toDataModel()!!
        val intent = Intent(app, PostbookingActivity::class.java)
            .putExtra(PostbookingActivity.EXTRA_ITEM, rent as Parcelable)
            .putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, DriverInfo(remoteId = "") as Parcelable)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        screen.findNavController(R.id.postbooking_nav_host_fragment).navigate(R.id.postbookingPhoneNumberVerificationFragment)
        settle { screen.findViewById<PinEntryEditText>(R.id.codeInput) != null }
        screen.findViewById<PinEntryEditText>(R.id.codeInput).setText("123456")
        assertTrue(ViewModelProvider(screen)[PostbookingViewModel::class.java].isPhoneVerified)
    }

    /** Its driver's papers validated (alice's driver info), a rent completed as the post-booking completes it is validated: its card's check-out, papers, QR code, last check and key. */
    @Test
    fun rentCompletedByAValidatedDriverIsValidated() {
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(Accounts.getAuthToken(app, null)!!, now + 86_400_000, now + 2 * 86_400_000)
        val validated = Remote.rent().completeRent(rent.remoteId!!, rent).execute().body()!!
        assertEquals("validated", validated.status)
        // Its car's deposit is then pre-authorised on the paid card: the card offers the rent's actions.
        assertTrue(Deposit.isValidable(validated.toDataModel()?.deposit))
    }

    /** The licence's back side found readable (a licence from France): the upload's progress shows, closes on the upload's success, its validation follows and the steps go on to the ID card. */
    @Test
    fun licenceUploadedGoesOnToTheNextStep() {
        // The app's config, as the splash fetches it: the upload's job needs it.
        runBlocking { GlobalContext.get().get<AppConfigRepository>().getAppConfig() }
        // Alice's driver info, as sign-in stores it, without its licence and ID card: the post-booking link asks for them.
        val driver = Remote.driverInfo().getDriverInfo(Remote.auth(Accounts.getAuthToken(app, null)!!)).execute().body()!!.first().toDataModel()
        driver.license = null
        driver.idCard = null
        Orm.get().relationOfDriverInfo().deleter().execute() // the only driver info on the device
        driver.toLocalModel().saveCascade()
        val intent = Intent(app, PostbookingActivity::class.java).putExtra(PostbookingActivity.EXTRA_FROM_DEEPLINK, true)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        val nav = screen.findNavController(R.id.postbooking_nav_host_fragment)
        val picker = shadowOf(screen).nextStartedActivityForResult
        val france = Country("fr", "France", Country.Phone("+33", "# ## ## ## ##"), "FR", "FRA", "EUR", listOf("fr"), true)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("result", france as Parcelable))
        settle { nav.currentDestination?.id == R.id.postbookingDriverLicenseFragment }
        // The camera hands back the back side's picture: the picture check, where it is found readable.
        val picture = File(app.cacheDir, "licence-verso.jpg")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        shadowOf(screen).callOnActivityResult(PostbookingViewModel.Status.DRIVER_LICENSE_VERSO.requestCode, Activity.RESULT_OK, Intent().putExtra("path", picture.path))
        settle { nav.currentDestination?.id == R.id.postbookingPictureValidationFragment }
        screen.findViewById<MaterialButton>(R.id.postbooking_next_button).performClick()
        // The upload's progress shows. Its loader closes it after a loop; here its window is shown as on a device
        // (Robolectric's default graphics leave windows hidden, and a hidden loader does not play).
        assertTrue(settle { screen.supportFragmentManager.fragments.any { it is FullscreenProgress } })
        val progress = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenProgress>().single()
        val loader = progress.dialog!!.findViewById<LottieAnimationView>(R.id.animation)
        settle { loader.composition != null }
        ReflectionHelpers.callInstanceMethod<Unit>(progress.dialog!!.window!!.decorView, "dispatchVisibilityAggregated", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // The service the app started uploads the licence to the backend, as the system runs it.
        val started = shadowOf(app).nextStartedService
        assertEquals(DocumentSyncService::class.java.name, started.component?.className)
        Robolectric.buildService(DocumentSyncService::class.java, started).create().startCommand(0, 1)
        assertTrue(settleFrames { nav.currentDestination?.id == R.id.postbookingIdentityFragment })
    }

    /** Back from the licence step to the licence question: its "yes" works again (on this US device it asks the licence's country). */
    @Test
    fun licenceQuestionAnsweredAgainAfterComingBack() {
        val intent = Intent(app, PostbookingActivity::class.java)
            .putExtra(PostbookingActivity.EXTRA_ITEM, Carsharing(remoteId = "cs-1") as Parcelable)
            .putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, DriverInfo(remoteId = "") as Parcelable)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        val nav = screen.findNavController(R.id.postbooking_nav_host_fragment)
        val question = screen.findViewById<View>(R.id.yes_button)
        nav.navigate(R.id.postbookingDriverLicenseFragment)
        settle { screen.findViewById<View>(R.id.yes_button) == null }
        nav.popBackStack()
        settle { screen.findViewById<View>(R.id.yes_button).let { it != null && it !== question } }
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit
        screen.findViewById<View>(R.id.yes_button).performClick()
        assertEquals(CountryPickerActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult?.intent?.component?.className)
    }

    /** The post-booking of a rent ends on the main screen showing that rent. */
    @Test
    fun finishedRentIsShownOnTheMainScreen() {
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(Accounts.getAuthToken(app, null)!!, now + 86_400_000, now + 2 * 86_400_000).toDataModel()!!
        val intent = Intent(app, PostbookingActivity::class.java)
            .putExtra(PostbookingActivity.EXTRA_ITEM, rent as Parcelable)
            .putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, DriverInfo(remoteId = "") as Parcelable)
        val screen = Robolectric.buildActivity(PostbookingActivity::class.java, intent).setup().get()
        screen.finishWithResult(Activity.RESULT_OK)
        val main = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        assertTrue(main.getStringExtra(MainActivity.EXTRA_SELECTION) in listOf(MainActivity.EXTRA_SELECTION_RENT, MainActivity.EXTRA_SELECTION_RENT_CAMEL))
    }
}
