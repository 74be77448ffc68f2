/*
 * Answers geocoding and routing questions by combining a remote HTTP API, called through Retrofit
 * with RxJava adapters, and the Android platform Geocoder. Two in-memory caches keyed by
 * coordinates sit in front of the lookups: addressCache holds reverse-geocode results from both
 * sources, and routeCache holds decoded routes per origin, destination and travel mode. The
 * Retrofit client is built lazily on first use of api, so paths that hit a cache or use only the
 * platform geocoder never construct it. Platform lookups run inside Single.create on the io
 * scheduler and report failures as messages from string resources. Remote entry points mostly pass
 * the API's Flowables through with light mapping, and most send a tracking category before
 * requesting.
 */
package com.pelriria.android.map.geocode.data.source.remote.service

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.GsonBuilder
import com.google.maps.android.PolyUtil
import com.pelriria.android.map.R
import com.pelriria.android.map.geocode.data.model.AddressResponse
import com.pelriria.android.map.geocode.data.model.AutocompleteResponse
import com.pelriria.android.map.geocode.data.model.DirectionsRoute
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.model.TravelMode
import com.pelriria.android.map.geocode.data.source.cache.GeoServiceL2Cache
import com.pelriria.android.map.geocode.data.source.remote.retrofit.api.GeoServiceApi
import com.pelriria.android.map.geocode.data.source.remote.retrofit.model.AddressSearchResult
import com.pelriria.android.map.geocode.data.source.remote.retrofit.model.ResponseDirections
import com.pelriria.android.map.geocode.data.source.remote.retrofit.utils.converter.NullOnEmptyConverterFactory
import com.pelriria.android.map.geocode.tracking.TrackingDelegate
import com.pelriria.android.map.geocode.util.Geo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmOverloads
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The context is used to build Geocoder instances and read error strings; baseUrl is read only
 * when api is first initialised.
 */
class GeoService(private val context: Context, baseUrl: String) {

    /**
     * Filled only by directions after a route passes validation; CACHE_SIZE is handed to the cache
     * constructor.
     */
    private val routeCache = GeoServiceL2Cache(CACHE_SIZE)

    /**
     * Shared by two flows with separate get and put methods: the platform reverse-geocode path
     * stores ReverseGeocodeResponse, and reverseGeoCoding stores AddressResponse from the HTTP
     * API.
     */
    private val addressCache = GeoServiceL2Cache(CACHE_SIZE)

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers build a single client and
     * API proxy.
     */
    private val api: GeoServiceApi by lazy {
        val builder = OkHttpClient.Builder()

        /*
         * Caches network responses in the application cache directory, limited to
         * [CACHE_MAX_BYTES].
         */
        try {
            // The disk cache directory comes from Geo.appContext, not the constructor context; if
            // creating the cache throws, the exception is ignored and the client is built without
            // one.
            val cache = Cache(Geo.appContext.cacheDir, CACHE_MAX_BYTES)
            builder.cache(cache)
        } catch (ignore: Exception) {
        }

        // At level NONE the interceptor logs nothing; raising the level is what makes request and
        // response traffic visible.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        builder.addInterceptor(logging)
        val httpClient = builder.build()

        val gson = GsonBuilder()
            .create()
        // Building retrofit service
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
            .create(GeoServiceApi::class.java)
    }

    /**
     * A cache hit returns Single.just at once with no scheduler. subscribeOn binds only to the
     * Single.create branch, so on a miss the blocking Geocoder call runs on an io thread.
     */
    fun reverseGeocodeLatLng(
            latLng: LatLng,
            language: String? = null
    ): Single<ReverseGeocodeResponse> {
        return addressCache.getCachedReverseGeocode(latLng)?.let {
            Single.just(it)
        } ?: Single.create<ReverseGeocodeResponse> { emitter ->
            lookupLatLng(language, this@GeoService, latLng, emitter)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * JvmOverloads generates Java overloads for the default parameters.
     */
    @JvmOverloads
    fun queryAddress(
            query: String,
            fullAddress: Boolean = false,
            language: String? = null
    ): Flowable<AddressSearchResult> {
        TrackingDelegate.sendSecondaryCategory("geocode")
        // Only the first geocode result is used; fullAddress decides which text form becomes the
        // search result, and country and coordinates are read from that same result.
        return api.geocodeAddress(query, language).flatMap { address ->
            val result = address.results?.get(0)
            val addrString = if (fullAddress) {
                result?.getFullAddress
            } else {
                result?.getFormattedAddress
            }
            val country = result?.findBy("country")
            val latLng = result?.getLatLng()
            Flowable.just(addrString?.let {
                AddressSearchResult(it, country, latLng)
            })
        }
    }

    @JvmOverloads
    fun reverseGeoCoding(
            latLng: LatLng,
            language: String? = null
    ): Flowable<AddressResponse> {
        // A cache hit returns before tracking and before any request.
        addressCache.getCachedGeocode(latLng)?.let {
            return Flowable.just(it)
        }
        // A null or empty language falls back to the device locale's language code, for example
        // "en". queryAddress, by contrast, forwards language unchanged.
        val lang = if (language.isNullOrEmpty()) {
            Locale.getDefault().language
        } else {
            language
        }
        TrackingDelegate.sendSecondaryCategory("geocode")
        // Coordinates are joined as "lat,lng", so LatLng(52.5, 13.4) becomes "52.5,13.4".
        return api.reverseGeocodeLocation("${latLng.latitude},${latLng.longitude}", lang)
                .map { response ->
                    addressCache.cacheGeocode(response, latLng)
                    // The response is stored under the requested coordinates, so a repeat call
                    // with the same LatLng is served from addressCache.
                    response
                }
    }

    @JvmOverloads
    fun autocomplete(
            input: String? = null,
            types: String? = null,
            extra: String? = null
    ): Flowable<AutocompleteResponse> {
        // Null or empty input gives a Flowable that completes without emitting, with no request
        // and no tracking.
        if (input.isNullOrEmpty()) {
            return Flowable.empty()
        }
        TrackingDelegate.sendSecondaryCategory("autocomplete")
        return api.autocompleteInput(input, types, extra)
    }

    fun getBoundsForCountryCode(countryCode: String): Flowable<LatLngBounds> {
        TrackingDelegate.sendSecondaryCategory("geocode")
        // The country code goes into a components filter, so "DE" is sent as "country:DE". Only
        // the viewport of the response is emitted.
        return api.getBoundsByComponents("country:$countryCode").map {
            it.viewport
        }
    }

    fun getBoundsForPlacesId(placesId: String): Flowable<LatLngBounds> {
        TrackingDelegate.sendSecondaryCategory("geocode")
        return api.getBoundsById(placesId).map {
            it.viewport
        }
    }

    /**
     * Synchronous and blocking on the calling thread, with results always in English. Any
     * exception, including the one raised by !! on a null list, yields null.
     */
    fun getLocality(latlng: LatLng?): String? {
        if (latlng == null) {
            return null
        }
        return try {
            val addressList = Geocoder(context, Locale.ENGLISH).getFromLocation(
                    latlng.latitude,
                    latlng.longitude,
                    1
            )!!

            // No match gives a null address and so a null locality.
            val address = if (addressList.isEmpty()) {
                null
            } else {
                addressList[0]
            }
            address?.getLocality()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getLocality, but returns the first match's country code; null input, no match
     * or any exception gives null.
     */
    fun getCountryCode(latlng: LatLng?): String? {
        if (latlng == null) {
            return null
        }
        return try {
            val addressList = Geocoder(context, Locale.ENGLISH).getFromLocation(
                    latlng.latitude,
                    latlng.longitude,
                    1
            )!!

            val address = if (addressList.isEmpty()) {
                null
            } else {
                addressList[0]
            }
            address?.getCountryCode()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike reverseGeocodeLatLng this has no cache step. The blocking name lookup runs on an io
     * thread.
     */
    fun geocodePlaceName(
            placeName: String,
            language: String? = null
    ): Single<ReverseGeocodeResponse> {
        return Single.create<ReverseGeocodeResponse> { emitter ->
            lookupPlaceName(language, this@GeoService, placeName, emitter)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Requests directions from the direction API between origin and destination
     * @param origin LatLng object of origin
     * @param destination LatLng object of destination
     * @param travelMode Travel mode, as the string form of a TravelMode value
     * @return Flowable of directions
     */
    private fun fetchDirections(
            origin: LatLng,
            destination: LatLng,
            travelMode: String
    ): Flowable<ResponseDirections> {
        // Both points are sent as the string form of toRLatLng's result, and the fourth argument
        // is always EMPTY_STRING here.
        return api.directions(
                origin.toRLatLng().toString(),
                destination.toRLatLng().toString(),
                travelMode,
                EMPTY_STRING
        )
    }

    /**
     * Requests driving directions between origin and destination
     * @param origin LatLng object of origin
     * @param destination LatLng object of destination
     * @return DirectionsRoute of directions
     */
    fun getDirections(
            origin: LatLng,
            destination: LatLng
    ): Flowable<DirectionsRoute> {
        // The only public route entry; it fixes the travel mode to DRIVING.
        return directions(origin, destination, TravelMode.DRIVING)
    }

    /**
     * Returns the cached route for origin, destination and travel mode, or requests it from
     * the direction API and caches the result
     * @param origin LatLng object of origin
     * @param destination LatLng object of destination
     * @param mode Mode to be used for the directions. Use the TravelMode enum
     * @return DirectionsRoute of directions
     */
    private fun directions(
            origin: LatLng,
            destination: LatLng,
            mode: TravelMode
    ): Flowable<DirectionsRoute> {
        // The cache key is origin, destination and the mode's string form. A hit skips the request
        // entirely.
        return routeCache.getCachedDirectionsWithMode(
                origin,
                destination,
                mode.toString()
        )?.let {
            Flowable.just(it)
        } ?: fetchDirections(origin, destination, mode.toString())
                .map { response ->
                    val route = response.routes.firstOrNull()
                    if (route != null) {
                        // Leg distances are summed as doubles and truncated to Long; legs of 1200
                        // m and 850 m give 2050. Durations are summed the same way, so 300 s and
                        // 180 s give 480.
                        val distanceInMeters = route.legs.map { it.distance.inMeters.toDouble() }
                                .sum()
                                .toLong()
                        val durationInSec = route.legs.map { it.duration.inSeconds.toDouble() }
                                .sum()
                                .toLong()
                        val polyline = route.overviewPolyline
                        // Bounds come from the route's northeast and southwest corners and are
                        // built before validation, even for a route that is later rejected.
                        val boundary = LatLngBounds.Builder()
                                .include(route.bounds.northeast.toLatLng())
                                .include(route.bounds.southwest.toLatLng())
                                .build()
                        // A route is accepted and cached only if it has at least one leg and a
                        // non-empty encoded polyline; otherwise control falls through to the throw
                        // below.
                        if (route.legs.isNotEmpty() && polyline.points.isNotEmpty()) {
                            // PolyUtil.decode expands the encoded polyline string into the list of
                            // LatLng points for the path.
                            val path = PolyUtil.decode(polyline.points)
                            val directionsRoute = DirectionsRoute(
                                    distanceInMeters,
                                    durationInSec,
                                    path,
                                    boundary
                            )
                            routeCache.cacheDirectionsWithMode(
                                    directionsRoute,
                                    origin,
                                    destination,
                                    mode.toString()
                            )
                            return@map directionsRoute
                        }
                    }
                    // Reached when there is no route or it fails validation. The exception thrown
                    // inside map becomes the Flowable's error, carrying the API's errorMessage or
                    // "No result".
                    throw Exception(response.errorMessage ?: "No result")
                }
    }

    /**
     * The lookups take the GeoService explicitly so they can use its private context and
     * addressCache.
     */
    companion object {

        /**
         * Capacity given to both routeCache and addressCache.
         */
        private const val CACHE_SIZE = 60
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes for the OkHttp disk cache.
         */
        private const val CACHE_MAX_BYTES = (10 * 1024 * 1024).toLong()

        private const val EMPTY_STRING = ""

        private const val TAG = "GeoService"

        /**
         * Resolves [placeName] with the platform geocoder and emits the first match or an error.
         */
        private fun lookupPlaceName(
                language: String?,
                geoService: GeoService,
                placeName: String,
                emitter: SingleEmitter<ReverseGeocodeResponse>
        ) {
            // The list stays empty both when the geocoder throws and when it finds nothing; cause
            // records which case happened.
            var addressList: List<Address> = emptyList()
            var cause = EMPTY_STRING
            val geocoder = Geocoder(
                    geoService.context,
                    if (language.isNullOrEmpty()) {
                        Locale.getDefault()
                    } else {
                        Locale(language)
                    }
            )
            try {
                // At most one match is requested.
                addressList = geocoder.getFromLocationName(placeName, 1)!!
            } catch (exception: IOException) {
                cause = geoService.context.getString(R.string.service_not_available)
            } catch (illegalArgument: IllegalArgumentException) {
                cause = geoService.context.getString(R.string.invalid_lat_long_used)
            }

            if (addressList.isEmpty()) {
                // A message from a caught exception takes priority; the no-address message is used
                // only when the lookup completed with no match.
                if (cause.isEmpty()) {
                    cause = geoService.context.getString(R.string.no_address_found)
                }
                emitter.onError(Exception(cause))
            } else {
                val address = addressList[0]
                // Wraps the first match and emits it without caching, unlike lookupLatLng.
                val result = ReverseGeocodeResponse(address)
                emitter.onSuccess(result)
            }
        }

        /**
         * Resolves [latLng] with the platform geocoder, caches and emits the first match or
         * emits an error.
         */
        private fun lookupLatLng(
                language: String?,
                geoService: GeoService,
                latLng: LatLng,
                emitter: SingleEmitter<ReverseGeocodeResponse>
        ) {
            var addressList: List<Address> = emptyList()
            // Same error scheme as lookupPlaceName: empty means no exception was caught.
            var errorMessage = EMPTY_STRING
            val geocoder = Geocoder(
                    geoService.context,
                    if (language.isNullOrEmpty()) {
                        Locale.getDefault()
                    } else {
                        Locale(language)
                    }
            )
            try {
                // Asks for at most one address at the given coordinates.
                addressList = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                )!!
            } catch (ioException: IOException) {
                errorMessage = geoService.context.getString(R.string.service_not_available)
            } catch (illegalArgument: IllegalArgumentException) {
                errorMessage = geoService.context.getString(R.string.invalid_lat_long_used)
            }

            if (addressList.isEmpty()) {
                // The generic no-address message applies only when no exception message was set.
                if (errorMessage.isEmpty()) {
                    errorMessage = geoService.context.getString(R.string.no_address_found)
                }
                emitter.onError(Exception(errorMessage))
            } else {
                val address = addressList[0]
                val result = ReverseGeocodeResponse(address)
                // The result is cached before onSuccess, so a subscriber that asks again from its
                // callback is served from the cache.
                geoService.addressCache.cacheReverseGeocode(result, latLng)
                emitter.onSuccess(result)
            }
        }
    }
}
