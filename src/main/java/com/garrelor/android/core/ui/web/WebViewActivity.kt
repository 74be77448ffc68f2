/*
 * Shows a web page in a WebView and bridges what the page asks of the platform. onCreate sets the
 * content view, applies settings and cookies, installs both clients and only then loads the view
 * model's URL with country and language headers. Links are routed by host: phone links go to the
 * dialer, links outside the configured host go to an external app, and the rest reload in place
 * with the same headers. File picking, camera capture and geolocation each store a pending WebView
 * callback in a field, which is answered later from onActivityResult or
 * onRequestPermissionsResult. A favorite checkbox is shown for pages that findServiceByUrl maps to
 * a service.
 */
package com.garrelor.android.core.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.SmartservicesWebviewBinding
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.navigation.ktx.canNavigateUp
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses supply webViewModel, findServiceByUrl and onFavoriteToggled, and
 * FavoriteServiceView's viewModel and checkBox are implemented here.
 */
abstract class WebViewActivity : AppCompatActivity(), FavoriteServiceView {
    companion object {
        private const val requestCodeFileChooser = 1

        /**
         * The camera shares the file chooser's code, so a camera result is handled by the same
         * branch of onActivityResult as a picked file.
         */
        private const val requestCodeCamera = requestCodeFileChooser
        private const val resultOk = Activity.RESULT_OK
        /**
         * showLoadError matches this code to pick the no-network texts.
         */
        private const val errorHostLookup = WebViewClient.ERROR_HOST_LOOKUP
    }

    /**
     * Inflated on first access without synchronization, so every access must come from the main
     * thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        SmartservicesWebviewBinding.inflate(layoutInflater)
    }
    protected val binding: SmartservicesWebviewBinding
        get() = bindingLazy.value

    /**
     * These getters read the binding and the view model on each access and keep no copy.
     */
    private val webView get() = binding.webView
    private val initialUrl get() = webViewModel.url
    private val pageTitle get() = webViewModel.title
    /**
     * Set by showLoadError and cleared at the end of every onPageFinished. After a failed load,
     * the error page's own onPageFinished sees true and leaves the WebView hidden. The next
     * finish, for example after Retry, sees false and shows the content.
     */
    private var hasLoadError = false

    // GEOLOCATION
    private var geolocationOrigin: String? = null
    /**
     * Kept until the location permission result arrives so that the page's prompt can be answered
     * then.
     */
    private var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Location and camera requests share this one code; onRequestPermissionsResult tells them
     * apart by the first permission requested.
     */
    private val permissionRequestCode = Uniques.nextId()

    // ########### Camera things ###################
    private var uploadMessage: ValueCallback<Uri>? = null
    private var defaultUri: Uri? = null
    /**
     * The pending chooser callback; it is answered once and then set to null, either with chosen
     * URIs or with null to cancel.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read only when a successful result comes back with no intent, and it takes precedence over
     * cameraOutputUri.
     */
    private var pendingFilePath: String? = null
    /**
     * Content URI of the temp file the camera writes to; it is returned when the camera result
     * carries no data string.
     */
    private var cameraOutputUri: Uri? = null
    // ###############################################

    abstract val webViewModel: WebViewModel

    /**
     * Returns null if the url does not correspond to a service
     */
    abstract fun findServiceByUrl(url: String): F2MService?


    override val viewModel: FavoriteServiceViewModel by viewModel()

    override val checkBox: CheckBox
        get() = favCheckBoxLazy.value

    private val favCheckBoxLazy = lazy {
        binding.checkFavService
    }

    abstract fun onFavoriteToggled(isChecked: Boolean)

    /**
     * Binds the checkbox to the service first, then gives DebouncingViewVisibility the lifecycle
     * and a block that hides the given view.
     */
    private fun showFavButtonWithDelay(view: View, lifecycle: Lifecycle, service: F2MService) {
        bindCheckBox(service)
        DebouncingViewVisibility(lifecycle) {
            view.gone()
        }
    }

    /**
     * Origin and callback are stored before any request so the permission result can answer the
     * same prompt.
     */
    private fun requestGeolocationPermission(origin: String, callback: GeolocationPermissions.Callback) {
        geolocationOrigin = origin
        geolocationCallback = callback

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                permissionRequestCode
            )
        } else {
            // Permission is already held: allow the origin and ask the WebView to retain that
            // decision.
            callback.invoke(origin, true, true)
        }
    }

    /**
     * Open and inner so that setupChromeClient can add the geolocation override and so the class
     * can reach the activity's pending-callback fields.
     */
    private open inner class ChromeClient(context: Activity) : WebChromeClient() {
        private var activity = context

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Only one chooser can be pending, so an older callback is cancelled with null before
            // it is replaced.
            if (this@WebViewActivity.filePathCallback != null) {
                this@WebViewActivity.filePathCallback!!.onReceiveValue(null)
            }
            this@WebViewActivity.filePathCallback = filePathCallback

            // A capture request goes to the camera, asking for permission first if needed; a
            // denied request continues in onRequestPermissionsResult. Any other request opens a
            // content picker.
            if (fileChooserParams.isCaptureEnabled) {
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        android.Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(android.Manifest.permission.CAMERA),
                        permissionRequestCode
                    )
                } else {
                    launchCamera()
                }
            } else {
                // Any openable content of any MIME type, wrapped in a system chooser with no extra
                // initial intents.
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = "*/*"

                val intentArray = arrayOf<Intent>()

                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Option:")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                startActivityForResult(chooserIntent, requestCodeFileChooser)
            }

            // Returning true tells the WebView this activity now owns filePathCallback and will
            // answer it.
            return true
        }

    }

    /**
     * With no camera app, the pending chooser is cancelled at once. If the temp file cannot be
     * created, the IOException is dropped and the camera starts without EXTRA_OUTPUT, so its
     * result must come back in the returned intent.
     */
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                cameraOutputUri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri)
                takePictureIntent.putExtra(
                    "android.intent.extras.CAMERA_FACING",
                    1
                )
            }
            startActivityForResult(takePictureIntent, requestCodeCamera)
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Handles both picker and camera results, because the two share a request code.
        if (requestCode == requestCodeFileChooser && filePathCallback != null) {
            var results: Array<Uri>? = null
            // Any result other than OK leaves results null, which cancels the page's chooser.
            if (resultCode == resultOk) {
                // A camera that wrote to EXTRA_OUTPUT can return no intent, so the stored path or
                // output URI stands in. A picker result with a data string yields a one-element
                // array holding that parsed URI.
                if (intent == null) {
                    val filePath = pendingFilePath
                    if (filePath != null) {
                        results = arrayOf(Uri.parse(filePath))
                    } else if (cameraOutputUri != null) {
                        results = arrayOf(cameraOutputUri!!)
                    }
                } else {
                    val dataString = intent.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else if (cameraOutputUri != null) {
                        results = arrayOf(cameraOutputUri!!)
                    }
                }
            }
            // The callback is cleared after answering so that the next onShowFileChooser does not
            // cancel an already answered request.
            filePathCallback!!.onReceiveValue(results)
            filePathCallback = null
            // The request-code test always holds here because the codes are equal, so whether this
            // branch runs depends only on uploadMessage.
            if (requestCode == requestCodeCamera && uploadMessage != null) {
                var result: Uri? = null
                if (resultCode == resultOk) {
                    try {
                        result = if (intent == null) defaultUri else intent.data
                    } catch (e: Exception) {
                        result = null
                    }
                }

                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
                return
            }
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * createTempFile adds a unique suffix between the timestamp prefix and ".jpg". If
     * getExternalFilesDir returns null, the file goes to the default temporary directory instead.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )
    }

    // ###############################################


    private fun isServiceAvailable() =
        webViewModel.canGoBack()

    /**
     * Reports the view model's loading flag; updateFavoriteButton acts only while it is true.
     */
    private fun isFavoriteEnabled() =
        webViewModel.isLoading

    fun hasLoadError(): Boolean =
        hasLoadError

    fun setLoadError(isLoadError: Boolean) {
        this.hasLoadError = isLoadError
    }

    /**
     * The configured name is parsed as a URL so that any port is dropped. With a configured host
     * "example.com", both "example.com" and "a.example.com" match, but "myexample.com" does not,
     * because a leading dot is required. A null host returns false and is treated as external.
     */
    private fun isAppHost(host: String?): Boolean {
        // The host name may carry a port, which a URL's host leaves out.
        val appHost = Uri.parse("https://${ServerConfig.getHostName()}").host ?: return false
        return host != null && (host.equals(appHost, ignoreCase = true) ||
                host.endsWith(".$appHost", ignoreCase = true))
    }

    /**
     * Preferences that return null are left out, so the map may be empty. These headers go with
     * the first load and with every in-app navigation in shouldOverrideUrlLoading.
     */
    private fun buildExtraHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        val networkPreferences = NetworkPreferences(this)

        networkPreferences.getRemoteCountry()?.let { headers["Accept-Country"] = it }

        networkPreferences.getRemoteLanguage()?.let { headers["Accept-Language"] = it }

        return headers
    }

    /**
     * Cookies are set on the https origin of the configured host before the first load, and the
     * language cookie is set only when a remote language is stored.
     */
    private fun setupCookies(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        val url = "https://${ServerConfig.getHostName()}"

        cookieManager.setAcceptThirdPartyCookies(webView, true)
        cookieManager.setCookie(url, "authToken=${Accounts.getAuthToken(this, null)}")
        val networkPreferences = NetworkPreferences(this)
        networkPreferences.getRemoteLanguage()?.let {
            cookieManager.setCookie(url, "language=$it")
        }
    }

    /**
     * Retry reloads the current page. Close finishes the activity only when canNavigateUp returns
     * false for the button.
     */
    private fun initViews(binding: SmartservicesWebviewBinding) {
        binding.errorView.image.setImageResource(R.drawable.error_no_network_200dp)
        binding.errorView.retryButton.setOnClickListener {
            binding.webView.reload()
        }
        binding.btnClose.setOnClickListener {
            if (!it.canNavigateUp()) {
                finish()
            }
        }
        binding.btnClose.addSystemWindowInsetToMargin(insetEnd = true)
        binding.checkFavService.addSystemWindowInsetToMargin(insetEnd = true)
        binding.checkFavService.setOnClickListener {
            onFavoriteToggled(binding.checkFavService.isChecked)
        }
        binding.webView.addSystemWindowInsetToMargin(insetStart = true)
    }

    /**
     * Caching is turned off, so each load goes to the network. Geolocation must be enabled for the
     * page's prompt to reach onGeolocationPermissionsShowPrompt.
     */
    private fun configureWebSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setGeolocationEnabled(true)
        }
    }

    /**
     * Matches the marker anywhere in the URL, query or otherwise, and it is checked both before
     * navigation and after a page finishes.
     */
    private fun updateCloseButton(url: String) {
        if (url.contains("showButtonClose=false")) {
            binding.btnClose.gone()
        } else {
            binding.btnClose.show()
        }
    }

    private fun showWebContent(binding: SmartservicesWebviewBinding) {
        binding.webProgress.gone()
        binding.errorView.root.gone()
        binding.webView.show()
    }

    /**
     * A host lookup failure and any code other than ERROR_UNKNOWN share the no-network texts; only
     * ERROR_UNKNOWN gets the network-error texts.
     */
    private fun showLoadError(
        binding: SmartservicesWebviewBinding,
        error: WebResourceError
    ) {
        hasLoadError = true
        binding.webProgress.gone()
        binding.webView.gone()

        val errorCode = error.errorCode
        this.binding.errorView.apply {
            when (errorCode) {
                errorHostLookup -> {
                    emptyMessage.setText(R.string.unicorn_webview_noNetwork_message)
                    emptyTitle.setText(R.string.unicorn_webview_noNetwork_title)
                    retryButton.setText(R.string.unicorn_webview_noNetwork_button_retry)
                }
                WebViewClient.ERROR_UNKNOWN -> {
                    emptyMessage.setText(R.string.unicorn_webview_networkError_message)
                    emptyTitle.setText(R.string.unicorn_webview_networkError_title)
                    retryButton.setText(R.string.unicorn_webview_networkError_button_retry)
                }
                else -> {
                    emptyMessage.setText(R.string.unicorn_webview_noNetwork_message)
                    emptyTitle.setText(R.string.unicorn_webview_noNetwork_title)
                    retryButton.setText(R.string.unicorn_webview_noNetwork_button_retry)
                }
            }
        }

        binding.errorView.root.show()
    }

    /**
     * Back steps through the WebView history first and leaves the activity only when no history is
     * left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Clients are installed before loadUrl so that the first page's events are handled. On a
     * recreated instance hasLoadError starts out false, so content is shown at once whenever a
     * saved state exists.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews(binding)
        NullSafe.requireNonNull(initialUrl)

        configureWebSettings(webView)
        setupCookies(webView)
        setupChromeClient(webView)
        setupWebViewClient(webView, savedInstanceState)

        if (savedInstanceState != null && !hasLoadError()) {
            showWebContent(binding)
        }
        // The URL is loaded on every creation, including recreation, with the current preference
        // headers.
        webView.loadUrl(initialUrl, buildExtraHeaders())
    }

    private fun setupChromeClient(
        webView: WebView
    ) {
        // An anonymous subclass adds the geolocation prompt handling to ChromeClient's file
        // chooser handling.
        webView.webChromeClient = object : ChromeClient(this) {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) = requestGeolocationPermission(origin, callback)
        }
    }

    private fun setupWebViewClient(
        webView: WebView,
        bundle: Bundle?
    ) {
        webView.webViewClient = object : WebViewClient() {
            // Updates the favorite and close buttons from the finished URL. A URL ending in the
            // close marker finishes the activity when canNavigateUp returns false; any other URL
            // reveals the page unless a load error was recorded.
            override fun onPageFinished(view: WebView, url: String?) {
                url?.let {
                    // Use the url to set the favorite button
                    updateFavoriteButton(it)
                }
                url?.let {
                    updateCloseButton(it)
                }
                if (url?.endsWith("window=close") == true) {
                    if (!webView.canNavigateUp()) {
                        finish()
                    }
                } else {
                    if (!hasLoadError()) {
                        showWebContent(binding)
                    }
                }
                // Cleared after every page, so one error hides only the page it happened on.
                setLoadError(false)
            }

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures replace the page with the error view; failed
                // subresources are ignored.
                if (request.isForMainFrame) {
                    showLoadError(binding, error)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
                updateCloseButton(url)
                return if (url.startsWith("tel:")) {
                    // Open the default dialer
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else if (!isAppHost(Uri.parse(url).host)) {
                    // Open the default Web Browser
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else if (url.endsWith("window=close")) {
                    if (!webView.canNavigateUp()) {
                        finish()
                    }
                    true
                } else {
                    wv.loadUrl(url, buildExtraHeaders())
                    true
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An interrupted request delivers empty arrays
            if (permissions.firstOrNull() == android.Manifest.permission.CAMERA
                && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Camera permission was just granted, so the capture that onShowFileChooser
                // postponed starts now.
                launchCamera()
            } else if (permissions.firstOrNull() == android.Manifest.permission.CAMERA) {
                // Camera denied or the request was interrupted: the page's chooser is cancelled so
                // it does not wait forever.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
            if (permissions.firstOrNull() == android.Manifest.permission.ACCESS_FINE_LOCATION) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The stored origin gets the user's answer, with retain following allow.
                    geolocationCallback?.invoke(geolocationOrigin, true, true)
                } else {
                    geolocationCallback?.invoke(geolocationOrigin, false, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar loses its light style while this screen is visible and gets it back in
        // onStop.
        ViewUtils.clearLightStatusBar(window.decorView)
    }

    override fun onStop() {
        ViewUtils.setLightStatusBar(window.decorView)
        super.onStop()
    }

    /**
     * Acts only while the view model reports loading and canGoBack is true. When a service
     * matches, the checkbox is bound and loading is hidden. The chain is null only when no service
     * matches, and that is the case passed to runIfNull.
     */
    fun updateFavoriteButton(url: String) {
        if (!isFavoriteEnabled() || !isServiceAvailable()) {
            return
        }

        findServiceByUrl(url)
            ?.let { showFavButtonWithDelay(binding.checkFavService, lifecycle, it) }
            ?.also { webViewModel.hideLoading() }
            .runIfNull {
                binding.checkFavService.gone()
            }
    }
}
