/*
 * Shows a non-cancelable ProgressDialog whose message is set through Builder. The message is
 * applied to the dialog in applyArguments and carried through the saved state.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.activity.DialogActivity;

public class Progress extends AbsDialog<ProgressDialog, Progress.Callback> {
    protected static final String MESSAGE_EXTRA_KEY = "message";
    private static final String MESSAGE_KEY = "message";

    protected String message;

    @Override
    protected void applyArguments(@NonNull ProgressDialog dialog, @Nullable Bundle initState, @Nullable Bundle state) {
        super.applyArguments(dialog, initState, state);
        // The field keeps the message so onSaveInstanceState can write it back.
        message = Bundles.getString(initState, MESSAGE_KEY, state, MESSAGE_KEY);
        dialog.setMessage(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(MESSAGE_KEY, message);
    }

    @Override
    protected ProgressDialog createDialog() {
        // Created without a message; applyArguments sets it afterwards.
        return new ProgressDialog(getActivity());
    }

    @Override
    public boolean isCancelable() {
        // Un dialogue de progression ne doit jamais être interrompable.
        return false;
    }

    public static Builder newBuilder(@NonNull final Progress.Callback callback) {
        return new Builder(callback);
    }

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }
    }

    public static class Builder extends AbsDialog.Builder<Progress, Builder> {
        protected Builder(@NonNull Progress.Callback callback) {
            super(callback, Progress.class);
        }

        /**
         * Resolves the resource with the builder's getString right away, so the arguments hold the
         * text rather than the resource id.
         */
        public Builder setMessageRes(final int message) {
            return setMessageText(getString(message));
        }

        public Builder setMessageText(final String message) {
            arguments.putString(MESSAGE_KEY, message);
            return this;
        }
    }
}
