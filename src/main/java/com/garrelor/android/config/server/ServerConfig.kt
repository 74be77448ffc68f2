/*
 * Supplies server endpoints: fixed URLs, plus per-section website URLs built once at object
 * initialization from a host name read from string resources through a Koin-injected Context.
 * Const values are inlined, so reading them does not trigger that initialization.
 */
package com.garrelor.android.config.server

import android.content.Context
import com.garrelor.android.config.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object ServerConfig : KoinComponent {
    const val BASE_URL = "https://s3-eu-west-1.amazonaws.com/mobile.app.example"
    const val APP_ALIVE_URL = "$BASE_URL/app_alive.json"
    /**
     * Must stay declared above websiteUrls because initializers run in order, and the delegate has
     * to exist before buildWebsiteUrls reads the context.
     */
    private val appContext: Context by inject()
    private val websiteUrls = buildWebsiteUrls(getHostName())

    const val STORE_NAME = "Google Play"

    private fun getContext(): Context = appContext

    fun getHostName(): String {
        return getContext().getString(R.string.host_name)
    }

    private fun buildWebsiteUrls(hostName: String): Map<WebSite, String> {
        val urls = buildMap<WebSite, String> {
            val baseUrl = "https://$hostName"

            put(WebSite.BASE, baseUrl)
            put(WebSite.ADMIN, "$baseUrl/nimda")

            // TRAVEL Urls
            put(WebSite.TRAVEL, "$baseUrl/travel")
            put(WebSite.RENT, "$baseUrl/rent")
            put(WebSite.CARSHARING, "$baseUrl/carsharing")
            put(WebSite.CAR_ON_DEMAND, "$baseUrl/cod")
            put(WebSite.PARKING, "$baseUrl/park")
            put(WebSite.RIDE, "$baseUrl/ride")

            // User
            put(WebSite.CONTENT, "$baseUrl/content")
            put(WebSite.USER, "$baseUrl/user")
            put(WebSite.CARJUMP_GEO, "https://geo-integration.partner.example")
        }

        return urls
    }

    fun getWebsiteUrl(website: WebSite): String? {
        // Every WebSite constant currently gets an entry, so null appears only for a constant
        // added without a put.
        return websiteUrls[website]
    }

    enum class WebSite {
        BASE,
        ADMIN,
        TRAVEL,
        RENT,
        PARKING,
        CONTENT,
        USER,
        RIDE,
        CARJUMP_GEO,
        CARSHARING,
        CAR_ON_DEMAND
    }
}
