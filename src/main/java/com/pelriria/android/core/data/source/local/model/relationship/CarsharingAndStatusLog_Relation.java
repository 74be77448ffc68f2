package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * See {@link RxRelation}, {@link com.github.gfx.android.orma.Relation}
 */
public class CarsharingAndStatusLog_Relation
        extends RxRelation<CarsharingAndStatusLog, CarsharingAndStatusLog_Relation> {

    /**
     * The schema passed in supplies every column definition that the filter, order and upsert
     * methods below refer to.
     */
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_Relation(RxOrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); the copy keeps the same schema object as its source.
     */
    public CarsharingAndStatusLog_Relation(CarsharingAndStatusLog_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    @Override
    public com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Relation clone() {
        return new com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Relation(this);
    }

    @Override
    @NonNull
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Updater updater() {
        return new CarsharingAndStatusLog_Updater(this);
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Deleter deleter() {
        return new CarsharingAndStatusLog_Deleter(this);
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog_Selector selector() {
        return new CarsharingAndStatusLog_Selector(this);
    }

    /**
     * Updates the row with the model's id if it exists, otherwise inserts the model.
     *
     * @param m the model object
     * @return the stored model
     */
    @Override
    @NonNull
    public CarsharingAndStatusLog upsertWithoutTransaction(@NonNull CarsharingAndStatusLog m) {
        // Holds every column except __id, so the same values serve both the update and the insert
        // below.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", m.getLastInsert());
        // A null id is stored as SQL NULL, so an update clears model1 or model2 instead of leaving
        // the old value.
        values.put("`model1`", m.getId1() != null ? m.getId1() : null );
        values.put("`model2`", m.getId2() != null ? m.getId2() : null );

        // An id of 0 is treated as never stored: no row is looked up and the model goes straight
        // to the insert path. AUTOINCREMENT ids start at 1, so 0 matches no assigned row.
        long id = m.getId();
        if (id != 0) {
            // The table declares UNIQUE (model1, model2) ON CONFLICT REPLACE. If another row
            // already holds the same pair, that row is deleted and the update does not fail.
            long updatedRows = updater()
                    .mIdEq(m.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has this id, so the code falls through to the insert
            // path.
            if (updatedRows != 0) {
                // Re-reads the row so the caller gets what is stored, not the object that was
                // passed in.
                return this.selector().mIdEq(m.getId()).value();
            }
        }

        // Reached when id is 0 or no row had that id. values has no `__id` entry, so m's id is not
        // passed along in it.
        long rowId = conn
                .insert(schema, values, 0);
        // The row id returned just above is the only key used to fetch the stored model.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1In(@NonNull Collection<String> mId1) {
        // Rows whose model1 is NULL never match IN, because a comparison with NULL is unknown in
        // SQL.
        return in(false, schema.mId1, mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        // NOT IN also leaves out rows whose model1 is NULL; only mId1IsNull() selects those.
        return in(true, schema.mId1, mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Eq(@NonNull String mId1) {
        // "= NULL" is never true in SQL, so this filter can't match missing values; use
        // mId1IsNull() for those.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Gt(@NonNull String mId1) {
        // model1 is TEXT, so ordering comparisons are textual: "10" is less than "9", and "10" >
        // "9" is false.
        return where(schema.mId1, ">", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Like(@NonNull String mId1) {
        // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so "ab%"
        // matches "ABc".
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive and uses * and ? as wildcards, so "ab*" matches "abc" but not
        // "ABc".
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @param mId1 to be matched with model1
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1NotEq(@NonNull String mId1) {
        // Like the other negated filters, <> never returns rows whose model1 is NULL.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1IsNull() {
        // Selects rows stored from a model whose first id was null.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param start lower bound for __id
     * @param end upper bound for __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @param mId to be matched with __id
     * @return this
     */
    public CarsharingAndStatusLog_Relation mIdNotEq(long mId) {
        // __id is never NULL, so Eq and NotEq with the same value together cover every row.
        return where(schema.mId, "<>", mId);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // __last_insert is NOT NULL DEFAULT 0, so every row takes part in these filters. A row
        // never given a value compares as 0.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public final CarsharingAndStatusLog_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param start lower bound for __last_insert
     * @param end upper bound for __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @param mLastInsert to be matched with __last_insert
     * @return this
     */
    public CarsharingAndStatusLog_Relation mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMId1Asc() {
        // SQLite sorts NULL before any value when ascending, so rows without model1 come first
        // here and last with Desc.
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId1}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mId}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * See {@link CarsharingAndStatusLog_Schema#mLastInsert}
     *
     * @return this
     */
    public CarsharingAndStatusLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns a new object read by id and leaves the argument unchanged, so the result must be
     * used. A model with id 0 matches no AUTOINCREMENT-assigned row.
     */
    @CheckResult
    @NonNull
    public com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog reload(@NonNull com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog model) {
        return selector().mIdEq(model.getId()).value();
    }
}
