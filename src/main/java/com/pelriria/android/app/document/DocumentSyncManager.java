/*
 * Keeps DocumentSyncJob objects in a JobManager under the name documents.json, and answers true to
 * both the remove-after-attempt and the can-replace hooks.
 */
package com.pelriria.android.app.document;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.pelriria.android.core.common.job.JobManager;

import java.lang.reflect.Type;
import java.util.List;

public class DocumentSyncManager extends JobManager<DocumentSyncJob> {

    @NonNull
    public static DocumentSyncManager create(@NonNull final Context context) {
        return new DocumentSyncManager(context);
    }

    @NonNull
    @Override
    protected Type getType() {
        // The anonymous TypeToken subclass keeps the List<DocumentSyncJob> element type, which
        // erasure would otherwise drop for Gson.
        return new TypeToken<List<DocumentSyncJob>>() {}.getType();
    }

    protected DocumentSyncManager(@NonNull final Context context) {
        super(context, "documents.json");
    }

    @Override
    protected boolean shouldRemoveAfterAttempt() {
        return true;
    }

    @Override
    protected boolean canReplace() {
        return true;
    }
}
