package com.pelriria.android.app.ui.user.profile

import com.garrelor.kotlin.functional.Failure
import com.garrelor.domain.repository.UserRepositoryFailure
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.user.profile.infos.UserInfos
import com.pelriria.android.app.ui.user.profile.infos.UserInfosAddress
import com.pelriria.android.app.ui.user.profile.infos.UserInfosViewModel
import com.pelriria.android.core.data.source.remote.Remote
import com.garrelor.domain.model.DriverInfoStatus
import com.pelriria.android.app.ui.user.profile.driverinfo.DriverInfoViewModel
import com.pelriria.backend.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoViewModel
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.DriverInfoCameraActivity
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.designsystem.view.text.validable.ValidableInput
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.ProfileAddressActivity
import com.pelriria.android.app.ui.user.auth.ProfileAddressFragment
import com.pelriria.android.core.data.model.Address
import org.robolectric.Robolectric
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.pelriria.android.app.ui.user.auth.login.OptLoadingState
import com.pelriria.android.app.ui.user.auth.login.OtpViewModel
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Profile (program map 2.10): my profile, the personal info edit, the driver info status and the
 * address edit, through the view models the
 * screens get from Koin, for a user signed in at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ProfileJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private lateinit var token: String

    @Before
    fun up() {
        AppBackend.up(app)
        token = signIn(app, "alice@pelriria.example", "alice-secret")
    }

    @After
    fun down() = stopKoin()

    @Test
    fun myProfileShowsTheServersIdentityAndItsCompletion() {
        val profile = koin.get<MyProfileViewModel>()
        settle { profile.state.value.identityAvailable }
        // The cases share the stand-in's store: compare with what the server holds now.
        assertEquals(Remote.profile().getProfile(Remote.auth(token)).execute().body()!!.firstName, profile.user?.identity?.firstName)
        // Names, email and phone, no street and no validated driver info: half complete.
        assertEquals(0.5f, profile.state.value.profileCompletion.progress, 0.001f)
    }

    @Test
    fun editedPersonalInfoIsSavedAtTheServer() {
        val infos = koin.get<UserInfosViewModel>()
        var failure: Failure? = null
        infos.failureEvent.observeForever { failure = it }
        infos.initUser(UserInfos("alice@pelriria.example", "Alice", "Martin", null, "+33612345678"), "FR")
        // The screen sends the region's dialling code without its "+".
        infos.saveUserIdentity("Alicia", "Martin", "33", "699887766")
        settle { infos.userInfosLiveData.value?.firstName == "Alicia" || failure != null }
        assertEquals("Alicia", infos.userInfosLiveData.value?.firstName)
        val me = Remote.profile().getProfile(Remote.auth(token)).execute().body()
        assertNotNull(me)
        assertEquals("Alicia", me!!.firstName)
        // A number the server refuses is reported as such and the first name edit with it is not saved.
        infos.saveUserIdentity("Alice", "Martin", "33", "1")
        settle { failure != null }
        assertEquals(UserRepositoryFailure.BadPhoneNumberFailure, failure)
        assertEquals("Alicia", Remote.profile().getProfile(Remote.auth(token)).execute().body()!!.firstName)

        // From the screen: the phone is filled in, Save turns enabled once every field (the address too) is valid, the save goes
        // through and its loader closes.
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val host = screen.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val address = UserInfosAddress("Paris", "FR", "75001", null, "1 rue de Rivoli", 48.86, 2.34, listOf("1 rue de Rivoli", "75001 Paris"))
        host.navController.navigate(R.id.action_myProfile_to_userInfos, bundleOf("user" to UserInfos("alice@pelriria.example", "Alicia", "Martin", address, "+33612345678")))
        settle { screen.findViewById<ValidableInput?>(R.id.signup_input_phone_number)?.text?.isNotEmpty() == true }
        screen.findViewById<ValidableInput>(R.id.signup_input_firstname).setText("Alice")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<View>(R.id.button_save).isEnabled)
        screen.findViewById<View>(R.id.button_save).performClick()
        settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the loader's minimum time
            screen.supportFragmentManager.fragments.none { it is GenericProgress }
        }
        assertEquals("Alice", Remote.profile().getProfile(Remote.auth(token)).execute().body()!!.firstName)
        assertTrue(screen.supportFragmentManager.fragments.none { it is GenericProgress })
        // The cases share the stand-in's store: alice is left with no street, as the profile case reads her.
        Backend.store.userByEmail("alice@pelriria.example")!!.remove("address")
    }

    @Test
    fun editedPhoneNumberIsSavedInInternationalForm() {
        val infos = koin.get<UserInfosViewModel>()
        infos.initUser(UserInfos("alice@pelriria.example", "Alice", "Martin", null, "+33612345678"), "FR")
        // A national number, with its leading 0, after the region's dialling code.
        infos.saveUserIdentity("Alice", "Martin", "33", "0699887766")
        settle { infos.userInfosLiveData.value?.phoneNumber != "+33612345678" }
        assertEquals("+33699887766", Remote.profile().getProfile(Remote.auth(token)).execute().body()!!.phoneNumber)
    }

    /** A driver info sent earlier (as AddDriverInfo does), the same picture on both sides of the ID card. */
    private fun sendDriverInfo() {
        val body = """{"license": {"recto": {"slug": "lic-r"}, "verso": {"slug": "lic-v"}}, "idCard": {"recto": {"slug": "id-1"}, "verso": {"slug": "id-1"}}}"""
        val sent = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl + "user/api/driver-infos").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
        assertTrue(sent.isSuccessful)
    }

    @Test
    fun driverInfoStatusReadsTheServersDriverInfo() {
        // Held by the server only (no code verification on this device has stored it).
        sendDriverInfo()
        val screen = koin.get<DriverInfoViewModel>()
        settle { !screen.stateFlow.value.isLoading }
        assertEquals(null, screen.stateFlow.value.failure)
        assertEquals(DriverInfoStatus.Pending, screen.stateFlow.value.driverInfoStatus)
    }

    @Test
    fun codeVerificationBringsTheDriverInfoTheStatusScreenShows() {
        sendDriverInfo()
        // The log-in's code verification: the code is asked for, read from the "SMS" and entered.
        val otp = koin.get<OtpViewModel>().apply { sessionToken = token }
        otp.requestOtp()
        settle { Backend.store.userByEmail("alice@pelriria.example")!!.has("\$otp") }
        otp.handlePin(Backend.store.userByEmail("alice@pelriria.example")!!.get("\$otp").asString)
        settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the loader's minimum time
            otp.uiState.value.loadingState == OptLoadingState.CodeValidated
        }
        assertEquals(OptLoadingState.CodeValidated, otp.uiState.value.loadingState)
        assertTrue(otp.uiState.value.hasDriverInfo)
        // The driver info status screen shows what verification brought: licence front and back, the ID picture once.
        val screen = koin.get<DriverInfoViewModel>()
        settle { !screen.stateFlow.value.isLoading }
        assertEquals(DriverInfoStatus.Pending, screen.stateFlow.value.driverInfoStatus)
        assertEquals(listOf("lic-r", "lic-v", "id-1"), screen.stateFlow.value.documents.map { it.substringAfterLast('/') })
    }

    @Test
    fun editedAddressIsHandedBack() {
        val current = Address().apply { street = "1 rue de Rivoli"; postalCode = "75001"; city = "Paris" }
        val intent = Intent(app, ProfileAddressActivity::class.java).putExtra(ProfileAddressActivity.extraLocationAddress, current as Parcelable)
        val screen = Robolectric.buildActivity(ProfileAddressActivity::class.java, intent).setup()
        settle { screen.get().findViewById<ValidableInput?>(R.id.input_address) != null }
        val street = screen.get().findViewById<ValidableInput>(R.id.input_address)
        assertEquals("1 rue de Rivoli", street.text.toString())
        street.setText("8 rue de Rivoli")
        screen.get().findViewById<View>(R.id.postbooking_next_button).performClick()
        val result = shadowOf(screen.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val edited = result.resultIntent.getParcelableExtra<Address>(ProfileAddressFragment.extraResultAddress)!!
        assertEquals(listOf("8 rue de Rivoli", "75001", "Paris"), listOf(edited.street, edited.postalCode, edited.city))
    }

    /** The address screen shows the title its caller gives under its title extra (the company address's, from the place picker). */
    @Test
    fun addressScreenShowsTheGivenTitle() {
        val title = app.getString(R.string.unicorn_B2B_companyregistration_field2)
        val intent = Intent(app, ProfileAddressActivity::class.java).putExtra(ProfileAddressActivity.extraTitle, title)
        val screen = Robolectric.buildActivity(ProfileAddressActivity::class.java, intent).setup()
        settle { screen.get().findViewById<TextView?>(R.id.address_title) != null }
        assertEquals(title, screen.get().findViewById<TextView>(R.id.address_title).text.toString())
    }

    /** Adding driver info takes the profile's address for the driver's, street and postal code each in its own field (they came swapped). */
    @Test
    fun addDriverInfoTakesTheProfilesAddress() {
        fun saveAddress(address: String) = assertTrue(OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl + "user/api/me")
            .header("Authorization", "Bearer $token").put("""{"address": $address}""".toRequestBody("application/json".toMediaType())).build()).execute().isSuccessful)
        saveAddress("""{"street": "1 rue de Rivoli", "postalCode": "75001", "city": "Paris", "country": "FR"}""")
        try {
            val adding = koin.get<AddDriverInfoViewModel>()
            settle { adding.address != null }
            assertEquals(listOf("1 rue de Rivoli", "75001", "Paris"), listOf(adding.address!!.street, adding.address!!.postalCode, adding.address!!.city))
            // Its address step takes that French address as whole (the tax code has its own step), and the identity step names its two choices.
            val screen = Robolectric.buildActivity(AddDriverInfoActivity::class.java).setup().get()
            val host = screen.supportFragmentManager.findFragmentById(R.id.postbooking_nav_host_fragment) as NavHostFragment
            settle { screen.getViewModel<AddDriverInfoViewModel>().address != null }
            host.navController.navigate(R.id.driverAddressFragment)
            settle { screen.findViewById<ValidableInput?>(R.id.input_city)?.text?.toString() == "Paris" }
            assertTrue(screen.findViewById<View>(R.id.postbooking_next_button).isEnabled)
            host.navController.navigate(R.id.identityFragment)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(app.getString(R.string.title_id_card), "Passport"), listOf(R.id.btnCardTitle, R.id.btnPassportTitle).map { screen.findViewById<TextView>(it).text.toString() })
        } finally {
            // The cases share the stand-in's store: alice is left with no street, as the profile case reads her.
            saveAddress("null")
        }
    }

    /**
     * Adding driver info opens its licence step with the step's title (the step layouts lacked the title views the steps bind),
     * laid out below the back button and above the licence choices (the choices covered it),
     * in a steps' host that takes the screen's height (it had none: the screen drew blank); a finger on the words of a
     * licence choice (its card had none) picks it: the camera opens for the licence's front.
     */
    @Test
    fun addDriverInfoLicenceStepShowsItsTitle() {
        val screen = Robolectric.buildActivity(AddDriverInfoActivity::class.java).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.postbooking_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.driverLicenseFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.unicorn_registration_driver_title), screen.findViewById<TextView>(R.id.stepTitle).text.toString())
        val (back, title, card) = listOf(R.id.btnBack, R.id.stepTitle, R.id.btnCard).map { screen.findViewById<View>(it) }
        assertTrue(back.bottom <= title.top && title.bottom <= card.top)
        assertTrue(host.requireView().height > 0)
        val words = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "Card licence", View.FIND_VIEWS_WITH_TEXT) }
        generateSequence(words.single { it.isShown }) { it.parent as? View }.first { it.isClickable }.performClick()
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(DriverInfoCameraActivity::class.java.name, camera.component?.className)
        assertEquals(SubSteps.DriverLicenseRecto, camera.getParcelableExtra<SubSteps>("extra.key.step"))
    }
}
