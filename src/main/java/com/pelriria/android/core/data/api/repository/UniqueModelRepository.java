/*
 * Base for repositories of models identified by a remote id, pairing a data model M with a local
 * Orma model L. Subclasses supply both conversions and the Orma relation to read from. loadLocal
 * reads the row for remoteId through that relation. storeResult replaces the cached value with the
 * fetched one unless the cached one wins the modified-date check. The cache key gets the remote id
 * appended, so each id has its own key.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.common.comparator.ModifiedComparator;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.model.UniqueModel;

public abstract class UniqueModelRepository
        <M extends UniqueModel, L extends com.pelriria.android.core.data.api.local.model.UniqueModel>
        extends RestDataRepository<M> {
    protected final String remoteId;
    /**
     * Kept for subclasses; it is not read in this class.
     */
    protected final String authToken;

    public UniqueModelRepository(final Context pContext, final String pRemoteId, final String pAuthToken) {
        super(pContext);
        remoteId = pRemoteId;
        authToken = pAuthToken;
    }

    protected abstract M toDataModel(L pModel);

    protected abstract L toLocalModel(M pModel);

    protected void deleteModel(@NonNull M pModel) {
        // The data model is converted to a local model first, and the cascade delete acts on that
        // converted copy.
        toLocalModel(pModel).deleteCascade();
    }

    protected void saveModel(@NonNull M pModel) {
        // The data model is converted to a local model, and saveCascade writes it along with its
        // cascaded relations.
        toLocalModel(pModel).saveCascade();
    }

    protected abstract Relation<L, ?> getRelation(final OrmaDatabase pOrma);

    @Override
    @WorkerThread
    @Nullable
    protected M loadLocal() {
        // Reads from the shared Orm database on the calling worker thread; the row is selected by
        // remoteId within the subclass's relation.
        return toDataModel(com.pelriria.android.core.data.api.local.model.UniqueModel.load(getRelation(Orm.getDatabase()), remoteId));
    }

    @Override
    @WorkerThread
    protected void storeResult(@NonNull M pResponse) {
        final M oldData = getCachedValue();
        // The local copy is kept only when all four of these hold: a cached value exists, at least
        // one of the two has a modified date, the comparator ranks the cached one at or above the
        // response, and the cached one passes isValid. If neither has a modified date, the
        // response always replaces the cached value.
        if (
                oldData != null
                        && (
                        oldData.getModified() != null
                                || pResponse.getModified() != null
                        )
                        && new ModifiedComparator<M>().compare(oldData, pResponse) >= 0
                        && isValid(oldData)
                ) {
            // Remote result is not newer than local one, keep local one
            return;
        }
        // The old copy and its cascaded rows are deleted before the new copy is saved.
        if (oldData != null) {
            deleteModel(oldData);
        }
        saveModel(pResponse);
    }

    @Override
    @NonNull
    public String getCacheKey() {
        // For example, a base key "K" and remote id "42" give "K.42".
        return super.getCacheKey()
                + "."
                + remoteId
                ;
    }
}
