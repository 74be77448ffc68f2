// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served):
// hands the outcome of a Google Pay task to the activity's onActivityResult under the request code,
// RESULT_OK with the payment data or RESULT_ERROR with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(@NonNull Task<TResult> task, @NonNull Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            if (activity.isFinishing()) {
                return;
            }
            final Intent data = new Intent();
            final int resultCode;
            // In this stub a ResolvableApiException gets no resolution and is handed back as
            // RESULT_ERROR with its Status, unlike the library, which first shows that exception's
            // resolution screen to the user.
            if (completed.isSuccessful() && completed.getResult() instanceof PaymentData) {
                resultCode = Activity.RESULT_OK;
                ((PaymentData) completed.getResult()).putIntoIntent(data);
            } else if (completed.getException() instanceof ApiException) {
                resultCode = RESULT_ERROR;
                final ApiException e = (ApiException) completed.getException();
                data.putExtra(EXTRA_STATUS, new Status(e.getStatusCode(), e.getMessage()));
            } else {
                resultCode = RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, new Status(CommonStatusCodes.INTERNAL_ERROR, "Unexpected non API exception!"));
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT).send(resultCode);
            } catch (PendingIntent.CanceledException e) {
                Log.w("AutoResolveHelper", "Sending the task result failed", e);
            }
        });
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
