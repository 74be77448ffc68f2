/*
 * Gives a filterable, orderable view of the UserGroupAndUser table, and makes selectors, updaters
 * and deleters that start from the relation's current conditions. Filter and order methods add
 * WHERE and ORDER BY terms through the RxRelation base and return the relation for chaining.
 * reload reads a model back by its id. upsertWithoutTransaction updates the row with the model's
 * id, or inserts a new row when there is none, and in both cases returns the row as the table then
 * holds it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Relation
        extends RxRelation<UserGroupAndUser, UserGroupAndUser_Relation> {

    /**
     * Holds the column definitions used by every filter and order method; the copy constructor
     * takes it from the source relation.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Relation(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns a new deleter, seeded with this relation's conditions, on every call; the selector
     * and updater methods below work the same way.
     */
    @Override
    @NonNull
    public UserGroupAndUser_Deleter deleter() {
        return new UserGroupAndUser_Deleter(this);
    }

    @Override
    @NonNull
    public UserGroupAndUser_Selector selector() {
        return new UserGroupAndUser_Selector(this);
    }

    @Override
    @NonNull
    public UserGroupAndUser_Updater updater() {
        return new UserGroupAndUser_Updater(this);
    }

    /**
     * Passing false to in builds an IN condition, and the NotIn variant passes true for NOT IN.
     */
    public UserGroupAndUser_Relation mIdIn(@NonNull Collection<Long> idColumns) {
        return in(false, schema.mId, idColumns);
    }

    public UserGroupAndUser_Relation mIdNotIn(@NonNull Collection<Long> idColumns) {
        return in(true, schema.mId, idColumns);
    }

    /**
     * Both bounds are inclusive, as with SQL BETWEEN: mIdBetween(2, 4) matches ids 2, 3 and 4.
     */
    public UserGroupAndUser_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserGroupAndUser_Relation mIdEq(long mIdValue) {
        return where(schema.mId, "=", mIdValue);
    }

    public UserGroupAndUser_Relation mIdGe(long mIdValue) {
        return where(schema.mId, ">=", mIdValue);
    }

    public UserGroupAndUser_Relation mIdGt(long mIdValue) {
        return where(schema.mId, ">", mIdValue);
    }

    public UserGroupAndUser_Relation mIdLe(long mIdValue) {
        return where(schema.mId, "<=", mIdValue);
    }

    public UserGroupAndUser_Relation mIdLt(long mIdValue) {
        return where(schema.mId, "<", mIdValue);
    }

    public UserGroupAndUser_Relation mIdNotEq(long mIdValue) {
        return where(schema.mId, "<>", mIdValue);
    }

    /**
     * These are the same filters as for __id, applied to the indexed __last_insert column.
     */
    public UserGroupAndUser_Relation mLastInsertIn(
            @NonNull Collection<Long> mLastInsertColumns) {
        return in(false, schema.mLastInsert, mLastInsertColumns);
    }

    public UserGroupAndUser_Relation mLastInsertNotIn(
            @NonNull Collection<Long> mLastInsertColumns) {
        return in(true, schema.mLastInsert, mLastInsertColumns);
    }

    public UserGroupAndUser_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserGroupAndUser_Relation mLastInsertEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "=", mLastInsertValue);
    }

    public UserGroupAndUser_Relation mLastInsertGe(long mLastInsertValue) {
        return where(schema.mLastInsert, ">=", mLastInsertValue);
    }

    public UserGroupAndUser_Relation mLastInsertGt(long mLastInsertValue) {
        return where(schema.mLastInsert, ">", mLastInsertValue);
    }

    public UserGroupAndUser_Relation mLastInsertLe(long mLastInsertValue) {
        return where(schema.mLastInsert, "<=", mLastInsertValue);
    }

    public UserGroupAndUser_Relation mLastInsertLt(long mLastInsertValue) {
        return where(schema.mLastInsert, "<", mLastInsertValue);
    }

    public UserGroupAndUser_Relation mLastInsertNotEq(long mLastInsertValue) {
        return where(schema.mLastInsert, "<>", mLastInsertValue);
    }

    /**
     * Adds an ORDER BY term on __id. Chain several order calls to sort by more than one column,
     * for example __last_insert descending and then __id ascending.
     */
    public UserGroupAndUser_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserGroupAndUser_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserGroupAndUser_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroupAndUser_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the collection
     * overload.
     */
    public final UserGroupAndUser_Relation mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Relation mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Relation mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final UserGroupAndUser_Relation mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Reads the row of the passed model's id from the table again.
     *
     * @param model a model to reload
     * @return the model as stored in the table
     */
    @NonNull
    @CheckResult
    public UserGroupAndUser reload(@NonNull UserGroupAndUser model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public UserGroupAndUser upsertWithoutTransaction(@NonNull UserGroupAndUser model) {
        // Keys are the backtick-quoted column names, and __id is left out, so an insert lets
        // SQLite assign the key.
        final ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`model1`", model.getId1() != null ? model.getId1() : null);
        cv.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 means the model has never been stored, so the update is skipped. A nonzero id
        // whose update changes 0 rows also falls through to the insert. Example: id 5 with no row
        // 5 updates nothing, so a new row is inserted under a fresh id rather than 5.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
            // Reads the row again so the returned model matches what is stored.
            return selector().mIdEq(model.getId()).value();
        }
        // OnConflict.NONE adds no OR clause, so the table's own UNIQUE (model1, model2) ON
        // CONFLICT REPLACE applies. Inserting a pair that already exists removes the old row, and
        // the new row gets a new id.
        long id = conn.insert(schema, cv, OnConflict.NONE);
        // insert returns the rowid, which equals __id because __id is an INTEGER PRIMARY KEY;
        // findByRowId then reads the full row.
        return conn.findByRowId(schema, id);
    }

    /**
     * The clone method uses this copy constructor; the schema is taken from the source so the copy
     * targets the same table and alias.
     */
    public UserGroupAndUser_Relation(UserGroupAndUser_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public UserGroupAndUser_Relation clone() {
        return new UserGroupAndUser_Relation(this);
    }
}
