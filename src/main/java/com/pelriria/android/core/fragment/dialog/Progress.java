/*
 * Shows a progress dialog that carries a message. The Builder puts the message into the fragment
 * arguments. readArguments reads it from the arguments and saved state and sets it on the
 * ProgressDialog, and onSaveInstanceState writes it back under MESSAGE_KEY. isCancelable always
 * reports false.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.activity.DialogActivity;

public class Progress extends AbsDialog<ProgressDialog, Progress.Callback> {
    protected static final String ARG_MESSAGE = "message";

    private static final String MESSAGE_KEY = "message";

    protected String message;

    public static Builder builder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected ProgressDialog createDialog() {
        // Created without a message; readArguments sets the message afterwards, so createDialog
        // must run first.
        final ProgressDialog progress = new ProgressDialog(this.getLifecycleActivity());
        return progress;
    }

    @Override
    protected void readArguments(@NonNull final ProgressDialog pDialog,
                                 @Nullable final Bundle pArgs,
                                 @Nullable final Bundle pState) {
        super.readArguments(pDialog, pArgs, pState);

        // Kept in a field so onSaveInstanceState can write it back.
        this.message = Bundles.getString(pArgs, ARG_MESSAGE, pState, MESSAGE_KEY);
        pDialog.setMessage(this.message);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putString(MESSAGE_KEY, this.message);
    }

    @Override
    public boolean isCancelable() {
        // Returns false whatever flag was set through setCancelable, for all code that asks this
        // fragment.
        return false;
    }

    public abstract static class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    public static class Builder extends AbsDialog.Builder<Progress, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, Progress.class);
        }

        /**
         * The resource is resolved when the dialog is built, so the arguments hold the text
         * itself.
         */
        public Builder setMessageRes(final int pMessage) {
            this.arguments.putString(ARG_MESSAGE, this.getString(pMessage));
            return this;
        }

        public Builder setMessage(final String pMessage) {
            this.arguments.putString(ARG_MESSAGE, pMessage);
            return this;
        }
    }
}
