/*
 * Handles two app-wide broadcast actions. An unauthorized API response signs the current account
 * out and restarts MainActivity on the login selection. An API mismatch is passed to
 * Navigator.showApiMismatch. Any other or null action, and a null context, are ignored.
 */
package com.pelriria.android.app.ui.receiver

import android.accounts.AccountManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelriria.android.app.Application
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.navigation.Navigator
import com.pelriria.android.core.Accounts

class NetworkBroadcastReceiver : BroadcastReceiver() {

    private fun signOut(context: Context) {
        // Returns early when findAccount yields null, so no sign-out or restart happens.
        Accounts.findAccount(context, AccountManager.get(context)) ?: return
        // Read before Application.signOut runs; the completion callback uses this captured value.
        val email = Accounts.getUser(context).email
        Application.signOut(context) {
            val intent = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_selection_login", true)
                .apply {
                    if (null != email) {
                        putExtra("extra_selection_login_param_email", email)
                    }
                }
            context.startActivity(intent)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "broadcast_action_api_unauthorized" -> context?.let { signOut(it) }
            "broadcast_action_api_mismatch" -> context?.let { Navigator().showApiMismatch(it) }
        }
    }
}
