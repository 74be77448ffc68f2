/*
 * Sets up JSON handling and the contract for the object that owns the HTTP client and the Retrofit
 * API services. makeGson builds a Gson that handles only @Expose fields and sends dates, rides,
 * rents, parkings, media, meeting places, model holders, locations, companies and app-alive lists
 * through their own adapters. The okhttp3.Response extensions read headers from raw responses.
 * RemoteHelper's companion holds timeouts, header names, field names and query and path keys.
 * Remote keeps one RemoteHelper in sInstance, asks it for each service, and calls create when it
 * needs a service on another client.
 */
package com.pelriria.android.core.data.source.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.data.source.local.model.field.MediaField
import com.pelriria.android.core.data.source.local.model.field.ParkingField
import com.pelriria.android.core.data.source.local.model.field.RentField
import com.pelriria.android.core.data.source.local.model.field.RideField
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.common.adapter.AppAliveAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.CompanyAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.LatLngAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.MediaFieldAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ModelHolderAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ModelHolderEntityAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.ParkingAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RMeetingPlaceDeserializer
import com.pelriria.android.core.data.source.remote.common.adapter.RentAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RideAdapter
import com.pelriria.android.core.data.source.remote.common.adapter.RideTrackingDeserializer
import com.pelriria.android.core.data.source.remote.common.adapter.UtcDateTypeAdapter
import com.pelriria.android.core.data.source.remote.model.AppAlive
import com.pelriria.android.core.data.source.remote.model.Company
import com.pelriria.android.core.data.source.remote.model.LatLng
import com.pelriria.android.core.data.source.remote.model.RMeetingPlace
import com.pelriria.android.core.data.source.remote.model.RideTracking
import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarJumpGeoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.SmartServicesAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarsharingAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ChargeAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.DeviceAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.DriverInfoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.HipayAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.InvoiceAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.LoyaltyProgramAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.MediaAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ParkingAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.PassOfferAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.PrizeAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.ProfileAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RecommendedAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RefAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RentAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RewardZonesAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RideAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.StationExAutolibAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.WidgetAPI
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Response

fun makeGson(): Gson {
    return GsonBuilder().apply {
        excludeFieldsWithoutExposeAnnotation()
        registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
        registerTypeAdapter(RideTracking::class.java, RideTrackingDeserializer())
        registerTypeAdapter(RMeetingPlace::class.java, RMeetingPlaceDeserializer())
        registerTypeAdapter(RentField::class.java, RentAdapter())
        registerTypeAdapter(RideField::class.java, RideAdapter())
        registerTypeAdapter(ParkingField::class.java, ParkingAdapter())
        registerTypeAdapter(MediaField::class.java, MediaFieldAdapter())
        registerTypeAdapter(ModelHolder::class.java, ModelHolderEntityAdapter())
        registerTypeAdapter(com.pelriria.android.core.data.source.remote.model.ModelHolder::class.java, ModelHolderAdapter())
        // nullSafe reads and writes JSON null itself, so the LatLng, Company and app-alive
        // adapters never receive a null.
        registerTypeAdapter(LatLng::class.java, LatLngAdapter().nullSafe())
        registerTypeAdapter(Company::class.java, CompanyAdapter().nullSafe())
        // The anonymous TypeToken keeps the generic List<AppAlive.App> type, which a plain class
        // literal would lose to erasure. Only that exact type goes through AppAliveAdapter.
        registerTypeAdapter(object: TypeToken<List<AppAlive.App>>() {}.type, AppAliveAdapter().nullSafe())
    }.create()
}

/**
 * Runs the same public plus max-age substring test as the Retrofit Response extension, for a raw
 * OkHttp response.
 */
fun Response.hasCacheControl(): Boolean {
    val cacheControl = header("cache-control") ?: return false

    return cacheControl.contains("public") && cacheControl.contains("max-age")
}

/**
 * Gives the URL of the request that produced this response; after redirects are followed, that is
 * the final URL.
 */
fun Response.getUrl(): String {
    return request.url.toString()
}

/**
 * Unlike the Retrofit variant, this catches no exception. A missing header gives null.
 */
fun Response.getVersionName(): String? {
    return header("version")
}

/**
 * RetrofitHelper, which Remote builds from a Context, is the implementation Remote uses.
 */
interface RemoteHelper {

    companion object {
        /**
         * These hold 15 000, 45 000 and 60 000 as Int, while DEFAULT_HTTP_TIMEOUT holds 30 000 as
         * a Long.
         */
        const val HTTP_TIMEOUT: Int = 15 * 1000
        const val LONG_HTTP_TIMEOUT: Int = 45 * 1000
        const val PAY_HTTP_TIMEOUT: Int = 60 * 1000
        const val DEFAULT_HTTP_TIMEOUT: Long = 30 * 1000L

        /**
         * The standard Authorization header name, whose values Remote.auth builds, plus two custom
         * header names.
         */
        const val HEAD_AUTH: String = "Authorization"
        const val CUSTOM_TIMEOUT_HEADER: String = "CUSTOM_TIMEOUT"
        const val CUSTOM_PERMISSION_HEADER: String = "CUSTOM_PERMISSION"

        const val FIELD_MAIL: String = "email"
        const val FIELD_PASS: String = "password"
        const val FIELD_TOKEN: String = "accessToken"
        const val FIELD_ID_TOKEN: String = "idToken"
        const val FIELD_EXPI: String = "expiresIn"
        const val FIELD_SELFIE: String = "selfie"

        /**
         * Placed inside a form-data name="..." header, each value ends the name after file and
         * adds a filename parameter. The part is then named file and holds file.jpg, file.pdf or
         * file.raw; only the extension differs among the three.
         */
        const val PART_JPEG: String = "file\"; filename=\"file.jpg\" "
        const val PART_PDF: String = "file\"; filename=\"file.pdf\" "
        const val PART_RAW: String = "file\"; filename=\"file.raw\" "

        const val QUERY_LOCATION: String = "location"
        const val QUERY_RADIUS: String = "radius"
        const val QUERY_SKIP: String = "skip"
        const val QUERY_LIMT: String = "limit"
        const val QUERY_POPU: String = "populate"
        const val QUERY_DPOP: String = "deepPopulate"
        const val QUERY_QURY: String = "query"
        const val QUERY_LANGUAGE: String = "language"
        const val QUERY_PRVD: String = "provider"
        const val QUERY_SORT: String = "sort"
        const val QUERY_AUTH: String = "authToken"
        const val QUERY_CBCK: String = "callback"
        const val QUERY_KEYY: String = "key"
        const val QUERY_TYPES: String = "types"
        /**
         * The [] suffix is part of the key itself.
         */
        const val QUERY_SOURCES: String = "sources[]"
        const val QUERY_LONG: String = "longitude"
        const val QUERY_LAT: String = "latitude"
        /**
         * Used for cod URL query.
         */
        const val QUERY_COD_EXPENSES: String = "expenses"
        /**
         * Used for cod URL query.
         */
        const val QUERY_COD_INCOMES: String = "incomes"
        const val QUERY_ACTIVATION_KEY: String = "activationKey"
        /**
         * Used for UTM Track.
         */
        const val QUERY_UTM: String = "utm_source"
        const val QUERY_UTM_MEDIUM: String = "utm_medium"
        const val QUERY_UTM_CAMPAIGN: String = "utm_campaign"

        const val PATH_AIRLINE: String = "airline"

        const val PATH_COD_FLEET_ID: String = "cod_fleet_id"
        const val PATH_COD_TYPE_OFFER: String = "cod_type_offer"
        const val PATH_COD_OFFER_ID: String = "cod_offer_id"

        const val PATH_COD_ORDER_ID: String = "cod_order_id"

        const val PATH_IATAAA: String = "iata"
        const val PATH_NAME: String = "name"
        const val PATH_REM_ID: String = "id"
        const val PATH_SLUGGG: String = "slug"
        const val PATH_SPT_ID: String = "spot_id"
        /**
         * This source is used to know from what API this spot come from.
         * ApiKey PelriRia => `tc`
         * GoogleMap => `gm`
         */
        const val PATH_SOURCE: String = "source"
        /**
         * The two accepted values for the source path segment, as described on PATH_SOURCE.
         */
        const val SPOT_SOURCE_GOOGLE_MAP: String = "gm"
        const val SPOT_SOURCE_TRAVEL_CAR: String = "tc"
    }

    /**
     * The shared client. Remote cancels calls on its dispatcher executor and derives the
     * no-redirect client from it.
     */
    val client: OkHttpClient
    /**
     * Remote's getters return these services, reading sInstance on every call.
     */
    val refApi: RefAPI
    val rootApi: RootAPI
    val passOfferAPI: PassOfferAPI
    val rentApi: RentAPI
    val profileApi: ProfileAPI
    val invoiceApi: InvoiceAPI
    val rideApi: RideAPI
    val stationExAutolibApi: StationExAutolibAPI
    val geoApi: CarJumpGeoAPI
    val carsharingApi: CarsharingAPI
    val widgetAPI: WidgetAPI
    val deviceApi: DeviceAPI
    val hipayApi: HipayAPI
    val chargeApi: ChargeAPI
    val smartServicesApi: SmartServicesAPI
    val recommendedApi: RecommendedAPI
    val mediaApi: MediaAPI
    val carOnDemandApi: CarOnDemandAPI
    val driverInfoApi: DriverInfoAPI
    val parkingApi: ParkingAPI
    val loyaltyAPI: LoyaltyProgramAPI
    val prizeAPI: PrizeAPI
    val rewardZonesAPI: RewardZonesAPI
    val bemoAPI: BemoAPI
    /**
     * Builds a service of pClazz on the given client. Remote.rootWithoutRedirects uses it with a
     * client that does not follow redirects.
     */
    fun <T> create(pClient: OkHttpClient, pClazz: Class<T>): T
}
