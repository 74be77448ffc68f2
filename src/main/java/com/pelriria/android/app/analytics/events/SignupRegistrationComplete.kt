/*
 * Defines a signup-completion analytics event with a fixed event name and a list of allowed kits
 * that holds just the Firebase kit instance.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context

import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.firebase.FirebaseKit
import com.garrelor.analytics.events.CustomEvent

class SignupRegistrationComplete : CustomEvent {
    override fun eventName(context: Context, kit: AnalyticsKit): String = "signup_registration_complete"

    override fun getAllowedKits(): List<AnalyticsKit> = listOf(FirebaseKit.getInstance())
}
