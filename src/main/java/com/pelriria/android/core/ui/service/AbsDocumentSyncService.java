/*
 * Fixes the analytics event name for every job run to document_sync, so subclasses supply only the
 * job manager for their document sync job type.
 */
package com.pelriria.android.core.ui.service;

import androidx.annotation.NonNull;

import com.pelriria.android.core.common.job.document.AbsDocumentSyncJob;

public abstract class AbsDocumentSyncService<J extends AbsDocumentSyncJob> extends AbsJobService<J> {
    @Override
    @NonNull
    protected String getEventName() {
        return "document_sync";
    }
}
