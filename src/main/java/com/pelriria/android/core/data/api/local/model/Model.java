/*
 * Provides a base for stored rows that carry an auto-increment id and a last-save timestamp, plus
 * static and instance helpers to load, save and delete them through Orma. Static helpers fall back
 * to Orm.getDatabase() and pass each model to loadCascade, saveCascade or deleteCascade. Those
 * call the overridable onLoadCascade, onSaveCascade and onDeleteCascade hooks, which by default
 * write or remove just this row. Save and delete cascades, and the relationship helpers, all go
 * through executeInTransaction. Relationship helpers link this model to others through
 * AbsRelationship rows that hold this model's id as id1 and the other model's id as id2.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.core.Database;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.local.Orm;

import java.util.ArrayList;
import java.util.List;

public abstract class Model {
    public static final String SCHEME = "model";

    /**
     * Column name for the id; the load and delete queries below build their WHERE clauses from it,
     * so renaming it changes the SQL they run.
     */
    protected static final String MEMBER_ID = "__id";
    protected static final String MEMBER_LASTINSERT = "__last_insert";

    @PrimaryKey(autoincrement = true, onConflict = 5)
    @SerializedName(MEMBER_ID)
    protected long mId;

    /**
     * Time in milliseconds of the last save, set by save(OrmaDatabase); rows stored before that
     * keep the default 0, which isExpired treats as long expired.
     */
    @Column(indexed = true, defaultExpr = "0")
    @SerializedName(MEMBER_LASTINSERT)
    protected long mLastInsert;

    public static class Contract {
    }

    /**
     * Returns the model that relationship saving cascades into; the base returns this, and
     * saveInternal skips that cascade when an override returns null.
     */
    @Nullable
    Model peekEndModel() {
        return this;
    }

    @Getter(MEMBER_ID)
    public long getId() {
        return mId;
    }

    @Setter(MEMBER_ID)
    public void setId(final long pId) {
        mId = pId;
    }

    @Getter(MEMBER_LASTINSERT)
    public long getLastInsert() {
        return mLastInsert;
    }

    @Setter(MEMBER_LASTINSERT)
    public void setLastInsert(final long pLastInsert) {
        mLastInsert = pLastInsert;
    }

    @Nullable
    public static <M extends Model> M load(@Nullable final M pModel) {
        return load(Orm.getDatabase(), pModel);
    }

    @Nullable
    public static <M extends Model> M load(@NonNull final OrmaDatabase pDatabase,
                                           @Nullable final M pModel) {
        if (pModel != null) {
            pModel.loadCascade(pDatabase);
        }
        return pModel;
    }

    /**
     * Looks up a single row of the relation by its __id column and cascades a load into it; when
     * no row matches, valueOrNull gives null and null is returned.
     */
    @Nullable
    public static <M extends Model> M load(@NonNull final Relation<M, ?> pRelation,
                                           final long pId) {
        final Selector<M, ?> selector = pRelation.selector();
        selector.where(MEMBER_ID + " = ?", pId);
        return load(selector.valueOrNull());
    }

    /**
     * Loads each model in place and returns the same list, or null for a null list; unlike the
     * list save and delete, the loop is not wrapped in transactionSync.
     */
    @Nullable
    public static <M extends Model> List<M> load(@Nullable final List<M> pModels) {
        if (pModels != null) {
            final OrmaDatabase database = Orm.getDatabase();
            for (final M item : pModels) {
                item.loadCascade(database);
            }
        }
        return pModels;
    }

    public static <M extends Model> void save(@Nullable final M pModel) {
        save(Orm.getDatabase(), pModel);
    }

    public static <M extends Model> void save(@NonNull final OrmaDatabase pDatabase,
                                              @Nullable final M pModel) {
        if (pModel != null) {
            pModel.saveCascade(pDatabase);
        }
    }

    public static <M extends Model> void save(@Nullable final List<M> pModels) {
        save(Orm.getDatabase(), pModels);
    }

    /**
     * Wraps all element saves in one transactionSync call, so each element's saveCascade finds a
     * transaction already open instead of starting its own.
     */
    public static <M extends Model> void save(@NonNull final OrmaDatabase pDatabase,
                                              @Nullable final List<M> pModels) {
        if (pModels != null) {
            pDatabase.transactionSync(() -> {
                for (final M item : pModels) {
                    item.saveCascade(pDatabase);
                }
            });
        }
    }

    public static <M extends Model> void delete(@Nullable final M pModel) {
        if (pModel != null) {
            pModel.deleteCascade(Orm.getDatabase());
        }
    }

    /**
     * Always uses Orm.getDatabase(), and the whole list is deleted within one transactionSync
     * call.
     */
    public static <M extends Model> void delete(@Nullable final List<M> pModels) {
        if (pModels != null) {
            final OrmaDatabase database = Orm.getDatabase();
            database.transactionSync(() -> {
                for (final M item : pModels) {
                    item.deleteCascade(database);
                }
            });
        }
    }

    /**
     * Subclasses return the Orma relation for their own table; save and delete build their
     * inserter and deleter from it.
     */
    @NonNull
    protected abstract Relation getRelation(@NonNull OrmaDatabase pDatabase);

    /**
     * Gives the id in the form written to relationship rows as id1 or id2; for a model that has
     * never been saved this is the id 0.
     */
    @NonNull
    Object getRelationshipId() {
        return ObjectUtils.toObject(getId());
    }

    /**
     * Default save hook writes just this row; an override can add work before or after calling
     * super.
     */
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        save(pDatabase);
    }

    /**
     * Default load hook does nothing, so loading a plain Model returns it unchanged.
     */
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {}

    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        delete(pDatabase);
    }

    public final void loadCascade() {
        loadCascade(Orm.getDatabase());
    }

    public final void loadCascade(@NonNull final OrmaDatabase pDatabase) {
        onLoadCascade(pDatabase);
    }

    public final void saveCascade() {
        saveCascade(Orm.getDatabase());
    }

    /**
     * Routes the save hook through executeInTransaction, so the hook and every cascade it starts
     * share one transaction.
     */
    public final void saveCascade(@NonNull final OrmaDatabase pDatabase) {
        executeInTransaction(pDatabase, () -> onSaveCascade(pDatabase));
    }

    public final void deleteCascade() {
        deleteCascade(Orm.getDatabase());
    }

    public final void deleteCascade(@NonNull final OrmaDatabase pDatabase) {
        executeInTransaction(pDatabase, () -> onDeleteCascade(pDatabase));
    }

    /**
     * Asserts that the relationship's own side points at this model's class, so a relationship
     * built for another model type is rejected before any rows are read or written.
     */
    private <R extends AbsRelationship> void checkRelationship(@NonNull final R pRelationship) {
        ObjectUtils.assertTrue(
                getClass().equals(pRelationship.getSelfLazyModel().getEndClass())
        );
    }

    /**
     * When c1() is false, H() is called before the runnable, V0() only after the runnable returns
     * normally, and Y0() in a finally block; so Y0() runs even when the runnable throws, while
     * V0() is then skipped.
     */
    private void executeInTransaction(@NonNull final OrmaDatabase pDatabase,
                                      @NonNull final Runnable pRunnable) {
        final Database database = pDatabase.getConnection().r();
        // Runs inside the current transaction if one is already open
        if (database.c1()) {
            pRunnable.run();
        } else  {
            database.H();
            try {
                pRunnable.run();
                database.V0();
            } finally {
                database.Y0();
            }
        }
    }

    /**
     * Replaces this model's links: existing relationship rows are removed first while the linked
     * models are kept, then one row is written per model. The same relationship object is reused
     * for every insert, with id1 set once and id2 changed per model, so saving [A with id 7, B
     * with id 9] from model 3 writes rows (3, 7) and (3, 9). Null entries are logged and skipped.
     * With pSaveEndModels, each end model is saved before its relationship id is read.
     */
    private <T extends Model, R extends AbsRelationship>
    void saveInternal(@NonNull final OrmaDatabase pDatabase,
                      @NonNull final List<T> pModels,
                      @NonNull final R pLazyRelationship,
                      final boolean pSaveEndModels) {
        checkRelationship(pLazyRelationship);

        delete(pDatabase, pLazyRelationship, false);

        final Inserter inserter = pLazyRelationship.getRelation(pDatabase)
                .inserter(5, true);
        pLazyRelationship.setId1(getRelationshipId());
        for (final T model : pModels) {
            if (model == null) {
                Logs.logCrashlytics("Attempting to save null model");
                continue;
            }
            if (pSaveEndModels) {
                final Model endModel = model.peekEndModel();
                if (endModel != null) {
                    endModel.saveCascade(pDatabase);
                }
            }
            pLazyRelationship.setId2(model.getRelationshipId());
            inserter.a(pLazyRelationship);
        }
    }

    /**
     * Saves the linked models as well as the links, using the default database.
     */
    public <T extends Model, R extends AbsRelationship> void save(
            @NonNull final List<T> pModels,
            @NonNull final R pLazyRelationship) {
        save(Orm.getDatabase(), pModels, pLazyRelationship, true);
    }

    public <T extends Model, R extends AbsRelationship> void save(
            @NonNull final OrmaDatabase pDatabase,
            @NonNull final List<T> pModels,
            @NonNull final R pLazyRelationship) {
        save(pDatabase, pModels, pLazyRelationship, true);
    }

    public <T extends Model, R extends AbsRelationship> void save(
            @NonNull final OrmaDatabase pDatabase,
            @NonNull final List<T> pModels,
            @NonNull final R pLazyRelationship,
            final boolean pSaveEndModels) {
        executeInTransaction(pDatabase, () -> saveInternal(
                pDatabase,
                pModels,
                pLazyRelationship,
                pSaveEndModels
        ));
    }

    /**
     * Loads every relationship row that references this model. With pDeleteModels it first
     * cascades a delete into each linked model that still loads, then deletes each relationship
     * row. Both of those deletes use the no-argument deleteCascade, so they go to
     * Orm.getDatabase() rather than pDatabase.
     */
    private <R extends AbsRelationship> void deleteInternal(@NonNull final OrmaDatabase pDatabase,
                                                            @NonNull final R pLazyRelationship,
                                                            final boolean pDeleteModels) {
        checkRelationship(pLazyRelationship);

        final List<R> relationships = pLazyRelationship.loadRelationshipOf(pDatabase, this);
        if (pDeleteModels) {
            for (final R relationship : relationships) {
                final Model model = relationship.loadOtherModel();
                if (model != null) {
                    model.deleteCascade();
                }
            }
        }
        for (final R relationship : relationships) {
            relationship.deleteCascade();
        }
    }

    /**
     * This form removes the linked models as well as the links; saveInternal uses the
     * three-argument form with false to keep them.
     */
    public <R extends AbsRelationship> void delete(@NonNull final OrmaDatabase pDatabase,
                                                   @NonNull final R pLazyRelationship) {
        delete(pDatabase, pLazyRelationship, true);
    }

    public <R extends AbsRelationship> void delete(@NonNull final OrmaDatabase pDatabase,
                                                   @NonNull final R pLazyRelationship,
                                                   final boolean pDeleteModels) {
        executeInTransaction(pDatabase, () -> deleteInternal(
                pDatabase,
                pLazyRelationship,
                pDeleteModels
        ));
    }

    public <R extends AbsRelationship<?, ?, ?, T>, T extends Model>
    ArrayList<T> loadRelationship(@NonNull final R pLazyRelationship) {
        return loadRelationship(Orm.getDatabase(), pLazyRelationship);
    }

    /**
     * Collects the other side of each relationship row of this model, dropping rows whose other
     * model no longer loads; the result is a new list, empty when there are no links.
     */
    @SuppressWarnings("unchecked")
    public <R extends AbsRelationship<?, ?, ?, T>, T extends Model>
    ArrayList<T> loadRelationship(@NonNull final OrmaDatabase pDatabase,
                                  @NonNull final R pLazyRelationship) {
        checkRelationship(pLazyRelationship);
        final ArrayList<T> models = new ArrayList<>();
        for (final Object item : pLazyRelationship.loadRelationshipOf(pDatabase, this)) {
            final Model other = ((AbsRelationship) item).loadOtherModel();
            if (other != null) {
                models.add((T) other);
            }
        }
        return models;
    }

    /**
     * Stamps the current time, then writes this row and keeps the value returned by the inserter
     * as mId; the inserter's second argument is true only while mId is still 0.
     */
    public final void save(@NonNull final OrmaDatabase pDatabase) {
        mLastInsert = System.currentTimeMillis();
        mId = getRelation(pDatabase)
                .inserter(5, mId == 0)
                .a(this);
    }

    /**
     * First deletes by the __id column; if SQLite rejects that, the exception is recorded and the
     * delete is retried against a column named id. A second failure is wrapped in
     * IllegalStateException and recorded, so no SQLiteException leaves this method.
     */
    public final void delete(@NonNull final OrmaDatabase pDatabase) {
        try {
            final Deleter deleter = getRelation(pDatabase).deleter();
            deleter.where(MEMBER_ID + " = ?", getId());
            deleter.execute();
        } catch (final SQLiteException pExceptionId) {
            Logs.recordException(pExceptionId);
            try {
                // Retry with the "id" column name.
                final Deleter deleter = getRelation(pDatabase).deleter();
                deleter.where("id = ?", getId());
                deleter.execute();
            } catch (final SQLiteException pExceptionid) {
                Logs.recordException(new IllegalStateException(pExceptionid));
            }
        }
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return pObject != null && pObject instanceof Model;
    }

    /**
     * Class that relationship checks compare against; the base reports the runtime class.
     */
    @NonNull
    Class<? extends Model> getEndClass() {
        return getClass();
    }

    /**
     * A null model always counts as expired.
     */
    public static boolean isExpired(@Nullable final Model pModel,
                                    final long timeBeforeExpirationInMilliseconds) {
        return pModel == null || pModel.isExpired(timeBeforeExpirationInMilliseconds);
    }

    /**
     * With mLastInsert 1000, now 5000 and a limit of 3000, the elapsed 4000 is greater than 3000,
     * so the model is expired; an elapsed time exactly equal to the limit is not expired.
     */
    public boolean isExpired(final long timeBeforeExpirationInMilliseconds) {
        return System.currentTimeMillis() - mLastInsert > timeBeforeExpirationInMilliseconds;
    }
}
