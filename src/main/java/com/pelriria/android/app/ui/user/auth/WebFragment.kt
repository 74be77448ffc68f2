/*
 * Shows a page in a WebView, with an optional titled header, driven by the arguments that the
 * companion factories store. onCreateView reads those arguments. When a method is present, the
 * JSON data is form-encoded and sent by POST or appended to a GET URL; otherwise the URL is loaded
 * directly, or through the Google Docs viewer for document-like URLs. Navigation to the callback
 * scheme is intercepted and reported to the hosting activity through SecurePaymentListener. The
 * light status bar is set on attach and cleared on detach.
 */
package com.pelriria.android.app.ui.user.auth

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
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import java.net.URLEncoder
import org.json.JSONObject

class WebFragment : Fragment() {

    lateinit var mWebView: WebView

    protected var progressBar: ProgressBar? = null

    private var listener: Header.Listener? = null
    lateinit var mHeader: Header

    /**
     * Swaps the progress indicator for the page, either once loading finishes on a fresh start or
     * right away when state is being restored.
     */
    private fun showWebView() {
        progressBar?.visibility = View.GONE
        mWebView.visibility = View.VISIBLE
    }

    private fun enterFullscreen() {
        activity?.let { ViewUtils.setLightStatusBar(it.window.decorView) }
    }

    private fun exitFullscreen() {
        activity?.let { ViewUtils.clearLightStatusBar(it.window.decorView) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        enterFullscreen()

        // The listener is kept only when the host implements Header.Listener, and onCreateView
        // later hands it to the header, which may receive null.
        if (context is Header.Listener) {
            listener = context as Header.Listener
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_web, container, false)
        mHeader = root.findViewById(R.id.header)
        // The header becomes visible only when a title argument exists; otherwise it keeps its
        // layout visibility.
        if (arguments?.getString(ARG_TITLE) != null) {
            mHeader.setTitle(arguments?.getString(ARG_TITLE))
            mHeader.visibility = View.VISIBLE
        }
        mHeader.setListener(listener)
        mHeader.addSystemWindowInsetToMargin(insetEnd = true)
        progressBar = root.findViewById(R.id.web_progress)
        mWebView = root.findViewById(R.id.web_view)
        mWebView.addSystemWindowInsetToPadding(insetStart = true)
        mWebView.settings.javaScriptEnabled = true
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(pView: WebView, s: String?) {
                // When you want to customize the html, you can edit margin of the web body like this
                pView.loadUrl("javascript:document.body.style.margin=\"6% 0\"; void 0")

                // Show the web view once the page has loaded
                if (savedInstanceState == null) {
                    showWebView()
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Payment callback: notify the hosting activity instead of loading it
                return if (url.startsWith("pelriria://callback")) {
                    if (activity != null) {
                        if (activity is SecurePaymentListener) {
                            if (url.contains("success")) {
                                (activity as? SecurePaymentListener)?.onSuccess()
                            } else {
                                (activity as? SecurePaymentListener)?.onError()
                            }
                        }
                    }
                    true
                } else {
                    false
                }
            }
        }

        if (savedInstanceState != null) {
            showWebView()
        }

        // URL
        val method = arguments?.getString(ARG_METHOD)
        val data = arguments?.getString(ARG_DATA)

        // A missing URL becomes an empty string rather than null.
        val url: String = arguments?.getString(ARG_URL) ?: ""

        // With no method, the URL loads directly, unless it contains "createpdf", ".pdf" or
        // "/api/print"; in that case it is URL-encoded and embedded in a Google Docs viewer
        // address.
        if (method != null) {
            // Any failure while parsing or encoding is reported as onError. Missing data becomes
            // "", which is not a valid JSON object, so it lands there too.
            try {
                val jObject = JSONObject(data ?: "")
                var text = ""
                val keys = jObject.keys()
                while(keys.hasNext()){
                    val k = keys.next()
                    // Keys stay raw and values are URL-encoded, with "&" only between pairs. For
                    // example, {"a":"1 2","b":"x"} gives "a=1+2&b=x".
                    text += "${k}=${URLEncoder.encode(jObject.getString(k), "UTF-8")}${if (keys.hasNext()) "&" else ""}"
                }
                // Comparison ignores case, and any other method value, such as "PUT", falls
                // through to the GET branch.
                if (method.equals("POST", ignoreCase = true)) {
                    mWebView.postUrl(url, text.toByteArray())
                } else {
                    val urlGet = "$url${if (url.contains("?")) "&" else "?"}" + text
                    mWebView.loadUrl(urlGet)
                }
            } catch (ex: Exception) {
                (activity as? SecurePaymentListener)?.onError()
            }
        } else {
            // Documents are displayed through the Google Docs viewer
            val urlFinal =
                if (url.contains("createpdf")
                    || url.contains(".pdf")
                    || url.contains("/api/print")
                ) {
                    "https://docs.google.com/viewer?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}"
                } else {
                    url
                }
            // The cache is cleared with disk files included before each direct load.
            mWebView.clearCache(true)
            mWebView.loadUrl(urlFinal)
        }
        return root
    }

    /**
     * Restores the status bar and drops the host reference so the fragment does not keep the
     * detached activity.
     */
    override fun onDetach() {
        exitFullscreen()
        listener = null
        super.onDetach()
    }

    interface SecurePaymentListener {
        fun onSuccess()
        fun onError()
    }

    companion object {
        /**
         * The argument keys are shared by both factories and by onCreateView.
         */
        protected const val ARG_URL: String = "url"
        protected const val ARG_TITLE: String = "title"
        protected const val ARG_METHOD: String = "method"
        protected const val ARG_DATA: String = "data"

        /**
         * Leaves method unset, so onCreateView takes the direct-load path.
         */
        fun newInstance(url: String?, title: String?): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }

        /**
         * A non-null method selects the encoded-data path, and data is expected to be a JSON
         * object string whose values become form fields.
         */
        fun newInstanceWithData(url: String?, title: String?, method: String?, data: String?): WebFragment {
            val fragment = WebFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_METHOD, method)
            args.putString(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
