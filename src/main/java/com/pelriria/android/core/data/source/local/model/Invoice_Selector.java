/*
 * Invoice_Selector builds read queries on Invoice rows for Orma's Rx API. Its condition and
 * ordering methods mirror Invoice_Relation's, sending schema columns, SQL operators and values to
 * the base class. The AVG, MAX, MIN and SUM methods over mLastInsert each run a query for that one
 * aggregate column, read the first cursor row, turn SQL NULL into a Java null and close the cursor
 * in finally. The selector can be built from a connection and schema, from another selector (which
 * clone uses), or from an Invoice_Relation. In the last two cases it takes the schema from its
 * source.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Invoice_Selector extends RxSelector<Invoice, Invoice_Selector> {

    /**
     * All conditions and aggregates use this schema's column objects; every constructor sets it,
     * either directly or from its source.
     */
    final Invoice_Schema schema;


    public Invoice_Selector(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY yields exactly one row, so moveToFirst always lands on a
        // row even when no Invoice matches.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG over no rows is SQL NULL, which becomes null here. The isNull check keeps that
            // apart from a real average; for example, values 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally frees the cursor even when reading the value throws.
            cursor.close();
        }
    }


    public Invoice_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    public Invoice_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public Invoice_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public Invoice_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    /**
     * Passing false to in gives IN, and mIdNotIn passes true for NOT IN; the varargs overloads
     * wrap their array with Arrays.asList.
     */
    public Invoice_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    public final Invoice_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    /**
     * <= includes the bound, so mIdLe(10) matches id 10, whereas mIdLt(10) does not.
     */
    public Invoice_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public Invoice_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Invoice_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public Invoice_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final Invoice_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Invoice_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
    public Invoice_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public Invoice_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public Invoice_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public Invoice_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Invoice_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Invoice_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public Invoice_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Invoice_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public Invoice_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final Invoice_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive at both ends. Both Dates pass through BuiltInSerializers.serializeDate before the comparison.
     */
    public Invoice_Selector mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }
    public Invoice_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date x) { return BuiltInSerializers.serializeDate(x); } });
    }
    public final Invoice_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    public Invoice_Selector mModifiedIsNotNull() {
        // No value is bound; the leading space makes the text read as the column followed by IS
        // NOT NULL.
        return where(schema.mModified, " IS NOT NULL");
    }
    public Invoice_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Invoice_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    /**
     * In SQL, rows whose modified is NULL match neither <> nor =, so this leaves them out.
     */
    public Invoice_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date x) { return BuiltInSerializers.serializeDate(x); } });
    }
    public final Invoice_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read through the column's own getFromCursor rather than cursor.getLong; with
            // values 3 and 7 it returns 7, and with no rows it returns null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN is read the same way as MAX; with values 3 and 7 it returns 3.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    public Invoice_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public Invoice_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    /**
     * GLOB in SQLite is case-sensitive, with * and ? as wildcards.
     */
    public Invoice_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    public Invoice_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public Invoice_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final Invoice_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    public Invoice_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    /**
     * LIKE in SQLite uses % and _ as wildcards and ignores ASCII case by default.
     */
    public Invoice_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public Invoice_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public Invoice_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    public Invoice_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public Invoice_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public final Invoice_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    public Invoice_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }


    public Invoice_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public Invoice_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public Invoice_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public Invoice_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    public Invoice_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }
    public Invoice_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }
    public Invoice_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    public Invoice_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
    @Nullable
    public Long sumByMLastInsert() {
        // SQLite SUM gives NULL when there are no non-null values, so an empty selection returns
        // null rather than 0; values 3 and 7 give 10. When integer inputs overflow, SQLite raises
        // an error and does not wrap.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    public Invoice_Selector(Invoice_Selector selector) {
        // The base constructor receives the source selector; only the schema field is set in this
        // class.
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public Invoice_Selector clone() {
        // Copies through the constructor above, so the copy shares this selector's schema.
        return new Invoice_Selector(this);
    }

    public Invoice_Selector(Invoice_Relation relation) {
        // Built from an Invoice_Relation, as Invoice_Relation.selector does. The schema comes from
        // the relation, and the base constructor receives the relation itself.
        super(relation);
        this.schema = relation.getSchema();
    }
}
