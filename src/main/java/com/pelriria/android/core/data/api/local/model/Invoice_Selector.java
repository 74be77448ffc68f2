/*
 * Reads invoice rows that match conditions mirroring those of the relation, and computes AVG, MAX,
 * MIN and SUM over the mLastInsert column. Each aggregate runs one query with a single result
 * column, reads its first row and closes the cursor in a finally block, so a thrown exception
 * still releases it. Instances come from Invoice_Relation.selector() through the relation
 * constructor, or from clone() through the copy constructor. Both take their schema from the
 * source, so conditions refer to the same column definitions.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;

/**
 * Query selector for {@link Invoice}.
 */
public class Invoice_Selector extends RxSelector<Invoice, Invoice_Selector> {

    /**
     * Column definitions used by the conditions and aggregates; taken from the source relation or
     * selector.
     */
    final Invoice_Schema schema;

    public Invoice_Selector(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * An aggregate without GROUP BY yields exactly one row, so moveToFirst lands on it. The value
     * is NULL when no rows are selected or every mLastInsert is NULL, and it is then returned as
     * null. Example: rows with 2, 3 and 7 give 4.0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MAX is read back through the column's own getFromCursor, the same conversion used for plain
     * column reads; for 2, 3 and 7 it returns 7.
     */
    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : (long) schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like maxByMLastInsert but with MIN; for 2, 3 and 7 it returns 2, and null when no row
     * has a value.
     */
    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : (long) schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong directly; for 2, 3 and 7 it returns 12. In SQLite, SUM over no
     * non-null values is NULL, so the result is null rather than 0. An integer total that
     * overflows makes SQLite report an error instead of wrapping.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Used by Invoice_Relation.selector(), which passes itself here.
     */
    public Invoice_Selector(Invoice_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone(); the copy shares the source's schema object.
     */
    public Invoice_Selector(Invoice_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Invoice_Selector clone() {
        return new Invoice_Selector(this);
    }

    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    /**
     * Condition methods add a comparison and return the selector for chaining, e.g.
     * mIdGt(0).orderByMIdDesc(); they match the relation's condition methods one for one.
     */
    public Invoice_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Invoice_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Invoice_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Invoice_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Invoice_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Invoice_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Invoice_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * in(false, …) builds IN and in(true, …) builds NOT IN. The varargs overloads wrap the array
     * with Arrays.asList and delegate to the collection form.
     */
    public Invoice_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public final Invoice_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(java.util.Arrays.asList(mIds));
    }

    public Invoice_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final Invoice_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(java.util.Arrays.asList(mIds));
    }

    public Invoice_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Invoice_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    public Invoice_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Invoice_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Invoice_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Invoice_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Invoice_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Invoice_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert is compared as a long; it is the same column the aggregates above read.
     */
    public Invoice_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Invoice_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final Invoice_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInserts));
    }

    public Invoice_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final Invoice_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInserts));
    }

    public Invoice_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Invoice_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    public Invoice_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Invoice_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Invoice_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Invoice_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Invoice_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Invoice_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In SQLite, GLOB is case-sensitive with * and ? wildcards, while LIKE uses % and _ and
     * ignores ASCII case. Such characters in an argument act as wildcards rather than literals.
     */
    public Invoice_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Invoice_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Invoice_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Invoice_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Invoice_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }

    public final Invoice_Selector mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(java.util.Arrays.asList(mRemoteIds));
    }

    public Invoice_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }

    public final Invoice_Selector mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(java.util.Arrays.asList(mRemoteIds));
    }

    public Invoice_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Invoice_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }


    /**
     * Dates are serialized with serializeDate before binding so they compare against the stored
     * form. Rows whose modified value is NULL are never matched by these comparisons, NotEq
     * included.
     */
    public Invoice_Selector mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * The Function1 converts each Date in the collection to its stored long before the IN list is
     * built.
     */
    public Invoice_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.serializeDate(it);
            }
        });
    }

    public final Invoice_Selector mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(java.util.Arrays.asList(mModifieds));
    }

    public Invoice_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.serializeDate(it);
            }
        });
    }

    public final Invoice_Selector mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(java.util.Arrays.asList(mModifieds));
    }

    /**
     * These are the only conditions that match rows with no modified value.
     */
    public Invoice_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * In SQLite, ascending order puts NULL modified values first and descending order puts them
     * last.
     */
    public Invoice_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Invoice_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

}
