package com.pelriria.android.app.ui.user.auth

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.AnalyticsSettings
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.android.kits.logger.LoggerKit
import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.navigation.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.domain.usecase.OTPFailure
import com.pelriria.android.app.domain.usecase.OtpActionsUseCase
import com.pelriria.android.app.ui.user.auth.login.LogInActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.user.auth.login.viewModel.GoogleSignInViewModel
import com.pelriria.android.core.config.AppPreferences
import kotlinx.coroutines.runBlocking
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.model.SignInFailure
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.settings.SettingsViewModel
import com.pelriria.android.app.ui.user.auth.login.LogInViewModel
import com.pelriria.android.app.ui.user.auth.login.ResetPasswordViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.SignUpBundle
import com.pelriria.backend.Backend
import com.pelriria.backend.str
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Accounts (program map 2.1): sign-up, email log-in, email confirmation, password reset, log-out and
 * account deletion, through the view models the screens get from Koin (the confirmation link through
 * the launcher), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class AuthJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    /** Logs in through the log-in screen's view model: the token it signs in with, or the failure it shows. */
    private fun logIn(email: String, password: String): Any? {
        val vm = koin.get<LogInViewModel>()
        var failure: Failure? = null
        vm.failureEvent.observeForever { failure = it }
        vm.signInWithEmail(email, password)
        settle { vm.signInResult.value != null || failure != null }
        return failure ?: vm.signInResult.value?.token
    }

    private fun emailOf(token: Any?) = JsonWebKeys.parseUser(token as String)!!.email

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        val signUp = koin.get<SignUpViewModel>()
        var failure: Failure? = null
        signUp.failure.observeForever { failure = it ?: failure }
        signUp.signUp("carol@pelriria.example", "carol-secret", "Carol", "Doe", "+33", "611223344", null, false)
        settle { signUp.signupResponse.value != null || failure != null }
        assertNull(failure)
        assertEquals("carol@pelriria.example", emailOf(signUp.signupResponse.value!!.token))
        // The account now exists at the server: the password logs in; a second sign-up is refused.
        assertEquals("carol@pelriria.example", emailOf(logIn("carol@pelriria.example", "carol-secret")))
        signUp.signUp("carol@pelriria.example", "other-secret", "Carol", "Doe", "+33", "611223344", null, false)
        settle { failure != null }
        assertTrue(failure is SignUpFailure.ExistingAccountFailure)
    }

    @Test
    fun emailLogInAndItsRefusals() {
        assertEquals("alice@pelriria.example", emailOf(logIn("alice@pelriria.example", "alice-secret")))
        assertTrue(logIn("alice@pelriria.example", "wrong") is SignInFailure.EmailOrPasswordInvalidFailure)
        // An account whose email is not confirmed yet gets the confirmation failure (the screens show EmailConfirmationDialog).
        assertTrue(logIn("bob@pelriria.example", "bob-secret") is SignInFailure.EmailConfirmationFailure)
        // The link of the mail sent again confirms the e-mail; the log-in then passes.
        val mailed = Backend.store.userByEmail("bob@pelriria.example")!!.str("\$confirmKey")
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl + "confirm-email/$mailed").build()).execute().use { assertEquals(200, it.code) }
        assertEquals("bob@pelriria.example", emailOf(logIn("bob@pelriria.example", "bob-secret")))
    }

    @Test
    fun resetPasswordIsSentForKnownEmailsOnly() {
        val reset = koin.get<ResetPasswordViewModel>()
        var sent: Boolean? = null
        var failure: Failure? = null
        reset.successEvent.observeForever { sent = it }
        reset.failureEvent.observeForever { failure = it }
        reset.sendForgotPasswordRequest("alice@pelriria.example")
        settle { sent != null || failure != null }
        assertEquals(true, sent)
        reset.sendForgotPasswordRequest("nobody@pelriria.example")
        settle { failure != null }
        assertTrue(failure is Failure.ServerError)
    }

    /** Asked from the log-in screen, the reset mail's "sending" progress gives way to the "sent" message. */
    @Test
    fun resetPasswordScreenSaysTheMailWasSent() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.findViewById<View>(R.id.button_forgot_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        logIn.findViewById<View>(R.id.input_email).findViewById<EditText>(R.id.edit).setText("alice@pelriria.example")
        // As on a device, the progress window is visible (the host's default graphics mode leaves a later window hidden).
        fun showProgressWindow() {
            shadowOf(Looper.getMainLooper()).idle()
            val progress = (logIn.supportFragmentManager.fragments.first { it is FullscreenProgress } as DialogFragment).requireDialog().window!!.decorView
            ReflectionHelpers.callInstanceMethod<Unit>(progress.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        // A quick answer, one that comes before the transaction adding the progress has run, closes it too.
        var closed = false
        logIn.showProgress("")
        logIn.setProgressDismissAction { closed = true }
        showProgressWindow()
        assertTrue(settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); closed })
        logIn.findViewById<View>(R.id.button_validate).performClick()
        showProgressWindow()
        assertTrue(settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the loader's loop closes the progress
            logIn.supportFragmentManager.fragments.any { it is FullscreenValidation }
        })
    }

    /** The hub's Google button opens play-services-auth's screen, which with no Play services comes back cancelled to the hub. */
    @Test
    fun googleSignInComesBackCancelledToTheHub() {
        // As on a device: an activity the manifest doesn't declare can't be started.
        shadowOf(app).checkActivities(true)
        val hub = Robolectric.buildActivity(SignInUpActivity::class.java).setup().get()
        // What its G button does.
        val google = hub.viewModelStore.keys().map { hub.viewModelStore[it] }.filterIsInstance<GoogleSignInViewModel>().single()
        hub.startActivityForResult(google.getSignInIntent(), GoogleSignInViewModel.REQUEST_CODE_SIGN_IN)
        val started = shadowOf(hub).nextStartedActivityForResult
        val signIn = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, started.intent).setup().get())
        assertEquals(Activity.RESULT_CANCELED, signIn.resultCode)
        shadowOf(hub).receiveResult(started.intent, signIn.resultCode, signIn.resultIntent)
        assertTrue(!hub.isFinishing)
    }

    /** A wrong one-time code is the "code invalid" failure the code screen tells, not a generic error. */
    @Test
    fun wrongOneTimeCodeIsTheInvalidCodeFailure() {
        val token = signIn(app)
        val verify = OtpActionsUseCase.Params(OtpActionsUseCase.Action.VERIFY, token, "0000000")
        val result = runBlocking { koin.get<OtpActionsUseCase>().execute(verify) }
        assertTrue((result as Result.Error).failure is OTPFailure.InvalidCode)
    }

    /** Signs up [email] on the sign-up screen (with [referral] as its code) while analytics record: the tagged events it sends. */
    private fun signUpOnScreen(email: String, referral: String?): List<Pair<String, Bundle?>> {
        val tagged = mutableListOf<Pair<String, Bundle?>>()
        Analytics.init(AnalyticsSettings(), object : AndroidAnalyticsDispatcher {
            override val name = "test"
            override val kit = LoggerKit.getInstance()
            override val context: Context get() = app
            override val isEnabled = true
            override fun sendTagged(tag: String, bundle: Bundle?) { tagged += tag to bundle }
            override fun setUserProperties(properties: SetUserProperties) = Unit
            override fun trackRevenue(event: RevenueEvent) = Unit
            override fun trackContentView(contentView: ContentViewEvent) = Unit
            override fun trackCustomEvent(event: CustomEvent) = Unit
            override fun resetUserProperties(properties: ResetUserProperties) = Unit
            override fun sendPushToken(token: String?) = Unit
            override fun initialize() = Unit
        })
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // The form holds what is typed; the sign-up sends it.
        ReflectionHelpers.getField<Lazy<SignUpFormViewModel>>(screen, "signUpFormViewModel\$delegate").value.run {
            setEmail(email); setPassword("dave-secret"); setReferralCode(referral)
        }
        ReflectionHelpers.getField<Lazy<SignUpViewModel>>(screen, "signUpViewModel\$delegate").value
            .signUp(email, "dave-secret", "Dave", "Roe", "+33", "611223355", referral, false)
        settle { tagged.any { it.first == "sign_up" } }
        return tagged
    }

    /** A sign-up on the sign-up screen is tracked as a success, with the new account's id. */
    @Test
    fun signUpScreenTracksTheCreatedAccount() {
        val signUp = signUpOnScreen("dave@pelriria.example", null).single { it.first == "sign_up" }.second!!
        assertEquals("on_success", signUp.getString("action_type"))
        assertTrue(signUp.getString("user_id") != null)
    }

    /** A sign-up with no referral code tracks no code as added. */
    @Test
    fun signUpWithoutReferralCodeTracksNoCodeAdded() {
        assertTrue(signUpOnScreen("fay@pelriria.example", null).none { it.first == "all_codeavantage_added" })
    }

    /** Sign-up opened from the log-in screen hands its result back while the log-in's progress shows. */
    @Test
    fun logInScreenTakesBackTheSignUpResult() {
        val logIn = Robolectric.buildActivity(LogInActivity::class.java).setup().get()
        logIn.openSignUp()
        val signUp = shadowOf(logIn).nextStartedActivity
        logIn.showProgress("Signing up")
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(logIn).receiveResult(signUp, Activity.RESULT_OK, Intent())
        assertEquals(SignUpActivity::class.java.name, signUp.component?.className)
    }

    @Test
    fun signingInAgainOnTheSameAccountSucceeds() {
        signIn(app, "alice@pelriria.example", "alice-secret")
        val token = Remote.root().signIn("alice@pelriria.example", "alice-secret", null).execute().body()!!.token
        val hub = Robolectric.buildActivity(SignInUpActivity::class.java).create().get()
        Accounts.finishAuthentication(hub, app.getString(R.string.auth_account_type), app.getString(R.string.auth_token_type), token, null, true)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        assertEquals(token, Accounts.getAuthToken(app, null))
    }

    @Test
    fun logOutRemovesTheAccount() {
        signIn(app, "alice@pelriria.example", "alice-secret")
        var done = false
        Application.signOut(app) { done = true }
        settle { done }
        assertTrue(AccountManager.get(app).getAccountsByType(app.getString(R.string.auth_account_type)).isEmpty())
        assertNull(Accounts.getAuthToken(app, null))
    }

    @Test
    fun deletedAccountLosesItsTokenAndIsRemoved() {
        // An account of its own: the stand-in is shared by the tests of a run.
        Remote.root().signUp(SignUpBundle("erin@pelriria.example", "Erin", "Roy", null, "erin-secret", null, false)).execute()
        val token = signIn(app, "erin@pelriria.example", "erin-secret")
        val settings = koin.get<SettingsViewModel>()
        var deleted: Boolean? = null
        settings.getDeleteAccountResult().observeForever { deleted = it }
        settings.deleteAccount()
        settle { deleted != null }
        assertEquals(true, deleted)
        // The server no longer takes the token, nor the account's password.
        assertEquals(401, Remote.profile().getProfile(Remote.auth(token)).execute().code())
        assertTrue(logIn("erin@pelriria.example", "erin-secret") is SignInFailure.EmailOrPasswordInvalidFailure)
        var done = false
        Application.removeAccount(app) { done = true }
        settle { done }
        assertNull(Accounts.getAuthToken(app, null))
    }

    @Test
    fun emailConfirmationLinkLeadsToLogInWithTheEmail() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        placeDevice(app)
        // Bob signed up with this app: not its first start.
        AppPreferences.getInstance(app).markAppFirstStartDone()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.pelriria.example/login?email=bob@pelriria.example&emailConfirmationSuccessful=true"))
            .setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        var main: Intent? = null
        settle {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the "email verified" message's time on screen
            main = main ?: shadowOf(splash).nextStartedActivity
            main != null
        }
        // The main screen opens the log-in with these (MainActivity.openLogIn).
        assertEquals(MainActivity::class.java.name, main!!.component?.className)
        assertTrue(main!!.getBooleanExtra("extra_selection_login", false))
        assertEquals("bob@pelriria.example", main!!.getStringExtra("extra_selection_login_param_email"))
        assertTrue(main!!.getBooleanExtra("key.fromConfirmEmail", false))
    }
}
