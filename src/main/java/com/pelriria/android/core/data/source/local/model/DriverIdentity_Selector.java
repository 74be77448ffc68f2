/*
 * Reads stored DriverIdentity rows through a query built up from email, id and last insert filters
 * and orderings, each call returning a selector so calls chain. A selector is made from a
 * relation, taking that relation's schema, or copied from another selector. Four aggregate methods
 * run the query with a single AVG, SUM, MIN or MAX expression over the last insert column. Each
 * one reads the single result row and closes the cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class DriverIdentity_Selector extends RxSelector<DriverIdentity, DriverIdentity_Selector> {
    /**
     * Column handles for the filters, orderings and aggregates; set once by each constructor and
     * never reassigned.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_Selector(@NonNull RxOrmaConnection conn, @NonNull DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The query returns one column holding AVG of last insert; for the values 10 and 20 it
        // yields 15.0, read as a double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // A SQL aggregate without GROUP BY returns exactly one row, so moving to the first row
            // always lands on the result.
            cursor.moveToFirst();
            // AVG over no rows, or over only NULL values, gives SQL NULL, which becomes a null
            // Double instead of 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally, so it is released even when reading the value
            // throws.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a long: for 10 and 20 it gives 30, and null when there are no
            // non-null values.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN is turned into a Long by the column's own getFromCursor, not by cursor.getLong
            // as in SUM.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The same as MIN, but reads the largest value, again null when nothing is found.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public DriverIdentity_Selector clone() {
        return new DriverIdentity_Selector(this);
    }

    /**
     * Builds a selector from a relation; the superclass takes what it needs from the relation, and
     * the schema is the relation's own.
     */
    public DriverIdentity_Selector(DriverIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema comes from the copied selector.
     */
    public DriverIdentity_Selector(DriverIdentity_Selector clone) {
        super(clone);
        schema = clone.getSchema();
    }

    //
    // where
    //
    public DriverIdentity_Selector mEmailEq(@NonNull String value) {
        // Each filter passes a column, an SQL operator and a value to the superclass where and
        // returns its result, so filters chain.
        return where(schema.mEmail, "=", value);
    }

    public DriverIdentity_Selector mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverIdentity_Selector mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverIdentity_Selector mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverIdentity_Selector mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverIdentity_Selector mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverIdentity_Selector mEmailLike(@NonNull String value) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default.
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverIdentity_Selector mEmailGlob(@NonNull String value) {
        // In SQLite, GLOB uses * and ? as wildcards and is case sensitive.
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverIdentity_Selector mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverIdentity_Selector mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverIdentity_Selector mEmailIn(@NonNull Collection<String> value) {
        // The boolean passed to in selects IN when false and NOT IN when true, as in mEmailNotIn.
        return in(false, schema.mEmail, value);
    }

    public final DriverIdentity_Selector mEmailIn(@NonNull String... value) {
        // The varargs form wraps the array with Arrays.asList and passes it to the Collection
        // overload.
        return mEmailIn(Arrays.asList(value));
    }

    public DriverIdentity_Selector mEmailNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mEmail, value);
    }

    public final DriverIdentity_Selector mEmailNotIn(@NonNull String... value) {
        return mEmailNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Selector mEmailIsNull() {
        // The null tests give where only the column and the test text, with no value.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_Selector mIdEq(long value) {
        // Ids are boxed with Long.valueOf before they are passed to where.
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mIdBetween(long a, long b) {
        // The two bounds go to whereBetween on the id column.
        return whereBetween(schema.mId, a, b);
    }

    public DriverIdentity_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final DriverIdentity_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public DriverIdentity_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final DriverIdentity_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Selector mLastInsertEq(long value) {
        // These filters on last insert also restrict the rows the aggregate methods above compute
        // over, since those run this selector's query.
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public DriverIdentity_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public DriverIdentity_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final DriverIdentity_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public DriverIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final DriverIdentity_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    //
    // order by
    //
    public DriverIdentity_Selector orderByMEmailAsc() {
        // Orderings pass the column's ascending or descending term from the schema to orderBy and
        // return the result, so they chain with filters.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public DriverIdentity_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public DriverIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public DriverIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public DriverIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DriverIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
