/*
 * Remote is a shared singleton that hands out Retrofit API interfaces, tracks asynchronous calls
 * in one list of RestRequest objects and turns each outcome into a RestCallback notification.
 * enqueue records a request as ENQUEUED, or reuses a tracked request for the same call and
 * callback class by switching its callback or replaying its stored unexpired result. The Retrofit
 * callback then sets the status to SUCCEEDED or FAILED, and the handle methods call onSuccess or
 * onFailure, always followed by onStart. cancel and cancelMatching set CANCELLED or KILLED before
 * the network call ends, so the late network result is reported as a cancellation or dropped.
 * Top-level helpers build JSON text by hand, and the country, language and currency are kept in
 * NetworkPreferences.
 */
package com.pelriria.android.core.data.api.remote

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import androidx.core.os.LocaleListCompat
import androidx.core.util.Pair
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.pelriria.android.core.Apps
import com.pelriria.android.core.Logs
import com.pelriria.android.core.data.api.common.Request
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.api.remote.common.RestCallback
import com.pelriria.android.core.data.api.remote.common.exception.ConnexionError
import com.pelriria.android.core.data.api.remote.common.exception.JsonFormatError
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError
import com.pelriria.android.core.data.api.remote.common.exception.RestRequestCancelledError
import com.pelriria.android.core.data.api.remote.common.exception.ServerError
import com.pelriria.android.core.data.api.remote.model.AppAlive
import com.pelriria.android.core.data.api.remote.model.StationExAutolib
import com.pelriria.android.core.data.api.remote.retrofit.RetrofitHelper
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Reads the "version" response header; any exception thrown while reading the headers yields null
 * instead of propagating.
 */
internal val <T> Response<T>.versionOrNull: String?
    get() {
        try {
            return headers()["version"]
        } catch (e: Exception) { }

        return null
    }

/**
 * True only when the cache-control header contains both substrings, e.g. "public, max-age=60"
 * gives true and "private, max-age=60" gives false; a missing header gives false.
 */
internal val <T> Response<T>.hasPublicMaxAge: Boolean
    get() {
        val cacheControl = headers()["cache-control"]

        return (
            (cacheControl != null)
            && cacheControl.contains("public")
            && cacheControl.contains("max-age")
        )
    }

/**
 * Gson's JsonPrimitive adds the surrounding quotes and escapes the content, so a"b becomes "a\"b".
 */
private fun quoteJson(pValue: String): String = JsonPrimitive(pValue).toString()

// Strings already holding a JSON object or array are embedded as-is, other strings are quoted
private fun formatJsonField(pKey: String, pValue: Any): String {
    val key = quoteJson(pKey)
    if (pValue is String) {
        if (pValue.startsWith("{") && pValue.endsWith("}")) {
            return "$key:$pValue";
        } else if (pValue.startsWith("[") && pValue.endsWith("]")) {
            return "$key:$pValue";
        } else {
            return "$key:${quoteJson(pValue)}";
        }
    } else {
        // Non-strings are written through their string form, so numbers and booleans become bare
        // JSON literals, e.g. ("n", 3) gives "n":3.
        return "$key:$pValue";
    }
}

/**
 * Pairs whose value is null are skipped, so that key is left out entirely; for ("a",1),
 * ("b",null), ("c","x") the result is {"a":1, "c":"x"}, and an empty list gives {}. A null key
 * throws through the !! operator.
 */
fun toJsonObject(pParams: List<Pair<String, Any?>>): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (p.second == null) continue

        if (params.isNotEmpty()) {
            params.append(", ")
        }

        params.append(formatJsonField(p.first!!, p.second!!))
    }

    return "{$params}"
}

/**
 * Same rules as toJsonObject, taking the pairs as varargs instead of a list.
 */
fun buildJsonObject(vararg pParams: Pair<String, Any?>): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (p.second == null) continue

        if (params.isNotEmpty()) {
            params.append(", ")
        }

        params.append(formatJsonField(p.first!!, p.second!!))
    }

    return "{$params}"
}

/**
 * An element wrapped in braces or brackets is inserted raw and any other element is quoted, so
 * ("a", "{\"b\":1}") gives ["a", {"b":1}], and a number passed as text becomes a JSON string.
 */
fun buildJsonArray(vararg pParams: String): String {
    val params = StringBuilder()

    for (p in pParams) {
        if (params.isNotEmpty()) {
            params.append(", ")
        }

        if (p.startsWith("{") && p.endsWith("}")) {
            params.append(p)
        } else if (p.startsWith("[") && p.endsWith("]")) {
            params.append(p)
        } else {
            params.append(quoteJson(p))
        }
    }

    return "[$params]"
}

@Suppress("unused", "MemberVisibilityCanBePrivate")
object Remote : KoinComponent {

    /**
     * Returned as the timeout of every RestRequest.
     */
    private const val TIMEOUT_MS = 120000L // 2 minutes;
    const val TRAVEL = "Travel"
    const val RENT = "Rent"
    const val PARK = "Park"
    const val REDIRECT_CODE = 302  // Http code for redirection
    private val context: Context by inject()
    /**
     * context is injected lazily, but this line and the next read it when the object initializes,
     * so Koin must be able to supply a Context before Remote is first used.
     */
    private val networkPreferences = NetworkPreferences(context)
    private val helper: RemoteHelper = RetrofitHelper(context)
    /**
     * Holds tracked requests, both in flight and finished but kept for reuse; it is changed by
     * synchronized methods or by cancelAndLog, which only synchronized cancelMatching calls.
     */
    private val requests = mutableListOf<RestRequest<*>>()

    /**
     * Called when request is already cancelled.
     */
    private fun <T> handleCancelled(request: RestRequest<T>) {
        // Precondition: the caller has already set CANCELLED; any other status throws.
        if (request.status != com.pelriria.android.core.data.api.common.Request.Status.CANCELLED)
            throw IllegalStateException()

        val callback = request.callback
        // The callback gets RestRequestCancelledError, then onStart.
        callback.onFailure(RestRequestCancelledError())
        callback.onStart()
    }

    /**
     * Called when an exception (@see Throwable) occurred during request execution.
     */
    private fun <T> handleFailed(request: RestRequest<T>) {
        val t = request.rawError
        // Needs FAILED status, a still-valid callback and a stored throwable; otherwise it throws.
        if (request.status != com.pelriria.android.core.data.api.common.Request.Status.FAILED
            || !request.callback.isValid() || t == null
            ) {
            throw IllegalStateException()
        }

        val callback = request.callback
        // A Gson JsonSyntaxException is reported as JsonFormatError; every other throwable,
        // network I/O included, is reported as ConnexionError. Both are logged first.
        when (t) {
            is JsonSyntaxException -> callback.onFailure(JsonFormatError(Logs.logThenException(t)))
            else -> callback.onFailure(ConnexionError(Logs.logThenException(t)))
        }
        callback.onStart()
    }

    /**
     * Called when request succeed. It may just be succeeded but due to server-side errors
     * the server returned an error code.
     */
    private fun <T> handleSucceeded(request: RestRequest<T>) {
        // Needs SUCCEEDED status, a valid callback and a stored response, which also makes the
        // unchecked cast below hold.
        if (request.status != com.pelriria.android.core.data.api.common.Request.Status.SUCCEEDED
            || !request.callback.isValid() || request.rawResponse == null) {
            throw IllegalStateException()
        }

        val callback = request.callback
        val response = request.rawResponse as Response<T> // check is done in above if
        // HTTP 204 is reported as success with a null value. Any other 2xx with a body gives that
        // body. A 2xx with no body, or any non-2xx code, becomes a logged ServerError.
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT)
            callback.onSuccess(null)
        else if (response.isSuccessful && response.body() != null)
            callback.onSuccess(response.body())
        else
            callback.onFailure(Logs.logThenException(serverError(response)))
        callback.onStart()
    }

    @JvmStatic
    @Synchronized
    fun hipayApi(): HipayAPI = helper.hipayApi

    @JvmStatic
    @Synchronized
    fun invoiceApi(): InvoiceAPI = helper.invoiceApi

    @JvmStatic
    @Synchronized
    fun mediaApi(): MediaAPI = helper.mediaApi

    @JvmStatic
    @Synchronized
    fun parkingApi(): ParkingAPI = helper.parkingApi

    @JvmStatic
    @Synchronized
    fun prizeApi(): PrizeAPI = helper.prizeApi

    @JvmStatic
    @Synchronized
    fun profileApi(): ProfileAPI = helper.profileApi

    @JvmStatic
    @Synchronized
    fun refApi(): RefAPI = helper.refApi

    @JvmStatic
    @Synchronized
    fun rentApi(): RentAPI = helper.rentApi

    @JvmStatic
    @Synchronized
    fun rideApi(): RideAPI = helper.rideApi

    @JvmStatic
    @Synchronized
    fun rootApi(): RootAPI = helper.rootApi

    /**
     * Builds a new RootAPI on each call from a copy of the shared OkHttp client with redirects
     * turned off, so a 302 (REDIRECT_CODE) response reaches the caller instead of being followed.
     */
    @JvmStatic
    @Synchronized
    fun rootApiNoRedirect(): RootAPI =
        helper.createApi(
            helper.okHttpClient
                .newBuilder()
                .followRedirects(false)
                .build(),
            RootAPI::class.java
        )

    @JvmStatic
    @Synchronized
    fun smartServicesApi(): SmartServicesAPI = helper.smartServicesApi

    /**
     * Returns an unexecuted Call for the fixed absolute URL passed to the API method; the caller
     * enqueues or executes it.
     */
    @JvmStatic
    @Synchronized
    fun stationsExAutolib(): Call<List<StationExAutolib>> =
        helper.stationExAutolibApi.getStationExAutolib("https://s3-eu-west-1.amazonaws.com/mobile.example/stations_ex-autolib.json")

    @JvmStatic
    @Synchronized
    fun appsAlive(): Call<List<AppAlive.App>> =
        helper.rootApi.getAppsAlive("https://s3-eu-west-1.amazonaws.com/mobile.example/app_alive.json")

    @JvmStatic
    @Synchronized
    fun bemoApi(): BemoAPI = helper.bemoApi

    private fun cancelCall(request: RestRequest<*>) {
        request.target.cancel()
    }

    @Synchronized
    private fun removeRequest(request: RestRequest<*>) {
        requests.remove(request)
    }

    /**
     * Sets the status before cancelling, so when Retrofit later reports the cancelled call, the
     * callbacks in enqueue see KILLED or CANCELLED and do not record FAILED. A null request does
     * nothing.
     */
    private fun <T> cancelAndLog(request: RestRequest<T>?, kill: Boolean) {
        request?.run {
            Logs.logCrashlytics("Canceling: ${request.target.request()} (kill=$kill)")
            status = if (kill)
                com.pelriria.android.core.data.api.common.Request.Status.KILLED
            else
                com.pelriria.android.core.data.api.common.Request.Status.CANCELLED
            request.target.cancel()
            // Removed at once, so a later enqueue of the same call does not find it and starts a
            // new request.
            requests.remove(this)
        }
    }

    @JvmStatic
    @Synchronized
    fun carsharingApi(): CarsharingAPI = helper.carsharingApi

    @JvmStatic
    @Synchronized
    fun chargeApi(): ChargeAPI = helper.chargeApi

    /**
     * Matches by equality with the tracked requests, not by URL; see findRequest for the looser
     * match used by enqueue.
     */
    @Synchronized
    private fun <T> findSameRequest(request: RestRequest<T>): RestRequest<T>? {
        for (current in this.requests) {
            if (current == request)
                return current as Remote.RestRequest<T>
        }
        return null
    }

    /**
     * Two requests match when their OkHttp request strings are equal and their callbacks have the
     * same class, so separate callback instances of one class share one tracked request. Null
     * arguments give null.
     */
    @Synchronized
    private fun <T> findRequest(call: Call<T>?, callback: RestCallback<T>?): RestRequest<T>? {
        if (call == null || callback == null) {
            return null
        }

        for (request in requests) {
            if (request
                    .target
                    .request()
                    .toString() == call
                    .request()
                    .toString()
                && request.callback::class.java == callback::class.java) {
                return request as Remote.RestRequest<T>
            }
        }
        return null
    }

    @JvmStatic
    @Synchronized
    fun carJumpGeoApi(): CarJumpGeoAPI = helper.carJumpGeoApi

    fun getRemoteCountry(): String? =
            networkPreferences.getRemoteCountry()

    fun getRemoteCurrency(): String? =
            networkPreferences.getRemoteCurrency()

    fun getRemoteLanguage(): String? =
            networkPreferences.getRemoteLanguage()

    fun url(webSite: RemoteHelper.WebSite): String? =
            helper.getUrl(webSite)

    /**
     * Same result as the versionOrNull extension, exposed as a method.
     */
    fun <T> version(response: Response<T>): String? {
        val v: String? = try {
            response.headers().get("version")
        } catch (e: Exception) {
            null
        }
        return v
    }

    /**
     * Same test as hasPublicMaxAge: both "public" and "max-age" must appear in cache-control.
     */
    fun <T> isCacheable(response: Response<T>): Boolean {
        val control = response.headers()["cache-control"]
        return control?.contains("public") == true && control.contains("max-age")
    }

    fun <T> serverError(pResponse: Response<T>): ServerError {
        return try {
            // Uses the error body text as the message; when errorBody is null (the !! throws) or
            // reading it fails, it falls back to the HTTP status message, keeping the same code.
            ServerError(pResponse.code(), pResponse.errorBody()!!.string())
        } catch (pError: IOException) {
            ServerError(pResponse.code(), pResponse.message())
        } catch (pError: NullPointerException) {
            ServerError(pResponse.code(), pResponse.message())
        }
    }

    /**
     * A separator is added only once the builder is non-empty, so ("", "a") gives "a", while ("a",
     * "") gives "a " with a trailing space.
     */
    fun joinWithSpaces(vararg strings: String): String {
        val stringBuilder = StringBuilder()
        for (s in strings) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(s)
        }
        return stringBuilder.toString()
    }

    fun saveCountry(country: Country?) {
        // The country code and the currency are the given country's. A null country saves the
        // device country with an empty currency.
        val countryCode = country?.code ?: resolveCountryCode(context)
        val currency = country?.currency ?: ""
        saveCountryCode(countryCode, currency)
    }

    fun saveCountryCode(countryCode: String?, currency: String) {
        // The let runs even when countryCode is null, so a null or missing code falls back to
        // resolveCountryCode; "fr" is stored as "FR".
        val country = countryCode?.toUpperCase(Locale.ROOT).let {
            it ?: resolveCountryCode(context)
        }
        // The language always comes from the first default locale, whatever country is saved.
        val language =
                LocaleListCompat.getDefault()[0].language
        networkPreferences.setRemoteLanguage(language)
        networkPreferences.setRemoteCountry(country)
        networkPreferences.setRemoteCurrency(currency)
    }

    /**
     * A null token gives an empty string rather than "Bearer null"; "abc" gives "Bearer abc".
     */
    fun bearerHeader(authToken: String?): String =
            authToken?.run { "Bearer $authToken" } ?: ""

    /**
     * NO_WRAP keeps the Base64 text on one line, as a header value needs; ("u", "p") encodes "u:p"
     * and gives "Basic dTpw".
     */
    fun basicAuthHeader(username: String, password: String): String =
            "Basic ${Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)}"

    /**
     * Remove request and cancel it if needed.
     */
    fun <T> cancel(request: RestRequest<T>) {
        // Soft cancel: the status becomes CANCELLED, so the callback still receives
        // RestRequestCancelledError.
        cancel(request, false)
    }

    /**
     * Remove request and cancel it if needed.
     */
    @Synchronized
    fun <T> cancel(request: RestRequest<T>, kill: Boolean) {
        // Only a request equal to a tracked one is affected; an untracked request is ignored. The
        // status is set under the lock before Call.cancel runs, so the pending network callback
        // sees it.
        val requestFound = findSameRequest(request)

        requestFound?.run {
            status =
                if (kill) com.pelriria.android.core.data.api.common.Request.Status.KILLED
                else com.pelriria.android.core.data.api.common.Request.Status.CANCELLED

            // The call is cancelled on the OkHttp dispatcher's executor
            helper.okHttpClient
                .dispatcher
                .executorService
                .execute { cancelCall(this) }

            // The Retrofit callback still holds the request, so its later removeRequest call finds
            // nothing to remove.
            requests.remove(this)
        }
    }

    // Search and cancel all enqueued/executed requests with a related object
    @Synchronized
    fun cancelMatching(pObject: Any) {
        // prevent modification of collection while iterating it
        val cancelledRequests = mutableListOf<RestRequest<*>>()
        for (request in requests) {
            // Each callback decides for itself whether it is tied to pObject.
            if (request.callback.shouldCancelFor(pObject)) {
                cancelledRequests.add(request)
            }
        }

        for (cancelledRequest in cancelledRequests) {
            // Matches are killed, not cancelled, so their callbacks receive no notification at
            // all.
            cancelAndLog(cancelledRequest, true)
        }
    }

    @Synchronized
    fun <T> enqueue(call: Call<T?>, callback: RestCallback<T?>): RestRequest<T?>? {
        // If callback is not valid then this method should not be called.
        if (!callback.isValid())
            // An invalid callback starts no call and returns null, so the caller gets no request
            // handle.
            return null

        // Search for existing request for the same call and same callback
        findRequest(call, callback)?.apply {
            // Request is already in process (enqueued) then just redirect on the new callback
            // that means that at the end of the request processing, callback may not be
            // triggered because of multiple redirection of callback.
            if (status === com.pelriria.android.core.data.api.common.Request.Status.ENQUEUED) {
                // The running request keeps going and now reports to the new callback only; the
                // previous callback gets nothing, and this call returns null.
                this.callback = callback
                return null
            }

            // Request succeed but result was still hanging around and theoretically cacheable.
            // Remove request and try to get result from memory cache.
            if (status === com.pelriria.android.core.data.api.common.Request.Status.SUCCEEDED) {
                // Removed before reuse. If its result has expired, control falls through and a
                // fresh request is sent below.
                requests.remove(this)

                // If not expired, reuse it (successfully) otherwise continue to enqueue a new
                // request. This will likely result in a data refreshing.
                if (!isExpired()) {
                    this.callback = callback
                    // The stored response is replayed synchronously on the calling thread, while
                    // the lock is still held.
                    handleSucceeded(this)
                    return null
                }

                // Request failed with a error.
                // Basically, same action as onSucceeded.
            } else if (status === com.pelriria.android.core.data.api.common.Request.Status.FAILED) {
                requests.remove(this)

                if (!isExpired()) {
                    this.callback = callback
                    // The stored throwable is replayed through the same path as a live failure.
                    handleFailed(this)
                    return null
                }

                // Request was cancelled.
                // Basically, same action as onFailed.
            } else if (status === com.pelriria.android.core.data.api.common.Request.Status.CANCELLED) {
                requests.remove(this)

                if (!isExpired()) {
                    this.callback = callback
                    handleCancelled(this)
                    return null
                }

                // Request was killed.
                // Basically, same action as onCancelled but without real handling.
            } else if (status === com.pelriria.android.core.data.api.common.Request.Status.KILLED) {
                // A killed match is dropped and null is returned; no new call is sent by this
                // enqueue.
                requests.remove(this)
                return null
            }
        }

        // A Retrofit Call can be enqueued only once, so each call passed in must be unused.
        val request: RestRequest<T?> = RestRequest(call, callback)
        requests.add(request)
        request.status = com.pelriria.android.core.data.api.common.Request.Status.ENQUEUED

        Logs.logCrashlytics("Enqueuing: ${call.request()}")
        call.enqueue(object : Callback<T?> {
            override fun onFailure(call: Call<T?>, t: Throwable) {
                // Retrofit reports a call cancelled by cancel or cancelMatching here, so the
                // status set there decides what happens.
                if (request.status == com.pelriria.android.core.data.api.common.Request.Status.KILLED) {
                    removeRequest(request)
                } else if (request.status == com.pelriria.android.core.data.api.common.Request.Status.CANCELLED) {
                    removeRequest(request)
                    handleCancelled(request)
                } else if (request.status == com.pelriria.android.core.data.api.common.Request.Status.ENQUEUED) {
                    request.status = com.pelriria.android.core.data.api.common.Request.Status.FAILED
                    request.rawError = t

                    // With an invalid callback, the FAILED request stays in the list, so a later
                    // enqueue of the same call can replay the error until it expires.
                    if (request.callback.isValid()) { // Only failure to propagate
                        removeRequest(request)
                        handleFailed(request)
                    }
                } else {
                    // Any other status, such as a request already finished, throws on the callback
                    // thread.
                    throw IllegalStateException()
                }
            }

            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                if (request.status == com.pelriria.android.core.data.api.common.Request.Status.KILLED) {
                    removeRequest(request)
                } else if (request.status == com.pelriria.android.core.data.api.common.Request.Status.CANCELLED) {
                    removeRequest(request)
                    handleCancelled(request)
                } else if (request.status == com.pelriria.android.core.data.api.common.Request.Status.ENQUEUED) {
                    request.status = com.pelriria.android.core.data.api.common.Request.Status.SUCCEEDED
                    request.rawResponse = response

                    // As in onFailure, an invalid callback leaves the SUCCEEDED request in the
                    // list, where a later matching enqueue can replay it.
                    if (request.callback.isValid()) { // New callback may had been set, otherwise success/failure to propagate
                        removeRequest(request)
                        handleSucceeded(request)
                    }
                } else {
                    throw IllegalStateException()
                }
            }
        })
        return request
    }

    @Suppress("JoinDeclarationAndAssignment")
    @Throws(RemoteError::class)
    fun <T> executeSync(call: Call<T?>): T? {
        val returnValue: T?
        try {
            Logs.logCrashlytics("Executing: ${call.request()}")
            // Blocks the calling thread. It bypasses the requests list, so there is no
            // deduplication and no cancellation tracking.
            val response = call.execute()
            // Same outcome rules as handleSucceeded, except failures are thrown instead of sent to
            // a callback.
            returnValue = if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                null
            } else if (response.isSuccessful && response.body() != null)
                response.body()
            else
                throw Logs.logThenException(serverError(response))
        } catch (e: IOException) {
            // Network I/O failures become ConnexionError and Gson parse errors become
            // JsonFormatError; both are logged before being thrown.
            throw Logs.logThenException(ConnexionError(e))
        } catch (e: JsonSyntaxException) {
            throw Logs.logThenException(JsonFormatError(e))
        }
        return returnValue
    }

    fun resolveCountryCode(context: Context): String {
        // Uses the region of the first default locale. If that is empty, it uses the SIM country
        // in upper case, and if that is empty too, it uses "FR". For example, a locale of "en"
        // with no region and a SIM country of "gb" gives "GB".
        var countryCode = LocaleListCompat.getDefault()[0].country
        if (TextUtils.isEmpty(countryCode)) {
            val simCountryCode = Apps.getSimCountryCode(context)
            countryCode = if (!TextUtils.isEmpty(simCountryCode)) simCountryCode!!.toUpperCase(
                Locale.ROOT
            ) else "FR"
        }
        return countryCode
    }

    /**
     * Binds the generic Request to Retrofit's Call and Response and to the RemoteError and
     * RestCallback types, with the timeout fixed at TIMEOUT_MS.
     */
    class RestRequest<T>(
            call: Call<T>,
            callback: RestCallback<T>) : Request<T, Response<T>, RemoteError, Throwable, Call<T>, RestCallback<T>>(call, callback) {
        override val timeout: Long
            get() = TIMEOUT_MS
    }
}
