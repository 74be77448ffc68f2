/*
 * Abstract base for link rows between two models, identified by two ids of generic types and
 * stored in columns model1 and model2. Subclasses supply the id accessors and a loader for each
 * side. This class adds the unique pair constraint, sends cascades straight to delete and save,
 * and queries every link of one model.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Selector;

import java.util.List;

public abstract class AbsRelationship<T1, T2, M1 extends Model, M2 extends Model> extends Model {
    // =============================================================================================
    // region Constants
    // =============================================================================================

    public static final String COLUMN_MODEL_SELF = "model1";
    /**
     * Column holding the id of the other side; the query below filters only on the self column.
     */
    public static final String COLUMN_MODEL_OTHER = "model2";
    /**
     * With ON CONFLICT REPLACE, inserting a second row with the same (model1, model2) pair
     * replaces the first instead of failing. Saving (A, B) twice therefore leaves one row.
     */
    public static final String CONSTRAINT = "UNIQUE ("
            + COLUMN_MODEL_SELF
            + ", "
            + COLUMN_MODEL_OTHER
            + ") ON CONFLICT REPLACE";

    // endregion

    // =============================================================================================
    // region Lifecycle
    // =============================================================================================

    protected AbsRelationship(@NonNull final T1 pId1, @NonNull final T2 pId2) {
        // Both ids are set through the abstract setters, so each subclass decides how an id is
        // stored in its column.
        super();
        setId1(pId1);
        setId2(pId2);
    }

    /**
     * Leaves both ids unset until the setters are called.
     */
    protected AbsRelationship() {
        super();
    }

    @Override
    protected final void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Final, so subclasses cannot add cascade steps. Deleting a link only calls delete on this
        // row, and save works the same way below.
        delete(pDatabase);
    }

    @Override
    protected final void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        save(pDatabase);
    }

    // endregion Lifecycle

    // =============================================================================================
    // region Abstract
    // =============================================================================================

    @Nullable
    public abstract T1 getId1();

    @Nullable
    public abstract T2 getId2();

    @Nullable
    protected abstract M1 loadModelInternal1(final boolean pLazy);

    @Nullable
    protected abstract M2 loadModelInternal2(final boolean pLazy);

    public abstract void setId1(@NonNull final T1 pId1);

    public abstract void setId2(@NonNull final T2 pId2);

    // endregion

    // =============================================================================================
    // region Methods
    // =============================================================================================

    @NonNull
    protected final M1 getSelfLazyModel() {
        // Loads the self side lazily (pLazy true), while loadOtherModel loads the other side
        // eagerly (pLazy false).
        return loadModelInternal1(true);
    }

    @Nullable
    public M2 loadOtherModel() {
        return loadModelInternal2(false);
    }

    /**
     * Load a list of relationship from self model.
     *
     * @param pDatabase The current database connection.
     * @param pSelf     The ongoing loaded model.
     * @param <R>       The realization of the current relationship.
     * @return The list of relationship.
     */
    <R extends AbsRelationship<?, ?, ?, M2>> List<R> loadRelationshipOf(@NonNull final OrmaDatabase pDatabase,
                                                                        @NonNull final Model pSelf) {
        // Selects rows of this relationship type whose model1 equals pSelf.getRelationshipId().
        // The raw Selector's list is returned as List<R>, so R must match this relationship's
        // table.
        final Selector selector = getRelation(pDatabase).selector();
        selector.where(COLUMN_MODEL_SELF + " = ?", pSelf.getRelationshipId());
        return selector.toList();
    }

    // endregion Methods
}
