/*
 * Declares the contract for reaching the app's remote back ends, plus helpers that go with it. An
 * implementation resolves a host for each WebSite through getUrl and exposes one typed API handle
 * per service area. createApi builds further handles over a given OkHttpClient. The companion
 * holds the query, header and form names those APIs share. Top-level helpers read the production
 * base URL from resources, inspect OkHttp responses for their request URL, version header and
 * cacheability, and build the Gson instance with the custom adapters the models need.
 */
package com.pelriria.android.core.data.api.remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.R
import com.pelriria.android.core.data.api.local.model.field.MediaField
import com.pelriria.android.core.data.api.local.model.field.ParkingField
import com.pelriria.android.core.data.api.local.model.field.RentField
import com.pelriria.android.core.data.api.local.model.field.RideField
import com.pelriria.android.core.data.api.local.room.entity.AppConfig
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.api.remote.common.adapter.AppAliveAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.AppConfigTermsAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.CompanyAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.LatLngAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.MediaFieldAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.ModelHolderAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.ModelHolderEntityAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.ParkingAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.RMeetingPlaceDeserializer
import com.pelriria.android.core.data.api.remote.common.adapter.RentAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.RideAdapter
import com.pelriria.android.core.data.api.remote.common.adapter.RideTrackingDeserializer
import com.pelriria.android.core.data.api.remote.common.adapter.UtcDateTypeAdapter
import com.pelriria.android.core.data.api.remote.model.AppAlive
import com.pelriria.android.core.data.api.remote.model.Company
import com.pelriria.android.core.data.api.remote.model.LatLng
import com.pelriria.android.core.data.api.remote.model.RMeetingPlace
import com.pelriria.android.core.data.api.remote.model.RideTracking
import com.pelriria.android.core.data.api.remote.retrofit.api.BemoAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.CarJumpGeoAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.CarsharingAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.ChargeAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.HipayAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.InvoiceAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.MediaAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.ParkingAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.PrizeAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.RefAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.RentAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.RideAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.RootAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.SmartServicesAPI
import com.pelriria.android.core.data.api.remote.retrofit.api.StationExAutolibAPI
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.Date

interface RemoteHelper {
    /**
     * Keys passed to getUrl, one per remote host, so an implementation has to answer for every
     * constant, returning null for a host it does not have.
     */
    enum class WebSite {
        BASE,
        REF,
        MEDIA,
        ADMIN,
        TRAVEL,
        RENT,
        PARKING,
        CONTENT,
        PROFILE,
        RIDE,
        CARJUMP_GEO,
        CARSHARING,
    }

    val rootApi: RootAPI

    /**
     * @return http null si inexistant
     */
    fun getUrl(website: WebSite): String?

    /**
     * @param client
     * @param clazzAPI
     * T: Class API
     * @return null si echec sinon T
     */
    fun <T> createApi(client: OkHttpClient, clazzAPI: Class<T>): T

    val rentApi: RentAPI

    val rideApi: RideAPI

    val profileApi: ProfileAPI

    val refApi: RefAPI

    val mediaApi: MediaAPI

    val parkingApi: ParkingAPI

    val chargeApi: ChargeAPI

    val bemoApi: BemoAPI

    val carsharingApi: CarsharingAPI

    val smartServicesApi: SmartServicesAPI

    val prizeApi: PrizeAPI

    val invoiceApi: InvoiceAPI

    /**
     * The shared client behind the API handles above; createApi takes its client as a parameter,
     * so a caller can build an API over a differently configured client.
     */
    val okHttpClient: OkHttpClient

    val stationExAutolibApi: StationExAutolibAPI

    val carJumpGeoApi: CarJumpGeoAPI

    val hipayApi: HipayAPI

    /**
     * Declared as const val so they are compile-time constants and can be used as annotation
     * arguments, such as parameter and header names.
     */
    companion object {
        // constants query's names
        const val KEY: String = "key"
        const val ACTIVATION_KEY: String = "activationKey"
        const val CALLBACK: String = "callback"
        const val LANGUAGE: String = "language"
        const val CONDITIONS: String = "conditions"
        const val LOCATION: String = "location"
        const val LATITUDE: String = "latitude"
        const val LONGITUDE: String = "longitude"
        const val RADIUS: String = "radius"
        const val TYPES: String = "types"
        const val PROVIDER: String = "provider"

        // query builder like POPULATE
        const val QUERY: String = "query"
        const val SKIP: String = "skip"
        const val LIMIT: String = "limit"
        const val POPULATE: String = "populate"
        const val DEEP_POPULATE: String = "deepPopulate"
        const val SORT: String = "sort"
        /**
         * The square brackets are part of the literal parameter name, not a placeholder.
         */
        const val SOURCES_PARAM: String = "sources[]"

        const val UTM_SOURCE: String = "utm_source"
        const val UTM_MEDIUM: String = "utm_medium"
        const val UTM_CAMPAIGN: String = "utm_campaign"

        const val GM_SOURCE: String = "gm"
        const val TC_SOURCE: String = "tc"
        const val STATIONS_EX_AUTOLIB_URL: String = "https://mobile-assets.example/stations_ex-autolib.json"

        /**
         * All timeouts are in milliseconds: 30 s by default, 15 s to connect and 45 s to read. The
         * default is a Long and the other two are Int, so callers mixing them must convert.
         */
        const val DEFAULT_TIMEOUT_MS: Long = 30000

        const val CONNECT_TIMEOUT_MS: Int = 15000

        const val READ_TIMEOUT_MS: Int = 45000

        // Play Store
        const val STORE_NAME: String = "Google Play"
        const val BASE_S3_URL: String = "https://mobile-assets.example"
        const val APP_ALIVE_URL: String = BASE_S3_URL + "/app_alive.json"
        const val CUSTOM_PERMISSION_KEY: String = "CUSTOM_PERMISSION"
        const val CUSTOM_TIMEOUT_KEY: String = "CUSTOM_TIMEOUT"

        const val EXPIRES_IN: String = "expiresIn"
        const val EMAIL: String = "email"
        const val SELFIE: String = "selfie"
        const val ACCESS_TOKEN: String = "accessToken"
        const val ID_TOKEN: String = "idToken"
        const val PASSWORD: String = "password"
        const val AUTHORIZATION: String = "Authorization"
        /**
         * Starts by closing a quote, so when placed inside a quoted part name it yields
         * name="file" followed by filename="file.jpg" in the Content-Disposition header; the PDF
         * variant works the same way.
         */
        const val FILE_JPG_DISPOSITION: String = "file\"; filename=\"file.jpg\" "
        const val FILE_PDF_DISPOSITION: String = "file\"; filename=\"file.pdf\" "
        const val AIRLINE: String = "airline"
        const val IATA: String = "iata"
        const val NAME: String = "name"
        const val ID: String = "id"
        const val SLUG: String = "slug"
        const val SOURCE: String = "source"
        const val SPOT_ID: String = "spot_id"
        const val AUTH_TOKEN: String = "authToken"
    }
}

/**
 * Always the production value from string resources, with no fallback; a Context is needed only to
 * reach those resources.
 */
fun getBaseUrl(context: Context): String {
    return context.getString(R.string.base_url_prod)
}

/**
 * URL of the request that produced this response, which may differ from the first request sent if
 * OkHttp followed redirects; visible only inside this module.
 */
internal val Response.requestUrl: String
    get() = request.url.toString()

/**
 * Null when the response has no "version" header.
 */
val Response.versionHeader: String?
    get() = header("version")

/**
 * True only when Cache-Control is present and contains both substrings. Matching is case-sensitive
 * and substring-based: "public, max-age=600" gives true, "private, max-age=600" gives false,
 * "Public, Max-Age=600" gives false, and a missing header gives false.
 */
val Response.isPublicCacheable: Boolean
    get() {
        val cacheControl = header("cache-control")

        return (
            (cacheControl != null)
            && cacheControl.contains("public")
            && cacheControl.contains("max-age")
        )
    }

/**
 * Builds a new Gson on each call; the registrations below must all happen before create, which
 * fixes the configuration.
 */
fun createGson(): Gson {
    val builder = GsonBuilder()

    // Fields without @Expose are ignored both when reading and when writing, so any new model
    // field needs that annotation to take part.
    builder.excludeFieldsWithoutExposeAnnotation()
    builder.registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
    builder.registerTypeAdapter(RideTracking::class.java, RideTrackingDeserializer())
    builder.registerTypeAdapter(RMeetingPlace::class.java, RMeetingPlaceDeserializer())
    builder.registerTypeAdapter(RentField::class.java, RentAdapter())
    builder.registerTypeAdapter(RideField::class.java, RideAdapter())
    builder.registerTypeAdapter(ParkingField::class.java, ParkingAdapter())
    builder.registerTypeAdapter(MediaField::class.java, MediaFieldAdapter())
    // Two classes share the simple name ModelHolder: the imported Room entity gets the entity
    // adapter, and the remote model, named in full below, gets its own adapter.
    builder.registerTypeAdapter(ModelHolder::class.java, ModelHolderEntityAdapter())
    builder.registerTypeAdapter(
        com.pelriria.android.core.data.api.remote.model.ModelHolder::class.java,
        ModelHolderAdapter()
    )
    // nullSafe makes a JSON null read as null and a null value write as JSON null without calling
    // the adapter itself.
    builder.registerTypeAdapter(LatLng::class.java, LatLngAdapter().nullSafe())
    // The TypeToken captures the full generic type, so this adapter applies only where that exact
    // list type is declared, not to other lists.
    builder.registerTypeAdapter(object : TypeToken<List<AppConfig.Rent.Term>>() {}.type, AppConfigTermsAdapter().nullSafe())
    builder.registerTypeAdapter(Company::class.java, CompanyAdapter().nullSafe())

    // The Kotlin nullability marks have no effect on the runtime type; a field is matched only if
    // its declared generic type equals this list type.
    val appListType = object : TypeToken<List<AppAlive.App?>?>() {}.type
    builder.registerTypeAdapter(appListType, AppAliveAdapter().nullSafe())

    return builder.create()
}
