/*
 * Forwards app analytics calls to the Braze SDK. initialize configures the SDK and caches its
 * instance, and every other call goes through that cached handle, so initialize must run first.
 * User properties are split between Braze's built-in profile fields and custom attributes. Event
 * and purchase parameters are converted into Braze property bags. Tagged events are either renamed
 * to fixed Braze event names or logged with their bundle as string properties.
 */
package com.garrelor.analytics.android.kits.braze

import android.content.Context
import android.os.Bundle
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.AndroidAnalyticsDispatcher
import com.garrelor.analytics.events.ContentViewEvent
import com.garrelor.analytics.events.CustomEvent
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.RevenueEvent
import com.garrelor.analytics.events.SetUserProperties
import java.math.BigDecimal

/**
 * enabled is only exposed through isEnabled; the dispatch methods themselves never read it.
 */
class BrazeDispatcherImpl(override val context: Context, private val enabled: Boolean = true) :
    AndroidAnalyticsDispatcher {

    /**
     * The same shared BrazeKit instance is passed as kit to every getProperties, parameters and
     * eventName call below.
     */
    private val analyticsKit: AnalyticsKit = BrazeKit.getInstance()

    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var braze: Braze

    private val dispatcherName: String = DEFAULT_NAME

    companion object {
        const val DEFAULT_NAME = "DefaultBrazeDispatcher"
    }

    override fun initialize() {
        // Silences the Braze SDK logger
        BrazeLogger.logLevel = Int.MAX_VALUE
        val brazeConfig = BrazeConfig.Builder().build()
        Braze.configure(context, brazeConfig)
        braze = Braze.getInstance(context)
    }

    /**
     * Content views are accepted and dropped; nothing reaches Braze.
     */
    override fun trackContentView(contentView: ContentViewEvent) = Unit

    /**
     * user_id is handled first so that the later setters and custom attributes go to the switched
     * user, since they all read braze.currentUser.
     */
    override fun setUserProperties(properties: SetUserProperties) {
        (properties.getProperties(kit)["user_id"] as? String)
            ?.let { s ->
                if (braze.currentUser?.userId != s) {
                    // changeUser is called only when the id differs, so sending the same id again
                    // does not switch users.
                    braze.changeUser(s)
                }
            }
        (properties.getProperties(kit)["email"] as? String)?.let { s ->
            braze.currentUser?.setEmail(
                s
            )
        }
        (properties.getProperties(kit)["firstName"] as? String)
            ?.let { s -> braze.currentUser?.setFirstName(s) }
        (properties.getProperties(kit)["lastName"] as? String)
            ?.let { s ->
                braze.currentUser?.setLastName(
                    s
                )
            }
        (properties.getProperties(kit)["phoneNumber"] as? String)
            ?.let { s -> braze.currentUser?.setPhoneNumber(s) }
        (properties.getProperties(kit)["city"] as? String)?.let { s ->
            braze.currentUser?.setHomeCity(
                s
            )
        }
        (properties.getProperties(kit)["country"] as? String)
            ?.let { s ->
                braze.currentUser?.setCountry(
                    s
                )
            }
        // Every non-built-in key is sent as a custom attribute; nothing is written when there is
        // no current user.
        braze.currentUser?.let { it -> setUserAttributes(it, properties) }
    }

    override fun trackCustomEvent(event: CustomEvent) {
        // Converting the parameters throws on any unsupported value type, so such an event is
        // never logged.
        braze.logCustomEvent(
            event.eventName(context, kit), event.toBrazeProperties()
        )
    }

    override fun resetUserProperties(properties: ResetUserProperties) {
        // Built-in keys are cleared by setting the field to null; any other key falls through this
        // when and is unset as a custom attribute below.
        for (key in properties.getKeys()) {
            when (key) {
                "email" -> braze.currentUser?.setEmail(null)
                "firstName" -> braze.currentUser?.setFirstName(null)
                "lastName" -> braze.currentUser?.setLastName(null)
                "phoneNumber" -> braze.currentUser?.setPhoneNumber(null)
                "city" -> braze.currentUser?.setHomeCity(null)
                "country" -> braze.currentUser?.setCountry(null)
            }
        }
        braze.currentUser?.let { it -> unsetUserAttributes(it, properties) }
    }

    override fun trackRevenue(event: RevenueEvent) {
        // A null productId throws IllegalStateException before anything is logged.
        checkNotNull(event.productId)
        braze.logPurchase(
            event.productId,
            event.currency,
            BigDecimal.valueOf(event.value),
            event.toRevenueProperties()
        )
    }

    override fun sendPushToken(token: String?) {
        // A null token is passed through as is.
        braze.registeredPushToken = token
    }

    override fun sendTagged(tag: String, bundle: Bundle?) {
        // The four booking tags are all logged as one completeBooking event; both fixed cases
        // ignore the bundle.
        when (tag) {
            "option_add_to_cart" -> {
                braze.logCustomEvent("option_add_to_cart")
            }
            "travel_booking",
            "ride_booking",
            "park_booking",
            "complete_booking" -> {
                braze.logCustomEvent("completeBooking")
            }
            else -> {
                val properties = BrazeProperties()

                // Every bundle value is stringified, so an Int 3 becomes "3" and a null value
                // becomes "null"; a null bundle logs the tag with empty properties.
                bundle?.keySet()?.forEach { key ->
                    if (key != null) {
                        properties.addProperty(key, "${bundle[key]}")
                    }
                }

                braze.logCustomEvent(tag, properties)
            }
        }
    }

    /**
     * Reads the SDK's device id, so it also needs initialize first.
     */
    fun deviceId(): String {
        return braze.deviceId
    }

    override val isEnabled: Boolean
        get() = enabled

    override val kit: AnalyticsKit
        get() = analyticsKit

    override val name: String
        get() = dispatcherName

    // Keys handled by Braze's built-in user fields are not sent as custom attributes
    private fun setUserAttributes(user: BrazeUser, properties: SetUserProperties) {
        // The seven built-in keys were already applied by setUserProperties and are excluded here.
        properties.getProperties(kit)
            .filterKeys { it !in listOf("user_id", "email", "firstName", "lastName", "phoneNumber", "city", "country") }
            .forEach { (key, value) ->
                when (value) {
                    // A null value removes the attribute; any other type outside the listed ones,
                    // such as a List, throws RuntimeException and skips the remaining keys.
                    null -> user.unsetCustomUserAttribute(key)
                    is Int -> user.setCustomUserAttribute(key, value)
                    is Float -> user.setCustomUserAttribute(key, value)
                    is Double -> user.setCustomUserAttribute(key, value)
                    is Long -> user.setCustomUserAttribute(key, value)
                    is String -> user.setCustomUserAttribute(key, value)
                    is Boolean -> user.setCustomUserAttribute(key, value)
                    else -> throw RuntimeException("value type ${value?.javaClass} is illegal")
                }
            }
    }

    /**
     * Float is widened to Double, so 1.5f becomes 1.5; unlike user attributes, a null parameter
     * has no branch and throws.
     */
    private fun CustomEvent.toBrazeProperties(): BrazeProperties = BrazeProperties().apply {
        parameters(kit).forEach { (key, value) ->
            when (value) {
                is Int -> addProperty(key, value)
                is Float -> addProperty(key, value.toDouble())
                is Double -> addProperty(key, value)
                is Long -> addProperty(key, value)
                is String -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> throw RuntimeException("value type ${value?.javaClass} is illegal")
            }
        }
    }

    /**
     * Same conversion as toBrazeProperties, applied to the parameters passed to logPurchase.
     */
    private fun RevenueEvent.toRevenueProperties(): BrazeProperties = BrazeProperties().apply {
        parameters(kit).forEach { (key, value) ->
            when (value) {
                is Int -> addProperty(key, value)
                is Float -> addProperty(key, value.toDouble())
                is Double -> addProperty(key, value)
                is Long -> addProperty(key, value)
                is String -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> throw RuntimeException("value type ${value?.javaClass} is illegal")
            }
        }
    }

    /**
     * Built-in keys were already nulled in resetUserProperties, so only the rest are unset here.
     */
    private fun unsetUserAttributes(user: BrazeUser, properties: ResetUserProperties) {
        properties.getKeys()
            .filter { it !in listOf("user_id", "email", "firstName", "lastName", "phoneNumber", "city", "country") }
            .forEach { key ->
                user.unsetCustomUserAttribute(key)
            }
    }

}
