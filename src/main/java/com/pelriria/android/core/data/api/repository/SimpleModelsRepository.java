/*
 * Stores a list of models in one local table. Subclasses supply the table relation and the
 * conversions in both directions.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.model.Model;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleModelsRepository
        <M extends Model, L extends com.pelriria.android.core.data.api.local.model.Model>
        extends AuthenticatedRepository<ArrayList<M>> {
    public SimpleModelsRepository(
            @NonNull final Context pContext,
            @Nullable final String pAuthToken
    ) {
        super(pContext, pAuthToken);
    }

    /**
     * Converts local rows into data models.
     */
    protected abstract ArrayList<M> toModels(final List<L> pList);
    /**
     * Converts data models into local rows for saving.
     */
    protected abstract ArrayList<L> toLocalModels(final ArrayList<M> pData);
    protected abstract Relation<L, ?> createRelation(final OrmaDatabase pDatabase);

    @Override
    @WorkerThread
    protected ArrayList<M> loadLocal() {
        // Selects every row of the subclass's table. An empty table yields an empty list rather
        // than null, so resolveResponse depends on isValid to treat it as missing.
        final List<L> list = createRelation(Orm.get()).selector().toList();
        return new ArrayList<>(toModels(list));
    }

    @Override
    @WorkerThread
    protected void saveLocal(@NonNull final ArrayList<M> pResult) {
        // Data models are converted to local models, then saved through the shared Model.save.
        com.pelriria.android.core.data.api.local.model.Model.save(toLocalModels(pResult));
    }
}
