/*
 * Builds one shared OkHttpClient with a fixed interceptor chain. It then builds a separate
 * Retrofit instance for each API interface, each against the server base URL for its WebSite, and
 * exposes the resulting proxies as RemoteHelper properties. Kotlin runs property initializers in
 * declaration order, so the client must be assigned before any buildRetrofit call, because
 * buildRetrofit reads this.client by default. The create method is the only entry point that takes
 * a caller-supplied client, and it accepts only RootAPI.
 */
package com.pelriria.android.core.data.source.remote.retrofit

import android.content.Context
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.config.server.ServerConfig.WebSite
import com.pelriria.android.core.data.source.remote.RemoteHelper
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.common.model.LiveDataCallAdapterFactory
import com.pelriria.android.core.data.source.remote.common.okhttp3.interceptor.NetworkConnectionInterceptor
import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarJumpGeoAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.CarOnDemandAPI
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
import com.pelriria.android.core.data.source.remote.retrofit.api.SmartServicesAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.StationExAutolibAPI
import com.pelriria.android.core.data.source.remote.retrofit.api.WidgetAPI
import com.pelriria.android.core.data.source.remote.retrofit.interceptors.ApiMismatchInterceptor
import com.pelriria.android.core.data.source.remote.retrofit.interceptors.HeaderInterceptor
import com.pelriria.android.core.data.source.remote.retrofit.interceptors.TimeoutInterceptor
import com.pelriria.android.core.data.source.remote.retrofit.interceptors.UnauthorizedInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Every API proxy is created eagerly in the constructor, so building this object also builds all
 * the Retrofit instances at once.
 */
class RetrofitHelper(
        context: Context,
) : RemoteHelper {

    /**
     * This must stay the first property. If it were moved below any API property, buildRetrofit
     * would read this.client while it is still null, and Retrofit's builder rejects a null client.
     */
    override val client: OkHttpClient = buildClient(context)
    /**
     * The appended slash matters because Retrofit rejects a base URL whose path does not end in
     * "/". Relative endpoint paths then resolve beneath the configured path instead of replacing
     * its last segment.
     */
    override val carOnDemandApi: CarOnDemandAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.CAR_ON_DEMAND)}/").create(CarOnDemandAPI::class.java)
    override val carsharingApi: CarsharingAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.CARSHARING)}/").create(CarsharingAPI::class.java)
    override val geoApi: CarJumpGeoAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.CARJUMP_GEO)}/").create(CarJumpGeoAPI::class.java)
    /**
     * Many properties point at WebSite.BASE, yet each builds its own Retrofit. They still share
     * the single client, so its connection pool and interceptors are common to all of them.
     */
    override val hipayApi: HipayAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(HipayAPI::class.java)
    override val mediaApi: MediaAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(MediaAPI::class.java)
    override val parkingApi: ParkingAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.PARKING)}/").create(ParkingAPI::class.java)
    /**
     * Profile, driver info and device calls all go to the USER host and differ only in their
     * interface.
     */
    override val profileApi: ProfileAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.USER)}/").create(ProfileAPI::class.java)
    override val driverInfoApi: DriverInfoAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.USER)}/").create(DriverInfoAPI::class.java)
    override val deviceApi: DeviceAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.USER)}/").create(DeviceAPI::class.java)
    override val refApi: RefAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(RefAPI::class.java)
    /**
     * Rent and recommended calls share the RENT host.
     */
    override val rentApi: RentAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.RENT)}/").create(RentAPI::class.java)
    override val recommendedApi: RecommendedAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.RENT)}/").create(RecommendedAPI::class.java)
    override val rideApi: RideAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.RIDE)}/").create(RideAPI::class.java)
    override val rootApi: RootAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(RootAPI::class.java)
    override val stationExAutolibApi: StationExAutolibAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(StationExAutolibAPI::class.java)
    override val chargeApi: ChargeAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(ChargeAPI::class.java)
    override val smartServicesApi: SmartServicesAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(SmartServicesAPI::class.java)
    override val invoiceApi: InvoiceAPI =
            buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(InvoiceAPI::class.java)
    override val bemoAPI: BemoAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(BemoAPI::class.java)
    override val prizeAPI: PrizeAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(PrizeAPI::class.java)
    override val passOfferAPI: PassOfferAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(PassOfferAPI::class.java)
    override val widgetAPI: WidgetAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(WidgetAPI::class.java)
    override val loyaltyAPI: LoyaltyProgramAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(LoyaltyProgramAPI::class.java)
    override val rewardZonesAPI: RewardZonesAPI =
        buildRetrofit("${ServerConfig.getWebsiteUrl(WebSite.BASE)}/").create(RewardZonesAPI::class.java)

    /**
     * Application interceptors see requests in the order they are added and see responses in
     * reverse order. So NetworkConnectionInterceptor acts first on every request, before
     * HeaderInterceptor adds anything. UnauthorizedInterceptor is the innermost and sees each
     * response before the others do.
     */
    private fun buildClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
                .apply {
                    // 30000 ms is a 30 s read timeout. The connect and write timeouts keep
                    // OkHttp's defaults.
                    this.readTimeout(30000L, TimeUnit.MILLISECONDS)
                    addInterceptor(NetworkConnectionInterceptor(context))
                    addInterceptor(TimeoutInterceptor())
                    addInterceptor(HeaderInterceptor(context))
                    val httpLoggingInterceptor = HttpLoggingInterceptor()
                    // With level NONE this interceptor passes traffic through without logging.
                    // Changing the level here affects every API built on this client.
                    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                    addInterceptor(httpLoggingInterceptor)
                    addInterceptor(ApiMismatchInterceptor(context))
                    addInterceptor(UnauthorizedInterceptor(context))
                }
                .build()
    }

    /**
     * The default argument is evaluated at call time. Callers that omit client get the shared one,
     * while create passes its own.
     */
    private fun buildRetrofit(
            baseUrl: String,
            client: OkHttpClient = this.client
    ): Retrofit {
        return Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(makeGson()))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .baseUrl(baseUrl)
                .build()
    }

    /**
     * The check passes when clazzAPI is RootAPI or one of its supertypes. Any other class ends in
     * NotImplementedError. Each call builds a fresh Retrofit against the BASE URL with the given
     * client, and nothing is cached between calls.
     */
    override fun <T> create(client: OkHttpClient, clazzAPI: Class<T>): T {
        return if (clazzAPI.isAssignableFrom(RootAPI::class.java)) {
            val url = ServerConfig.getWebsiteUrl(WebSite.BASE) + "/";
            // This inner return leaves the function directly, so the value of the if expression is
            // never used on this branch.
            return buildRetrofit(url, client).create(clazzAPI);
        } else {
            throw NotImplementedError()
        }

    }
}
