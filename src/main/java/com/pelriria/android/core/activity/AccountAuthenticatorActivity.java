/*
 * Account-authenticator screen that reports back to the platform AccountManager. onCreate takes
 * the AccountAuthenticatorResponse from the intent and signals that the request continues. finish
 * then delivers the bundle set through setAccountResult, or a canceled error when none was set,
 * and clears the response so it is reported at most once. Country, authentication and
 * configuration-skip requirements are all turned off.
 */
package com.pelriria.android.core.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

public abstract class AccountAuthenticatorActivity extends InitializedActivity {
    private AccountAuthenticatorResponse response = null;
    private Bundle result = null;
    
    public final void setAccountResult(final Bundle pResult) {
        // Must be called before finish for the result to reach the caller; otherwise finish
        // reports a cancellation.
        result = pResult;
    }
    
    @Override
    public void finish() {
        if (response != null) {
            if (result != null) {
                response.onResult(result);
            } else {
                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Clearing the response keeps a second finish call from answering the same request
            // again.
            response = null;
        }
        
        super.finish();
    }
    
    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        
        final Intent intent = getIntent();
        response = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (response != null) {
            response.onRequestContinued();
        }
    }
    
    @Override
    protected boolean requiresCountry() {
        return false;
    }
    
    @Override
    protected boolean requiresAuth() {
        return false;
    }
    
    @Override
    protected boolean allowsConfigSkip() {
        return false;
    }
}
