/*
 * Shows the Google Play services error dialog that GoogleApiAvailability builds from the error and
 * request codes Builder stores in the arguments. The codes are also kept in fields and written to
 * the saved state. On dismissal, a SERVICE_UPDATING error finishes the host activity.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.activity.DialogActivity;

public class GoogleApiError extends AbsDialog<Dialog, GoogleApiError.Callback> {
    protected static final String REQUEST_EXTRA_KEY = "request";
    protected static final String ERROR_EXTRA_KEY = "error";
    private static final String REQUEST_KEY = "request";
    private static final String ERROR_KEY = "error";

    private int requestCode;
    private int errorCode;

    @Override
    protected Dialog createDialog() {
        final int request = getArguments().getInt(REQUEST_KEY);
        final int error = getArguments().getInt(ERROR_KEY);
        return GoogleApiAvailability.getInstance()
                .getErrorDialog(getActivity(), error, request);
    }

    @Override
    protected void applyArguments(@NonNull Dialog dialog, @Nullable Bundle initState, @Nullable Bundle state) {
        super.applyArguments(dialog, initState, state);
        // The codes are kept in fields so onDismiss and onSaveInstanceState can use them without
        // reading the arguments.
        requestCode = Bundles.getInt(initState, REQUEST_KEY, state, REQUEST_KEY);
        errorCode = Bundles.getInt(initState, ERROR_KEY, state, ERROR_KEY);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // On ferme l'activité hôte si Google Play services est en cours de mise à jour.
        if (errorCode == ConnectionResult.SERVICE_UPDATING) {
            // getActivity() returns null once the fragment is detached; the catch logs that and
            // any other failure so the dismissal does not crash.
            try {
                getActivity().finish();
            } catch (Exception e) {
                Log.error(e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(REQUEST_KEY, requestCode);
        outState.putInt(ERROR_KEY, errorCode);
    }

    public static Builder newBuilder(@NonNull final Callback initiator) {
        return new Builder(initiator);
    }

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }
    }

    public static class Builder extends AbsDialog.Builder<GoogleApiError, Builder> {

        protected Builder(@NonNull Callback callback) {
            super(callback, GoogleApiError.class);
        }

        /**
         * Error code passed to getErrorDialog and compared with SERVICE_UPDATING on dismissal.
         */
        public Builder setError(final int error) {
            arguments.putInt(ERROR_KEY, error);
            return this;
        }

        /**
         * Request code passed to getErrorDialog for the activity it starts to resolve the error.
         */
        public Builder setRequest(final int request) {
            arguments.putInt(REQUEST_KEY, request);
            return this;
        }
    }
}
