// Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK facebook-login; the served SDK
// clashes with the tree's own com.facebook files). A button that starts the Facebook login; with no
// Facebook app or login screen here, the login ends as closed by the user (a cancel, delivered
// through the registered CallbackManager).
package com.facebook.login.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyleAttr) {

    private var permissions: List<String> = emptyList()
    private var callbackManager: CallbackManager? = null

    fun setPermissions(vararg permissions: String) {
        this.permissions = permissions.toList()
    }

    fun setReadPermissions(vararg permissions: String) {
        setPermissions(*permissions)
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        LoginManager.getInstance().registerCallback(callbackManager, callback)
        this.callbackManager = callbackManager
    }

    override fun performClick(): Boolean {
        val handled = super.performClick()
        val manager = callbackManager ?: return handled
        manager.onActivityResult(
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, null
        )
        return true
    }
}
