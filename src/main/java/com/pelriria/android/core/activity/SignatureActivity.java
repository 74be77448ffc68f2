/*
 * Captures a handwritten signature, stores it as a local Signature record and returns the record's
 * id to the caller. onCreate sets a cancelled default result, wires the pad so that reset,
 * validate and absent are enabled by whether something is drawn, and builds one SignTask with the
 * optional location from the intent. Validate hands the pad to the task, or null when the pad is
 * empty, and absent always hands null. The task encodes any drawing as a base64 PNG data URI on a
 * worker thread, then builds and saves the record there. onSignatureSaved then returns the
 * record's id with RESULT_OK, or shows a failure message when the result is null. Back presses are
 * ignored once the task has started, and onDestroy cancels it.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.data.api.local.model.Signature;

import java.util.Date;

public final class SignatureActivity extends DialogActivity {
    /**
     * When true, the absent button is shown; when the extra is missing it defaults to false and
     * the button stays hidden.
     */
    public static final String EXTRA_ALLOW_ABSENT = "allow_absent";
    /**
     * Optional Location whose latitude and longitude are stored on the record; without it the
     * coordinates are null.
     */
    public static final String EXTRA_LOCATION = "location";

    /**
     * Result extra carrying only the saved record's id, not the image.
     */
    public static final String EXTRA_SIGNATURE = "signature";

    /**
     * Built once in onCreate and shared by the validate and absent handlers, onBackPressed and
     * onDestroy.
     */
    private SignTask signTask;

    // Helpers.
    // ------------------------------------------------------------------------------------

    private static void onResetClicked(final SignaturePad pSignaturePad, final View pView) {
        pSignaturePad.clear();
    }

    private void onValidateClicked(final SignaturePad pSignaturePad, final View pView) {
        // The loading dialog is shown first. The task then runs only when it is not already
        // RUNNING, so taps made while it saves do not start it again.
        load().show();
        if (signTask == null || signTask.getStatus() != AsyncTask.Status.RUNNING) {
            if (signTask != null) {
                // An empty pad is passed as null, so doInBackground saves an absent record (no
                // picture, present false) instead of a blank image.
                signTask.execute(pSignaturePad.isEmpty() ? null : pSignaturePad);
            }
        }
    }

    private void onAbsentClicked(final View pView) {
        load().show();
        if (signTask == null || signTask.getStatus() != AsyncTask.Status.RUNNING) {
            if (signTask != null) {
                // The cast makes Java build a one-element array holding null rather than passing a
                // null array; doInBackground treats both the same way.
                signTask.execute((SignaturePad) null);
            }
        }
    }

    private void onSignatureSaved(@Nullable final Signature pSignature) {
        // A null result means the image encoding threw and was logged. The screen closes with the
        // RESULT_CANCELED set in onCreate after showing the failure message.
        if (pSignature == null) {
            getToaster().showMessage(R.string.msg_sign_save_fail);
            finish();
            return;
        }

        final Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_SIGNATURE, pSignature.getId());
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    // Android
    // ------------------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        // Back works only while there is no task or it is still PENDING; once it is RUNNING or
        // FINISHED the press is swallowed.
        if (signTask == null || signTask.getStatus() == AsyncTask.Status.PENDING) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Layout.
        // --------------------------------------------------------------------------------
        setContentView(R.layout.activity_signature);
        setupLayouts(true);

        // Default result.
        // --------------------------------------------------------------------------------
        setResult(RESULT_CANCELED);

        // Views.
        // --------------------------------------------------------------------------------
        final SignaturePad signaturePad = findViewById(R.id.layout_signature);
        final View resetButton = findViewById(R.id.button_reset);
        final View validateButton = findViewById(R.id.button_validate);
        final View absentButton = findViewById(R.id.button_absent);

        resetButton.setOnClickListener((view) -> onResetClicked(signaturePad, view));
        validateButton.setOnClickListener((v) -> onValidateClicked(signaturePad, v));
        absentButton.setOnClickListener(this::onAbsentClicked);

        signaturePad.setPenColor(getResources().getColor(android.R.color.black));
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onClear() {
                // An empty pad leaves only absent usable. A drawn pad enables reset and validate
                // and disables absent, so absent and validate are never enabled together by these
                // callbacks.
                resetButton.setEnabled(false);
                validateButton.setEnabled(false);
                absentButton.setEnabled(true);
            }

            @Override
            public void onSigned() {
                resetButton.setEnabled(true);
                validateButton.setEnabled(true);
                absentButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });

        // Async.
        // --------------------------------------------------------------------------------
        signTask = new SignTask(this::onSignatureSaved);
        // getParcelableExtra returns null when the extra is absent, which leaves the record's
        // coordinates null.
        signTask.setLocation(getIntent().getParcelableExtra(EXTRA_LOCATION));
        Views.setVisible(absentButton, getIntent().getBooleanExtra(EXTRA_ALLOW_ABSENT, false));

        getReadyTracker().markReady();
    }

    @Override
    protected void onDestroy() {
        if (signTask != null) {
            // cancel(true) may interrupt the worker thread. onPostExecute also checks isCancelled,
            // so the callback does not reach a destroyed activity.
            signTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Takes the pad (zero or one element) and yields the saved Signature, or null when encoding
     * failed.
     */
    private static final class SignTask extends android.os.AsyncTask<SignaturePad, Void, Signature> {
        private final Callback callback;
        private @Nullable Location location;

        public SignTask(@NonNull final Callback pCallback) {
            callback = pCallback;
        }

        /**
         * Builds the record with the current date, coordinates as {latitude, longitude} or null,
         * and the picture. present is true exactly when a picture string exists. The record is
         * persisted with saveCascade on the worker thread before the callback runs.
         */
        private @NonNull Signature buildSignature(@Nullable final String pSignature) {
            final Signature signature = new Signature();
            signature.setDate(new Date());
            signature.setLatLngCompat(location != null ? new Double[]{
                    location.getLatitude(),
                    location.getLongitude()
            } : null);
            signature.setPicture(pSignature);
            signature.setPresent(pSignature != null);
            signature.saveCascade();

            return signature;
        }

        @Override
        protected Signature doInBackground(
                @Nullable
                final SignaturePad... pSignaturePad
        ) {
            // Covers both a null varargs array and a single null element, as the validate and
            // absent handlers produce.
            if (pSignaturePad == null || pSignaturePad[0] == null) {
                return buildSignature(null);
            }

            try {
                // Signature.
                // ----------------------------------------------------------------------------
                final Bitmap bitmap = pSignaturePad[0].getTransparentSignatureBitmap(true);
                final Bitmap scaledImage = MediaHelper.scaleBitmap(bitmap, 500);
                final byte[] bytes = MediaHelper.toPngBytes(scaledImage);
                // NO_WRAP keeps the base64 text on one line. For example, 300 PNG bytes become 400
                // base64 characters, and the 22-character prefix makes a 422-character string.
                final String signature = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);

                return buildSignature(signature);
            } catch (OutOfMemoryError | RuntimeException e) {
                Logs.recordException(e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(
                @Nullable
                final Signature pSignature
        ) {
            if (isCancelled()) {
                // Operation canceled.
                return;
            }
            callback.onSignatureResult(pSignature);
        }

        /**
         * Must be called before execute; the value is read in buildSignature on the worker thread.
         */
        public void setLocation(@Nullable final Location pLocation) {
            location = pLocation;
        }

        public interface Callback {
            void onSignatureResult(@Nullable Signature pResult);
        }
    }
}
