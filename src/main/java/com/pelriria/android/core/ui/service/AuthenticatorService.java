/*
 * Each bind builds a new AccountAuthenticator on this service's context and returns its binder, so
 * the service keeps no state between binds.
 */
package com.pelriria.android.core.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.pelriria.android.core.common.AccountAuthenticator;

// Exposes the account authenticator to the AccountManager.

public final class AuthenticatorService extends Service {
    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        final AccountAuthenticator authenticator = new AccountAuthenticator(this);

        return authenticator.getIBinder();
    }
}
