/*
 * Maps each backend section to a URL derived from one base host and builds a Retrofit client for
 * every API interface at construction. All of these clients share one OkHttpClient and the same
 * converters and call adapter; callers receive them through RemoteHelper getters. The URL map must
 * exist before the shared client, and the shared client must exist before the API properties are
 * built, which Kotlin's top-to-bottom property initialization guarantees. createApi is the one
 * path that builds a fresh Retrofit with a caller-supplied OkHttpClient.
 */
package com.pelriria.android.core.data.api.remote.retrofit

import android.content.Context
import com.pelriria.android.core.data.api.remote.RemoteHelper
import com.pelriria.android.core.data.api.remote.makeGson
import com.pelriria.android.core.data.api.remote.getBaseUrl
import com.pelriria.android.core.data.api.remote.common.model.LiveDataCallAdapterFactory
import com.pelriria.android.core.data.api.remote.common.okhttp3.interceptor.NetworkConnectionInterceptor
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
import com.pelriria.android.core.data.api.remote.retrofit.interceptors.ApiMismatchInterceptor
import com.pelriria.android.core.data.api.remote.retrofit.interceptors.HeaderInterceptor
import com.pelriria.android.core.data.api.remote.retrofit.interceptors.TimeoutInterceptor
import com.pelriria.android.core.data.api.remote.retrofit.interceptors.UnauthorizedInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitHelper(context: Context) : RemoteHelper {
    private val webSiteUrls: MutableMap<RemoteHelper.WebSite, String> = getBaseUrl(context)
        .let { baseUrl ->
            val baseDomain = "https://$baseUrl"
            mutableMapOf<RemoteHelper.WebSite, String>().also {
                it[RemoteHelper.WebSite.BASE] = baseDomain
                it[RemoteHelper.WebSite.REF] = baseDomain
                it[RemoteHelper.WebSite.MEDIA] = baseDomain
                it[RemoteHelper.WebSite.ADMIN] = "$baseDomain/nimda"
                it[RemoteHelper.WebSite.TRAVEL] = "$baseDomain/travel"
                it[RemoteHelper.WebSite.RENT] = "$baseDomain/rent"
                it[RemoteHelper.WebSite.CARSHARING] = "$baseDomain/carsharing"
                it[RemoteHelper.WebSite.PARKING] = "$baseDomain/park"
                it[RemoteHelper.WebSite.RIDE] = "$baseDomain/ride"
                it[RemoteHelper.WebSite.CONTENT] = "$baseDomain/content"
                it[RemoteHelper.WebSite.PROFILE] = "$baseDomain/user"
                it[RemoteHelper.WebSite.CARJUMP_GEO] = "https://geo-integration.carjump.net"
            }
        }

    /**
     * Assigned in the init block below. Because that block comes before the API properties, it
     * runs first, so buildRetrofit2's default argument is already set when those properties are
     * built.
     */
    private val httpClient: OkHttpClient

    // ------------------------------------------------------
    // - Construction
    // ------------------------------------------------------

    init {
        httpClient = createOkHttpClient(context)
    }

    // ------------------------------------------------------
    // - Initialization
    // ------------------------------------------------------

    private fun createOkHttpClient(context: Context): OkHttpClient {
        // With level NONE this interceptor logs nothing. It is still added to the chain.
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // OkHttp runs application interceptors in the order they are added. A request passes the
        // connection check first and UnauthorizedInterceptor last before the network, and the
        // response travels back in reverse order. Only the read timeout is set here; connect and
        // write timeouts keep OkHttp's defaults.
        return OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(NetworkConnectionInterceptor(context))
                .addInterceptor(TimeoutInterceptor())
                .addInterceptor(HeaderInterceptor(context))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(ApiMismatchInterceptor(context))
                .addInterceptor(UnauthorizedInterceptor(context))
                .build()
    }

    /**
     * Each call creates a separate Retrofit instance. The default client is the shared httpClient.
     */
    private fun buildRetrofit2(
        baseUrl: String,
        client: OkHttpClient = httpClient
    ): Retrofit {
        // Converter order matters because Retrofit uses the first factory that accepts a type.
        // Scalars handles String and primitive bodies, and Gson, which accepts nearly any type,
        // gets everything else. Retrofit rejects a base URL with path segments unless it ends in
        // "/", which is why every caller appends one.
        return Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(makeGson()))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .baseUrl(baseUrl)
                .build()
    }

    // ------------------------------------------------------
    // - Modules
    // ------------------------------------------------------

    override fun getUrl(website: RemoteHelper.WebSite): String? = webSiteUrls[website]

    /**
     * The API properties must stay declared after the init block; moved above it, they would read
     * httpClient before it is assigned. Each one is created once and reused for the life of this
     * helper.
     */
    private val carsharingApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.CARSHARING] + "/").create(CarsharingAPI::class.java)

    /**
     * Points at the fixed CarJump host rather than the configured base host.
     */
    private val carJumpGeoApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.CARJUMP_GEO] + "/").create(CarJumpGeoAPI::class.java)

    /**
     * HipayAPI and the other BASE-backed APIs below each get their own Retrofit object for the
     * same base URL.
     */
    private val hipayApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(HipayAPI::class.java)

    private val mediaApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.MEDIA] + "/").create(MediaAPI::class.java)

    private val parkingApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.PARKING] + "/").create(ParkingAPI::class.java)

    private val profileApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.PROFILE] + "/").create(ProfileAPI::class.java)

    private val refApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.REF] + "/").create(RefAPI::class.java)

    private val rentApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.RENT] + "/").create(RentAPI::class.java)

    private val rideApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.RIDE] + "/").create(RideAPI::class.java)

    private val rootApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(RootAPI::class.java)

    private val smartServicesApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(SmartServicesAPI::class.java)

    private val stationExAutolibApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(StationExAutolibAPI::class.java)

    private val chargeApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(ChargeAPI::class.java)

    private val invoiceApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(InvoiceAPI::class.java)

    private val bemoApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(BemoAPI::class.java)

    private val prizeApi =
            buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/").create(PrizeAPI::class.java)

    /**
     * These getters return the instances built at construction, so repeated calls share one
     * instance per interface.
     */
    override fun getHipayApi(): HipayAPI = hipayApi
    override fun getCarsharingApi(): CarsharingAPI = carsharingApi
    override fun getPrizeApi(): PrizeAPI = prizeApi
    override fun getParkingApi(): ParkingAPI = parkingApi
    override fun getRootApi(): RootAPI = rootApi
    override fun getStationExAutolibApi(): StationExAutolibAPI = stationExAutolibApi
    override fun getMediaApi(): MediaAPI = mediaApi
    override fun getRefApi(): RefAPI = refApi
    override fun getRentApi(): RentAPI = rentApi
    override fun getCarJumpGeoApi(): CarJumpGeoAPI = carJumpGeoApi
    override fun getInvoiceApi(): InvoiceAPI = invoiceApi
    override fun getSmartServicesApi(): SmartServicesAPI = smartServicesApi
    /**
     * Exposes the same client every built API uses, including its interceptor chain.
     */
    override fun getOkHttpClient(): OkHttpClient = httpClient
    override fun getBemoApi(): BemoAPI = bemoApi
    override fun getRideApi(): RideAPI = rideApi
    override fun getProfileApi(): ProfileAPI = profileApi

    /**
     * Builds a new Retrofit on every call and does not cache the result.
     */
    override fun <T : Any> createApi(
        client: OkHttpClient,
        clazzAPI: Class<T>
    ): T {
        return when {
            // Only the root API can be built with a custom client
            clazzAPI.isAssignableFrom(RootAPI::class.java) -> {
                buildRetrofit2(webSiteUrls[RemoteHelper.WebSite.BASE] + "/", client)
                    .create(clazzAPI)
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Returns the ChargeAPI built once against the BASE URL, like the other getters above.
     */
    override fun getChargeApi(): ChargeAPI = chargeApi
}
