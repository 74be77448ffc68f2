/*
 * Serves as the main query entry for the CarsharingAndZone table. It filters and orders rows by
 * mId1, mId and mLastInsert, hands out selector, updater and deleter objects built from itself,
 * and writes rows through upsertWithoutTransaction. All of these read columns from the single
 * schema field. The upsert chains the other pieces: it first tries an update keyed on the row's id
 * and reads the row back, and it inserts only when no row was updated. reload uses the selector
 * alone to fetch a fresh copy by id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_Relation extends RxRelation<CarsharingAndZone, CarsharingAndZone_Relation> {
    /**
     * Shared by every filter and order method, and passed on through getSchema to the selector,
     * updater and deleter built from this relation.
     */
    final CarsharingAndZone_Schema schema;

    /**
     * Copy constructor used by clone. It takes the schema from the source relation.
     */
    public CarsharingAndZone_Relation(CarsharingAndZone_Relation source) {
        super(source);
        schema = source.getSchema();
    }

    @Override
    public CarsharingAndZone_Relation clone() {
        return new CarsharingAndZone_Relation(this);
    }

    @Override
    @NonNull
    public CarsharingAndZone_Selector selector() {
        return new CarsharingAndZone_Selector(this);
    }

    @Override
    @NonNull
    public CarsharingAndZone_Updater updater() {
        return new CarsharingAndZone_Updater(this);
    }

    @Override
    @NonNull
    public CarsharingAndZone_Deleter deleter() {
        return new CarsharingAndZone_Deleter(this);
    }

    /**
     * Entry point when only a connection and schema are at hand. A null schema breaks every filter
     * and order method.
     */
    public CarsharingAndZone_Relation(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndZone_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingAndZone_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * This is a text comparison, so mId1Lt("9") also matches "10", because '1' sorts before '9'.
     */
    public CarsharingAndZone_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingAndZone_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public CarsharingAndZone_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingAndZone_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The argument is used as the LIKE pattern, so % and _ inside it are wildcards.
     */
    public CarsharingAndZone_Relation mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingAndZone_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    public CarsharingAndZone_Relation mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingAndZone_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public CarsharingAndZone_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndZone_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndZone_Relation mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * The true flag makes in build NOT IN. Rows whose mId1 is NULL are excluded by both IN and NOT
     * IN.
     */
    public CarsharingAndZone_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final CarsharingAndZone_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public CarsharingAndZone_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingAndZone_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingAndZone_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingAndZone_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingAndZone_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndZone_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingAndZone_Relation mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    /**
     * A plain Collection overload. The varargs form below wraps its array with Arrays.asList and
     * calls this method.
     */
    public CarsharingAndZone_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final CarsharingAndZone_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingAndZone_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingAndZone_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarsharingAndZone_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingAndZone_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingAndZone_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Each order method passes the column's ascending or descending term to orderBy. Ordering by
     * mId1 is textual, so "10" comes before "9".
     */
    public CarsharingAndZone_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarsharingAndZone_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarsharingAndZone_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingAndZone_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingAndZone_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingAndZone_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CarsharingAndZone upsertWithoutTransaction(@NonNull CarsharingAndZone carsharingAndZone) {
        // Only these three columns are written. The id is never put into values, so an insert
        // leaves it to the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", carsharingAndZone.getLastInsert());
        // The conditional passes getId1() through unchanged, so a null value is stored as NULL in
        // model1.
        values.put("`model1`", carsharingAndZone.getId1() != null ? carsharingAndZone.getId1() : null);
        values.put("`model2`", carsharingAndZone.getId2() != null ? carsharingAndZone.getId2() : null);
        long key;
        // The id check comes first, so an unsaved object with id 0 never runs an update. A
        // non-zero count means a row with this id existed and was rewritten.
        if (carsharingAndZone.getId() != 0
                && updater().mIdEq(carsharingAndZone.getId()).putAll(values).execute() != 0) {
            // Re-reads the row rather than returning the argument, so the caller gets the stored
            // state.
            return selector().mIdEq(carsharingAndZone.getId()).value();
        }
        // Reached when the id is 0 or when the update matched no row. The returned row id is used
        // to fetch the inserted row.
        key = conn.insert(schema, values, 0);
        // Returns the freshly inserted row as read back from the table.
        return conn.findByRowId(schema, key);
    }

    @CheckResult
    @NonNull
    public CarsharingAndZone reload(@NonNull CarsharingAndZone carsharingAndZone) {
        return selector().mIdEq(carsharingAndZone.getId()).value();
    }
}
