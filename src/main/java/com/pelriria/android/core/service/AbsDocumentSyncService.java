/*
 * Sets the log name for document sync jobs to "document_sync"; all job running comes from
 * AbsJobService.
 */
package com.pelriria.android.core.service;

import androidx.annotation.NonNull;

import com.pelriria.android.core.common.job.document.AbsDocumentSyncJob;

public abstract class AbsDocumentSyncService<J extends AbsDocumentSyncJob> extends AbsJobService<J> {
    @Override
    @NonNull
    protected String getLogName() {
        return "document_sync";
    }
}
