/*
 * Builds read queries over stored PaymentMethod rows on an Rx-aware Orma connection. Callers chain
 * condition methods on the id and last-insert columns, may add an ordering, and then either fetch
 * rows through the inherited RxSelector API or call one of the aggregate methods. Every condition
 * and ordering method hands a column from the shared schema field to an inherited where, in,
 * whereBetween or orderBy helper and returns its result, so these calls can be chained in any
 * order before execution. The aggregates run a one-column query under the same conditions and read
 * a single value from the returned cursor.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;

@SuppressWarnings("cast")
public class PaymentMethod_Selector extends RxSelector<PaymentMethod, PaymentMethod_Selector> {

    /**
     * Table description used by every method here. Condition methods take their column objects
     * from it, and copies and selectors built from a relation take it from their source through
     * getSchema.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_Selector(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public PaymentMethod_Selector mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        // The boolean first argument chooses negation: true builds a NOT IN test, as here, while
        // mIdIn passes false for a plain IN test.
        return in(true, schema.mId, values);
    }

    public PaymentMethod_Selector mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentMethod_Selector mIdIn(@NonNull java.lang.Long ... values) {
        // The varargs overloads wrap the array with Arrays.asList and reuse the collection form,
        // so mIdIn(1L, 2L) behaves like mIdIn given a list of those two ids.
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethod_Selector mIdNotIn(@NonNull java.lang.Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentMethod_Selector mIdEq(long v) {
        // Each operator string is passed on as an SQL comparison operator; "<>" is SQL's
        // not-equal.
        return where(schema.mId, "=", v);
    }

    public PaymentMethod_Selector mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public PaymentMethod_Selector mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public PaymentMethod_Selector mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public PaymentMethod_Selector mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public PaymentMethod_Selector mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public PaymentMethod_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethod_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentMethod_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public PaymentMethod_Selector mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public PaymentMethod_Selector mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethod_Selector mLastInsertIn(@NonNull java.lang.Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethod_Selector mLastInsertNotIn(@NonNull java.lang.Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethod_Selector mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public PaymentMethod_Selector mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public PaymentMethod_Selector mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public PaymentMethod_Selector mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public PaymentMethod_Selector mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public PaymentMethod_Selector mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public PaymentMethod_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethod_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public PaymentMethod_Selector(PaymentMethod_Selector selector) {
        super(selector);
        // Reads the schema through getSchema on the source, so a clone describes the same table as
        // the selector it was copied from.
        this.schema = selector.getSchema();
    }

    @Override
    public PaymentMethod_Selector clone() {
        // Cloning goes through the copy constructor, which passes the source to RxSelector and
        // reuses its schema reference.
        return new PaymentMethod_Selector(this);
    }

    /**
     * DO NOT USE THIS CONSTRUCTOR FROM EXTERNAL!
     */
    public PaymentMethod_Selector(PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public java.lang.Double avgByMLastInsert() {
        // Asks for AVG over the last-insert column under the current conditions. SQL returns
        // exactly one row for an aggregate without grouping, which is why the cursor is moved to
        // its first row without checking the result.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // An SQL aggregate over zero matching rows yields NULL, which becomes a null return
            // here. Otherwise the value is read as a double, so stored values 3 and 4 give 3.5.
            return (c.isNull(0))
                    ? null
                    : Double.valueOf(c.getDouble(0));
        }
        finally {
            // Closing in finally releases the cursor even when reading the column throws.
            c.close();
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public java.lang.Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX keeps the column's own type, so the value is decoded through the schema column's
            // getFromCursor rather than read as a raw number.
            return (c.isNull(0))
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public java.lang.Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // Follows the same NULL rule as the other aggregates: with no matching rows the result
            // is null, not zero.
            return (c.isNull(0))
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public java.lang.Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM is read as a long, so values 3 and 4 give 7; when no rows match the result is
            // null rather than 0.
            return (c.isNull(0))
                    ? null
                    : Long.valueOf(c.getLong(0));
        }
        finally {
            c.close();
        }
    }

}
