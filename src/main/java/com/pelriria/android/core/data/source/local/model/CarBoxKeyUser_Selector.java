/*
 * Runs SELECT queries over CarBoxKeyUser rows, with the same chainable filters and orderings that
 * the relation offers, plus aggregate helpers over the __last_insert column. A selector is built
 * from a relation, carrying that relation's starting point and schema, or copied from another
 * selector. Each filter passes a column from the shared schema and an SQL operator to the
 * inherited where, whereBetween, in or orderBy. The aggregate methods each run one query that
 * returns a single computed column under the current conditions, read its first row, and close the
 * cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** Selector class for CarBoxKeyUser .*/
public class CarBoxKeyUser_Selector extends RxSelector<CarBoxKeyUser, CarBoxKeyUser_Selector> {
    /**
     * Provides the column definitions used by filters, orderings and aggregates; set by every
     * constructor from its argument.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Selector(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    /**
    * Restricts to rows whose mId is in {@code operand}.
    */
    public CarBoxKeyUser_Selector mIdIn(@NonNull Collection<Long> operand) {
        // The boolean argument chooses the test: false gives IN, true in the NotIn variants gives
        // NOT IN.
        return in(false, schema.mId, operand);
    }

    /**
    * Restricts to rows whose mId is not in {@code operand}.
    */
    public CarBoxKeyUser_Selector mIdNotIn(@NonNull Collection<Long> operand) {
        return in(true, schema.mId, operand);
    }

    /**
    * Restricts to rows whose mLastInsert is in {@code operand}.
    */
    public CarBoxKeyUser_Selector mLastInsertIn(@NonNull Collection<Long> operand) {
        return in(false, schema.mLastInsert, operand);
    }

    /**
    * Restricts to rows whose mLastInsert is not in {@code operand}.
    */
    public CarBoxKeyUser_Selector mLastInsertNotIn(@NonNull Collection<Long> operand) {
        return in(true, schema.mLastInsert, operand);
    }

    /**
    * Restricts to rows whose mId is in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Selector mIdIn(@NonNull Long... operand) {
        // Delegates to the collection overload, so mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L))
        // build the same condition.
        return mIdIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mId is not in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Selector mIdNotIn(@NonNull Long... operand) {
        return mIdNotIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mLastInsert is in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Selector mLastInsertIn(@NonNull Long... operand) {
        return mLastInsertIn(Arrays.asList(operand));
    }

    /**
    * Restricts to rows whose mLastInsert is not in {@code operand}.
    */
    @SuppressWarnings("unchecked")
    public final CarBoxKeyUser_Selector mLastInsertNotIn(@NonNull Long... operand) {
        return mLastInsertNotIn(Arrays.asList(operand));
    }

    public CarBoxKeyUser_Selector(CarBoxKeyUser_Selector other) {
        super(other);
        // Copying takes the schema from the source, so clones keep the same table alias.
        schema = other.getSchema();
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Selector clone() {
        return new CarBoxKeyUser_Selector(this);
    }

    /**
     * Used by the relation's selector() method; the schema is read from the relation rather than
     * passed separately.
     */
    public CarBoxKeyUser_Selector(CarBoxKeyUser_Relation rel) {
        super(rel);
        schema = rel.getSchema();
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdBetween(long start, long end) {
        // Hands both bounds to the inherited whereBetween for the __id column.
        return whereBetween(schema.mId, start, end);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdEq(long value) {
        // The comparison methods differ only in the operator string; "<>" is SQL not-equal.
        return where(schema.mId, "=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector orderByMIdAsc() {
        // Ordering comes from the column's own ascending and descending helpers.
        return orderBy(schema.mId.orderInAscending());
    }

    /** @see CarBoxKeyUser_Schema#mId */
    @NonNull
    public CarBoxKeyUser_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /** @see CarBoxKeyUser_Schema#mLastInsert */
    @NonNull
    public CarBoxKeyUser_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs the query with a MAX(...) expression over __last_insert in place of the default
        // result columns.
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MAX")
        );
        try {
            // An aggregate with no grouping yields one row, and its value is NULL when no rows
            // match the conditions, which is returned here as Java null.
            c.moveToFirst();
            // MAX reuses the column's own cursor reader; for stored values 10 and 20 this returns
            // 20, and MIN below returns 10.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MIN")
        );
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("AVG")
        );
        try {
            c.moveToFirst();
            // Read as a double because an average can be fractional: values 10 and 15 give 12.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("SUM")
        );
        try {
            c.moveToFirst();
            // SUM is read directly as a long: values 10 and 20 give 30; with no matching rows the
            // result is null, not 0.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
}
