/*
 * Query builder over the RideAndCancellationPolicy table on top of RxRelation. It offers the same
 * column conditions as the deleter, adds ascending and descending ordering on each column, and
 * creates a selector, updater and deleter from itself. upsertWithoutTransaction stores a model in
 * two steps. If the model has a nonzero id, it first tries to update the row with that id. If the
 * id is zero or no row changed, it inserts a new row and reads it back by row id. reload re-reads
 * a model through a selector filtered on its id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The relation for {@link com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy}.
 */
@SuppressWarnings("all")
public class RideAndCancellationPolicy_Relation extends RxRelation<RideAndCancellationPolicy, RideAndCancellationPolicy_Relation> {

    /**
     * Column handles for every condition and ordering method. The field is final and is also
     * handed out through getSchema to deleters built from this relation.
     */
    final RideAndCancellationPolicy_Schema schema;

    public RideAndCancellationPolicy_Relation(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each comparison passes its operator text and value to the base where, and returns this
     * relation's type so conditions chain.
     */
    public RideAndCancellationPolicy_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * false yields IN and true yields NOT IN.
     */
    public RideAndCancellationPolicy_Relation mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * No value is bound. The operator text, with its leading space, completes the null test.
     */
    public RideAndCancellationPolicy_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndCancellationPolicy_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public RideAndCancellationPolicy_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public RideAndCancellationPolicy_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Inclusive at both ends, so mIdBetween(1, 3) covers ids 1, 2 and 3.
     */
    public RideAndCancellationPolicy_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideAndCancellationPolicy_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideAndCancellationPolicy_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideAndCancellationPolicy_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideAndCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public RideAndCancellationPolicy_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideAndCancellationPolicy_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideAndCancellationPolicy_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideAndCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public RideAndCancellationPolicy_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndCancellationPolicy_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Each ordering method hands the column's ascending or descending ordering term to the base
     * orderBy.
     */
    public RideAndCancellationPolicy_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndCancellationPolicy_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RideAndCancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndCancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideAndCancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndCancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Varargs convenience: the array is wrapped with Arrays.asList and passed to the Collection
     * overload. Marked final.
     */
    public final RideAndCancellationPolicy_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public final RideAndCancellationPolicy_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public final RideAndCancellationPolicy_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final RideAndCancellationPolicy_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final RideAndCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    // non CRUD methods
    @CheckResult
    @NonNull
    public RideAndCancellationPolicy reload(@NonNull RideAndCancellationPolicy model) {
        // Only the model's id is used. The row is looked up fresh through mIdEq, so the returned
        // object reflects the stored values rather than the fields of the passed model.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RideAndCancellationPolicy_Deleter deleter() {
        // The deleter, selector and updater factories each pass this relation to the new object's
        // constructor, which takes its schema from it.
        return new RideAndCancellationPolicy_Deleter(this);
    }

    @Override
    @NonNull
    public RideAndCancellationPolicy_Selector selector() {
        return new RideAndCancellationPolicy_Selector(this);
    }

    @Override
    @NonNull
    public RideAndCancellationPolicy_Updater updater() {
        return new RideAndCancellationPolicy_Updater(this);
    }

    @Override
    @NonNull
    public RideAndCancellationPolicy upsertWithoutTransaction(@NonNull RideAndCancellationPolicy model) {
        // Column values are keyed by backquoted column names. The id is not included, so an insert
        // leaves the row's id to the table rather than taking it from the model.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // The model1 and model2 columns come from getId1 and getId2. A null value is stored as SQL
        // NULL.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 skips the update and goes straight to insert. For example, with id 7 and a
        // stored row 7, the update changes 1 row and that row is selected back. With id 7 and no
        // such row, changed is 0 and the insert runs, giving the new row an id set by the table.
        if (model.getId() != 0) {
            // attempts to update it
            int changed = updater().mIdEq(model.getId()).putAll(values).execute();
            if (changed != 0) {
                // succeeded to update
                return selector().mIdEq(model.getId()).value();
            }
            // fall-through
        }
        // attempts to insert
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Copy constructor used by clone. The schema is taken from the source relation.
     */
    public RideAndCancellationPolicy_Relation(RideAndCancellationPolicy_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideAndCancellationPolicy_Relation clone() {
        return new RideAndCancellationPolicy_Relation(this);
    }

    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        // Read by deleters constructed from this relation and by the copy constructor.
        return schema;
    }
}
