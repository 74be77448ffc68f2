/*
 * Gives every binding client the binder of a new AccountAuthenticator built with this service as
 * its context.
 */
package com.pelriria.android.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelriria.android.core.common.AccountAuthenticator;

/**
 * Exposes the account authenticator to the system.
 */
public final class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(final Intent pIntent) {
        return new AccountAuthenticator(this).getIBinder();
    }
}
