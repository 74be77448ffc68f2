package com.pelriria.android.core.ui.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base for screens that AccountManager launches to finish an authenticator request. The response
 * is answered exactly once, in finish().
 */
public abstract class AccountAuthenticatorActivity extends InitializedActivity {

    private AccountAuthenticatorResponse authenticatorResponse = null;
    private Bundle                       resultBundle = null;

    /**
     * Set the result that will be sent as the result of the request that caused this Activity to be launched.
     * If result is null or this method is never called then the request will be canceled.
     *
     * @param bundle this is returned as the result of the AbstractAccountAuthenticator request
     */
    public final void setResultBundle(Bundle bundle) {
        resultBundle = bundle;
    }

    @Override
    public void finish() {
        // Only set when launched with an authenticator response; otherwise finish() reports
        // nothing.
        if (authenticatorResponse != null) {
            if (resultBundle != null) {
                authenticatorResponse.onResult(resultBundle);
            } else {
                // No result bundle given means the caller gets a cancel.
                authenticatorResponse.onError(
                        AccountManager.ERROR_CODE_CANCELED,
                        "canceled");
            }
            // Cleared so a second finish() cannot answer the same request again.
            authenticatorResponse = null;
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final @Nullable Intent intent = getIntent();
        authenticatorResponse = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (authenticatorResponse != null) {
            // Tells the AccountManager caller that this UI now handles the request.
            authenticatorResponse.onRequestContinued();
        }
    }

    /**
     * The three overrides below turn off the InitializedActivity defaults, which are all true.
     */
    @Override
    protected boolean requiresAuthToken() {
        return false;
    }

    @Override
    protected boolean requiresAccount() {
        return false;
    }

    @Override
    protected boolean allowsUnauthenticated() {
        return false;
    }

}
