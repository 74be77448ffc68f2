/*
 * Main query entry point for CheckAndEquipment rows. It holds the schema, adds filters and sort
 * orders over mId1, mId and mLastInsert, and opens a new deleter, selector or updater that starts
 * from this relation. Its upsert writes the last-insert value and the two model columns: it first
 * tries an update by id, inserts only when that changes no row, and then reads the stored row
 * back. Reload reads a row again by id through a selector.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * CheckAndEquipment_Relation is a concrete interface to access the database.
 */
public class CheckAndEquipment_Relation extends RxRelation<CheckAndEquipment, CheckAndEquipment_Relation> {

    /**
     * Schema handed on to every deleter, selector and updater this relation opens, and read by
     * each filter and order method.
     */
    final CheckAndEquipment_Schema schema;

    /**
     * Builds a relation on a connection with the schema the caller supplies.
     */
    public CheckAndEquipment_Relation(RxOrmaConnection conn, CheckAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CheckAndEquipment_Schema getSchema() {
        return schema;
    }

    /**
     * Clones through the copy constructor, which keeps the relation type and the same schema.
     */
    @Override
    public CheckAndEquipment_Relation clone() {
        return new CheckAndEquipment_Relation(this);
    }

    @Override
    @NonNull
    public CheckAndEquipment_Deleter deleter() {
        return new CheckAndEquipment_Deleter(this);
    }

    @Override
    @NonNull
    public CheckAndEquipment_Selector selector() {
        // Each call returns a new selector built from this relation; upsert and reload use one to
        // read rows back.
        return new CheckAndEquipment_Selector(this);
    }

    @Override
    @NonNull
    public CheckAndEquipment_Updater updater() {
        // Each call returns a new updater built from this relation; upsert uses one to attempt the
        // update by id.
        return new CheckAndEquipment_Updater(this);
    }

    // Copy constructor
    public CheckAndEquipment_Relation(CheckAndEquipment_Relation other) {
        // The base class copies its state from the other relation first; the schema is then shared
        // with it.
        super(other);
        schema = other.getSchema();
    }

    // Columns

    @NonNull
    public final CheckAndEquipment_Relation mId1In(@NonNull String... values) {
        // The varargs form delegates through Arrays.asList to the Collection overload.
        return mId1In(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mId1In(@NonNull Collection<String> values) {
        // false selects IN; mId1In("a", "b") keeps rows whose mId1 is "a" or "b".
        return in(false, schema.mId1, values);
    }

    @NonNull
    public final CheckAndEquipment_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Glob(@NonNull String value) {
        // GLOB is case-sensitive with * and ? wildcards in SQLite; LIKE below uses % and _
        // instead.
        return where(schema.mId1, "GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    @NonNull
    public CheckAndEquipment_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @NonNull
    public final CheckAndEquipment_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mIdIn(@NonNull Collection<Long> values) {
        // IN filter on mId, taking boxed Long values from the collection.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final CheckAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mIdBetween(long start, long end) {
        // Start and end pass to whereBetween in the order given.
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public final CheckAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final CheckAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public CheckAndEquipment_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMId1Asc() {
        // Passes the mId1 column's ascending order term to the base orderBy.
        return orderBy(schema.mId1.orderInAscending());
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public CheckAndEquipment_Relation orderByMLastInsertDesc() {
        // Descending order on mLastInsert, so rows with larger values come first.
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Updates the record with the same id as the given CheckAndEquipment, or inserts it
     * when no record was updated.
     *
     * @param object the CheckAndEquipment instance to be stored.
     * @return the stored CheckAndEquipment as read back from the database.
     */
    @Override
    @NonNull
    public CheckAndEquipment upsertWithoutTransaction(@NonNull CheckAndEquipment object) {
        // A fresh ContentValues holds only the columns written here; mId is not among them, so
        // neither the update nor the insert sets the id from the object.
        final ContentValues values = new ContentValues();
        // Column names are wrapped in backticks, a quoting form SQLite accepts for identifiers;
        // the long is boxed for ContentValues.
        values.put("`__last_insert`", Long.valueOf(object.getLastInsert()));
        // model1 and model2 take getId1() and getId2() as returned, which may be null.
        values.put("`model1`", object.getId1() != null ? object.getId1() : null);
        values.put("`model2`", object.getId2() != null ? object.getId2() : null);

        // Upsert semantics
        if (object.getId() != 0) {
            // An id of 0 skips this block and goes straight to insert. Otherwise the update is
            // limited to mId equal to the object's id, and a nonzero changed-row count means the
            // row existed, so it is read back by that id. The update and the later read or insert
            // are separate calls, and this method opens no transaction itself.
            if (updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(object.getId()).value();
            }
        }
        // Reached when the id is 0 or the update changed no row. For example, an object with id 7
        // and no row 7 is inserted here, and the new row's id is whatever the insert assigns, not
        // 7.
        final long rowId = conn.insert(schema, values, 0);
        // Reads the row back by the row id that insert returned, so the result shows the stored
        // values rather than the passed object.
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Reads the record with the same id as the given CheckAndEquipment again.
     */
    @CheckResult
    @NonNull
    public CheckAndEquipment reload(@NonNull CheckAndEquipment object) {
            // Looks the row up again by the object's id through a new selector and returns what
            // that selector reads.
            return selector().mIdEq(object.getId()).value();
    }
}
