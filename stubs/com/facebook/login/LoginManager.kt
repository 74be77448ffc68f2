// Stand-in for com.facebook.login.LoginManager (Facebook SDK facebook-login; the served SDK clashes
// with the tree's own com.facebook files). There is no Facebook app or login screen here: results
// reach the callback only through CallbackManager.onActivityResult, and logOut clears the tokens.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl

class LoginManager {

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        if (callbackManager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        callbackManager.registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) { resultCode, data ->
            onActivityResult(resultCode, data, callback)
        }
    }

    fun logOut() {
        AccessToken.currentAccessToken = null
        AuthenticationToken.currentAuthenticationToken = null
    }

    /** A closed login screen is a cancel; a result without login data is an error. */
    private fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>?): Boolean {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback?.onCancel()
        } else {
            callback?.onError(FacebookException("Unexpected call to LoginManager.onActivityResult"))
        }
        return true
    }

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
