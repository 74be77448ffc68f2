/*
 * Runs Google Sign-In to get an ID token. It builds a client that asks for the email and profile
 * scopes and an ID token for clientId, and it exposes that client's sign-in Intent. When the host
 * forwards the result under REQUEST_CODE_SIGN_IN, the account is parsed. A non-null ID token is
 * posted to idTokenEvent, while API failures are logged and a missing token is dropped.
 */
package com.pelriria.android.app.ui.user.auth.login.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.basic.logger.Log

class GoogleSignInViewModel(application: Application) : ViewModel() {

    companion object {
        /**
         * The host must launch the sign-in Intent with this code, because onActivityResult ignores
         * every other code.
         */
        const val REQUEST_CODE_SIGN_IN = 12314
    }

    private val clientId: String = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Although declared lazy, the client is built during construction, since signInIntent reads it
     * in its initializer.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("email"), Scope("profile"))
            .requestIdToken(clientId)
            .build()

        GoogleSignIn.getClient(application, gso)
    }

    /**
     * Computed once, so every getSignInIntent call returns this same Intent instance.
     */
    private val signInIntent: Intent = googleSignInClient.signInIntent
    private val idTokenEvent = SingleLiveEvent<String>()

    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException when sign-in failed or was cancelled, and the catch below
            // handles it.
            val account = task.getResult(ApiException::class.java)
            // A null idToken posts nothing, so observers get no signal for that attempt.
            account.idToken?.let {
                idTokenEvent.postValue(it)
            }
        } catch (e: ApiException) {
            Log.error(e)
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    fun getIdTokenEvent(): SingleLiveEvent<String> {
        return idTokenEvent
    }

    fun getSignInIntent(): Intent {
        return signInIntent
    }
}
