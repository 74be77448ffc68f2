/*
 * Builds filtered, ordered queries over the CarsharingAndZone table for an Orma Rx connection, and
 * writes single models by update-or-insert. Each condition method passes a column from the shared
 * schema to the base class's where, in, whereBetween or orderBy helpers, so calls chain into one
 * query. selector(), updater() and deleter() then wrap the current relation to run it.
 * upsertWithoutTransaction first tries an update by the model's id and falls back to an insert,
 * reading the stored row back in both cases.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_Relation extends RxRelation<CarsharingAndZone, CarsharingAndZone_Relation> {
    
    /**
     * Column definitions used to build every condition; getSchema() also hands it to inserts and
     * row lookups, so it must describe the table this relation queries.
     */
    final CarsharingAndZone_Schema schema;
    public CarsharingAndZone_Relation(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Conditions on the model1 text column: each method binds the given string as the right-hand
     * operand of the named SQL operator, so mId1Eq("a") gives the condition model1 = 'a'.
     */
    public CarsharingAndZone_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    public CarsharingAndZone_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, whereas LIKE below uses %
     * and _ and ignores case for ASCII letters.
     */
    public CarsharingAndZone_Relation mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }
    public CarsharingAndZone_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    /**
     * The varargs form only wraps the array in a list and delegates, so a call with no arguments
     * passes an empty list to in().
     */
    public final CarsharingAndZone_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }
    public CarsharingAndZone_Relation mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }
    /**
     * The operator string carries its own leading space and no value is bound, because an IS NULL
     * test takes no operand.
     */
    public CarsharingAndZone_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    public CarsharingAndZone_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    public CarsharingAndZone_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    public CarsharingAndZone_Relation mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }
    public CarsharingAndZone_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    public CarsharingAndZone_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    public CarsharingAndZone_Relation mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }
    public final CarsharingAndZone_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }
    /**
     * Same as mId1In(Collection) except that true is passed as the first argument of in().
     */
    public CarsharingAndZone_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }
    public CarsharingAndZone_Relation mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    /**
     * Conditions on the __id primary key. SQL BETWEEN includes both bounds, so mIdBetween(3, 5)
     * matches ids 3, 4 and 5.
     */
    public CarsharingAndZone_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    public CarsharingAndZone_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    public CarsharingAndZone_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public CarsharingAndZone_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    /**
     * Takes boxed Long values because the array is turned into a List<Long> for the collection
     * overload.
     */
    public final CarsharingAndZone_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    public CarsharingAndZone_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    public CarsharingAndZone_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public CarsharingAndZone_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public CarsharingAndZone_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public final CarsharingAndZone_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public CarsharingAndZone_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /**
     * Conditions on the indexed __last_insert column follow the same pattern as those on __id.
     */
    public CarsharingAndZone_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    public CarsharingAndZone_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    public CarsharingAndZone_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public CarsharingAndZone_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public final CarsharingAndZone_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    public CarsharingAndZone_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    public CarsharingAndZone_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public CarsharingAndZone_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public CarsharingAndZone_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public final CarsharingAndZone_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    public CarsharingAndZone_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    /**
     * Each ordering method passes the column's ascending or descending form to orderBy.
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
    
    /**
     * Looks the row up again by the model's __id and returns the copy that the table now holds.
     * The given instance is left as it is, so any unsaved changes on it do not appear in the
     * result.
     */
    @CheckResult
    @NonNull
    public CarsharingAndZone reload(@NonNull CarsharingAndZone model) {
        return selector().mIdEq(model.getId()).value();
    }
    
    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }
    
    /**
     * Each call returns a new deleter, selector or updater built from this relation.
     */
    @NonNull
    @Override
    public CarsharingAndZone_Deleter deleter() {
        return new CarsharingAndZone_Deleter(this);
    }
    
    @NonNull
    @Override
    public CarsharingAndZone_Selector selector() {
        return new CarsharingAndZone_Selector(this);
    }
    
    @NonNull
    @Override
    public CarsharingAndZone_Updater updater() {
        return new CarsharingAndZone_Updater(this);
    }
    
    /**
     * Example: a model with id 7 runs an update where __id = 7; if no row has that id, the count
     * is 0 and the model is inserted instead under a new id. A model with id 0 is treated as
     * unsaved and skips the update entirely.
     */
    @NonNull
    @Override
    public CarsharingAndZone upsertWithoutTransaction(@NonNull CarsharingAndZone model) {
        // The id is left out of these values, so an insert lets SQLite assign __id through
        // AUTOINCREMENT.
        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
        contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // Update the existing row when it has an id, otherwise insert a new one
        boolean updated = false;
        if (model.getId() != 0L) {
            int count = updater()
                    .mIdEq(model.getId())
                    .putAll(contentValues)
                    .execute();
            updated = count != 0;
        }
        if (!updated) {
            // conn.insert returns the new rowid, which for this table is __id because that column
            // is declared INTEGER PRIMARY KEY. Because of UNIQUE (model1, model2) ON CONFLICT
            // REPLACE, inserting a pair that already exists replaces the old row instead of
            // failing.
            long key = conn.insert(getSchema(), contentValues, 0);
            return conn.findByRowId(getSchema(), key);
        }
        else {
            // After a successful update, the row is read again by the same id so the result
            // reflects what the table stored.
            return selector().mIdEq(model.getId()).value();
        }
    }
    
    /**
     * Copy constructor used by clone(); it reuses the source's schema instance rather than
     * building a new one.
     */
    public CarsharingAndZone_Relation(CarsharingAndZone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    @NonNull
    @Override
    public CarsharingAndZone_Relation clone() {
        return new CarsharingAndZone_Relation(this);
    }
}
