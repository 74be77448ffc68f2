/*
 * Forwards the library's analytics events to Firebase Analytics, and also sends user IDs to
 * Crashlytics. initialize must run first because it creates the analytics instance. Until then,
 * every call that goes through analytics does nothing, because each one is a safe call. Custom and
 * content-view event names pass through sanitizeEventName, while revenue is always logged as
 * Firebase's purchase event. Parameter maps are copied into Bundles by value type. The "user_id"
 * key is split off from the other user properties and routed to the user ID setters instead.
 */
package com.garrelor.analytics.android.kits.firebase

import android.content.Context
import android.os.Bundle
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale

class FirebaseDispatcherImpl(
    override val context: Context,
    private val enabled: Boolean = true
) : AndroidAnalyticsDispatcher {

    override val name: String = DEFAULT_NAME

    override val kit: FirebaseKit = FirebaseKit.getInstance()

    override val isEnabled: Boolean = enabled

    /**
     * Stays null until initialize assigns it; it is a public var, so code outside this class can
     * also replace it.
     */
    var analytics: FirebaseAnalytics? = null

    companion object {
        const val DEFAULT_NAME = "DefaultFirebaseDispatcher"
    }

    override fun initialize() {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    override fun resetUserProperties(properties: ResetUserProperties) {
        // Setting null clears each property; user_id is cleared through the user ID instead.
        if (properties.getKeys().contains("user_id")) {
            analytics?.setUserId(null)
            // Crashlytics is given an empty string here, while analytics is given null.
            FirebaseCrashlytics.getInstance().setUserId("")
        }
        properties
            .getKeys()
            .filter { it != "user_id" }
            .forEach {
                analytics?.setUserProperty(it, null)
            }
    }

    override fun setUserProperties(properties: SetUserProperties) {
        (properties.getProperties(kit)["user_id"] as? String)?.let {
            analytics?.setUserId(it)
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
        properties
            .getProperties(kit)
            .filter { it.key != "user_id" }
            .forEach {
                // Every value is sent through toString, so an Int 3 becomes "3".
                analytics?.setUserProperty(it.key, it.value.toString())
            }
    }

    override fun trackCustomEvent(event: CustomEvent) {
        analytics?.logEvent(
            sanitizeEventName(event.eventName(context, kit)),
            buildCustomBundle(event)
        )
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // The prefix is left out of the lowercasing, so it keeps its capital V, and is counted in
        // the 40-char check.
        analytics?.logEvent(
            sanitizeEventName(contentView.screenName(kit), "contentView_"),
            Bundle.EMPTY
        )
    }

    override fun trackRevenue(event: RevenueEvent) {
        analytics?.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            buildRevenueBundle(event)
        )
    }

    override fun sendTagged(tag: String, bundle: Bundle?) {
        // The tag is passed as is, without sanitizing or a length check; a null bundle becomes an
        // empty one.
        analytics?.logEvent(tag, bundle ?: Bundle())
    }

    override fun sendPushToken(token: String?) {
        // Push tokens are not forwarded to Firebase.
    }

    /**
     * Locale.ROOT keeps the result independent of device language. "Book Ride" becomes
     * "book_ride". Names over 40 chars after this, with the prefix, throw rather than being cut.
     */
    private fun sanitizeEventName(eventName: String, prefix: String = ""): String {
        val sanitized = prefix + eventName
            .lowercase(Locale.ROOT)
            .replace(" ", "_")

        // With the "contentView_" prefix (12 chars), a screen name can use at most 28 chars.
        if (sanitized.length <= 40) {
            return sanitized
        }

        throw IllegalStateException("firebase event title shouldn't have more than 40 chars ($sanitized)")
    }

    private fun buildCustomBundle(event: CustomEvent): Bundle {
        val bundle = Bundle()
        event.parameters(kit).forEach {
            // The smart-cast check picks the matching put method. Any other type, including null,
            // throws, so one bad parameter aborts the whole event.
            when (it.value) {
                is Int -> bundle.putInt(it.key, (it.value as Int))
                is Float -> bundle.putFloat(it.key, (it.value as Float))
                is Double -> bundle.putDouble(it.key, (it.value as Double))
                is Long -> bundle.putLong(it.key, (it.value as Long))
                is String -> bundle.putString(it.key, (it.value as String))
                is Boolean -> bundle.putBoolean(it.key, (it.value as Boolean))
                else -> throw RuntimeException("value type ${it.value?.javaClass} is illegal")
            }
        }
        return bundle
    }

    private fun buildRevenueBundle(event: RevenueEvent): Bundle {
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, event.value)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, event.currency)
        // The transaction ID is added only when an order ID exists.
        event.getOrderId()?.let { bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, it) }
        // Parameters are written after the fixed fields, so a parameter whose key matches VALUE,
        // CURRENCY or TRANSACTION_ID replaces that field.
        event.parameters(kit).forEach {
            when (it.value) {
                is Int -> bundle.putInt(it.key, (it.value as Int))
                is Float -> bundle.putFloat(it.key, (it.value as Float))
                is Double -> bundle.putDouble(it.key, (it.value as Double))
                is Long -> bundle.putLong(it.key, (it.value as Long))
                is String -> bundle.putString(it.key, (it.value as String))
                is Boolean -> bundle.putBoolean(it.key, (it.value as Boolean))
                else -> throw RuntimeException("value type ${it.value?.javaClass} is illegal")
            }
        }
        return bundle
    }
}
