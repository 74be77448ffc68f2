package com.pelriria.android.app.tools

import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.Remote
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Signs in at the backend stand-in through the app's API and stores the account as the sign-in screens do. */
fun signIn(app: Application, email: String = "alice@pelriria.example", password: String = "alice-secret"): String {
    val token = Remote.root().signIn(email, password, null).execute().body()?.token ?: throw AssertionError("sign-in refused")
    val hub = Robolectric.buildActivity(SignInUpActivity::class.java).create().get()
    Accounts.finishAuthentication(hub, app.getString(R.string.auth_account_type), app.getString(R.string.auth_token_type), token, null, false)
    return token
}

/** Puts the device at [latitude], [longitude] (Paris by default), the host's part: its GPS reports the position. */
fun placeDevice(app: Application, latitude: Double = 48.8566, longitude: Double = 2.3522) {
    val here = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
    shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
}

/**
 * Runs the main looper until [done] holds. The app's calls to the backend stand-in answer on
 * OkHttp's threads; between rounds this waits for them to post their results, not for a time.
 */
fun settle(done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(500) {
        looper.idle()
        if (done()) return true
        Thread.sleep(10)
    }
    return false
}

/** [settle] on a paused choreographer: each round moves the clock one frame (16 ms), so a screen's endless animation draws as time passes. */
fun settleFrames(done: () -> Boolean): Boolean = settle { ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16)); done() }

/** The Compose nodes (each as its own node) on [activity]'s screen. */
fun composeNodes(activity: Activity): List<SemanticsNode> {
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    // Lets a frame or two pass: a screen's lazily measured parts are composed when laid out.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
}

/** Taps, as a finger would, the Compose node on [activity]'s screen that shows [text]. */
fun tapText(activity: Activity, text: String) {
    val node = composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}: " + composeNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })
    generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idle()
}
