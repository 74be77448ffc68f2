/*
 * Listens for document sync success and failure broadcasts and forwards those matching one
 * expected document type and object id to overridable hooks. Register it with createIntentFilter
 * and call expect before matches can occur; onSuccess or onFailure is followed by onFinished. The
 * driver index extra is not checked, so broadcasts for different drivers of the same object and
 * type all match.
 */
package com.pelriria.android.core.common.job.document;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.UniqueModel;

public class DocumentSyncReceiver extends BroadcastReceiver
{
    /**
     * Both stay null until expect is called, and onReceive ignores every broadcast until then.
     */
    private DocumentType documentType;
    private String objectId;

    @NonNull
    public static IntentFilter createIntentFilter(@NonNull final Context context)
    {
        final IntentFilter intentFilter = new IntentFilter();
        // The extra document success action is not added, so those broadcasts never reach this
        // receiver.
        intentFilter.addAction(context.getString(R.string.action_document_sync_success));
        intentFilter.addAction(context.getString(R.string.action_document_sync_failure));
        return intentFilter;
    }

    public void expect(@NonNull final DocumentType documentType, @NonNull final String objectId)
    {
        this.documentType = documentType;
        this.objectId = objectId;
    }

    @Override
    public void onReceive(@NonNull final Context context, @NonNull final Intent intent)
    {
        if((documentType == null)||(objectId == null)) { return; }

        final String action = intent.getAction();

        if(context.getString(R.string.action_document_sync_success).equals(action))
        {
            // The expected enum is compared with equals against the serialized type extra; a
            // missing extra gives null and the broadcast is ignored.
            if(!documentType.equals(intent.getSerializableExtra(AbsDocumentSyncJob.KEY_TYPE)))
            {
                return;
            }
            else if(!objectId.equals(intent.getStringExtra(AbsDocumentSyncJob.KEY_ID)))
            {
                return;
            }
            else
            {
                // The model extra is read as a Parcelable and cast to UniqueModel.
                onSuccess((UniqueModel) intent.getParcelableExtra(AbsDocumentSyncJob.KEY_MODEL));
                onFinished();
            }
        }
        else if(context.getString(R.string.action_document_sync_failure).equals(action))
        {
            if(!documentType.equals(intent.getSerializableExtra(AbsDocumentSyncJob.KEY_TYPE)))
            {
                return;
            }
            else if(!objectId.equals(intent.getStringExtra(AbsDocumentSyncJob.KEY_ID)))
            {
                return;
            }
            else
            {
                onFailure((Throwable) intent.getSerializableExtra(AbsDocumentSyncJob.KEY_ERROR));
                onFinished();
            }
        }
    }

    public void onSuccess(@NonNull final UniqueModel model)
    {
    }

    public void onFailure(final Throwable throwable)
    {

    }

    public void onFinished()
    {
    }
}
