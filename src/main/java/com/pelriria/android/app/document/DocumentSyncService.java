/*
 * Runs the shared document sync service for DocumentSyncJob, handing it a DocumentSyncManager
 * created with this service as its Context.
 */
package com.pelriria.android.app.document;

import androidx.annotation.NonNull;

import com.pelriria.android.core.common.job.JobManager;
import com.pelriria.android.core.ui.service.AbsDocumentSyncService;

public final class DocumentSyncService extends AbsDocumentSyncService<DocumentSyncJob> {

    @NonNull
    @Override
    protected JobManager<DocumentSyncJob> createJobManager() {
        return DocumentSyncManager.create(this);
    }
}
