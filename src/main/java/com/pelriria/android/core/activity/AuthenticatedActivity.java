/*
 * Base for screens that need an auth token and possibly an auth key. On a first start the key
 * comes from the data URI query parameter "key", or from the "auth_key" extra when there is no
 * URI, and the token comes from Accounts.peekAuthToken. After recreation both come from the saved
 * state, and the token is looked up again if it was null. When checkInitialized passes, a missing
 * required token or key shows a non-cancelable error alert whose positive button finishes the
 * activity.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.fragment.dialog.Alert;

public abstract class AuthenticatedActivity extends InitializedActivity {
    public static final String EXTRA_AUTH_KEY = "auth_key";
    public static final String EXTRA_KEY = "key";

    private static final String STATE_AUTH_KEY = EXTRA_AUTH_KEY;
    private static final String STATE_AUTH_TOKEN = "auth_token";

    /**
     * Created with this activity, and it closes the screen when the user accepts either error
     * alert.
     */
    private final Alert.Callback callback = new Alert.Callback(this) {
        @Override
        public void onPositiveClick() {
            AuthenticatedActivity.this.finish();
        }
    };
    private String authKey = null;
    private String authToken = null;

    /**
     * Off by default; subclasses that return true make a missing key fatal.
     */
    protected boolean requiresAuthKey() {
        return false;
    }

    @Nullable
    public String getAuthKey() {
        return authKey;
    }

    @Nullable
    public String getAuthToken() {
        return authToken;
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        if (pSavedInstanceState == null) {
            final Intent intent = getIntent();
            if (intent != null) {
                final Uri uri = intent.getData();

                if (uri != null) {
                    // With a URI present the extra is ignored, even when the URI has no "key"
                    // parameter and the key ends up null.
                    authKey = uri.getQueryParameter(EXTRA_KEY);
                } else {
                    authKey = intent.getStringExtra(EXTRA_AUTH_KEY);
                }
            }
            authToken = Accounts.peekAuthToken(this, null);
        } else {
            authKey = pSavedInstanceState.getString(STATE_AUTH_KEY);
            authToken = pSavedInstanceState.getString(STATE_AUTH_TOKEN);
            if (authToken == null) {
                authToken = Accounts.peekAuthToken(this, null);
            }
        }

        if (checkInitialized()) {
            // The token check comes first, so when both the token and the key are missing, only
            // the token alert is shown.
            if (requiresAuth() && authToken == null) {
                Alert.createBuilder(callback)
                        .title(com.pelriria.android.core.R.string.title_error)
                        .message(com.pelriria.android.core.R.string.msg_auth_token_missing)
                        .cancelable(false)
                        .show();
            } else if (requiresAuthKey() && authKey == null) {
                Alert.createBuilder(callback)
                        .title(com.pelriria.android.core.R.string.title_error)
                        .message(com.pelriria.android.core.R.string.msg_auth_key_missing)
                        .cancelable(false)
                        .show();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final @NonNull Bundle pOutState) {
        super.onSaveInstanceState(pOutState);

        // Both values are saved even when null, and a null token is looked up again on restore.
        pOutState.putString(STATE_AUTH_TOKEN, authToken);
        pOutState.putString(STATE_AUTH_KEY, authKey);
    }
}
