/*
 * Builds queries over the Phone table through a reactive Orma connection. Condition methods on the
 * two integer columns, __last_insert and __id, add comparison, BETWEEN, IN, NOT IN or ordering
 * terms through the RxSelector base methods and return that result, so calls can be chained. The
 * aggregate methods on __last_insert run their query at once and always close their cursor. The
 * schema field supplies every column definition, and the copy and join constructors take it from
 * their source.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Phone_Selector extends RxSelector<Phone, Phone_Selector> {

    /**
     * Source of the column definitions used by every condition and aggregate. It is final and
     * assigned in each constructor.
     */
    final Phone_Schema schema;

    public Phone_Selector(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // mLastInsert //
    public Phone_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Passes false for an IN test; the NotIn variants pass true for NOT IN. Each varargs overload
     * wraps its arguments with Arrays.asList and delegates to the Collection form.
     */
    public Phone_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Phone_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Phone_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Phone_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Phone_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Phone_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Phone_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Phone_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Phone_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Phone_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Phone_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Phone_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs MIN(__last_insert) under the current conditions. When no rows match, SQL returns NULL,
     * which this method returns as null. The finally block closes the cursor even if reading it
     * throws.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG can yield a fraction, so the result is read with getDouble rather than through the
     * column definition; for values 1 and 2 it returns 1.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM over integers is read with getLong. It returns null when no rows match, because SQL SUM
     * yields NULL for an empty set.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // mId //
    public Phone_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Phone_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Phone_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Phone_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Phone_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Phone_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Phone_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Phone_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Phone_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Phone_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Phone_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Phone_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Phone_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** Copy */
    public Phone_Selector(Phone_Selector that) {
        super(that);
        // Takes the schema from the source selector, so the copy uses the same schema instance and
        // alias.
        this.schema = that.getSchema();
    }

    /** Copy */
    @Override
    public Phone_Selector clone() {
        // Goes through the copy constructor, so the clone keeps the source's schema.
        return new Phone_Selector(this);
    }

    /** Join constructor */
    public Phone_Selector(Phone_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so the selector queries the same table and alias as
        // the relation.
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Phone_Schema getSchema() {
        return schema;
    }

}
