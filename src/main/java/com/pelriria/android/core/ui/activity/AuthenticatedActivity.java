/*
 * Resolves the auth token and auth key an activity works with, then, once base initialization has
 * succeeded, shows an error alert that closes the activity when a required value is missing. On a
 * fresh launch the key comes from the launching intent and the token from Accounts; after
 * recreation both come from the saved state written by onSaveInstanceState. Subclasses opt into
 * the key check through requiresAuthKey.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.fragment.dialog.Alert;

public abstract class AuthenticatedActivity extends InitializedActivity {

    public static final String KEY_QUERY_PARAM = "key";

    public static final String AUTH_KEY_EXTRA = "auth_key";

    private static final String AUTH_TOKEN_EXTRA = "auth_token";
    private static final String AUTH_KEY_BUNDLE_KEY = "auth_key";

    private String authToken;
    private String authKey;

    /**
     * Shared by both missing-value alerts; its positive button finishes this activity.
     */
    private final Alert.Callback finishCallback = new Alert.Callback(this) {

            @Override
            public void onPositiveClicked() {
                AuthenticatedActivity.this.finish();
            }
        };

    protected boolean requiresAuthKey() {
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the activity is not restored, we have to extract info
        // from the intent and the accounts.
        if (bundle == null) {
            final @Nullable Intent intent = getIntent();
            if (intent != null) {
                final @Nullable Uri intentData = intent.getData();
                if (intentData != null) {
                    // A data URI takes precedence over the extra: with a query containing key=abc,
                    // authKey becomes "abc" and the auth_key extra is not read.
                    authKey = intentData.getQueryParameter(KEY_QUERY_PARAM);
                } else {
                    authKey = intent.getStringExtra(AUTH_KEY_EXTRA);
                }
            }
            authToken = Accounts.getAuthToken(this, null);
        } else {
            authKey = bundle.getString(AUTH_KEY_BUNDLE_KEY);
            // A token saved as null is fetched again from Accounts, so a token that became
            // available meanwhile is picked up.
            if ((authToken = bundle.getString(AUTH_TOKEN_EXTRA)) == null) {
                authToken = Accounts.getAuthToken(this, null);
            }
        }
        // Check authentication.
        if (isInitialized()) {
            if (requiresAuthToken() && authToken == null) {
                Alert.builder(finishCallback)
                        .setTitleRes(R.string.title_error)
                        .setMessageRes(R.string.msg_auth_token_missing)
                        .setCancelable(false)
                        .show();
            } else if (requiresAuthKey() && authKey == null) {
                Alert.builder(finishCallback)
                        .setTitleRes(R.string.title_error)
                        .setMessageRes(R.string.msg_auth_key_missing)
                        .setCancelable(false)
                        .show();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(AUTH_TOKEN_EXTRA, authToken);
        bundle.putString(AUTH_KEY_BUNDLE_KEY, authKey);
    }

    @Nullable
    public String getAuthToken() {
        return authToken;
    }

    @Nullable
    public String getAuthKey() {
        return authKey;
    }

}
