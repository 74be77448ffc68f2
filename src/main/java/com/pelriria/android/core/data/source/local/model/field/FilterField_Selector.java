/*
 * Builds and runs read queries over FilterField rows. Each constructor stores the schema whose
 * column objects, mId and mLastInsert, every filter and ordering method passes to the inherited
 * where, whereBetween, in and orderBy helpers. Those methods return the selector so calls can be
 * chained. The aggregate methods then run one SQL function over mLastInsert on whatever rows the
 * conditions gathered so far select, and read back the single result row.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class FilterField_Selector extends RxSelector<FilterField, FilterField_Selector> {
    /**
     * Column objects used by every condition and aggregate. It is set once in each constructor and
     * passed by reference to copies.
     */
    final FilterField_Schema schema;

    public FilterField_Selector(RxOrmaConnection conn, FilterField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is taken from the relation so that conditions added here refer to the same column
     * objects the relation uses.
     */
    public FilterField_Selector(FilterField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override @NonNull
    public FilterField_Schema getSchema() {
        return this.schema;
    }

    /**
     * Delegates to the copy constructor instead of Object.clone, so the copy receives the same
     * schema reference.
     */
    @Override
    public FilterField_Selector clone() {
        FilterField_Selector that = new FilterField_Selector(this);
        return that;
    }

    /**
     * The base constructor carries over the other selector's state; only the schema is assigned
     * here.
     */
    public FilterField_Selector(FilterField_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a double because an average of integers can be fractional: rows holding 10 and 15
     * give 12.5. SQL AVG yields NULL when no row matches, and that NULL comes back as null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always produces exactly one row, so this lands on it
            // even when nothing matched. The finally block closes the cursor whether reading
            // succeeds or throws.
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        }
        finally {
            c.close();
        }
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. When begin is
     * greater than end, nothing matches.
     */
    public FilterField_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public FilterField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public FilterField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public FilterField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public FilterField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public FilterField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public FilterField_Selector mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    /**
     * The boolean chooses the operator: false builds IN and true builds NOT IN over the given
     * values.
     */
    public FilterField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public FilterField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the arguments with Arrays.asList and forwards them to the Collection overload, so
     * mIdIn(1L, 2L) behaves like passing a list of 1 and 2.
     */
    public final FilterField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final FilterField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public FilterField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public FilterField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The same comparison set as for mId, applied to the mLastInsert column.
     */
    public FilterField_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public FilterField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public FilterField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public FilterField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public FilterField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public FilterField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public FilterField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Membership test on mLastInsert; the NotIn variant below passes true to negate it.
     */
    public FilterField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public FilterField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final FilterField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final FilterField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public FilterField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public FilterField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Converts the result with the column's own getFromCursor rather than a raw cursor read. Rows
     * with 10, 20 and 30 give 30, and no matching row gives null.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    /**
     * Same cursor handling as the maximum: rows with 10, 20 and 30 give 10, and no matching row
     * gives null.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        }
        finally {
            c.close();
        }
    }

    /**
     * Reads the sum straight from the cursor as a long, so rows with 10 and 20 give 30. With no
     * matching row, SQL SUM yields NULL and this returns null. SQLite raises an error when an
     * integer sum overflows.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        }
        finally {
            c.close();
        }
    }
}
