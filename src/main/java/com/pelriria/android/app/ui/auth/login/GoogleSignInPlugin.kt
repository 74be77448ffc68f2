package com.pelriria.android.app.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task

/**
 * @param activity Receives callback on [onSignInGoogle] and allows it to keep the plugin
 * @param button A button to start the sign in cycle
 * @param onSignInGoogle Callback with the token `Id Token`
 */
class GoogleSignInPlugin(
    private val activity: Activity,
    button: View,
    private val onSignInGoogle: (tokenId: String) -> Unit
) {

    init {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE))
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        val googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)
        GoogleSignIn.getLastSignedInAccount(activity)

        button.setOnClickListener {
            val signInIntent = googleSignInClient.signInIntent
            // The result comes back to the host activity under requestCodeSignIn, which
            // handleActivityResult matches.
            activity.startActivityForResult(signInIntent, requestCodeSignIn)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // Throws ApiException when sign-in failed or was cancelled; it is only printed, and
            // onSignInGoogle is not called.
            val account = completedTask.getResult(ApiException::class.java)
            // A null account or a missing ID token also skips the callback.
            account?.idToken?.let { idToken -> onSignInGoogle(idToken) }
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * Results with any other request code are ignored, so the host can pass every result here.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...).
        if (requestCode == requestCodeSignIn) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    companion object {
        /**
         * Must differ from the other request codes the host activity uses; openSignUp uses 0.
         */
        private const val requestCodeSignIn = 12314
    }

}
