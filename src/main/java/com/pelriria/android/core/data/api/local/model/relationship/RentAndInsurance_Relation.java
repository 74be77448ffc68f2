/*
 * Builds filtered, ordered queries over the RentAndInsurance table and writes rows to it, on top
 * of Orma's RxRelation. Each condition or ordering method adds one clause on a column taken from
 * the schema held here and returns this relation type, so calls chain. The selector, updater and
 * deleter it hands out are each built from this relation. upsertWithoutTransaction tries an update
 * by primary key first and falls back to an insert, then reads the stored row back.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentAndInsurance_Relation extends RxRelation<RentAndInsurance, RentAndInsurance_Relation> {
    /**
     * Supplies the column definitions that every condition and ordering refers to; the copy
     * constructor takes it from the other relation, so clones query the same table and alias.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_Relation(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentAndInsurance_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    public RentAndInsurance_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards; the LIKE variants below use % and _
     * instead.
     */
    public RentAndInsurance_Relation mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }
    public RentAndInsurance_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    /**
     * The boolean passed to in picks IN when false and NOT IN when true, as the NotIn variants
     * show.
     */
    public RentAndInsurance_Relation mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }
    /**
     * Wraps the varargs array as a list view and delegates to the Collection overload.
     */
    public final RentAndInsurance_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RentAndInsurance_Relation mId1IsNotNull() {
        // Takes no value; model1 is the one filtered column that is nullable, so it alone gets
        // null checks.
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndInsurance_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    public RentAndInsurance_Relation mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }
    public RentAndInsurance_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    public RentAndInsurance_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    public RentAndInsurance_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }
    public RentAndInsurance_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }
    public final RentAndInsurance_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndInsurance_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public RentAndInsurance_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    public RentAndInsurance_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    public RentAndInsurance_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public RentAndInsurance_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    /**
     * Boxed Long values, since a Collection cannot hold primitive longs.
     */
    public RentAndInsurance_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    public final RentAndInsurance_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentAndInsurance_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public RentAndInsurance_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public RentAndInsurance_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public RentAndInsurance_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    public final RentAndInsurance_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndInsurance_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    public RentAndInsurance_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    public final RentAndInsurance_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndInsurance_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public RentAndInsurance_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    public final RentAndInsurance_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Ordering methods add a sort on one column; calling several adds several sort keys.
     */
    public RentAndInsurance_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }
    public RentAndInsurance_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    public RentAndInsurance_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public RentAndInsurance_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public RentAndInsurance_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public RentAndInsurance_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Uses only the primary key of model, so its other fields are ignored and the result is a
     * fresh object holding the stored values.
     */
    @CheckResult
    @NonNull
    public RentAndInsurance reload(@NonNull RentAndInsurance model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public  RentAndInsurance upsertWithoutTransaction(@NonNull RentAndInsurance model) {
        // Keys are backquoted column names; __id is never put, so an update leaves the key alone
        // and an insert lets SQLite assign it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 marks a model not yet stored and skips the update. If the update changes no
        // row, for example id 7 whose row was deleted, control falls through to the insert, and
        // the new row gets a freshly assigned id rather than 7.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-selects so the returned object reflects what the database holds after the update.
            return selector().mIdEq(model.getId()).value();
        }
        // The UNIQUE (model1, model2) ON CONFLICT REPLACE rule of the table means an insert
        // repeating an existing pair replaces that row. Reading back by the returned row id gives
        // the caller the id the database assigned.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Copy constructor used by clone, carrying over the base state and the same schema.
     */
    public RentAndInsurance_Relation(RentAndInsurance_Relation that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Each factory below passes this relation to the new object, so its conditions are built from
     * this relation's state.
     */
    @NonNull
    @Override
    public RentAndInsurance_Deleter deleter() {
        return new RentAndInsurance_Deleter(this);
    }

    @NonNull
    @Override
    public RentAndInsurance_Selector selector() {
        return new RentAndInsurance_Selector(this);
    }

    @NonNull
    @Override
    public RentAndInsurance_Updater updater() {
        return new RentAndInsurance_Updater(this);
    }

    /**
     * Returns a new relation through the copy constructor.
     */
    @Override
    public RentAndInsurance_Relation clone() {
        return new RentAndInsurance_Relation(this);
    }
}
