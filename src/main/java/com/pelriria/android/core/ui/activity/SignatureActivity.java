/*
 * Dialog that captures a handwritten signature, or records the signer as absent, and returns the
 * id of a stored Signature. Button clicks pass the pad, or null, to a single SignTask. In the
 * background, that task renders the pad into a scaled PNG data URI, then builds and saves a
 * Signature with the date and an optional location. It reports back through Callback to
 * onSignatureSaved. The result is set to RESULT_CANCELED in advance, so leaving without saving
 * reports a cancellation, and back presses are ignored once the task has started.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.Views;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.source.local.model.Signature;
import com.pelriria.android.core.ui.MediaHelper;

import java.util.Date;

public final class SignatureActivity
	extends DialogActivity {

	public static final String EXTRA_LOCATION = "location";
	public static final String EXTRA_ALLOW_ABSENT = "allow_absent";
	public static final String EXTRA_SIGNATURE = "signature";

	/**
	 * Created once in onCreate. Its status decides whether clicks and back presses do anything.
	 */
	private SignTask signTask;

	private void onAbsentClick(View view) {
		load().show();
		// Clicks made while the task is running are ignored, although the loading state is still
		// shown.
		if (signTask != null && signTask.getStatus() == AsyncTask.Status.RUNNING) {
			return;
		}
		if (signTask != null) {
			// An array holding a single null element makes doInBackground save an absent signature
			// with no picture.
			signTask.execute(new SignaturePad[] { null });
		}
	}

	private void onValidateClick(SignaturePad signaturePad, View view) {
		load().show();
		if (signTask != null && signTask.getStatus() == AsyncTask.Status.RUNNING) {
			return;
		}
		if (signTask != null) {
			// When the pad is empty, null is passed and an absent signature is saved instead of an image.
			signTask.execute(signaturePad.isEmpty() ? null : signaturePad);
		}
	}

	private void onSignatureSaved(Signature signature) {
		// Null means rendering or encoding failed. The activity shows a toast and finishes with
		// the preset RESULT_CANCELED.
		if (signature == null) {
			getToaster().showShortRes(R.string.msg_sign_save_fail);
			finish();
		} else {
			final Intent intent = new Intent();
			intent.putExtra(EXTRA_SIGNATURE, signature.getId());
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Back works only before the task starts. While the task is running or finished, back
		// presses are ignored.
		if (signTask == null || signTask.getStatus() == AsyncTask.Status.PENDING) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final SignatureActivity self = this;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_signature);
		initLayouts(true);

		setResult(RESULT_CANCELED);

		final SignaturePad signaturePad = findViewById(R.id.layout_signature);
		final View resetButton = findViewById(R.id.button_reset);
		final View validateButton = findViewById(R.id.button_validate);
		final View absentButton = findViewById(R.id.button_absent);

		resetButton.setOnClickListener(v -> onResetClick(signaturePad, v));
		validateButton.setOnClickListener(v -> self.onValidateClick(signaturePad, v));
		absentButton.setOnClickListener(v -> self.onAbsentClick(v));
		signaturePad.setPenColor(getResources().getColor(android.R.color.black));

		// Drawing enables reset and validate and disables absent. Clearing the pad reverses all
		// three.
		signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
			@Override
			public void onSigned() {
				resetButton.setEnabled(true);
				validateButton.setEnabled(true);
				absentButton.setEnabled(false);
			}

			@Override
			public void onClear() {
				resetButton.setEnabled(false);
				validateButton.setEnabled(false);
				absentButton.setEnabled(true);
			}

			@Override
			public void onStartSigning() {
			}
		});

		signTask = new SignTask(sign -> self.onSignatureSaved(sign));

		// Location is optional. Without it, the signature is saved with no coordinates.
		signTask.setLocation(getIntent().getParcelableExtra(EXTRA_LOCATION));
		// The absent button stays hidden unless the caller passes EXTRA_ALLOW_ABSENT as true.
		Views.setVisibleOrGone(absentButton, getIntent().getBooleanExtra(EXTRA_ALLOW_ABSENT, false));

		ready().show();
	}

	@Override
	protected void onDestroy() {
		if (signTask != null) {
			// Cancelling makes onPostExecute skip the callback, so a destroyed activity is never
			// called back.
			signTask.cancel(true);
		}
		super.onDestroy();
	}

	private static void onResetClick(SignaturePad signaturePad, View view) {
		signaturePad.clear();
	}

	private static final class SignTask
		extends AsyncTask<SignaturePad, Void, Signature> {

		private final Callback callback;
		private Location location;

		public SignTask(@NonNull Callback callback) {
			this.callback = callback;
		}

		@NonNull
		private Signature buildSignature(@Nullable String data) {
			final Signature signature = new Signature();
			signature.setDate(new Date());
			// Stores the coordinates as a two-element array of latitude then longitude, or null
			// when no location was given.
			signature.setLatLngCompat(
				location != null
					? new Double[] {
					location.getLatitude(),
					location.getLongitude()
				}
					: null
			);
			signature.setPicture(data);
			signature.setPresent(data != null);
			signature.saveCascade();
			return signature;
		}

		@Override
		protected Signature doInBackground(@Nullable SignaturePad... signaturePads) {
			// A null varargs array or a null first element both lead to an absent signature.
			if (signaturePads != null && signaturePads[0] != null) {
				try {
					// The transparent bitmap is scaled with 500, encoded as PNG, then turned into
					// a base64 data URI on a single line because of NO_WRAP.
					final byte[] data = MediaHelper.toPngBytes(MediaHelper.scaleBitmap(
						signaturePads[0].getTransparentSignatureBitmap(true),
						500
					));
					return buildSignature(
						"data:image/png;base64," + Base64.encodeToString(data, Base64.NO_WRAP)
					);
				} catch (OutOfMemoryError | RuntimeException e) {
					Log.error(e);
					return null;
				}
			}
			return buildSignature(null);
		}

		@Override
		protected void onPostExecute(@Nullable Signature signature) {
			if (!isCancelled()) {
				callback.onSigned(signature);
			}
		}

		public void setLocation(@Nullable Location location) {
			this.location = location;
		}

		public interface Callback {

			void onSigned(@Nullable Signature signature);
		}
	}
}
