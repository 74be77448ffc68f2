package com.pelriria.android.app.tools

import android.app.Application
import android.os.Looper
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.source.remote.Remote
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A signed-in user of the backend stand-in, and the main looper run while its answers come back. */
object Session {
    /** Logs in through the app's own API and stores the account as the sign-in screens do; returns the token. */
    fun signIn(app: Application, email: String = "alice@pelriria.example", password: String = "alice-secret"): String {
        val token = Remote.root().signIn(email, password, null).execute().body()!!.token!!
        val hub = Robolectric.buildActivity(SignInUpActivity::class.java).create().get()
        Accounts.finishAuthentication(hub, app.getString(R.string.auth_account_type), app.getString(R.string.auth_token_type), token, null, false)
        return token
    }

    /** Runs the main looper until [done] holds; between rounds it waits for OkHttp's threads to post, not for a time. */
    fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
