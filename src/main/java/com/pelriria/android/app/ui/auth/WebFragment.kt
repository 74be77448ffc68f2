/*
 * Shows a web page in a WebView under an optional header, loading a URL from the fragment
 * arguments either directly or with form data sent by GET or POST. The two factory methods write
 * the arguments, and onCreateView reads them back and sets up the page client. The client watches
 * for a callback URL and reports success or cancel to the hosting activity when it implements
 * SecurePaymentListener. onAttach and onDetach pair up: the first applies the light status bar and
 * captures a Header.Listener from the host, and the second reverses both.
 */
package com.pelriria.android.app.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.core.common.applyWindowInsetsAsMargin
import com.pelriria.android.core.common.applyWindowInsetsAsPadding
import com.pelriria.android.core.view.Header
import com.pelriria.android.core.view.ViewUtils
import org.json.JSONObject
import java.net.URLEncoder

class WebFragment : Fragment() {

    companion object {
        protected const val KEY_URL = "url"
        protected const val KEY_TITLE = "title"
        protected const val KEY_METHOD = "method"
        protected const val KEY_DATA = "data"

        /**
         * Leaves method and data unset, so onCreateView takes the direct-load branch.
         */
        fun newInstance(
            pUrl: String?,
            pTitle: String?
        ): WebFragment {
            val fragment = WebFragment()
            val arguments = Bundle()
            arguments.putString(KEY_URL, pUrl)
            arguments.putString(KEY_TITLE, pTitle)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * pData is read as a JSON object whose values become form parameters; a pMethod of "POST"
         * in any case posts them, and any other non-null value appends them to the query string.
         */
        fun newInstanceWithData(
            pUrl: String?,
            pTitle: String?,
            pMethod: String?,
            pData: String?
        ): WebFragment {
            val fragment = WebFragment()
            val arguments = Bundle()
            arguments.putString(KEY_URL, pUrl)
            arguments.putString(KEY_TITLE, pTitle)
            arguments.putString(KEY_METHOD, pMethod)
            arguments.putString(KEY_DATA, pData)
            fragment.arguments = arguments
            return fragment
        }
    }

    lateinit var mHeader: Header
    protected var progressBar: ProgressBar? = null
    lateinit var mWebView: WebView
    private var headerListener: Header.Listener? = null

    private fun showContent() {
        progressBar?.visibility = View.GONE
        mWebView.visibility = View.VISIBLE
    }

    private fun setFullscreen() {
        lifecycleActivity?.let { activity ->
            ViewUtils.setLightStatusBar(activity.window.decorView)
        }
    }

    private fun clearFullscreen() {
        lifecycleActivity?.let { activity ->
            ViewUtils.clearLightStatusBar(activity.window.decorView)
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        setFullscreen()
        if (context is Header.Listener) {
            headerListener = context
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View {
        val view = pInflater.inflate(R.layout.fragment_web, pContainer, false)

        mHeader = view.findViewById(com.garrelor.app.R.id.header)
        val title = arguments?.getString(KEY_TITLE)
        // Without a title argument the header keeps the visibility set in the layout.
        if (title != null) {
            mHeader.title = arguments?.getString(KEY_TITLE)
            mHeader.visibility = View.VISIBLE
        }

        mHeader.listener = headerListener
        mHeader.applyWindowInsetsAsMargin(true)

        progressBar = view.findViewById(com.garrelor.app.R.id.web_progress)
        mWebView = view.findViewById(R.id.web_view)

        mWebView.applyWindowInsetsAsPadding(bottom = true)
        mWebView.settings.javaScriptEnabled = true
        mWebView.webViewClient = object : WebViewClient() {
            // Injects a 6% top and bottom body margin after each page load. On a fresh creation
            // the content is revealed here once the first page finishes; after a restore it was
            // already shown in onCreateView.
            override fun onPageFinished(pView: WebView, pUrl: String?) {
                pView.loadUrl("javascript:document.body.style.margin=\"6% 0\"; void 0")
                if (pSavedInstanceState == null) {
                    showContent()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true keeps the WebView from loading the callback URL, even when the
                // host is not a SecurePaymentListener; any callback URL containing "success"
                // counts as success, and anything else as cancel.
                return if (url.startsWith("pelriria://callback")) {
                    val activity = lifecycleActivity
                    if (activity != null && activity is SecurePaymentListener) {
                        if (url.contains("success")) {
                            activity.onSuccess()
                        } else {
                            activity.onCancel()
                        }
                    }
                    true
                } else {
                    false
                }
            }
        }

        if (pSavedInstanceState != null) {
            showContent()
        }

        val fragment: Fragment? = this

        val arguments: Bundle? = fragment?.getArguments()
        // A missing URL argument becomes an empty string rather than null.
        val url: String = arguments?.getString(KEY_URL) ?: ""
        val method = arguments?.getString(KEY_METHOD)
        val data = arguments?.getString(KEY_DATA)

        // When a method is given, the data is sent as form parameters
        if (method != null) {
            try {
                // Keys are written raw and only values are URL-encoded; for {"a":"x y","b":"1"}
                // this yields a=x+y&b=1.
                var rawData = ""
                val jsonData = JSONObject(data)
                val keys: Iterator<*> = jsonData.keys()
                while (keys.hasNext()) {
                    val key = keys.next() as String
                    val value = jsonData.getString(key)
                    rawData += key + "=" + URLEncoder.encode(value, "UTF-8") +
                            if (keys.hasNext()) "&" else ""
                }

                if (method.equals("POST", true)) {
                    mWebView.postUrl(url, rawData.toByteArray())
                } else {
                    mWebView.loadUrl("$url${if (url.contains("?")) "&" else "?"}$rawData")
                }
            } catch (e: Exception) {
            }
        }
        // Otherwise, the URL is loaded directly
        else {
            var smartUrl = url
            val onlineViewerUrl = "https://docs.google.com/viewer?embedded=true&url="

            // Documents are shown through the online viewer
            if (smartUrl.contains("createpdf") || smartUrl.contains(".pdf") || smartUrl.contains("/api/print")) {
                // The whole original URL is encoded so that its own query stays intact inside the
                // viewer's url parameter.
                smartUrl = onlineViewerUrl + URLEncoder.encode(smartUrl, "UTF-8")
            }

            // Passing true clears disk-cached files as well, so each direct load fetches the page
            // again.
            mWebView.clearCache(true)
            mWebView.loadUrl(smartUrl)
        }

        return view
    }

    override fun onDetach() {
        clearFullscreen()
        // Clearing the listener here means the fragment no longer references the host after it
        // detaches.
        headerListener = null
        super.onDetach()
    }

    interface SecurePaymentListener {
        fun onSuccess()
        fun onCancel()
    }
}
