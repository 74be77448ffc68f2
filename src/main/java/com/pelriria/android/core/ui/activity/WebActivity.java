/*
 * Activity that shows a URL in a WebView with JavaScript enabled and an authToken cookie set for
 * the configured server host. The title and URL come from the intent on a fresh start and from
 * saved state after recreation. PDF URLs are wrapped in the Google Docs viewer, and Google Maps
 * links open through Intents.openAddressInMaps. File inputs on a page open a system chooser, whose
 * result goes back to the WebView in onActivityResult.
 */
package com.pelriria.android.core.ui.activity;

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

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.config.server.ServerConfig;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.Intents;

import java.util.HashMap;

public class WebActivity extends StyleableActivity {
    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";

    private static final String TITLE_KEY = "title";
    private static final String URL_KEY = "url";

    private String title;
    private String url;

    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> filePathCallbackSingle;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results for the chooser request with a waiting WebView callback are handled here;
        // everything else goes to super.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // results stays null on cancel or when no data string comes back, which tells the WebView
        // that no file was chosen.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                if (this.defaultUrl != null) {
                    results = new Uri[] { Uri.parse(this.defaultUrl) };
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    results = new Uri[] { Uri.parse(dataString) };
                }
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared after answering so the next file input can register a new callback.
        filePathCallback = null;

        if (requestCode != LEGACY_FILE_CHOOSER_REQUEST_CODE || filePathCallbackSingle == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK) {
            try {
                result = (data == null) ? pendingUri : data.getData();
            } catch(Exception ignored) {

            }
        }
        filePathCallbackSingle.onReceiveValue(result);
        filePathCallbackSingle = null;
    }

    private static final int FILE_CHOOSER_REQUEST_CODE = 1;
    private static final int LEGACY_FILE_CHOOSER_REQUEST_CODE = 1;
    private String defaultUrl;

    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(
                final WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams
        ) {
            final Intent [] intents;

            // An earlier callback that was never answered gets null before it is replaced, so each
            // one is answered exactly once.
            if (WebActivity.this.filePathCallback != null) {
                WebActivity.this.filePathCallback.onReceiveValue(null);
            }
            WebActivity.this.filePathCallback = filePathCallback;

            // Asks for any openable content of any MIME type, wrapped in a chooser with no extra
            // initial intents.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            intents = new Intent[0];

           Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Select Option:");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);

            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);

            // true tells the WebView that the activity owns the callback and will answer it.
            return true;
        }
    }

    private Uri pendingUri = null;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initLayouts(true);

        // The back chevron is tinted with the accent color and used as the action bar's up
        // indicator.
        final Drawable backIcon = getDrawable(R.drawable.ic_circle_buttons_chevronback);
        backIcon.setTint(getResources().getColor(R.color.accent));
        getSupportActionBar().setHomeAsUpIndicator(backIcon);

        final HashMap<String, String> headers = new HashMap<>();
        if (savedInstanceState == null) {
            title = getIntent().getStringExtra(TITLE_EXTRA);
            url = getIntent().getStringExtra(URL_EXTRA);
        } else {
             title = savedInstanceState.getString(TITLE_KEY);
             url = savedInstanceState.getString(URL_KEY);
        }

        NullSafe.requireNonNull(this.url);

        final WebView webView = ((WebView) getReadyContent());

        webView.getSettings().setJavaScriptEnabled(true);
        // Third-party cookies are allowed, then "authToken=" plus the account's token is set as a
        // cookie for ServerConfig's host name.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // Auth
        CookieManager.getInstance().setCookie(
                ServerConfig.INSTANCE.getHostName(),
                "authToken=" + Accounts.getAuthToken(this, null)
        );
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(
                    @NonNull final WebView view,
                    @Nullable final String url
            ) {
                // A page whose URL contains ".pdf" but has an empty title is reloaded. Otherwise a
                // fresh start shows the ready state here, while after recreation it is shown right
                // after setup.
                if (view.getTitle().isEmpty() && url.contains(".pdf")) {
                    view.reload();
                } else if (savedInstanceState == null) {
                    ready().show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(
                    @NonNull final WebView view,
                    @Nullable final String url
            ) {
                // Google Maps links are not loaded in the WebView: the daddr parameter (for
                // example "Paris" from ?daddr=Paris) goes to the maps helper, and true stops the
                // load.
                if (url.startsWith("https://maps.google.com/")) {
                    String address = Uri.parse(url).getQueryParameter("daddr");

                    Intents.openAddressInMaps(WebActivity.this, address);

                    return true;
                }
                return false;
            }

            /**
             * Respond to the repost request from the HTTP web site.
             *
             * The default behavior is NOT to resend the form data.
             *
             * @param view the <code>WebView</code> to handle the event.
             * @param dontResend the message to send if the form should NOT be
             *            resubmitted.
             * @param resend the message to send if the form should be resent.
             */
            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                super.onFormResubmission(view, dontResend, resend);
            }
        });
        if (savedInstanceState != null) {
            ready().show();
        }
        setTitle(title);

        if (
                !url.contains("docs.google.com/gview")
                && (url.contains("createpdf") || url.contains(".pdf"))
        ) {
            url =  "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
        }
        webView.loadUrl(url, headers);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Title and possibly rewritten url are stored so onCreate can rebuild the same page after
        // recreation.
        savedInstanceState.putString(TITLE_KEY, title);
        savedInstanceState.putString(URL_KEY, url);
        super.onSaveInstanceState(savedInstanceState);
    }
}
