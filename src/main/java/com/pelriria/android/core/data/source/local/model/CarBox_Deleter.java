/*
 * Builds DELETE statements over CarBox rows through the Rx classes of Orma. Its condition methods
 * on mId and mLastInsert choose which rows are removed. Column definitions come from the schema
 * field, which each constructor sets.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter class for the record context.
 */
@SuppressWarnings({"unused", "ALL"})
public class CarBox_Deleter extends RxDeleter<CarBox, CarBox_Deleter> {
    // Supplies the mId and mLastInsert columns for every condition method.
    final CarBox_Schema schema;

    public CarBox_Deleter(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }

    public final CarBox_Deleter mIdIn(@NonNull Long... values) {
        // This final varargs form forwards through Arrays.asList, so edits belong in the
        // Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public CarBox_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Passing false gives IN. The NotIn overloads pass true, so mIdNotIn(1L, 2L) targets rows
        // whose mId is neither 1 nor 2.
        return in(false, schema.mId, values);
    }

    public final CarBox_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBox_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBox_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBox_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBox_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBox_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * A copy constructor.
     */
    public CarBox_Deleter(CarBox_Deleter ref) {
        super(ref);
        // Reuses the source deleter's schema after super copies the base state.
        schema = ref.getSchema();
    }

    @Override
    public CarBox_Deleter clone() {
        // The copy goes through the constructor above, keeping the CarBox_Deleter type.
        return new CarBox_Deleter(this);
    }

    public CarBox_Deleter(CarBox_Relation ref) {
        super(ref);
        // Starts from a relation's state, and its schema from the same relation.
        schema = ref.getSchema();
    }

    public CarBox_Deleter mIdBetween(long left, long right) {
        // Both bounds are passed to whereBetween in order.
        return whereBetween(schema.mId, left, right);
    }

    public CarBox_Deleter mIdEq(long value) {
        // Operator strings are SQL text; each comparison returns the builder for chaining.
        return where(schema.mId, "=", value);
    }

    public CarBox_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBox_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBox_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBox_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBox_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBox_Deleter mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public CarBox_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBox_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBox_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBox_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBox_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBox_Deleter mLastInsertNotEq(long value) {
        // Tests inequality with SQL <> on mLastInsert, as mIdNotEq does on mId.
        return where(schema.mLastInsert, "<>", value);
    }
}
