package com.pelriria.android.app.tools

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.Remote
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
