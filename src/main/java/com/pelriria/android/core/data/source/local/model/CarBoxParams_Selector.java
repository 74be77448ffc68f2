/*
 * Builds and runs queries over CarBoxParams rows through the Rx classes of the Orma library.
 * Filter methods on mId and mLastInsert add WHERE conditions and return a selector, so calls can
 * be chained. Ordering methods add ORDER BY terms. The four aggregate methods run the query built
 * so far at once and read a single value from its first row. Every helper looks up its columns
 * through the schema field, which each constructor sets.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class for the record context.
 */
@SuppressWarnings({"unused", "ALL"})
public class CarBoxParams_Selector extends RxSelector<CarBoxParams, CarBoxParams_Selector> {
    // Source of column metadata for every filter, order and aggregate below; it is final, so each
    // constructor must assign it.
    final CarBoxParams_Schema schema;

    public CarBoxParams_Selector(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    // The varargs form delegates to this Collection overload. Passing false to in makes an IN
    // test, while the NotIn variants pass true for NOT IN.
    public CarBoxParams_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    // Final varargs convenience that wraps its arguments with Arrays.asList and forwards them, so
    // changing the Collection overload changes both forms.
    public final CarBoxParams_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxParams_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxParams_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxParams_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Avg clause.
     *
     * @return The search result
     */
    @Nullable
    public Double avgByMLastInsert() {
        // The aggregate covers the rows this selector's conditions match. With mLastInsert values
        // 10 and 15, AVG gives 12.5, which is why the result is read as a double.
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQL AVG yields NULL when no row matches, so null is returned rather than 0.0. The
            // finally block closes the cursor even if reading throws.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Max clause.
     *
     * @return The search result
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is converted through the column's
            // getFromCursor. For 10 and 15 the result is 15, and an empty match returns null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Min clause.
     *
     * @return The search result
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Uses the same conversion as the max query; for 10 and 15 the result is 10.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Sum clause.
     *
     * @return The search result
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read directly as a long, so 10 and 15 give 25. With no matching row SQL SUM
            // gives NULL, so null comes back rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * A copy constructor.
     */
    public CarBoxParams_Selector(CarBoxParams_Selector ref) {
        // The super copy constructor supplies the base state, and the schema is taken from the
        // source so the copy filters on the same columns.
        super(ref);
        schema = ref.getSchema();
    }

    @Override
    public CarBoxParams_Selector clone() {
        // Goes through the copy constructor, so the result keeps this subclass type and its
        // schema.
        return new CarBoxParams_Selector(this);
    }

    // Starts a selector from a relation's state, taking its schema from the same relation.
    public CarBoxParams_Selector(CarBoxParams_Relation ref) {
        super(ref);
        schema = ref.getSchema();
    }

    public CarBoxParams_Selector mIdBetween(long left, long right) {
        // Both bounds are passed to whereBetween in the order given, left then right.
        return whereBetween(schema.mId, left, right);
    }

    public CarBoxParams_Selector mIdEq(long value) {
        // Each comparison method passes its SQL operator as text and returns the builder, so
        // conditions can be chained.
        return where(schema.mId, "=", value);
    }

    public CarBoxParams_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxParams_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxParams_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxParams_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxParams_Selector mIdNotEq(long value) {
        // <> is the standard SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public CarBoxParams_Selector mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public CarBoxParams_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxParams_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxParams_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxParams_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxParams_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxParams_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxParams_Selector orderByMIdAsc() {
        // Ascending and descending terms come from the column object rather than from hand-written
        // SQL.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
