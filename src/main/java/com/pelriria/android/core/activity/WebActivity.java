/*
 * Shows one web page in a WebView with JavaScript on and the account's auth token set as a cookie
 * for the API base URL. The title and URL come from intent extras on a fresh start and from the
 * saved bundle after recreation, and onSaveInstanceState writes back the URL as it stands after
 * any rewrite. When the page asks for a file, ChromeClient keeps the page's callback in
 * filePathCallback and opens a system chooser, and onActivityResult later answers that callback
 * and clears it. Map links go to Intents.openDirections instead of loading in the page.
 */
package com.pelriria.android.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.Intents;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.api.remote.RemoteHelperKt;

import java.util.HashMap;

public class WebActivity extends StyleableActivity {
    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA   = "url";

    private static final String TITLE_KEY = "title";
    private static final String URL_KEY   = "url";

    private static final int REQUEST_FILE_CHOOSER = 1;
    /**
     * Equals REQUEST_FILE_CHOOSER, so a result with code 1 matches both checks in
     * onActivityResult.
     */
    private static final int REQUEST_PICK_FILE = 1;

    private String title;
    private String url;

    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filePathCallback;

    private String pendingUrl;
    private  Uri cameraUri = null;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // delivers the result of the file chooser opened by the web page
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            // Stays null on cancel or when no URI can be read, and a null value tells the WebView
            // that no file was chosen.
            Uri[] result = null;
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    if (pendingUrl != null){
                        result = new Uri[]{Uri.parse(pendingUrl)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared so the next onShowFileChooser does not answer an already answered callback
            // again with null.
            filePathCallback = null;
            // single-file callback, only handled together with the file chooser result
            if(requestCode == REQUEST_PICK_FILE && fileCallback != null ) {
                Uri uriPdf = null;
                if (resultCode == RESULT_OK) {
                    try {
                        if (data == null) {
                            uriPdf = cameraUri;
                        } else {
                            uriPdf = data.getData();
                        }
                    } catch (Exception e){
                        uriPdf = null;
                    }
                }
                fileCallback.onReceiveValue(uriPdf);
                fileCallback = null;
                // Returns only from this branch; in every other case the result is also passed to
                // super.
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        setupLayouts(true);

        // tints the back button with the accent color
        Drawable backIcon = getDrawable(R.drawable.ic_back_button_normal_24dp);
        backIcon.setTint(getResources().getColor(R.color.accent));
        D0().l0(backIcon);

        HashMap<String, String> header = new HashMap<>();

        // A null bundle means a fresh start, so the extras are read; otherwise the values written
        // by onSaveInstanceState are used.
        if(savedInstanceState == null) {
            title = getIntent().getStringExtra(TITLE_EXTRA);
            url   = getIntent().getStringExtra(URL_EXTRA);
        } else {
            title = savedInstanceState.getString(TITLE_KEY);
            url   = savedInstanceState.getString(URL_KEY);
        }

        ObjectUtils.requireNonNull(url);

        final WebView view = (WebView) getReadyContent2();
        view.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        // Pages from the base URL receive the token as the authToken cookie, and third-party
        // cookies are accepted for this view as well.
        CookieManager.getInstance().setCookie(RemoteHelperKt.getBaseUrl(this), "authToken=" + Accounts.getAuthToken(this, null));

        view.setWebChromeClient(new ChromeClient());
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
                super.onFormResubmission(view, dontResend, resend);
            }

            @Override
            public void onPageFinished(@NonNull final WebView pView, @Nullable final String pUrl) {
                // savedInstanceState is the onCreate argument captured by this client; on a fresh
                // start this call waits for a page to finish loading, while on restore it runs
                // right away in onCreate instead.
                if(savedInstanceState == null) {
                    q().a();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull final WebView pView, @Nullable final String pUrl) {
                // Google Maps links become a directions request built from the daddr query
                // parameter, and true stops the WebView from loading them; every other URL returns
                // false and loads in the page.
                if(pUrl.startsWith("https://maps.google.com/")) {
                    final Uri    uri    = Uri.parse(pUrl);
                    final String number = uri.getQueryParameter("daddr");
                    Intents.openDirections(WebActivity.this, number);
                    return true;
                }

                return false;
            }
        });

        if(savedInstanceState != null) {
            q().a();
        }

        setTitle(title);

        // PDFs are shown through the Google Docs viewer
        if(!url.contains("docs.google.com/viewer") && (url.contains("createpdf") || url.contains(".pdf"))) {
            url = "https://docs.google.com/viewer?url=" + Uri.encode(url);
        }
        // The header map is empty, so the cookie set above is what carries the token.
        view.loadUrl(url, header);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle pOutState) {
        // Stores url after any viewer rewrite, so a recreated activity loads the same final
        // address.
        pOutState.putString(TITLE_KEY, title);
        pOutState.putString(URL_KEY, url);
        super.onSaveInstanceState(pOutState);
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(final WebView pWebView, final ValueCallback<Uri[]> pFilePathCallback, final FileChooserParams pFileChooserParams) {
            // A chooser request still pending is answered with null first so that earlier page
            // request is not left waiting.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = pFilePathCallback;

            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");


            Intent[] intentArray;
            // No extra initial intents, so the chooser lists only handlers for the openable,
            // any-type content request.
            intentArray = new Intent[0];

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Option:");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
            // Returning true tells the WebView that the result will arrive through the stored
            // callback.
            return true;
        }

    }
}
