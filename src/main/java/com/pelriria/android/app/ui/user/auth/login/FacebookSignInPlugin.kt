/*
 * Wires a Facebook login button into a sign-in flow that reports only the access token string.
 * Both registrations below share one CallbackManager, and the host activity must pass its results
 * to onActivityResult, because that forwarding is what drives either callback. Success goes to
 * onSignIn, errors are logged and cancels are ignored.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.content.Intent
import android.view.View
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.pelriria.android.basic.logger.Log

class FacebookSignInPlugin(private val loginButton: LoginButton,
                        view: View? = null,
                        private val onSignIn: (String) -> Unit) {
    /**
     * One manager per plugin instance, shared by both registrations below.
     */
    private val callbackManager = CallbackManager.Factory.create()

    init {
        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                Log.error(exception)
            }
        })

        view?.setOnClickListener { _ -> loginButton.performClick() }

        // Only this registration forwards success. It passes the token string, not the whole
        // LoginResult, to onSignIn, while the button's own callback above only logs errors.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                onSignIn(loginResult.accessToken.token)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                Log.error(exception)
            }
        })

        // Ends any existing Facebook login as soon as the plugin is built.
        LoginManager.getInstance().logOut()
    }

    fun clickLoginButton() {
        loginButton.performClick()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
