/*
 * Shows a full-screen dialog with a WebView that loads a URL and reports the payment result
 * through SecurePaymentListener. show() stores the request in the arguments bundle and sets the
 * listener. After recreation, onAttach recovers the listener from the parent fragment. initViews
 * picks how to load the URL: a plain load, PDF-like URLs wrapped in a docs viewer, or JSON data
 * form-encoded as a GET query or POST body. A navigation to the callback scheme, or bad data,
 * reports the result and dismisses the dialog.
 */
package com.pelriria.android.app.ui.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentWebBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import java.net.URLEncoder
import org.json.JSONObject

class WebDialogFragment : DialogFragment() {

    private val bindingDelegate = viewBinding(FragmentWebBinding::bind)
    private val binding by bindingDelegate

    /**
     * Set by show(); a fragment recreated by the system takes the fragment that showed it (the
     * listener passed to show()) again in onAttach.
     */
    private var securePaymentListener: SecurePaymentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener set by show(); otherwise uses the parent fragment if it implements the
        // interface, else stays null and results are silently dropped.
        securePaymentListener = securePaymentListener ?: parentFragment as? SecurePaymentListener
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // With no layout limits the window extends under the system bars, which is why
            // initViews applies the top and bottom insets.
            window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding, savedInstanceState)
    }

    private fun initViews(binding: FragmentWebBinding, savedInstanceState: Bundle?) {
        // The header is made visible only when a title argument exists; otherwise it keeps its
        // layout visibility.
        arguments?.getString(ARG_TITLE)?.let {
            binding.header.also {
                it.setTitle(arguments?.getString(ARG_TITLE))
                it.visibility = View.VISIBLE
            }
        }

        binding.header.addSystemWindowInsetToMargin(top = true)
        binding.webView.addSystemWindowInsetToPadding(bottom = true)

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // Runs after every finished page, so the margin script is injected into each page and
            // redirect, not just the first.
            override fun onPageFinished(view: WebView, url: String?) {
                // Adds a vertical margin to the page body
                view.loadUrl("javascript:document.body.style.margin=\"6% 0\"; void 0")
                // On first creation the progress view stays up until a page finishes; a restored
                // dialog is revealed immediately below instead.
                if (savedInstanceState == null) {
                    showWebView(binding)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("sampleapp://callback")) {
                    if (url.contains("success")) {
                        securePaymentListener?.onSuccess()
                    } else {
                        securePaymentListener?.onError()
                    }

                    // Allowing state loss keeps the dismissal from throwing when the callback
                    // arrives after the host saved its state; returning true stops the WebView
                    // from loading the custom scheme.
                    dismissAllowingStateLoss()
                    return true
                }

                // Any URL outside the callback scheme is loaded by the WebView itself.
                return false
            }
        }

        if (savedInstanceState != null) {
            showWebView(binding)
        }

        var url = arguments?.getString(ARG_URL) ?: ""
        val method = arguments?.getString(ARG_METHOD)
        val data = arguments?.getString(ARG_DATA)

        // With no method, the URL is loaded directly, and an absent URL becomes the empty string.
        if (method == null) {
            url = when {
                // PDF-like URLs are passed, encoded, as the url parameter of the embedded docs
                // viewer, e.g. "a b.pdf" becomes "a+b.pdf".
                url.contains("createpdf") || url.contains(".pdf") || url.contains("/api/print") ->
                    "https://docs.google.com/viewer?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}"
                else ->
                    url
            }

            binding.webView.clearCache(true)
            binding.webView.loadUrl(url)
        } else {
            try {
                // Null data parses as an empty string, which throws and ends the dialog as an error.
                // Values are form-encoded in key iteration order, e.g. {"a":"x y"} gives "a=x+y".
                val jsonData = JSONObject(data ?: "")

                var encodedData = ""
                val iterator = jsonData.keys()

                while (iterator.hasNext()) {
                    val next = iterator.next()

                    encodedData += "$next=${URLEncoder.encode(jsonData.getString(next), "UTF-8")}" +
                            (if (iterator.hasNext()) "&" else "")
                }

                if (method.equals("POST", ignoreCase = true)) {
                    binding.webView.postUrl(url, encodedData.toByteArray(Charsets.UTF_8))
                } else {
                    encodedData = url + "${if (url.contains("?")) "&" else "?"}$encodedData"
                    binding.webView.loadUrl(encodedData)
                }
            } catch (e: Exception) {
                // Invalid data: nothing is loaded, so the listener is told and the dialog closes
                securePaymentListener?.onError()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showWebView(binding: FragmentWebBinding) {
        binding.webProgress.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    /**
     * For each callback navigation or invalid data, one of these two methods is called once before
     * the dialog closes.
     */
    interface SecurePaymentListener {
        fun onSuccess()
        fun onError()
    }

    companion object {
        protected const val ARG_URL = "url"
        protected const val ARG_TITLE = "title"
        protected const val ARG_METHOD = "method"
        protected const val ARG_DATA = "data"

        /**
         * Arguments survive fragment recreation, but the listener field does not, hence the
         * fallback in onAttach.
         */
        fun show(
            url: String?,
            title: String?,
            method: String?,
            data: String?,
            fragmentManager: FragmentManager,
            listener: SecurePaymentListener
        ) {
            WebDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_TITLE, title)
                    putString(ARG_METHOD, method)
                    putString(ARG_DATA, data)
                }
                this.securePaymentListener = listener
            }.show(fragmentManager, null)
        }
    }
}
