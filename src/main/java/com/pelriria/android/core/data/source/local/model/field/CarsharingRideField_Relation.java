/*
 * Serves as the entry point for queries and writes on the CarsharingRideField table through Orma's
 * RxRelation. Filter and ordering methods each pass a column from the shared schema to the base
 * class and return the relation for chaining. deleter, selector and updater each start a new
 * operation from this relation. upsertWithoutTransaction writes a row and then reads it back by
 * __id or row id, and reload reads a row again by __id.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingRideField_Relation extends RxRelation<CarsharingRideField, CarsharingRideField_Relation> {
    /**
     * Holds the column definitions and table name used by every filter, ordering and write. Clones
     * and the operations started here take it from this relation.
     */
    final CarsharingRideField_Schema schema;

    public CarsharingRideField_Relation(RxOrmaConnection conn, CarsharingRideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingRideField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarsharingRideField_Deleter deleter() {
        // Each call builds a new deleter from this relation, and that deleter takes over the
        // relation's schema.
        return new CarsharingRideField_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingRideField_Selector selector() {
        return new CarsharingRideField_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingRideField_Updater updater() {
        return new CarsharingRideField_Updater(this);
    }

    @Override
    public CarsharingRideField_Relation clone() {
        return new CarsharingRideField_Relation(this);
    }

    /**
     * Copy constructor behind clone, keeping the same schema.
     */
    public CarsharingRideField_Relation(CarsharingRideField_Relation c) {
        super(c);
        schema = c.getSchema();
    }

    /**
     * in(false, ...) gives IN over the ids, and the NotIn forms pass true to get NOT IN.
     */
    public CarsharingRideField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingRideField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarsharingRideField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingRideField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Varargs form: mIdIn(1L, 2L) is the same as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final CarsharingRideField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarsharingRideField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CarsharingRideField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarsharingRideField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingRideField upsertWithoutTransaction(@NonNull final CarsharingRideField value) {
        // Only __last_insert and unique_id go into the values, never __id. An update therefore
        // cannot change the id, and an insert leaves the id for the database to assign.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", Long.valueOf(value.getLastInsert()));
        values.put("`unique_id`", value.getUniqueId());
        // Update the existing row if there is one, otherwise insert a new row
        if (value.getId() != 0 && updater().mIdEq(value.getId()).putAll(values).execute() != 0) {
            // Reached only when the id is non-zero and the update changed at least one row. The
            // row is read back so the caller gets what was stored.
            return selector().mIdEq(value.getId()).value();
        }
        // Reached when the id is 0 or the update changed no rows. A model with id 7 and no row 7
        // gets a new row whose id the database assigns, since __id is not among the values.
        long rowId = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
        // insert returns the new row id, and that id is used to read the full row back.
        return conn.findByRowId(schema, rowId);
    }

    @CheckResult
    @NonNull
    public CarsharingRideField reload(@NonNull final CarsharingRideField model) {
        // Re-reads the row that has the model's id. Only the id is used, so unsaved changes in the
        // model do not show up in the result.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Inclusive on both ends: mIdBetween(5, 8) keeps ids 5 through 8.
     */
    public CarsharingRideField_Relation mIdBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    public CarsharingRideField_Relation mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRideField_Relation mIdGe(final long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    public CarsharingRideField_Relation mIdGt(final long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    public CarsharingRideField_Relation mIdLe(final long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }

    public CarsharingRideField_Relation mIdLt(final long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    /**
     * The NotEq forms use <>, SQL's not-equal, so mIdNotEq(5) keeps every id except 5.
     */
    public CarsharingRideField_Relation mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The __last_insert filters mirror the id filters on that indexed column.
     */
    public CarsharingRideField_Relation mLastInsertBetween(final long startInclusive, final long endInclusive) {
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    public CarsharingRideField_Relation mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRideField_Relation mLastInsertGe(final long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    public CarsharingRideField_Relation mLastInsertGt(final long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    public CarsharingRideField_Relation mLastInsertLe(final long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }

    public CarsharingRideField_Relation mLastInsertLt(final long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    public CarsharingRideField_Relation mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each ordering method passes the column's ascending or descending order term to orderBy.
     */
    public CarsharingRideField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRideField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRideField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRideField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
