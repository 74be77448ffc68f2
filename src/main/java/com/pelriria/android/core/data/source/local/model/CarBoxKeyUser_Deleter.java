/*
 * Builds DELETE statements for the CarBoxKeyUser table on Orma's Rx deleter, narrowing the
 * affected rows with conditions on mId and mLastInsert. Each method hands a schema column, an
 * operator and values to the inherited in, where or whereBetween and returns the deleter, so
 * conditions chain: mIdIn(1L, 2L).mLastInsertLt(50) targets rows 1 and 2 only when their
 * mLastInsert is below 50.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxKeyUser_Deleter extends RxDeleter<CarBoxKeyUser, CarBoxKeyUser_Deleter> {
    /**
     * Column metadata the conditions take their columns from.
     */
    @NonNull
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Deleter(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source deleter.
     */
    public CarBoxKeyUser_Deleter(CarBoxKeyUser_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    /**
     * Returns a separate deleter through the copy constructor, letting a caller branch a partly
     * built delete.
     */
    @Override
    public CarBoxKeyUser_Deleter clone() {
        return new CarBoxKeyUser_Deleter(this);
    }

    /**
     * Starts a deleter from a relation, taking the relation's schema for its conditions.
     */
    public CarBoxKeyUser_Deleter(CarBoxKeyUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag asks in for IN and mIdNotIn passes true for NOT IN; mIdNotIn(4L) targets
     * every row except id 4.
     */
    public CarBoxKeyUser_Deleter mIdIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mId, immutables);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the collection overload.
     */
    public final CarBoxKeyUser_Deleter mIdIn(@NonNull Long... immutables) {
        return mIdIn(Arrays.asList(immutables));
    }

    public CarBoxKeyUser_Deleter mIdNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mId, immutables);
    }

    public final CarBoxKeyUser_Deleter mIdNotIn(@NonNull Long... immutables) {
        return mIdNotIn(Arrays.asList(immutables));
    }

    /**
     * Each comparison passes its operator text to where; <> is SQL not-equal.
     */
    public CarBoxKeyUser_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxKeyUser_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxKeyUser_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxKeyUser_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxKeyUser_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxKeyUser_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * BETWEEN includes both bounds, so mIdBetween(10, 12) targets ids 10, 11 and 12.
     */
    public CarBoxKeyUser_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * IN and NOT IN on mLastInsert, following the mId pattern.
     */
    public CarBoxKeyUser_Deleter mLastInsertIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mLastInsert, immutables);
    }

    public final CarBoxKeyUser_Deleter mLastInsertIn(@NonNull Long... immutables) {
        return mLastInsertIn(Arrays.asList(immutables));
    }

    public CarBoxKeyUser_Deleter mLastInsertNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mLastInsert, immutables);
    }

    public final CarBoxKeyUser_Deleter mLastInsertNotIn(@NonNull Long... immutables) {
        return mLastInsertNotIn(Arrays.asList(immutables));
    }

    /**
     * Comparisons on mLastInsert mirror the mId ones; mLastInsertGe(100) targets rows at or above
     * 100.
     */
    public CarBoxKeyUser_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxKeyUser_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxKeyUser_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxKeyUser_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxKeyUser_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxKeyUser_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Inclusive range on mLastInsert; a min above max deletes nothing.
     */
    public CarBoxKeyUser_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

}
