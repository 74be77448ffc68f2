/*
 * Builds read queries over the PaymentMethod table on Orma's RxSelector base. Filter methods add a
 * condition on the mId or mLastInsert column, and the orderBy methods add a sort term. The four
 * aggregate methods run a single-column query over whatever conditions are already set. Every
 * builder method returns the selector as PaymentMethod_Selector, so calls chain, for example
 * mIdGe(5).orderByMLastInsertDesc(). The schema field supplies the column objects to all of them,
 * and the copy and relation constructors carry it over, so a clone queries the same table.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethod_Selector extends RxSelector<PaymentMethod, PaymentMethod_Selector> {

    /**
     * Averages mLastInsert over the rows matching the current conditions. The value is read with
     * getDouble because an average can be fractional: values 10 and 21 give 15.5. SQL AVG over no
     * rows yields NULL, which comes back as null rather than 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public PaymentMethod_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethod_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethod_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethod_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in selects IN; mIdNotIn passes true for NOT IN over the same collection.
     */
    public PaymentMethod_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public PaymentMethod_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethod_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethod_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethod_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Both bounds go to whereBetween in the order given; this method does not reorder them.
     */
    public PaymentMethod_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethod_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethod_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethod_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Unlike the sum and average, MAX and MIN are read through the column's getFromCursor, so the
     * result is converted the same way as a stored mLastInsert value. No matching rows give null.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public PaymentMethod_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethod_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentMethod_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethod_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SQL SUM over no rows yields NULL, so an empty selection returns null rather than 0. Values 3
     * and 4 give 7, read with getLong.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }


    /**
     * The varargs forms wrap the arguments with Arrays.asList and delegate to the Collection
     * overloads, so both call styles build the same condition. They are final, so they always
     * route through those overloads.
     */
    public final PaymentMethod_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethod_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentMethod_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethod_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Column definitions of the PaymentMethod table. Each constructor sets it once, and getSchema
     * returns it.
     */
    final PaymentMethod_Schema schema;

    /**
     * Clones through the copy constructor, which takes base state from super(that) and the schema
     * from the original selector.
     */
    @Override
    public PaymentMethod_Selector clone() {
        return new PaymentMethod_Selector(this);
    }

    public PaymentMethod_Selector(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Selector(PaymentMethod_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation, inheriting its state through super(relation) and taking
     * the relation's schema.
     */
    public PaymentMethod_Selector(PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
