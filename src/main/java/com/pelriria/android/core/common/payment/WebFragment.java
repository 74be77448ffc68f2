package com.pelriria.android.core.common.payment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.R;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class WebFragment extends Fragment {
    /**
     * Listener for payment result.
     *
     */
    public interface SecurePaymentListener {

        /**
         * Called when the payment callback URL reports a success.
         */
        void onSuccess();

        /**
         * Called when the payment callback URL does not report a success.
         */
        void onFailure();
    }

    /**
     * Argument keys shared by the factory methods and onCreateView; KEY_METHOD and KEY_DATA are
     * set only by newInstanceWithRequest.
     */
    protected static final String KEY_URL = "url";
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_METHOD = "method";
    protected static final String KEY_DATA = "data";

    /**
     * Both views are bound in onCreateView and stay null before it runs.
     */
    protected ProgressBar progressBar;
    protected WebView webView;

    /**
     * Creates a fragment that loads the specified URL.
     *
     * @param pUrl   URL.
     * @param pTitle Title.
     * @return The fragment.
     */
    @NonNull
    public static WebFragment newInstance(final String pUrl, final String pTitle) {
        final WebFragment fragment = new WebFragment();

        final Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, pUrl);
        bundle.putString(KEY_TITLE, pTitle);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Creates a fragment that sends the specified data to the specified URL.
     *
     * @param pUrl    URL.
     * @param pTitle  Title.
     * @param pMethod Method.
     * @param pData   Data as JSON encoded string.
     * @return The fragment.
     */
    @NonNull
    public static WebFragment newInstanceWithRequest(final String pUrl,
                                                     final String pTitle,
                                                     final String pMethod,
                                                     final String pData) {
        final WebFragment fragment = new WebFragment();

        final Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, pUrl);
        bundle.putString(KEY_TITLE, pTitle);
        bundle.putString(KEY_METHOD, pMethod);
        bundle.putString(KEY_DATA, pData);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Swaps the loading indicator for the page, so it needs the views bound by onCreateView.
     */
    private void showWebView() {
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater pInflater,
                             @Nullable final ViewGroup pContainer,
                             @Nullable final Bundle savedInstanceState) {
        final View view = pInflater.inflate(R.layout.fragment_web, pContainer, false);
        progressBar = (ProgressBar) view.findViewById(R.id.web_progress);
        webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@NonNull final WebView pView,
                                       @Nullable final String pUrl) {
                // Runs a small script after every finished page to give the body a 6% top and
                // bottom margin.
                pView.loadUrl("javascript:document.body.style.margin=\"6% 0\"; void 0");
                // On a fresh creation the page stays hidden until its first load finishes; a
                // recreated view is revealed earlier, further below.
                if (savedInstanceState == null) {
                    showWebView();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Intercepts the payment return URL: any such URL containing "success" anywhere
                // counts as success, and every other one counts as failure.
                if(url.startsWith("pelriria://callback")){
                    if(url.contains("success")){
                        ((SecurePaymentListener)view.getContext()).onSuccess();
                    }
                    else{
                        ((SecurePaymentListener)view.getContext()).onFailure();
                    }
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, and returning true keeps the WebView from trying to
                    // open the custom scheme.
                    getActivity().getFragmentManager().beginTransaction().remove(WebFragment.this).commitAllowingStateLoss();
                    return true;
                }
                // Every other URL is loaded by the WebView itself.
                return false;
            }
        });
        if (savedInstanceState != null) {
            showWebView();
        }

        // Arguments exist only when the fragment was built by a factory method; otherwise the
        // reads below fail.
        final Bundle arguments = getArguments();

        final String url = arguments.getString(KEY_URL);
        final String method = arguments.getString(KEY_METHOD);
        final String data = arguments.getString(KEY_DATA);

        // A method is present only for fragments built by newInstanceWithRequest.
        if (method != null) {
            try {
                // Each top-level value is read as a string and URL-encoded, while keys are joined
                // unencoded, so {"a":"x y","b":"1"} becomes a=x+y&b=1, in the order given by the
                // JSONObject iterator. Invalid JSON ends in the catch block.
                final JSONObject jsonObject = new JSONObject(data);
                final Iterator<String> jsonKeys = jsonObject.keys();
                String postData = "";
                while (jsonKeys.hasNext()) {
                    final String key = jsonKeys.next();
                    postData += key + "=" +
                            URLEncoder.encode(jsonObject.getString(key), "UTF-8") +
                            (jsonKeys.hasNext() ? "&" : "");
                }
                if (method.equalsIgnoreCase("POST")) {
                    webView.postUrl(url, postData.getBytes());
                } else {
                    webView.loadUrl(url + (url.contains("?") ? "&" : "?") + postData);
                }
                return view;
            } catch (final Exception pException) {
                // The request cannot be built, so report the payment as failed
                ((SecurePaymentListener) getActivity()).onFailure();
                // After the removal, the method still returns the inflated view at its end.
                getActivity().getFragmentManager().beginTransaction().remove(WebFragment.this).commitAllowingStateLoss();
            }
        } else {
            String loadingUrl = url;

            // URLs that look like PDFs or print output are shown through the Google Docs embedded
            // viewer instead of being loaded directly.
            if (url.contains("createpdf") || url.contains(".pdf")
                    || url.contains("/api/print")) {
                loadingUrl = "https://docs.google.com/viewer?embedded=true&url=" + url;
            }

            webView.loadUrl(loadingUrl);
        }

        return view;
    }

}
