/*
 * Builds and runs SELECT queries over the CountryField table through Orma's reactive selector.
 * Filter methods add WHERE conditions on __id or __last_insert, ordering methods add ORDER BY, and
 * aggregate methods run AVG, SUM, MAX or MIN over __last_insert. Each filter returns the result of
 * the inherited where, in or whereBetween call, so conditions chain, and the schema field supplies
 * every column definition they refer to. A selector can be built from a connection and schema,
 * copied from another selector, or made from a CountryField_Relation, as that relation's
 * selector() method does.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public  class CountryField_Selector extends RxSelector<CountryField, CountryField_Selector> {
    /**
     * Supplies the column definitions that every filter, ordering and aggregate method refers to.
     */
    final CountryField_Schema schema;

    public CountryField_Selector(RxOrmaConnection conn,
                                 CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Select {@code AVG(__last_insert)}, equivalent to SQL's {@code SELECT AVG(__last_insert)}
     *
     * @return the average {@code __last_insert} of the rows, or {@code null} if it is NULL
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Runs the query with AVG(__last_insert) as its only result column, so column 0 holds the
        // aggregate. AVG over no matching rows is NULL in SQLite, and that comes back as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The aggregate value is in the first result row.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // AVG is read as a double; stored values 1 and 2, for example, give 1.5.
                return cursor.getDouble(0);
            }
        } finally {
            // Closed in finally, so the cursor is released on the null path, on the value path and
            // when reading throws.
            cursor.close();
        }
    }

    /**
     * The boolean passed to in selects the form: false builds IN and true builds NOT IN, as in the
     * NotIn variants.
     */
    public CountryField_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CountryField_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public CountryField_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public CountryField_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Varargs overload that wraps the values with Arrays.asList and delegates to the collection
     * form.
     */
    public final CountryField_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public final CountryField_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public final CountryField_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CountryField_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * Select {@code SUM(__last_insert)}, equivalent to SQL's {@code SELECT SUM(__last_insert)}
     *
     * @return the sum of {@code __last_insert} of the rows, or {@code null} if it is NULL
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows is NULL in SQLite and is returned as null, not 0; otherwise
        // the total is read as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Select {@code MAX(__last_insert)}, equivalent to SQL's {@code SELECT MAX(__last_insert)}
     *
     * @return the maximum {@code __last_insert} of the rows, or {@code null} if it is NULL
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MAX keeps the column's own type, so the column definition's cursor reader
                // converts the value instead of a raw getter.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Select {@code MIN(__last_insert)}, equivalent to SQL's {@code SELECT MIN(__last_insert)}
     *
     * @return the minimum {@code __last_insert} of the rows, or {@code null} if it is NULL
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Same conversion as the maximum: MIN of no rows gives null, otherwise the column
                // definition reads the value.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CountryField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source so the copy queries the
     * same table and alias.
     */
    public CountryField_Selector(CountryField_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Get a copy of this selector.
     */
    @Override
    public CountryField_Selector clone() {
        return new CountryField_Selector(this);
    }

    /**
     * Used by CountryField_Relation.selector() to start a query from a relation, taking over the
     * relation's schema.
     */
    public CountryField_Selector(CountryField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public CountryField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds an ascending ORDER BY on __last_insert through the column definition.
     */
    public CountryField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * SQL BETWEEN includes both ends, so mLastInsertBetween(10, 20) matches the values 10 and 20
     * as well as everything in between.
     */
    public CountryField_Selector mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public CountryField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CountryField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Inclusive on both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CountryField_Selector mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public CountryField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
}
