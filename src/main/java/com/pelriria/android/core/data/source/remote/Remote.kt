/*
 * Builds small JSON strings, Authorization header values and locale settings, and tracks
 * asynchronous Retrofit calls so that an identical call can share one network result. enqueue adds
 * each new call to REQUESTS as ENQUEUED. The Retrofit callback then moves the call to SUCCEEDED or
 * FAILED and, if the callback is still valid, removes it and hands it to handleResponse or
 * handleError. The cancel methods mark a request CANCELLED or KILLED before cancelling it, so a
 * late reply becomes handleCancel or is dropped. Every API getter reads sInstance, which
 * resetRetrofit replaces.
 */
package com.pelriria.android.core.data.source.remote

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import androidx.core.os.LocaleListCompat
import androidx.core.util.Pair
import com.google.gson.JsonSyntaxException
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.common.Request
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.remote.common.RestCallback
import com.pelriria.android.core.data.source.remote.common.exception.ConnexionError
import com.pelriria.android.core.data.source.remote.common.exception.JsonFormatError
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError
import com.pelriria.android.core.data.source.remote.common.exception.RestRequestCancelledError
import com.pelriria.android.core.data.source.remote.common.exception.ServerError
import com.pelriria.android.core.data.source.remote.model.AppAlive
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitHelper
import com.pelriria.android.core.data.source.remote.retrofit.api.BemoAPI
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
import com.pelriria.android.core.data.source.remote.retrofit.api.WidgetAPI
import com.pelriria.android.core.ui.Apps
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Joins each pair whose value is non-null into one JSON object, in argument order, separated by ",
 * ". Example: cond(Pair("a", 1), Pair("b", null), Pair("c", "x\"y")) gives {"a":1, "c":"x\"y"}.
 * With no non-null value the result is {}.
 */
fun cond(vararg pParams: Pair<String, Any?>): String {
    val sb: StringBuilder = StringBuilder()
    for (param in pParams) {
        param.second?.let {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(cond(param.first.toString(), it))
        }
    }

    return "{$sb}"
}

/**
 * A string is taken as raw JSON only when it starts and ends with a matching brace or bracket. So
 * "{abc" is quoted and escaped, while "{abc}" is inserted unchecked. Values that are not strings
 * are inserted through their toString form.
 */
private fun cond(key: String, param: Any): String {
    return when (param) {
        is String -> when {
            param.startsWith("{") && param.endsWith("}") -> "\"$key\":$param"
            param.startsWith("[") && param.endsWith("]") -> "\"$key\":$param"
            else -> "\"$key\":\"${escaped(param)}\""
        }
        else -> "\"$key\":$param"
    }
}

/**
 * Backslashes and quote marks escaped, so the string stays one JSON string value.
 */
private fun escaped(value: String): String = value.replace("\\", "\\\\").replace("\"", "\\\"")

/**
 * Does the same joining as the vararg cond, for a list. An empty list, or one holding only null
 * values, gives {}.
 */
fun cond(pParams: List<Pair<String, Any?>>): String {
    val sb: StringBuilder = StringBuilder()
    for (param in pParams) {
        param.second?.let {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(cond(param.first.toString(), it))
        }
    }

    return "{$sb}"
}

/**
 * Builds a JSON array from the strings in order. Strings wrapped in {} or [] go in raw and the
 * rest are quoted and escaped. Example: condArray("a", "[1]") gives ["a", [1]], and no argument
 * gives [].
 */
fun condArray(vararg pParams: String): String {
    val sb: StringBuilder = StringBuilder()
    for (id in pParams) {
        if (sb.isNotEmpty()) {
            sb.append(", ")
        }
        when {
            id.startsWith("{") && id.endsWith("}") -> sb.append(id)
            id.startsWith("[") && id.endsWith("]") -> sb.append(id)
            else -> sb.append("\"").append(escaped(id)).append("\"")
        }
    }

    return "[$sb]"
}

/**
 * Check whether the response has cache control headers.
 */
fun <T> Response<T>.hasCacheControl(): Boolean {
    // OkHttp matches header names without regard to case. With no cache-control header the result
    // is false.
    val cacheControl = headers().get("cache-control") ?: return false

    // Both checks are plain substring tests: "public, max-age=60" passes, while "private,
    // max-age=60" fails.
    return cacheControl.contains("public") && cacheControl.contains("max-age")
}

/**
 * Retrieve the version name from the response headers.
 */
fun <T> Response<T>.getVersionName(): String? {
    // Gives null when the version header is missing and also when reading the headers throws.
    return try {
        headers().get("version")
    } catch (exception: Exception) {
        null
    }
}


object Remote : KoinComponent {
    /**
     * Holds requests that are still in flight or that hold a result no callback has taken yet. An
     * entry leaves when its result is delivered, when it is cancelled, or when a later enqueue
     * finds it.
     */
    internal val REQUESTS: MutableList<RestRequest<*>> = ArrayList()

    private val context: Context by inject()
    /**
     * Built when Remote is first touched, which resolves the injected Context. Koin must therefore
     * provide a Context before Remote is used at all.
     */
    private val prefs = NetworkPreferences(context)
    /**
     * Replaced by resetRetrofit. Each API getter reads it on every call, so API objects fetched
     * before a reset keep the old client.
     */
    var sInstance: RemoteHelper = RetrofitHelper(
        context
    )

    fun resetRetrofit() {
        sInstance = RetrofitHelper(context)
    }

    /**
     * Gives the same result as the Response.getVersionName extension: the version header, or null
     * when it is absent or when reading the headers throws.
     */
    fun <T> getVersionName(response: Response<T>): String? {
        var version: String? = null

        try {
            version = response.headers()["version"]
        } catch (e: Exception) {
        }

        return version
    }

    /**
     * Null until updateLocaleInfos has stored a value.
     */
    val serverLanguage: String?
        get() = prefs.getRemoteLanguage()

    val serverCountry: String?
        get() = prefs.getRemoteCountry()

    val serverCurrency: String?
        get() = prefs.getRemoteCurrency()

    /**
     * Prefers the country of the first default locale, then the SIM country in upper case. The
     * context argument is used only for the SIM lookup. Example: a locale with a language but no
     * country, and a SIM reporting "be", gives "BE".
     */
    fun getDefaultCountryCode(context: Context): String {
        // Use locale configuration
        val defaultLocale = LocaleListCompat.getDefault().get(0)!!
        var isoCountryCode: String = defaultLocale.country
        // Fall back to the SIM country
        if (TextUtils.isEmpty(isoCountryCode)) {
            isoCountryCode = Apps.getSimCountry(context).toString()
            if (!TextUtils.isEmpty(isoCountryCode)) {
                isoCountryCode = isoCountryCode.uppercase(Locale.ROOT)
            } else {
                // Default is "FR" if we cannot deduce one from the device
                isoCountryCode = "FR"
            }
        }
        return isoCountryCode
    }

    /**
     * The country code and the currency are pCountry's; when pCountry is null the code comes from
     * the device and the currency is "".
     */
    fun updateLocaleInfos(pCountry: Country?) {
        val countryCode = pCountry?.code ?: getDefaultCountryCode(context)
        val currencyCode = pCountry?.currency ?: ""
        updateLocaleInfos(countryCode, currencyCode)
    }

    /**
     * Stores the upper-cased country (or the device default when it is null), the language of the
     * first default locale, and the currency unchanged. Example: ("fr", "EUR") on an en_US device
     * stores language "en", country "FR" and currency "EUR".
     */
    fun updateLocaleInfos(pCountryCode: String?, pCurrencyCode: String) {
        val countryCode = pCountryCode?.uppercase(Locale.ROOT) ?: getDefaultCountryCode(context)
        val defaultLocale = LocaleListCompat.getDefault().get(0)
        val language = defaultLocale!!.language
        prefs.setRemoteLanguage(language)
        prefs.setRemoteCountry(countryCode)
        prefs.setRemoteCurrency(pCurrencyCode)
    }

    /**
     * Runs the same public plus max-age test as the Response.hasCacheControl extension.
     */
    fun <T> hasCacheControl(response: Response<T>): Boolean {
        val cacheControl = response.headers()["cache-control"]
        return cacheControl != null && cacheControl.contains("public") && cacheControl.contains("max-age")
    }

    /**
     * A null token gives an empty string rather than a header value. A token "abc" gives "Bearer
     * abc".
     */
    fun auth(pToken: String?): String {
        return if (pToken != null) {
            "Bearer $pToken"
        } else ""
    }

    /**
     * Builds an HTTP Basic value from "user:password" encoded in UTF-8. NO_WRAP keeps the Base64
     * text on one line, as a header value needs. Example: "a" and "b" give "Basic YTpi".
     */
    fun auth(pUserName: String, pPassword: String): String {
        val credentials = "$pUserName:$pPassword"
        val authKey = Base64.encodeToString(
            credentials.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )
        return "Basic $authKey"
    }

    const val ENTITY_RENT = "Rent"
    const val ENTITY_TRAVEL = "Travel"
    const val ENTITY_PARKING = "Park"

    // ------- reqRest
    private const val PENDING_REQUEST_TIMEOUT = 1000L * 120L

    /**
     * Joins the strings with single spaces, but adds no separator while the result is still empty.
     * Example: popu("a", "b") gives "a b", popu("", "b") gives "b", and popu("a", "", "b") gives
     * "a  b" with two spaces.
     */
    fun popu(vararg pStrings: String): String {
        var str = ""
        for (i in pStrings) {
            if (str.isNotEmpty()) {
                str += " "
            }
            str += i
        }
        return str
    }

    /**
     * Pairs a Retrofit Call with its RestCallback. enqueue fills in status, response and error,
     * and the cancel methods also set status.
     */
    class RestRequest<T> internal constructor(pCall: Call<T>, pCallback: RestCallback<T>) :
        Request<T, Response<T>, RemoteError, Throwable, Call<T>, RestCallback<T>>(
            pCall,
            pCallback
        ) {
        /**
         * Every RestRequest reports PENDING_REQUEST_TIMEOUT, which is 1000 × 120 = 120 000, as its
         * expiration time. enqueue uses isExpired to decide whether a stored result can still be
         * replayed to a new callback.
         */
        override fun getExpirationTime() = PENDING_REQUEST_TIMEOUT
    }

    @Synchronized
    private fun <T> findRequest(pCall: Call<T>?, pCallback: RestCallback<T>?): RestRequest<T>? {
        if (pCall != null && pCallback != null) {
            for (i in REQUESTS) {
                @Suppress("UNCHECKED_CAST") val request = i as RestRequest<T>
                if (request.target.request()
                        .toString() == pCall.request().toString() &&
                    request.callback.javaClass == pCallback.javaClass
                ) {
                    return request
                }
            }
        }
        return null
    }

    @Synchronized
    private fun <T> findRequest(pRequest: RestRequest<T>): RestRequest<T>? {
        for (i in REQUESTS) {
            @Suppress("UNCHECKED_CAST") val request = i as RestRequest<T>
            if (request == pRequest) {
                return request
            }
        }
        return null
    }

    /**
     * Cancels without kill, so a reply that arrives later still reaches the callback as a
     * RestRequestCancelledError through handleCancel.
     */
    fun <T> cancel(pRequest: RestRequest<T>) {
        cancel(pRequest, false)
    }

    @Synchronized
    fun <T> cancel(pRequest: RestRequest<T>, pKill: Boolean) {
        val request = findRequest(pRequest)
        if (request != null) {
            // The status is set before the call is cancelled, so the Retrofit callback that
            // follows sees CANCELLED or KILLED. The OkHttp cancel itself runs on the client's
            // dispatcher executor, not on the calling thread.
            request.status = if (pKill) Request.Status.KILLED else Request.Status.CANCELLED
            sInstance.client.dispatcher.executorService.execute(Runnable {
                request.target.cancel()
            })
            REQUESTS.remove(request)
        }
    }

    @Synchronized
    fun cancel(pObject: Any) {
        val targets = ArrayList<RestRequest<*>>()
        for (i in REQUESTS) {
            if (i.callback.isAttached(pObject)) {
                targets.add(i)
            }
        }
        for (i in targets) {
            cancelInternal(i, true)
        }
    }

    @Synchronized
    private fun removeRequest(pRequest: RestRequest<*>) {
        REQUESTS.remove(pRequest)
    }

    private fun <T> cancelInternal(pRequest: RestRequest<T>?, pKill: Boolean) {
        if (pRequest != null) {
            Log.debug(
                null,
                "Canceling: " + pRequest.target.request() + " (kill=" + pKill + ")"
            )
            pRequest.status = if (pKill) Request.Status.KILLED else Request.Status.CANCELLED
            pRequest.target.cancel()
            REQUESTS.remove(pRequest)
        }
    }

    @Throws(IllegalStateException::class)
    fun <T> handleResponse(pRequest: RestRequest<T>) {
        if (pRequest.status != Request.Status.SUCCEEDED ||
            !pRequest.callback.isValid ||
            pRequest.response == null
        ) {
            throw IllegalStateException()
        }
        val callback = pRequest.callback
        val response = pRequest.response!!
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            callback.onSuccess(null)
        } else if (response.isSuccessful && response.body() != null) {
            callback.onSuccess(response.body())
        } else {
            callback.onFailure(Log.error(makeServerError(response)))
        }
        callback.onFinish()
    }


    /**
     * Requires FAILED status, a valid callback and a stored error. A JsonSyntaxException becomes
     * JsonFormatError and any other Throwable becomes ConnexionError; each is logged and then
     * onFinish is called.
     */
    fun <T> handleError(pRequest: RestRequest<T>) {
        val error = pRequest.error
        if (pRequest.status != Request.Status.FAILED ||
            !pRequest.callback.isValid ||
            error == null
        ) {
            throw IllegalStateException()
        }
        val callback = pRequest.callback
        if (error is JsonSyntaxException) {
            callback.onFailure(JsonFormatError(Log.error(error)))
        } else {
            callback.onFailure(ConnexionError(Log.error(error)))
        }
        callback.onFinish()
    }

    /**
     * Checks only for CANCELLED status, not whether the callback is valid. The callback gets a
     * RestRequestCancelledError and then onFinish.
     */
    fun <T> handleCancel(pRequest: RestRequest<T>) {
        if (pRequest.status != Request.Status.CANCELLED) {
            throw IllegalStateException()
        }
        val callback = pRequest.callback
        callback.onFailure(RestRequestCancelledError())
        callback.onFinish()
    }

    @Synchronized
    fun <T> enqueue(pCall: Call<T>, pCallback: RestCallback<T>): RestRequest<T>? {
        if (!pCallback.isValid) {
            return null
        }

        var request: RestRequest<T>? = findRequest(pCall, pCallback)
        if (request != null) {
            // An identical call already in flight keeps running and takes over the new callback.
            // The callback it had before receives nothing.
            if (request.status === Request.Status.ENQUEUED) {
                request.callback = pCallback
                return null
            }
            if (request.status === Request.Status.SUCCEEDED) {
                REQUESTS.remove(request)
                // A stored result that has not expired is replayed to the new callback at once. An
                // expired result falls through to a fresh call.
                if (!request.isExpired) {
                    request.callback = pCallback
                    handleResponse(request)
                    return null
                }
            } else if (request.status === Request.Status.FAILED) {
                REQUESTS.remove(request)
                if (!request.isExpired) {
                    request.callback = pCallback
                    handleError(request)
                    return null
                }
            } else if (request.status === Request.Status.CANCELLED) {
                REQUESTS.remove(request)
                if (!request.isExpired) {
                    request.callback = pCallback
                    handleCancel(request)
                    return null
                }
            } else if (request.status === Request.Status.KILLED) {
                // A killed entry is dropped, and no new call is made for this enqueue.
                REQUESTS.remove(request)
                return null
            }
        }

        request = RestRequest(pCall, pCallback)
        val newRequest = request
        REQUESTS.add(request)

        // Set before the call starts, because both Retrofit callbacks throw IllegalStateException
        // for any status other than ENQUEUED, CANCELLED or KILLED.
        request.status = Request.Status.ENQUEUED

        Log.debug(null, "Enqueuing: " + pCall.request())
        pCall.enqueue(object : Callback<T> {
            override fun onFailure(pCall: Call<T>, pError: Throwable) {
                // Killed requests are removed silently, while cancelled ones still report through
                // handleCancel.
                if (newRequest.status === Request.Status.KILLED) {
                    removeRequest(newRequest)
                } else if (newRequest.status === Request.Status.CANCELLED) {
                    removeRequest(newRequest)
                    handleCancel(newRequest)
                } else if (newRequest.status === Request.Status.ENQUEUED) {
                    newRequest.status = Request.Status.FAILED
                    newRequest.error = pError
                    // If the callback is no longer valid when the reply arrives, the request stays
                    // in REQUESTS holding its error. A later enqueue of the same call, with a
                    // callback of the same class, can then pick up that error before it expires.
                    if (newRequest.callback.isValid) {
                        removeRequest(newRequest)
                        handleError(newRequest)
                    }
                } else {
                    throw IllegalStateException()
                }
            }

            override fun onResponse(pCall: Call<T>, pResponse: Response<T>) {
                if (newRequest.status === Request.Status.KILLED) {
                    removeRequest(newRequest)
                } else if (newRequest.status === Request.Status.CANCELLED) {
                    removeRequest(newRequest)
                    handleCancel(newRequest)
                } else if (newRequest.status === Request.Status.ENQUEUED) {
                    newRequest.status = Request.Status.SUCCEEDED
                    newRequest.response = pResponse
                    // Follows the same rule as onFailure: with an invalid callback, the response
                    // stays stored in REQUESTS for a later matching enqueue.
                    if (newRequest.callback.isValid) {
                        removeRequest(newRequest)
                        handleResponse(newRequest)
                    }
                } else {
                    throw IllegalStateException()
                }
            }
        })
        return newRequest
    }

    @Throws(RemoteError::class)
    fun <T> execute(pCall: Call<T>): T? {
        try {
            Log.debug(null, "Executing: " + pCall.request())
            val response = pCall.execute()
            if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                return null
            }
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else {
                throw Log.error(makeServerError(response))
            }
        } catch (pThrowable: IOException) {
            throw Log.error(ConnexionError(pThrowable))
        } catch (pThrowable: JsonSyntaxException) {
            throw Log.error(JsonFormatError(pThrowable))
        }
    }

    /**
     * Uses the error body text when there is one. When errorBody() is null, the
     * NullPointerException from !! falls back to the HTTP status message, and so does an
     * IOException while reading. string() consumes the body, so it can be read only once.
     */
    fun <T> makeServerError(pResponse: Response<T>): ServerError {
        try {
            return ServerError(pResponse.code(), pResponse.errorBody()!!.string())
        } catch (pThrowable: IOException) {
            return ServerError(pResponse.code(), pResponse.message())
        } catch (pThrowable: NullPointerException) {
            return ServerError(pResponse.code(), pResponse.message())
        }
    }

    // ------- apis

    @JvmStatic
    @Synchronized
    fun appAlive(): Call<MutableList<AppAlive.App>> {
        // Each call builds a new Call on whichever helper sInstance holds at that moment.
        return sInstance.rootApi.getAppsAlive(
            "https://s3-eu-west-1.amazonaws.com/mobile.example/app_alive.json"
        )
    }

    /**
     * Like every getter below, this returns the API from the helper sInstance holds at call time,
     * under the Remote lock.
     */
    @JvmStatic
    @Synchronized
    fun bemo(): BemoAPI {
        return sInstance.bemoAPI
    }

    @JvmStatic
    @Synchronized
    fun carOnDemand(): CarOnDemandAPI {
        return sInstance.carOnDemandApi
    }

    @JvmStatic
    @Synchronized
    fun carsharing(): CarsharingAPI {
        return sInstance.carsharingApi
    }

    @JvmStatic
    @Synchronized
    fun charge(): ChargeAPI {
        return sInstance.chargeApi
    }

    @JvmStatic
    @Synchronized
    fun smartServices(): SmartServicesAPI {
        return sInstance.smartServicesApi
    }

    @JvmStatic
    @Synchronized
    fun device(): DeviceAPI {
        return sInstance.deviceApi
    }

    @JvmStatic
    @Synchronized
    fun driverInfo(): DriverInfoAPI {
        return sInstance.driverInfoApi
    }

    @JvmStatic
    @Synchronized
    fun hipay(): HipayAPI {
        return sInstance.hipayApi
    }

    @JvmStatic
    @Synchronized
    fun invoice(): InvoiceAPI {
        return sInstance.invoiceApi
    }

    @JvmStatic
    @Synchronized
    fun loyaltyProgram(): LoyaltyProgramAPI {
        return sInstance.loyaltyAPI
    }

    @JvmStatic
    @Synchronized
    fun media(): MediaAPI {
        return sInstance.mediaApi
    }

    @JvmStatic
    @Synchronized
    fun parking(): ParkingAPI {
        return sInstance.parkingApi
    }

    @JvmStatic
    @Synchronized
    fun passOffer(): PassOfferAPI {
        return sInstance.passOfferAPI
    }

    @JvmStatic
    @Synchronized
    fun prize(): PrizeAPI {
        return sInstance.prizeAPI
    }

    @JvmStatic
    @Synchronized
    fun profile(): ProfileAPI {
        return sInstance.profileApi
    }

    @JvmStatic
    @Synchronized
    fun recommended(): RecommendedAPI {
        return sInstance.recommendedApi
    }

    @JvmStatic
    @Synchronized
    fun ref(): RefAPI {
        return sInstance.refApi
    }

    @JvmStatic
    @Synchronized
    fun rent(): RentAPI {
        return sInstance.rentApi
    }

    @JvmStatic
    @Synchronized
    fun rewardZones(): RewardZonesAPI {
        return sInstance.rewardZonesAPI
    }

    @JvmStatic
    @Synchronized
    fun ride(): RideAPI {
        return sInstance.rideApi
    }

    @JvmStatic
    @Synchronized
    fun root(): RootAPI {
        return sInstance.rootApi
    }

    @JvmStatic
    @Synchronized
    fun rootWithoutRedirects(): RootAPI {
        // newBuilder copies the shared client's settings and shares its connection pool and
        // dispatcher. Only redirect following is turned off, so 3xx responses reach the caller. A
        // new client and a new RootAPI are built on every call.
        val callback: OkHttpClient = sInstance.client.newBuilder()
            .followRedirects(false)
            .build()
        return sInstance.create(callback, RootAPI::class.java)
    }

    @JvmStatic
    @Synchronized
    fun widget(): WidgetAPI {
        return sInstance.widgetAPI
    }

    /**
     * The HTTP 302 Found status code.
     */
    const val HTTP_CODE_REDIRECT = 302
}
