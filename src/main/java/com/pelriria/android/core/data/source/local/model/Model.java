/*
 * Maps persisted entities to Orma rows with an autoincrement id and a last-insert timestamp, and
 * deletes, saves and loads them along with their dependents and relationship links. Static helpers
 * accept null, single models or lists, fall back to Orm.get() when no database is given, and call
 * the xxxCascade methods. Those methods run through executeInTransaction into the overridable
 * onXxxCascade hooks, which by default touch only this row via delete(db) or save(db). A cascade
 * started inside an open transaction joins it, so a list operation commits or rolls back as one
 * unit. Relationship links are AbsRelationship rows whose id1 points at this model and id2 at the
 * other one.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.sqlite.SQLiteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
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
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.local.Orm;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("EmptyMethod")
public abstract class Model {

    /**
     * Column and JSON name of the primary key, also written raw into the where clauses of
     * load(Relation, id) and delete(db).
     */
    protected static final String MEMBER_ID = "__id";

    protected static final String MEMBER_LASTINSERT = "__last_insert";

    public static final String SCHEME = "model";

    public static class Contract {
    }

    /**
     * Zero until the first save(db) stores the id returned by the inserter; save(db) passes mId ==
     * 0 to choose between a fresh row and one that carries this id.
     */
    @SerializedName(MEMBER_ID)
    @PrimaryKey(autoincrement = true, onConflict = 5)
    protected long mId;

    /**
     * Epoch milliseconds of the last save(db); the column default of 0 makes a row that was never
     * stamped look expired for any duration shorter than the current time.
     */
    @SerializedName(MEMBER_LASTINSERT)
    @Column(indexed = true, defaultExpr = "0")
    protected long mLastInsert;

    public static <M extends Model> void delete(@Nullable final M model) {
        if (model != null) {
            model.deleteCascade();
        }
    }

    /**
     * The whole list runs in one transactionSync, so each deleteCascade finds a transaction open
     * and joins it instead of committing on its own.
     */
    public static <M extends Model> void delete(@Nullable final List<M> models) {
        if (models != null) {
            final OrmaDatabase db = Orm.get();

            db.transactionSync(() -> {
                for (final M model : models) {
                    model.deleteCascade(db);
                }
            });
        }
    }

    /**
     * A null model counts as expired. Example: mLastInsert 1000, now 5000, duration 3000 gives
     * 4000 > 3000, so the model is expired.
     */
    public static boolean isExpired(@Nullable final Model model, long duration) {
        return model == null || model.isExpired(duration);
    }

    public static <M extends Model> void save(@Nullable final M model) {
        Model.save(Orm.get(), model);
    }

    public static <M extends Model> void save(@NonNull final OrmaDatabase db, @Nullable final M model) {
        if (model != null) {
            model.saveCascade(db);
        }
    }

    public static <M extends Model> void save(@Nullable final List<M> models) {
        Model.save(Orm.get(), models);
    }

    /**
     * One outer transaction for the list, so every saveCascade joins it and the batch is stored as
     * a whole.
     */
    public static <M extends Model> void save(@NonNull final OrmaDatabase db, @Nullable final List<M> models) {
        if (models != null) {
            db.transactionSync(() -> {
                for (final M model : models) {
                    model.saveCascade(db);
                }
            });
        }
    }

    public static <M extends Model> M load(@Nullable final M model) {
        return Model.load(Orm.get(), model);
    }

    /**
     * Returns the same instance after onLoadCascade fills it in place; no transaction is opened,
     * unlike save and delete.
     */
    public static <M extends Model> M load(@NonNull final OrmaDatabase db, @Nullable final M model) {
        if (model != null) {
            model.loadCascade(db);
        }
        return model;
    }

    @Nullable
    public static <M extends Model> List<M> load(@Nullable final List<M> cars) {
        // Each element is loaded in place against one database handle, without a transaction, and
        // the same list is returned.
        if (cars != null) {
            final OrmaDatabase db = Orm.get();

            for (final M car : cars) {
                car.loadCascade(db);
            }
        }
        return cars;
    }

    @Nullable
    public static <M extends Model> M load(@NonNull final Relation<M, ?> relation, long id) {
        // Filters by the __id column; valueOrNull yields null when no row matches, and load passes
        // that null straight through.
        final Selector<M, ?> selector = relation.selector();
        selector.where(MEMBER_ID + " = ?", id);
        return load(selector.valueOrNull());
    }

    public final void deleteCascade() {
        deleteCascade(Orm.get());
    }

    public final void deleteCascade(@NonNull final OrmaDatabase db) {
        executeInTransaction(db, () -> onDeleteCascade(db));
    }

    public final void loadCascade() {
        loadCascade(Orm.get());
    }

    public final void loadCascade(@NonNull final OrmaDatabase db) {
        onLoadCascade(db);
    }

    public final void saveCascade() {
        saveCascade(Orm.get());
    }

    public final void saveCascade(@NonNull final OrmaDatabase db) {
        executeInTransaction(db, () -> onSaveCascade(db));
    }

    // Runs directly when a transaction is already open, otherwise wraps the work in a new one
    private void executeInTransaction(@NonNull final OrmaDatabase db, @NonNull final Runnable runnable) {
        final Database dbWriter = db.getConnection().getWritableDatabase();

        // Work called from a list helper or from another cascade joins the outer transaction, so
        // the outer commit or rollback decides its fate as well.
        if (dbWriter.inTransaction()) {
            runnable.run();
        } else {
            dbWriter.beginTransaction();
            try {
                runnable.run();
                // This is reached only if the runnable returned normally; an exception skips it,
                // so endTransaction in the finally block rolls the work back.
                dbWriter.setTransactionSuccessful();
            } finally {
                dbWriter.endTransaction();
            }
        }
    }

    /**
     * By default only this model's own row is removed; subclasses add their dependents around the
     * super call.
     */
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        delete(db);
    }

    /**
     * Loading does nothing by default, so loadCascade is a no-op unless a subclass overrides this.
     */
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {

    }

    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        save(db);
    }

    public boolean isExpired(long duration) {
        // Strictly greater: an age exactly equal to duration is still fresh.
        return (System.currentTimeMillis() - mLastInsert) > duration;
    }

    @Getter(MEMBER_ID)
    public long getId() {
        return mId;
    }

    @Getter(MEMBER_LASTINSERT)
    public long getLastInsert() {
        return mLastInsert;
    }

    @Setter(MEMBER_ID)
    public void setId(long id) {
        this.mId = id;
    }

    @Setter(MEMBER_LASTINSERT)
    public void setLastInsert(long last_insert) {
        mLastInsert = last_insert;
    }

    /**
     * Table relation for this subclass, used by both delete(db) and save(db) to build their
     * deleter and inserter.
     */
    @NonNull
    protected abstract Relation getRelation(@NonNull final OrmaDatabase db);

    /**
     * Deletes by "__id". On SQLiteException it logs and retries with a column named "id". A second
     * failure is logged and rethrown, so callers know that the row survived.
     */
    public final void delete(@NonNull final OrmaDatabase db) {
        try {
            Deleter deleter = getRelation(db).deleter();

            deleter.where(MEMBER_ID + " = ?", getId());

            deleter.execute();
        } catch (SQLiteException exception) {
            Log.error(exception);

            // The fallback builds a fresh deleter rather than reusing the one whose execute
            // failed.
            try {
                Deleter deleter = getRelation(db).deleter();
                deleter.where("id = ?", getId());
                deleter.execute();
            } catch (SQLiteException e) {
                Log.error(new IllegalStateException(e));
                throw e;
            }
        }
    }

    public final void save(@NonNull final OrmaDatabase db) {
        // Stamped before the insert so the stored row carries the save time, which restarts the
        // isExpired window.
        mLastInsert = System.currentTimeMillis();
        // Writes back the id the inserter returns, so later deletes and loads by __id find this
        // row.
        mId = getRelation(db).inserter(5, mId == 0).execute(this);
    }

    public <T extends Model, R extends AbsRelationship> void save(@NonNull final List<T> models,
                                                                  @NonNull final R type) {
        save(Orm.get(), models, type, true);
    }

    public <T extends Model, R extends AbsRelationship> void save(@NonNull final OrmaDatabase db,
                                                                  @NonNull final List<T> models,
                                                                  @NonNull final R type) {
        save(db, models, type, true);
    }

    public <T extends Model, R extends AbsRelationship> void save(@NonNull final OrmaDatabase db,
                                                                  @NonNull final List<T> models,
                                                                  @NonNull final R type,
                                                                  final boolean withCascading) {
        // Like the cascades, the link rewrite joins an open transaction or opens its own.
        executeInTransaction(db, () -> saveInternal(db, models, type, withCascading));
    }

    private <T extends Model, R extends AbsRelationship> void saveInternal(@NonNull final OrmaDatabase db,
                                                                           @NonNull final List<T> models,
                                                                           @NonNull final R type,
                                                                           final boolean withCascading) {
        // The relationship's own side must match this runtime class before any link row is
        // touched.
        checkRelationship(type);

        // Existing link rows are removed first without cascading, so the models they point to
        // survive. Example: links to A and B, then saving [B, C], leaves links to B and C while A
        // stays in its own table.
        delete(db, type, false);
        // One inserter is built once and reused for every link row in the loop.
        final Inserter inserter = type.getRelation(db).inserter(5, true);

        // The same type object serves as a template for every row: id1 stays fixed to this model,
        // and id2 is overwritten before each execute.
        type.setId1(getRelationshipId());

        for (final T model : models) {
            if (model != null) {
                if (withCascading) {
                    // The base class returns itself here; a subclass may return another model or
                    // null, and a null means no cascade save for that entry.
                    final Model model2 = model.peekEndModel();

                    if (model2 != null) {
                        model2.saveCascade(db);
                    }
                }

                // A relationship to a Model keys it by its local id, a unique model included (a carsharing's invoices).
                type.setId2(type instanceof UniqueToModelRelationship ? (Object) model.getId() : model.getRelationshipId());
                inserter.execute(type);
            } else {
                Log.debug(null, "Attempting to save null model");
            }
        }
    }

    public <R extends AbsRelationship<?, ?, ?, T>, T extends Model> ArrayList<T> loadRelationship(@NonNull final R type) {
        return loadRelationship(Orm.get(), type);
    }

    /**
     * Link rows whose other model loads as null are dropped, so the list can be shorter than the
     * number of links.
     */
    public <R extends AbsRelationship<?, ?, ?, T>, T extends Model> ArrayList<T> loadRelationship(@NonNull final OrmaDatabase db,
                                                                                                  @NonNull final R type) {
        checkRelationship(type);

        final ArrayList<T> models = new ArrayList<>();

        for (final R relationship : type.<R>loadRelationshipOf(db, this)) {
            final T model = relationship.loadOtherModel();
            if (model != null) {
                models.add(model);
            }
        }

        return models;
    }

    public <R extends AbsRelationship> void delete(@NonNull final OrmaDatabase db,
                                                   @NonNull final R type) {
        delete(db, type, true);
    }

    public <R extends AbsRelationship> void delete(@NonNull final OrmaDatabase db,
                                                   @NonNull final R type,
                                                   final boolean withCascading) {
        executeInTransaction(db, () -> deleteInternal(db, type, withCascading));
    }

    private <R extends AbsRelationship> void deleteInternal(@NonNull final OrmaDatabase db,
                                                            @NonNull final R type,
                                                            final boolean withCascading) {
        checkRelationship(type);

        // The links are read once before anything is deleted, so both loops below work on the same
        // snapshot.
        final List<R> relationshipList = type.loadRelationshipOf(db, this);

        // Linked models are deleted before the link rows that point to them.
        if (withCascading) {
            for (final R relationship : relationshipList) {
                final Model model = relationship.loadOtherModel();
                if (model != null) {
                    model.deleteCascade();
                }
            }
        }

        for (final R relationship : relationshipList) {
            relationship.deleteCascade();
        }
    }

    @NonNull
    Object getRelationshipId() {
        // Boxes the long id; this is the value written to id2 for most relationships and to id1 in
        // saveInternal.
        return NullSafe.requireNonNull(getId());
    }

    @Nullable
    Model peekEndModel() {
        return this;
    }

    private <R extends AbsRelationship> void checkRelationship(@NonNull final R type) {
        // Compares exact classes with equals, so a subclass of the expected end class fails the
        // check.
        NullSafe.requireTrue(
                getClass().equals(type.getSelfLazyModel().getEndClass())
        );
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(@Nullable final Object obj) {
        // Any Model equals any other Model here; subclasses narrow this by combining it with their
        // own test.
        return obj != null && obj instanceof Model;
    }

    @NonNull
    Class<? extends Model> getEndClass() {
        return (Class<? extends Model>) getClass();
    }
}
