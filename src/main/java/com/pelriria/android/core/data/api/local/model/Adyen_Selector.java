/*
 * Builds SELECT queries on the model's table by chaining WHERE and ORDER BY clauses on the id and
 * last-insert columns, with the RxSelector base holding the clauses and connection. The aggregate
 * methods instead run a query at once through executeWithColumns over the conditions built so far.
 * Each reads column 0 of the first row, closes the cursor in finally, and returns null when the
 * SQL result is NULL, for example when no rows match. The schema comes from the constructor
 * argument, another selector, or a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>
 * An auto-generated class for chained select statements for {@link Adyen}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Adyen_Selector
        extends RxSelector<Adyen, com.pelriria.android.core.data.api.local.model.Adyen_Selector> {


    // Supplies the column definitions used by conditions, orderings and aggregates; it is the same
    // for every copy.
    final Adyen_Schema schema;

    public Adyen_Selector(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // In SQL an aggregate without GROUP BY always yields exactly one row, so moving to the
        // first row is enough. Values 10, 20 and 25 average to 18.333....
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (!c.isNull(0)) {
                return c.getDouble(0);
            }
            return null;
        } finally {
            // Closing in finally releases the cursor even if reading it throws.
            c.close();
        }
    }

    // Condition methods behave as in the deleter: BETWEEN includes both ends, and the boolean
    // passed to in() selects NOT IN when true.
    public Adyen_Selector mIdBetween(long mIdStart, long mIdEnd) {
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }

    public Adyen_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Adyen_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    // The varargs overload wraps its arguments with Arrays.asList and forwards to the Collection
    // overload.
    public final Adyen_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Adyen_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Adyen_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Adyen_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Adyen_Selector mLastInsertBetween(long mLastInsertStart, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }

    public Adyen_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Adyen_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Adyen_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX is read back through the column definition's getFromCursor, which reads the value as
        // a long.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (!c.isNull(0)) {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
            return null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // The same as maxByMLastInsert, except that it uses MIN, so 10, 20 and 25 give 10.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (!c.isNull(0)) {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
            return null;
        } finally {
            c.close();
        }
    }

    public Adyen_Selector orderByMIdAsc() {
        // Each orderBy call hands the base one ascending or descending term for the column.
        return orderBy(schema.mId.orderInAscending());
    }

    public Adyen_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Adyen_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Adyen_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integer values is read as a long, so 10, 20 and 25 give 55; with no matching
        // rows SUM is NULL and the method returns null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (!c.isNull(0)) {
                return c.getLong(0);
            }
            return null;
        } finally {
            c.close();
        }
    }

    public Adyen_Selector(com.pelriria.android.core.data.api.local.model.Adyen_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Adyen_Selector clone() {
        // Uses the copy constructor, so the clone keeps this selector's schema.
        return new Adyen_Selector(this);
    }

    public Adyen_Selector(@NonNull com.pelriria.android.core.data.api.local.model.Adyen_Relation relation) {
        super(relation);
        // Takes the relation's schema; Adyen_Relation.selector() and reload build selectors this
        // way.
        this.schema = relation.getSchema();
    }

}
