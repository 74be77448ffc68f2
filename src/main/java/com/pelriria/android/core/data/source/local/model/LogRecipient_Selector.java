/*
 * Builds a read query on LogRecipient rows from the same email, id and last-insert conditions as
 * the relation and deleter. It adds four aggregate readers over the last-insert column. Each one
 * runs the query with a single MAX, MIN, AVG or SUM expression as its column, reads the one result
 * row, returns null when that value is SQL NULL, and closes the cursor in a finally block. Like
 * the other builders, a selector can start from a connection and schema, from a copy, or from a
 * LogRecipient_Relation, whose selector() uses that last route.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Selector extends RxSelector<LogRecipient, LogRecipient_Selector> {
    /**
     * Set once in each constructor; the conditions and all four aggregates take their column
     * objects from it.
     */
    final LogRecipient_Schema schema;


    /**
     * Same email tests as the relation's. The value goes to where with the operator text, and the
     * selector is returned for further conditions or a read.
     */
    public LogRecipient_Selector mEmailEq(@NonNull String value) {
            return where(schema.mEmail, "=", value);
    }

    public LogRecipient_Selector mEmailNotEq(@NonNull String value) {
            return where(schema.mEmail, "<>", value);
    }

    public LogRecipient_Selector mEmailLt(@NonNull String value) {
            return where(schema.mEmail, "<", value);
    }

    public LogRecipient_Selector mEmailLe(@NonNull String value) {
            return where(schema.mEmail, "<=", value);
    }

    public LogRecipient_Selector mEmailGt(@NonNull String value) {
            return where(schema.mEmail, ">", value);
    }

    public LogRecipient_Selector mEmailGe(@NonNull String value) {
            return where(schema.mEmail, ">=", value);
    }

    public LogRecipient_Selector mEmailIsNull() {
            return where(schema.mEmail, " IS NULL");
    }

    public LogRecipient_Selector mEmailIsNotNull() {
            return where(schema.mEmail, " IS NOT NULL");
    }

    public LogRecipient_Selector mEmailIn(@NonNull Collection<String> values) {
            return in(false, schema.mEmail, values);
    }
    public final LogRecipient_Selector mEmailIn(@NonNull String... values) {
            return mEmailIn(Arrays.asList(values));
    }

    public LogRecipient_Selector mEmailNotIn(@NonNull Collection<String> values) {
            return in(true, schema.mEmail, values);
    }
    public final LogRecipient_Selector mEmailNotIn(@NonNull String... values) {
            return mEmailNotIn(Arrays.asList(values));
    }

    public LogRecipient_Selector mEmailLike(@NonNull String value) {
            return where(schema.mEmail, "LIKE", value);
    }

    public LogRecipient_Selector mEmailNotLike(@NonNull String value) {
            return where(schema.mEmail, "NOT LIKE", value);
    }

    public LogRecipient_Selector mEmailGlob(@NonNull String value) {
            return where(schema.mEmail, "GLOB", value);
    }

    public LogRecipient_Selector mEmailNotGlob(@NonNull String value) {
            return where(schema.mEmail, "NOT GLOB", value);
    }

    public LogRecipient_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public LogRecipient_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public LogRecipient_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public LogRecipient_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public LogRecipient_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public LogRecipient_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }


    public LogRecipient_Selector mIdBetween(long starting, long ending) {
        return whereBetween(schema.mId, starting, ending);
    }

    public LogRecipient_Selector mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }
    public final LogRecipient_Selector mIdIn(@NonNull Long... values) {
            return mIdIn(Arrays.asList(values));
    }

    public LogRecipient_Selector mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }
    public final LogRecipient_Selector mIdNotIn(@NonNull Long... values) {
            return mIdNotIn(Arrays.asList(values));
    }

    public LogRecipient_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public LogRecipient_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public LogRecipient_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public LogRecipient_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public LogRecipient_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public LogRecipient_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    /**
     * Inclusive range on last-insert: (100, 200) keeps 100 and 200 as well as every value between
     * them.
     */
    public LogRecipient_Selector mLastInsertBetween(long starting, long ending) {
        return whereBetween(schema.mLastInsert, starting, ending);
    }

    public LogRecipient_Selector mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }
    public final LogRecipient_Selector mLastInsertIn(@NonNull Long... values) {
            return mLastInsertIn(Arrays.asList(values));
    }

    public LogRecipient_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }
    public final LogRecipient_Selector mLastInsertNotIn(@NonNull Long... values) {
            return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Starting point for a query on a connection; the schema passed here supplies every column
     * these methods filter on.
     */
    public LogRecipient_Selector(RxOrmaConnection conn, LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogRecipient_Schema getSchema() {
        return schema;
    }
    /**
     * An aggregate with no GROUP BY always yields exactly one row, so moveToFirst needs no check.
     * With no matching rows MAX gives NULL, which becomes a null result; for last-insert values
     * 10, 20 and 30 it returns 30.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MAX")
        );
        try {
            cursor.moveToFirst();
            // MAX and MIN read through the column's getFromCursor, so the value is converted the
            // same way as the column itself. AVG and SUM use raw cursor reads instead.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Runs whether or not the read throws, so an exception while reading still releases
            // the cursor.
            cursor.close();
        }
    }

    /**
     * Same steps as maxByMLastInsert but with MIN: it returns 10 for the values 10, 20 and 30, and
     * null when no row matches.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MIN")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double even though the column holds longs. For example, 10 and 25 average
     * to 17.5, which a long read would cut to 17.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(
            schema.mLastInsert.buildCallExpr("AVG")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * SUM over integers stays an integer and is read with getLong, so 10, 20 and 30 give 60. With
     * no matching rows SQLite returns NULL rather than 0, so the result is null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(
            schema.mLastInsert.buildCallExpr("SUM")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor used by clone; the schema is read from the other selector through
     * getSchema.
     */
    public LogRecipient_Selector(LogRecipient_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new selector built by the copy constructor, typed as LogRecipient_Selector so
     * callers need no cast.
     */
    @Override
    public LogRecipient_Selector clone() {
        return new LogRecipient_Selector(this);
    }

    /**
     * Called by LogRecipient_Relation.selector(). The relation goes to the base constructor, and
     * its schema becomes this selector's schema.
     */
    public LogRecipient_Selector(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
