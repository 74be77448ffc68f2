/*
 * Shows the Google Play services error dialog for the error and request codes given to the
 * builder. createDialog reads both codes straight from the arguments and lets
 * GoogleApiAvailability build the dialog for the hosting activity. restoreArguments copies them
 * into fields from the arguments or saved state, and onSaveInstanceState writes them back.
 * Dismissing the dialog with error code 18 finishes the hosting activity.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.activity.DialogActivity;

public class GoogleApiError extends AbsDialog<Dialog, GoogleApiError.Callback> {

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    public static class Builder extends AbsDialog.Builder<GoogleApiError, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, GoogleApiError.class);
        }

        public Builder setErrorCode(final int pErrorCode) {
            arguments.putInt(KEY_ERROR, pErrorCode);
            return this;
        }

        public Builder setRequestCode(final int pRequestCode) {
            arguments.putInt(KEY_REQUEST, pRequestCode);
            return this;
        }
    }

    protected static final String KEY_REQUEST = "request";
    protected static final String KEY_ERROR = "error";

    private static final String ARG_KEY_REQUEST = "request";
    private static final String ARG_KEY_ERROR = "error";

    private int requestCode;
    private int errorCode;

    public static Builder createBuilder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected Dialog createDialog() {
        // Missing arguments read as 0, the Bundle default for getInt.
        final int requestCode = getArguments().getInt(ARG_KEY_REQUEST);
        final int errorCode = getArguments().getInt(ARG_KEY_ERROR);

        // The services dialog uses the request code when it starts its resolution activity, so the
        // result returns to the hosting activity under that code.
        return GoogleApiAvailability.getInstance().getErrorDialog(getLifecycleActivity(), errorCode,
                requestCode);
    }

    @Override
    protected void restoreArguments(@NonNull final Dialog pDialog,
            @Nullable final Bundle pArguments,
            @Nullable final Bundle pSavedInstanceState) {
        super.restoreArguments(pDialog, pArguments, pSavedInstanceState);
        this.requestCode = Bundles.getInt(pArguments, ARG_KEY_REQUEST, pSavedInstanceState, KEY_REQUEST);
        this.errorCode = Bundles.getInt(pArguments, ARG_KEY_ERROR, pSavedInstanceState, KEY_ERROR);
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface pDialog) {
        super.onDismiss(pDialog);

        if (errorCode == 18) {
            try {
                // Any exception while finishing is recorded through Logs rather than thrown from
                // the dismiss callback.
                getLifecycleActivity().finish();
            } catch (Exception e) {
                Logs.recordException(e);
            }
        }
    }

    // Bundle

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The fields are saved under the KEY names, which restoreArguments reads back from saved
        // state.
        pOutState.putInt(KEY_REQUEST, this.requestCode);
        pOutState.putInt(KEY_ERROR, this.errorCode);
    }
}
