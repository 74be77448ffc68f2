/*
 * Listens for the three check-sync broadcasts and forwards only those whose check id matches the
 * one set on the receiver, calling empty hooks that subclasses override. Success and failure both
 * end with onSyncDone, after the matching result hook.
 */
package com.pelriria.android.core.common.job.check;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.Check;

public class CheckSyncReceiver extends BroadcastReceiver {

    /**
     * Null makes onReceive ignore every broadcast.
     */
    private String checkId;

    @NonNull
    public static IntentFilter createIntentFilter(@NonNull final Context pContext) {
        // Registers progress, success and failure using the same string resources the job uses to
        // build its intents.
        final IntentFilter result = new IntentFilter();
        result.addAction(pContext.getString(R.string.action_check_sync_progress));
        result.addAction(pContext.getString(R.string.action_check_sync_success));
        result.addAction(pContext.getString(R.string.action_check_sync_failure));
        return result;
    }

    public final void setCheckId(@Nullable final String pCheckId) {
        this.checkId = pCheckId;
    }

    @Override
    public void onReceive(@NonNull final Context pContext, @NonNull final Intent pIntent) {
        if (this.checkId == null) {
            // No check attached
            return;
        }

        final String action = pIntent.getAction();
        final Check check;

        if (pContext.getString(R.string.action_check_sync_progress).equals(action)) {
            // Progress without the percentage extra is reported as 0.
            if (this.checkId.equals(pIntent.getStringExtra(AbsCheckSyncJob.CHECK_ID_EXTRA))) {
                onProgress(
                        pIntent.getFloatExtra(AbsCheckSyncJob.PERCENTAGE_EXTRA, 0.0f)
                );
            }
        } else if (pContext.getString(R.string.action_check_sync_success).equals(action)) {
            if (this.checkId.equals(pIntent.getStringExtra(AbsCheckSyncJob.CHECK_ID_EXTRA))) {
                // The model is read as a Parcelable under the key the job writes it with.
                check = (Check) pIntent.getParcelableExtra(AbsCheckSyncJob.MODEL_EXTRA);
                onSyncSuccess(check);
                onSyncDone();
            }
        } else if (pContext.getString(R.string.action_check_sync_failure).equals(action)) {
            if (this.checkId.equals(pIntent.getStringExtra(AbsCheckSyncJob.CHECK_ID_EXTRA))) {
                // The error is read as a Serializable, because the job adds it as a Throwable.
                onSyncFailure(
                        (Throwable) pIntent.getSerializableExtra(AbsCheckSyncJob.ERROR_EXTRA)
                );
                onSyncDone();
            }
        }
    }

    public void onProgress(final float pPercentage) {}

    public void onSyncSuccess(@NonNull final Check pCheck) {}

    public void onSyncFailure(@NonNull final Throwable pErrorCode) {}

    public void onLocalCheckReceived(@NonNull final com.pelriria.android.core.data.api.local.room.entity.Check pCheck) {}

    public void onSyncDone() {}
}
