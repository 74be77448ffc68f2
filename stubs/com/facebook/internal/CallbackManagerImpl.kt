// Stand-in for com.facebook.internal.CallbackManagerImpl (Facebook SDK facebook-core; the served
// SDK clashes with the tree's own com.facebook files). Keeps one callback per request code and
// hands activity results to it.
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    private val callbacks = HashMap<Int, Callback>()

    fun registerCallback(requestCode: Int, callback: Callback) {
        callbacks[requestCode] = callback
    }

    fun unregisterCallback(requestCode: Int) {
        callbacks.remove(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        return callback.onActivityResult(resultCode, data)
    }

    fun interface Callback {
        fun onActivityResult(resultCode: Int, data: Intent?): Boolean
    }

    enum class RequestCodeOffset(private val offset: Int) {
        Login(0);

        /** The SDK's default request code base is 0xface. */
        fun toRequestCode(): Int = 0xface + offset
    }
}
