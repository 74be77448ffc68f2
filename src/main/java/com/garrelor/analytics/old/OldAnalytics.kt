/*
 * Offers static helpers, callable from Java, that turn plain values into anonymous
 * SetUserProperties, SetUserProperty or ResetUserProperties events and hand them to
 * Analytics.track, or send a tag and Bundle through Analytics.logAndroidEvent. Each property map
 * starts from the interface's own getProperties result and is filled per kit inside that method,
 * so fields of the user or address objects are read when it runs, not when the helper is called.
 * The reset helpers clear the same key names the setters write.
 */
package com.garrelor.analytics.old

import android.os.Bundle
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.events.ResetUserProperties
import com.garrelor.analytics.events.SetUserProperties
import com.garrelor.analytics.events.SetUserProperty
import com.garrelor.analytics.old.model.AddressAnalytics
import com.garrelor.analytics.old.model.UserAnalytics
import java.util.Date

object OldAnalytics {

    @JvmStatic
    fun setUserProfileProperties(user: UserAnalytics) {
        Analytics.track(object : SetUserProperties {
            override fun getProperties(
                kit: AnalyticsKit
            ): MutableMap<String, Any> {
                val properties = super.getProperties(kit)

                // These keys match the list that resetIdentityProperties clears.
                properties["user_id"] = user.remoteId
                properties["email"] = user.email

                properties["firstName"] = user.firstName
                properties["lastName"] = user.lastName

                properties["phoneNumber"] = user.phoneNumber

                return properties
            }
        })
    }

    @JvmStatic
    fun resetIdentityProperties() {
        resetUserProperties(listOf("user_id", "email", "firstName", "lastName", "phoneNumber"))
    }

    @JvmStatic
    fun resetLocationProperties() {
        // Clears the same four keys that setLocationProperties can write.
        resetUserProperties(
            listOf(
                "geo_is_authorized", "user_gps_timestamp", "user_gps_longitude", "user_gps_latitude"
            )
        )
    }

    @JvmStatic
    fun resetUserProperties(keys: List<String>) {
        Analytics.track(object : ResetUserProperties {
            override fun getKeys(): List<String> {
                return keys
            }
        })
    }

    @JvmStatic
    fun trackButtonTouch(event: String, buttonTag: String? = null) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")

        // The button_tag entry is added only when a tag is given.
        buttonTag?.run {
            bundle.putString("button_tag", this)
        }

        trackEvent(event, bundle)
    }

    @JvmStatic
    fun trackEvent(tag: String, bundle: Bundle? = null) {
        Analytics.logAndroidEvent(tag, bundle)
    }

    @JvmStatic
    fun setBooleanUserProperty(key: String, value: Boolean) {
        Analytics.track(object : SetUserProperty {
            override fun getKey(): String = key
            override fun getValue(): Boolean = value
        })
    }

    @JvmStatic
    fun setStringUserProperty(key: String, value: String) {
        Analytics.track(object : SetUserProperty {
            override fun getKey(): String = key
            override fun getValue(): String = value
        })
    }

    @JvmStatic
    fun setAddressProperties(address: AddressAnalytics) {
        Analytics.track(object : SetUserProperties {
            override fun getProperties(
                kit: AnalyticsKit
            ): MutableMap<String, Any> {
                // Starts from the interface's base map for this kit, so any entries it supplies
                // are kept unless one of these keys overwrites them.
                val properties = super.getProperties(kit)

                properties["postal_code"] = address.postalCode
                properties["country"] = address.country
                properties["city"] = address.city

                return properties
            }
        })
    }

    /**
     * Location is treated as authorized by default only when both coordinates are non-zero.
     */
    @JvmStatic
    @JvmOverloads
    fun setLocationProperties(
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        isAuthorized: Boolean = if (latitude != 0.0 && longitude != 0.0) true else false
    ) {
        // Captured once here so every kit that asks for properties gets the same time, rather than
        // the time of each getProperties call.
        val timestamp = System.currentTimeMillis()

        Analytics.track(object : SetUserProperties {
            override fun getProperties(
                kit: AnalyticsKit
            ): MutableMap<String, Any> {
                val properties = super.getProperties(kit)

                // Always written, unlike the coordinates below, which are sent only when
                // authorized.
                properties["geo_is_authorized"] = isAuthorized

                // Example: a call with latitude 48.8 and longitude 0.0 defaults to unauthorized,
                // so only geo_is_authorized = false is sent; passing true explicitly still sends
                // the coordinates.
                if (isAuthorized) {
                    // Date.toString gives a text form in the device's default time zone, not the
                    // epoch milliseconds.
                    properties["user_gps_timestamp"] = Date(timestamp).toString()
                    properties["user_gps_longitude"] = longitude
                    properties["user_gps_latitude"] = latitude
                }

                return properties
            }
        })
    }
}
