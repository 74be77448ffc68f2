/*
 * Base for repositories that load remote data through Retrofit calls. Subclasses implement
 * fetchRemote and run each call through executeCall, which checks the user's permissions against
 * the request headers, records the call and executes it. loadRemote wraps fetchRemote and turns a
 * RemoteError into a RemoteDataError. onCancel cancels every recorded call, and errors caused by
 * an InterceptionException are not reported.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.Accounts;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.NoLocalDataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.InterceptionException;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class RestDataRepository<Result> extends DataRepository<Result> {
    /**
     * Every call passed to executeCall, kept so onCancel can cancel them.
     */
    private List<Call> calls;

    public RestDataRepository(@NonNull final Context pContext) {
        super(pContext);

        // A copy-on-write list lets the worker thread add calls while cancel iterates them from
        // the main thread.
        calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    /**
     * Refuse the call when the user has none of the permissions required by its
     * "CUSTOM_PERMISSION" headers.
     */
    @SuppressWarnings("unchecked")
    private void checkPermissions(@NonNull final Call pCall) throws RemoteError {
        final List<String> permissions = pCall.request().headers("CUSTOM_PERMISSION");
        final String tag = "RestDataRepository";

        // A request without CUSTOM_PERMISSION headers has no restriction.
        if (Lists.isNullOrEmpty(permissions)) {
            return;
        }

        final ArrayList<String> userPermissions = Accounts.getUser(getContext()).getPermissions();

        // A user with no permissions, or with the "*" wildcard, also passes.
        if (Lists.isNullOrEmpty(userPermissions) || userPermissions.contains("*")) {
            return;
        }

        boolean match = false;
        // One shared value is enough: headers [a, b] and user permissions [b] pass.
        for (final String permission : permissions) {
            if (userPermissions.contains(permission)) {
                match = true;
                break;
            }
        }

        // Without any match, the call is logged and refused before it runs.
        if (!match) {
            Log.d(tag, "missing permissions, won't execute " + pCall.request().q());
            throw new RemoteError("missing permissions");
        }
    }

    @Override
    protected boolean shouldNotifyError(
            @NonNull final DataError pError
    ) {
        // fetchAndDeliver checks this, so an interception error reaches no callback.
        if (
                pError instanceof RemoteDataError &&
                        ((RemoteDataError) pError).getRemoteError() instanceof InterceptionException
        ) {
            return false;
        }

        return super.shouldNotifyError(pError);
    }

    @NonNull
    protected final <T> T executeCall(@NonNull final Call<T> pCall) throws RemoteError {
        // The check runs first, so a refused call is neither recorded nor executed.
        checkPermissions(pCall);
        calls.add(pCall);
        return Remote.Companion.execute(pCall);
    }

    /*
    Children implementations
     */

    @NonNull
    protected Result fetchRemote() throws RemoteError {
        // This is the default when a subclass does not override it. loadRemote logs it and ends in
        // NoLocalDataError.
        throw new UnsupportedOperationException("executeCall() not implemented");
    }

    @CallSuper
    @Override
    protected void onCancel(final boolean pKill) {
        for (final Call call : calls) {
            call.cancel();
        }
    }

    @NonNull
    @Override
    @WorkerThread
    protected final Result loadRemote() throws DataError {
        try {
            // A RemoteError is wrapped so that DataRepository.extractServerError can look for a
            // ServerError inside it. An UnsupportedOperationException is logged inside an
            // IllegalStateException, then falls through to the throw below.
            return fetchRemote();
        } catch (RemoteError remoteError) {
            throw new RemoteDataError(remoteError);
        } catch (UnsupportedOperationException error) {
            final Exception casted = new IllegalStateException(error);
            Logs.error(casted);
        }

        throw new NoLocalDataError();
    }
}
