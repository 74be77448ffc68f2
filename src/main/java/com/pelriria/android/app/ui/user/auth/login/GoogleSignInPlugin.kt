/*
 * Runs Google sign-in through an activity result and hands back only the account's ID token. The
 * constructor builds a client that asks for email, profile and an ID token. startSignIn, called
 * directly or through the optional view's click, launches the sign-in screen with a fixed request
 * code. The host activity must forward its results to onActivityResult, which filters on that code
 * and passes the account task to handleSignInResult.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.pelriria.android.basic.logger.Log

class GoogleSignInPlugin(
    private val activity: Activity,
    view: View? = null,
    private val onSignInGoogle: (String) -> Unit
) {

    companion object {
        /**
         * Matched in onActivityResult to tell this flow's result apart from other activity
         * results; the result code itself is never checked.
         */
        private const val REQUEST_SIGN_IN = 12314
    }

    private val googleSignInClient: GoogleSignInClient

    init {
        val googleSignInOption = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        // Build a GoogleSignInClient with the options specified above.
        googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOption)

        view?.setOnClickListener { _ ->
            startSignIn()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // An account without an ID token is dropped silently: onSignInGoogle is not called and
            // nothing is logged.
            account.idToken?.let {
                onSignInGoogle(it)
            }
        } catch (e: ApiException) {
            // Failed or cancelled sign-ins arrive here as ApiException and are only logged, so the
            // caller gets no callback.
            Log.error(e)
        }
    }

    fun startSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, REQUEST_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }
}
