/*
 * Holds one log report: error text, mileage and fuel, network, screen, locale, carrier, app and
 * device details. When no value is given, datetime takes the moment the object is created, and
 * device and OS fields take the running device's Build values. The class is Parcelable so Android
 * components can pass it, extends Model for database use, and turns itself into JSON for sending.
 */
package com.pelriria.android.core.data.source.local.model

import android.os.Build
import android.os.Parcelable
import androidx.annotation.Keep
import com.github.gfx.android.orma.Relation
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.source.remote.makeGson
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Data class for Logs reporting
 */
@Keep
@Parcelize
data class AppLogData(
        @Expose var error: String? = null,
        @Expose var mileage: Int? = null,
        @Expose var fuel: Int? = null,
        @Expose var networkInfo: String? = null,
        @Expose var screenHeightInPixels: Int? = 0,
        @Expose var screenScale: String? = null,
        @Expose var screenWidthInPixels: Int? = 0,
        @Expose var userCountry: String? = null,
        @Expose var userCurrency: String? = null,
        @Expose var userLanguage: String? = null,
        @Expose var appVersion: String? = null,
        @Expose var carrierCountry: String? = null,
        @Expose var carrierName: String? = null,
        @Expose var appBuildNumber: String? = null,
        @Expose var appId: String? = "",
        @Expose var appName: String? = "unicornProduction".uppercase(Locale.ROOT),
        @Expose var datetime: Date = Date(),
        @Expose var deviceManufacturer: String? = Build.MANUFACTURER,
        @Expose var deviceModel: String? = Build.MODEL,
        @Expose var osName: String = "Android",
        @Expose var osVersion: String = Build.VERSION.RELEASE
): Model(), Parcelable {

    override fun getRelation(pDatabase: OrmaDatabase): Relation<*, out Relation<*, *>> = TODO("not implemented")

    /**
     * Serializes the whole object, defaulted fields included. Date format and field filtering come
     * from the Gson that makeGson builds.
     */
    fun toJson(): String = makeGson().toJson(this)

}
