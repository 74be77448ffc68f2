/*
 * Android account authenticator that refuses to add an account when one of the requested type
 * already exists, and otherwise sends the user to a sign-in screen. When adding is refused,
 * addAccount returns an error bundle and posts a toast to the main thread. getAuthToken first uses
 * a cached token, then tries a blocking sign-in with the stored password through the remote API.
 * If neither gives a token, it returns the same sign-in intent that createSignInIntent builds for
 * addAccount. The remaining authenticator operations return null.
 */
package com.pelriria.android.core.common;

import android.Manifest;
import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.model.SignUpResponse;

import java.io.IOException;

public final class AccountAuthenticator
        extends AbstractAccountAuthenticator {
    /**
     * Error code put in the result bundle when addAccount finds an existing account of the
     * requested type.
     */
    private static final int ACCOUNT_EXISTS_ERROR_CODE = 1;
    /**
     * Main-looper handler, because authenticator methods can run on a binder thread where a toast
     * cannot be shown directly.
     */
    private final Handler handler;
    protected final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void showAccountExistsToast() {
        //noinspection ConstantConditions
        Toast.makeText(context, context.getString(R.string.msg_account_exists), Toast.LENGTH_SHORT).show();
    }

    @Override
    @RequiresPermission(Manifest.permission.GET_ACCOUNTS)
    public Bundle addAccount(@NonNull AccountAuthenticatorResponse response, @NonNull String accountType, @NonNull String authTokenType, @NonNull String[] requiredFeatures, @Nullable Bundle options) throws NetworkErrorException {
        final Bundle bundle = new Bundle();

        final AccountManager am = AccountManager.get(context);
        // Any existing account of this type blocks adding another, not only one with the same
        // name.
        final boolean accountExists = am.getAccountsByType(accountType).length > 0;

        if (accountExists) {
            handler.post(() -> showAccountExistsToast());
            bundle.putInt(AccountManager.KEY_ERROR_CODE, ACCOUNT_EXISTS_ERROR_CODE);
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "account exists");
        } else {
            // No account yet: the framework launches this intent, which carries the response so
            // the sign-in screen can report its result back.
            bundle.putParcelable(AccountManager.KEY_INTENT, createSignInIntent(response, options));
        }

        return bundle;
    }

    /**
     * Builds an intent whose action comes from a string resource, copies any caller options in as
     * extras and attaches the authenticator response under the account manager's standard key.
     */
    protected Intent createSignInIntent(@NonNull AccountAuthenticatorResponse response, @Nullable Bundle options) {
        final Intent intent = new Intent(context.getString(R.string.action_activity_sign_in));
        if (options != null) {
            intent.putExtras(options);
        }
        // Added after the options, so an options entry under the same key cannot replace the
        // response.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        return intent;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        // Not supported
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Not supported
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // Not supported
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] requiredFeatures) throws NetworkErrorException {
        // Not supported
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        // Not supported
        return null;
    }

    @Override
    public Bundle getAuthToken(@NonNull AccountAuthenticatorResponse response, @NonNull Account account, @NonNull String authTokenType, @Nullable Bundle options) throws NetworkErrorException {
        final AccountManager am = AccountManager.get(context);

        // Cached token first; a missing or empty one falls through to a fresh sign-in.
        String authToken = am.peekAuthToken(account, authTokenType);

        if(TextUtils.isEmpty(authToken)) {
            final String password = am.getPassword(account);
            // Without a stored password no sign-in is tried, and the caller gets the sign-in
            // intent.
            if (password != null) {
                try {
                    // execute() runs synchronously, so this method blocks until the server answers
                    // or the call throws.
                    final SignUpResponse signUpResponse = Remote.root().signIn(account.name, password, "99y").execute().body();
                    // An unsuccessful sign in has no body: fall back to the sign in screen
                    if (signUpResponse != null) {
                        authToken = signUpResponse.getToken();
                    }
                } catch (IOException e) {
                    // A network failure is only logged; authToken stays empty and the sign-in
                    // intent is returned below.
                    Log.error(e);
                }
            }
        }
        // A token from the cache or from sign-in is returned with the account name and type, the
        // result keys the account manager reads.
        if (!TextUtils.isEmpty(authToken)) {
            final Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // No token could be obtained: return the sign-in intent so the user can enter credentials
        // again.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, createSignInIntent(response, options));
        return bundle;
    }
}
