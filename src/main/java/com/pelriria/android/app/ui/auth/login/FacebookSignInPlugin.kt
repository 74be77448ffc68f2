/*
 * Routes clicks on a separate view to the Facebook LoginButton and passes the resulting access
 * token string to onSignIn. The button and LoginManager register callbacks on one shared
 * CallbackManager. That manager only gets results when the host forwards them through
 * handleActivityResult.
 */
package com.pelriria.android.app.ui.auth.login

import android.content.Intent
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

/**
 * Forwards the clicks of [fakeButton] to the Facebook [LoginButton] and hands the access token to
 * [onSignIn]. Activity results have to be passed to [handleActivityResult].
 */
class FacebookSignInPlugin(
    loginButton: LoginButton,
    fakeButton: View,
    private val onSignIn: (String) -> Unit
) {

    /**
     * Shared by both registered callbacks; it is the only route by which activity results reach
     * them.
     */
    private var callbackManager: CallbackManager

    init {
        callbackManager = CallbackManager.Factory.create()
        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Left empty because the LoginManager callback below delivers the token.
            override fun onSuccess(loginResult: LoginResult?) {
                // Obtain the result over LoginManager.getInstance().registerCallback()
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }

            override fun onCancel() {
                // Ignore
            }
        })
        // The view itself starts nothing; it triggers the real button's click handling.
        fakeButton.setOnClickListener { loginButton.performClick() }

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                // A null result is skipped, so onSignIn is not called.
                loginResult?.let { onSignIn.invoke(it.accessToken.token) }
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })

        // Clears any current Facebook session each time a plugin is constructed.
        LoginManager.getInstance().logOut()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Neither registered callback fires unless the host calls this from onActivityResult.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
