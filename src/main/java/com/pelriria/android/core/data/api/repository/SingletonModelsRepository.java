/*
 * Stores a list of unique models under a service singleton. saveLocal wraps each model in a field
 * built by the subclass's factory and saves the fields through the subclass's relationship.
 * loadLocal reads them back through the same relationship and unwraps them.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.pelriria.android.core.common.Factory;
import com.pelriria.android.core.data.api.local.model.ServiceSingleton;
import com.pelriria.android.core.data.api.local.model.SingletonToUniqueRelationship;
import com.pelriria.android.core.data.api.local.model.UniqueField;
import com.pelriria.android.core.data.api.local.model.UniqueModel;

import java.util.ArrayList;

public abstract class SingletonModelsRepository<
        M extends UniqueModel,
        F extends UniqueField<M>,
        SingletonType extends ServiceSingleton,
        SingletonAndModel extends SingletonToUniqueRelationship<SingletonType, F>
        > extends AuthenticatedRepository<ArrayList<M>> {
    /**
     * Created lazily by getSingleton and reused for later loads and saves.
     */
    private SingletonType singleton;

    public SingletonModelsRepository(
            @NonNull final Context pContext,
            @Nullable final String pAuthToken
    ) {
        super(pContext, pAuthToken);
    }

    protected abstract Factory<F> getFactory();

    protected abstract SingletonAndModel getRelationship();

    protected abstract SingletonType createSingleton();

    @NonNull
    private SingletonType getSingleton() {
        // The first call from loadLocal or saveLocal creates the singleton, and later calls return
        // the same instance.
        if (singleton == null) {
            singleton = createSingleton();
        }

        return singleton;
    }

    @Override
    @WorkerThread
    protected ArrayList<M> loadLocal() {
        // Reads the relationship's fields from the singleton, and UniqueField.get unwraps them
        // into models.
        return UniqueField.get(getSingleton().loadRelationship(getRelationship()));
    }

    @Override
    @WorkerThread
    protected void saveLocal(@NonNull final ArrayList<M> pResult) {
        // Each model is wrapped into a field by the factory, then saved under the relationship.
        final ArrayList set = UniqueField.set(getFactory(), pResult);
        getSingleton().save(set, getRelationship());
    }
}
