/*
 * Generic abstract row linking two models: T1 and T2 are the stored id types, and M1 and M2 the
 * model types they resolve to. Subclasses supply the id accessors and the loaders. Delete and save
 * cascades simply delete or save the row itself.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Selector;

import java.util.List;

public abstract class AbsRelationship<T1, T2, M1 extends Model, M2 extends Model> extends Model {

    public static final String COLUMN_MODEL_SELF = "model1";
    public static final String COLUMN_MODEL_OTHER = "model2";
    // UNIQUE (model1, model2)
    public static final String CONSTRAINT =
            "UNIQUE (" + COLUMN_MODEL_SELF + ", " + COLUMN_MODEL_OTHER + ") ON "
                    + "CONFLICT REPLACE";

    protected AbsRelationship() {}

    /**
     * This constructor calls the abstract setters before the subclass constructor body runs. A
     * subclass field initializer would therefore overwrite the ids set here.
     */
    protected AbsRelationship(@NonNull final T1 id1, @NonNull final T2 id2) {
        setId1(id1);
        setId2(id2);
    }

    public abstract void setId1(@NonNull final T1 id1);

    public abstract void setId2(@NonNull final T2 id2);

    @Nullable
    public abstract T1 getId1();

    @Nullable
    public abstract T2 getId2();

    @Nullable
    protected abstract M1 loadModelInternal1(boolean pLazy);

    @Nullable
    protected abstract M2 loadModelInternal2(boolean pLazy);

    /**
     * Loads the self side with lazy set to true, while loadOtherModel loads the other side with
     * lazy set to false.
     */
    @NonNull
    protected final M1 getSelfLazyModel() {
        return loadModelInternal1(true);
    }

    @Nullable
    public M2 loadOtherModel() {
        return loadModelInternal2(false);
    }

    /**
     * Both cascades are final and act only on this row. They do not call the Model base cascade.
     */
    @Override
    protected final void onDeleteCascade(@NonNull final OrmaDatabase database) {
        delete(database);
    }

    @Override
    protected final void onSaveCascade(@NonNull final OrmaDatabase database) {
        save(database);
    }

    <R extends AbsRelationship<?, ?, ?, M2>> List<R> loadRelationshipOf(@NonNull final OrmaDatabase database, @NonNull final Model model) {
        // Selects the rows whose model1 column equals the given model's relationship id. For
        // example, if that id is 7, this yields every row with model1 = 7.
        final Selector selector = getRelation(database).selector();
        selector.where(COLUMN_MODEL_SELF + " = ?", model.getRelationshipId());
        return selector.toList();
    }
}
