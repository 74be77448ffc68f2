/*
 * Builds filtered, ordered and aggregate queries over the Payment table through the Rx selector
 * base class, using Payment_Schema's column definitions for every condition. Filter and order
 * methods cover only __id and __last_insert and return the base call's result, so they can be
 * chained. Aggregate methods run a one-column query at once and close their cursor before
 * returning. The copy constructors take the schema from the source selector or relation, so copies
 * and clone keep the same aliases.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Payment_Selector
        extends com.github.gfx.android.orma.rx.RxSelector<Payment, Payment_Selector> {

    /**
     * Supplies the column definitions and aliases that every filter, order and aggregate here
     * uses.
     */
    final Payment_Schema schema;

    public Payment_Selector(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Payment_Selector(Payment_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Payment_Selector(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Payment_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor, which reuses the same schema object.
     */
    @Override
    public Payment_Selector clone() {
        return new Payment_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQL AVG over no rows yields NULL, returned here as null. Otherwise the mean comes back
        // as a Double even though the column holds longs. Example: 3 and 4 give 3.5.
        Cursor cursor= executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Both bounds go to whereBetween, and SQL BETWEEN includes both ends.
     */
    public Payment_Selector mIdBetween(long $lowerBound, long $upperBound) {
        return whereBetween(schema.mId, $lowerBound, $upperBound);
    }

    public Payment_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Payment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Payment_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and hands them to the Collection
     * overload.
     */
    public final Payment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Payment_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true for NOT IN.
        return in(false , schema.mId, values);
    }

    public Payment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Payment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Payment_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final Payment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Payment_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true , schema.mId, values);
    }

    public Payment_Selector mLastInsertBetween(long $lowerBound, long $upperBound) {
        return whereBetween(schema.mLastInsert, $lowerBound, $upperBound);
    }

    public Payment_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Payment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Payment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final Payment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Payment_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false , schema.mLastInsert, values);
    }

    public Payment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Payment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Payment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final Payment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Payment_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true , schema.mLastInsert, values);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor= executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Unlike AVG and SUM, the value is read through the column's own getFromCursor, so it
            // comes back as that column's Long. It is null when no rows match.
            return cursor.isNull(0) ? (Long) null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor= executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? (Long) null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Hands the column's ascending ordering term to the base orderBy; later calls add further
     * ordering terms.
     */
    public Payment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Payment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Payment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Payment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Null when no rows match, since SQL SUM over an empty set is NULL. Example: 3 and 4 give
        // 7.
        Cursor cursor= executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
