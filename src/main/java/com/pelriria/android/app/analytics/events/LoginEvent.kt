/*
 * Reports a login. Adjust gets its name from string resources and no extra parameters. Other kits
 * get "login", the outcome, and the email.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.User

class LoginEvent(
    private val user: User,
) : CustomEvent {

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        if (kit !is AdjustKit) {
            // let returns Unit when remoteId is present and null when it is absent. The chained
            // runIfNull block therefore handles only a missing id.
            user.remoteId?.let {
                map["user_id"] = it
                map["action_type"] = "on_success"
            }.runIfNull {
                map["action_type"] = "on_error"
            }
            // toString() means that a null email would arrive as the text "null".
            map["email"] = user.email.toString()
        }

        return map
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_login)
    } else {
        "login"
    }
}
