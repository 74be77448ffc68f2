/*
 * Wraps Facebook's LoginManager for the sign-in screen. login() registers a callback on this view
 * model's CallbackManager. The host must pass activity results through onActivityResult so the
 * manager can deliver the outcome to that callback. A successful login posts the access token
 * string to tokenEvent, a cancel is ignored, and errors are only logged.
 */
package com.pelriria.android.app.ui.user.auth.login.viewModel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.basic.logger.Log

class FacebookSignInViewModel : ViewModel() {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val tokenEvent = SingleLiveEvent<String>()

    /**
     * Only registers the callback and does not start a login, so results arrive only once
     * onActivityResult feeds them to callbackManager.
     */
    fun login() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // postValue delivers the token to observers asynchronously on the main thread.
                    tokenEvent.postValue(result.accessToken.token)
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    Log.error(error)
                }
            })
    }

    fun getCallbackManager(): CallbackManager {
        return callbackManager
    }

    fun getTokenEvent(): SingleLiveEvent<String> {
        return tokenEvent
    }

    fun logOut() {
        LoginManager.getInstance()
            .logOut()
    }

    /**
     * Needs the same callbackManager instance that login() registered on, which is why it is kept
     * for the view model's lifetime.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
