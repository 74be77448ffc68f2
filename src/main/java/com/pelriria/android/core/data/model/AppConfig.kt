/*
 * Holds the app-wide configuration: API version, name, service settings, homepage, logo, colours,
 * terms-of-service page and a cards push API value, plus id and timestamps. Gson maps the fields
 * to the JSON keys named by the MEMBER_ constants, and Parcelize makes the class Parcelable. The
 * init block fixes remoteId to ID, so every instance built through the constructor has the same
 * identity.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class AppConfig(
    @Expose
    @SerializedName(MEMBER_APIVERSION)
    var apiVersion: Int? = null,

    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,

    @Expose
    @SerializedName(MEMBER_SERVICES)
    var services: AppConfigServices? = null,

    @Expose
    @SerializedName(MEMBER_HOMEPAGE)
    var homepage: String? = null,

    @Expose
    @SerializedName(MEMBER_LOGO)
    var logo: Media? = null,

    @Expose
    @SerializedName(MEMBER_COLORS)
    var colors: Color? = null,

    @Expose
    @SerializedName(MEMBER_TERMSOFSERVICEPAGE)
    var termsOfServicePage: String? = null,

    @SerializedName(MEMBER_CARDS_PUSH_API)
    var cardsPushApi: String? = null,

    @Expose
    @SerializedName("_id")
    override var remoteId: String,

    @Expose
    @SerializedName("created")
    override var created: Date? = null,

    @Expose
    @SerializedName("modified")
    override var modified: Date? = null
) : UniqueModel, Parcelable {

    // The configuration is always stored under the same id, whatever was passed in
    init {
        // This runs after the constructor parameters are assigned, so a passed remoteId such as
        // "abc" is replaced by "config". Because remoteId is a var, a later assignment can still
        // change it.
        remoteId = ID
    }

    companion object {
        /**
         * ID: this model is a singleton and identified by the string "config"
         */
        const val ID = "config"

        /**
         * MEMBERS
         */
        protected const val MEMBER_APIVERSION = "apiVersion"
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_SERVICES = "services"
        protected const val MEMBER_HOMEPAGE = "homepage"
        protected const val MEMBER_LOGO = "logo"
        protected const val MEMBER_COLORS = "colors"
        protected const val MEMBER_TERMSOFSERVICEPAGE = "termsOfServicePage"
        protected const val MEMBER_ADYEN = "adyen"
        protected const val MEMBER_CARDS_PUSH_API = "cardsPushApi"
    }
}
