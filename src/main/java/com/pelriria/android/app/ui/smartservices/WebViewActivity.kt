/*
 * Hosts a full-screen WebView that loads the URL passed in the launching intent, with auth and
 * language cookies and country/language headers, and swaps between a progress view, the page and
 * an error view as loads finish or fail. onCreate reads the title and URL, configures the WebView,
 * installs the chrome and page clients, then starts the first load; the page client also routes
 * each internal navigation back through loadUrl with headers. The activity holds the callbacks
 * that WebView hands out, for the file chooser and for geolocation, until the matching activity or
 * permission result arrives. The loadFailed flag is shared between the error path and
 * onPageFinished.
 */
package com.pelriria.android.app.ui.smartservices

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pelriria.android.app.R
import com.pelriria.android.basic.ObjectUtils
import com.pelriria.android.basic.Uniques
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isClickLocked
import com.pelriria.android.core.common.visible
import com.pelriria.android.core.data.api.remote.NetworkPreferences
import com.pelriria.android.core.data.api.remote.getBaseUrl
import com.pelriria.android.core.view.ViewUtils

@StabilityInferred(parameters = 0)
open class WebViewActivity : AppCompatActivity() {
    /**
     * Set by showErrorView and cleared at the end of every onPageFinished, so it only covers the
     * page load that is in progress.
     */
    var loadFailed = false
    /**
     * The origin and callback from the latest geolocation prompt, kept because the runtime
     * permission answer arrives later in onRequestPermissionsResult.
     */
    private var geoOrigin: String? = null
    private var geoCallback: GeolocationPermissions.Callback? = null
    /**
     * The request code used when asking for location, matched again in onRequestPermissionsResult.
     */
    private val locationRequestCode = Uniques.nextId()

    /**
     * When fine location is already granted, the WebView callback is answered at once with allow
     * and retain. Otherwise the system dialog is shown and the answer waits for
     * onRequestPermissionsResult.
     */
    private fun requestLocationPermission(origin: String, callback: GeolocationPermissions.Callback) {
        geoOrigin = origin
        geoCallback = callback
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationRequestCode
            )
        } else {
            callback.invoke(origin, true, true)
        }
    }

    private fun isInternalUrl(url: String, baseUrl: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // The scheme is added because baseUrl is a bare host, and Uri.parse gives no host for a
        // string without a scheme.
        val baseHost = Uri.parse("https://$baseUrl").host ?: return false
        return host.equals(baseHost, ignoreCase = true) ||
            host.endsWith(".$baseHost", ignoreCase = true)
    }

    /**
     * Builds a fresh map on each call from the current NetworkPreferences, and a header is left
     * out when its preference is null. The result is passed to every loadUrl call in this class.
     */
    private fun buildHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        val network = NetworkPreferences(this@WebViewActivity)
        network.remoteCountry?.run {
            headers["Accept-Country"] = this
        }
        network.remoteLanguage?.run {
            headers["Accept-Language"] = this
        }
        return headers
    }

    /**
     * Hides the spinner and error view and reveals the page, used once a load finishes without an
     * error.
     */
    private fun showContent() {
        findViewById<View>(R.id.web_progress).gone()
        findViewById<View>(R.id.errorView).gone()
        findViewById<View>(R.id.webView).visible()
    }

    /**
     * Sets loadFailed so that the onPageFinished call that follows a failed load keeps this error
     * view in place instead of showing the page.
     */
    private fun showErrorView(webResourceError: WebResourceError) {
        loadFailed = true
        findViewById<View>(R.id.web_progress).gone()
        findViewById<View>(R.id.webView).gone()

        // Before API 23 the error code cannot be read, so the no-network texts are chosen.
        val errorCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webResourceError.errorCode
        } else {
            ERROR_UNKNOWN_CODE
        }

        // Only WebViewClient.ERROR_UNKNOWN gets the network-error texts, and every other code
        // shows the no-network texts.
        when (errorCode) {
            ERROR_UNKNOWN_CODE -> {
                findViewById<TextView>(R.id.emptyMessage)
                    .setText(R.string.unicorn_webview_noNetwork_message)
                findViewById<TextView>(R.id.emptyTitle)
                    .setText(R.string.unicorn_webview_noNetwork_title)
                findViewById<Button>(R.id.retry_button)
                    .setText(R.string.unicorn_webview_noNetwork_button_retry)
            }
            WebViewClient.ERROR_UNKNOWN -> {
                findViewById<TextView>(R.id.emptyMessage)
                    .setText(R.string.unicorn_webview_networkError_message)
                findViewById<TextView>(R.id.emptyTitle)
                    .setText(R.string.unicorn_webview_networkError_title)
                findViewById<Button>(R.id.retry_button)
                    .setText(R.string.unicorn_webview_networkError_button_retry)
            }
            else -> {
                findViewById<TextView>(R.id.emptyMessage)
                    .setText(R.string.unicorn_webview_noNetwork_message)
                findViewById<TextView>(R.id.emptyTitle)
                    .setText(R.string.unicorn_webview_noNetwork_title)
                findViewById<Button>(R.id.retry_button)
                    .setText(R.string.unicorn_webview_noNetwork_button_retry)
            }
        }
        findViewById<View>(R.id.errorView).visible()
    }

    /**
     * Declared open and inner so that onCreate can subclass it for the geolocation prompt while it
     * still reaches the activity's fileCallback.
     */
    private open inner class ChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {

            // An earlier chooser request that is still pending is answered with null, which
            // WebView treats as a cancelled selection, before the new callback replaces it.
            if (fileCallback != null) {
                fileCallback!!.onReceiveValue(null)
            }
            fileCallback = filePathCallback

            var selectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            selectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            selectionIntent.type = "*/*"

            // An empty array of initial intents means the chooser lists only the apps that handle
            // the GET_CONTENT intent.
            val intentArray: Array<Intent?> = arrayOfNulls(0)

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, selectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Option:")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER)
            // Returning true tells WebView that the chooser has been taken over and the result
            // will come through filePathCallback.
            return true
        }
    }

    private var title: String? = null
    private var url: String? = null

    /**
     * The title and URL are saved so that a recreated activity reloads the same address instead of
     * reading the intent again.
     */
    override fun onSaveInstanceState(pOutState: Bundle) {
        pOutState.putString(TITLE_KEY, title)
        pOutState.putString(URL_KEY, url)
        super.onSaveInstanceState(pOutState)
    }

    private var singleFileCallback: ValueCallback<Uri>? = null
    private var cameraUri: Uri? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    private var cameraFilePath: String? = null

    /**
     * For the file chooser request, the picked content URI, or null on cancel or empty data, is
     * delivered to fileCallback, which is then cleared so the next chooser starts fresh. Any other
     * request code is passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {

            var results: Array<Uri>? = null

            if (resultCode == RESULT_OK) {
                if (data == null) {
                    if (cameraFilePath != null) {
                        results = arrayOf(Uri.parse(cameraFilePath))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }

            fileCallback!!.onReceiveValue(results)
            fileCallback = null

            if (requestCode == REQUEST_FILE_CHOOSER && singleFileCallback != null) {
                var result: Uri? = null
                if (resultCode == RESULT_OK) {
                    result = try {
                        if (data == null) cameraUri else data.data
                    } catch (e: Exception) {
                        null
                    }
                }
                singleFileCallback!!.onReceiveValue(result)
                singleFileCallback = null
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Lint's JavaScript warning is suppressed because the settings block enables JavaScript on
     * purpose.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.smartservices_webview)

        findViewById<ImageView>(R.id.image).setImageResource(R.drawable.error_no_network_200dp)

        // Retry reloads the current WebView page. The next onPageFinished then decides between the
        // content and the error view.
        findViewById<Button>(R.id.retry_button).setOnClickListener {
            findViewById<WebView>(R.id.webView).reload()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            if (!it.isClickLocked()) {
                finish()
            }
        }

        findViewById<ImageView>(R.id.btnClose).applyWindowInsets(top = true)

        // The first launch reads the intent extras, and recreation reads the saved bundle. Both
        // use the same key strings, because EXTRA_TITLE and EXTRA_URL equal TITLE_KEY and URL_KEY.
        if (b == null) {
            title = intent.getStringExtra(EXTRA_TITLE)
            url = intent.getStringExtra(EXTRA_URL)
        } else {
            title = b.getString(TITLE_KEY)
            url = b.getString(URL_KEY)
        }

        ObjectUtils.requireNonNull(url)

        with (findViewById<WebView>(R.id.webView).settings) {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            // The page is never served from the HTTP cache, so each load and reload goes to the
            // network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setGeolocationEnabled(true)
        }

        // The cookies are written for the base domain before the first loadUrl, so the first
        // request already carries the auth token and language.
        val cookieManager = CookieManager.getInstance()
        val domain = "https://${getBaseUrl()}"
        cookieManager.setAcceptThirdPartyCookies(findViewById<WebView>(R.id.webView), true)
        cookieManager.setCookie(domain, "authToken=${Accounts.getAuthToken(this, null)}")

        NetworkPreferences(this).remoteLanguage?.run {
            cookieManager.setCookie(domain, "language=$this")
        }

        // The geolocation prompt from page content is routed to the runtime permission flow, and
        // the chooser from ChromeClient is inherited.
        findViewById<WebView>(R.id.webView).setWebChromeClient(object : ChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                requestLocationPermission(origin, callback)
            }
        })
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                super.onFormResubmission(view, dontResend, resend)
            }

            // The order of checks matters. tel: links are tested first because they have no host
            // and would otherwise be sent to ACTION_VIEW as external links. Internal URLs that are
            // not close requests are loaded here again with buildHeaders, so each in-page
            // navigation carries the country and language headers. When no app can handle a dial
            // or view intent, the exception is ignored and the page stays as it is.
            override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                } else if (!isInternalUrl(url, wv.context.getBaseUrl())) {
                    //block external link
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                } else if (url.endsWith("window=close")) {
                    if (!this@WebViewActivity.findViewById<WebView>(R.id.webView).isClickLocked()) {
                        finish()
                    }
                    return true
                }

                wv.loadUrl(
                    url,
                    buildHeaders()
                )
                return true
            }

            // On a normal finish the page is shown, but after showErrorView the error view is
            // kept. loadFailed is then reset, so a later successful load, such as a retry, shows
            // the content again.
            override fun onPageFinished(pView: WebView, pUrl: String?) {
                if (pUrl?.endsWith("window=close") == true) {
                    if (!this@WebViewActivity.findViewById<WebView>(R.id.webView).isClickLocked()) {
                        finish()
                    }
                } else if (!loadFailed) {
                    showContent()
                }
                loadFailed = false
            }

            // Only failures of the main document switch to the error view. Failed images, scripts
            // or iframes leave the page visible.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                if (request.isForMainFrame) {
                    showErrorView(error)
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }

        // A restored activity shows the WebView before loading.
        if (b != null && !loadFailed) {
            showContent()
        }

        findViewById<WebView>(R.id.webView).applyWindowInsets(bottom = true)

        url?.also {
            findViewById<WebView>(R.id.webView).loadUrl(
                it,
                buildHeaders()
            )
        }
    }

    /**
     * The light status bar is restored when the activity leaves the screen and cleared again in
     * onResume while the page is shown.
     */
    override fun onStop() {
        ViewUtils.setLightStatusBar(window.decorView)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.clearLightStatusBar(window.decorView)
    }

    /**
     * An empty grantResults, which happens when the request is interrupted, counts as a denial.
     * The stored WebView callback is answered either way, with retain set to match the grant.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == locationRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                geoCallback?.invoke(geoOrigin, true, true)
            } else {
                geoCallback?.invoke(geoOrigin, false, false)
            }
        }
    }

    /**
     * EXTRA_TITLE and EXTRA_URL are the public keys that callers put in the launching intent.
     * REQUEST_FILE_CHOOSER is the request code that onActivityResult checks for the file chooser.
     */
    companion object {
        private const val TITLE_KEY = "title"
        private const val URL_KEY = "url"
        private const val REQUEST_FILE_CHOOSER = 1
        private const val REQUEST_ALT = 1
        private const val RESULT_OK_CODE = -1
        private const val ERROR_UNKNOWN_CODE = -2

        const val EXTRA_TITLE = TITLE_KEY
        const val EXTRA_URL = URL_KEY

    }
}
