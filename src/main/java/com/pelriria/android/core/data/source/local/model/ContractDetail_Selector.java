/*
 * Builds and runs SELECT queries over ContractDetail rows on an RxOrmaConnection. Filters on mId
 * and mLastInsert and the sort helpers read columns from the shared schema field and return the
 * inherited call's result as this type, so they chain. The aggregate methods then run the built
 * query with one aggregate column and read the single value back. A selector starts from a
 * connection and schema, from another selector through clone, or from a ContractDetail_Relation,
 * as its selector() method does.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractDetail_Selector extends RxSelector<ContractDetail, ContractDetail_Selector> {

    /**
     * Set once by each constructor; filters, sorts and aggregates all take their columns from it.
     */
    final ContractDetail_Schema schema;

    public ContractDetail_Selector(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is read back through getSchema() on the source.
     */
    public ContractDetail_Selector(ContractDetail_Selector orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    public ContractDetail_Selector(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ContractDetail_Selector clone() {
        return new ContractDetail_Selector(this);
    }

    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Selector} instance
     */
    public ContractDetail_Selector mIdBetween(long start, long end) {
        // Both bounds are included, so mIdBetween(3, 5) returns ids 3, 4 and 5, and a start above
        // the end returns nothing.
        return whereBetween(schema.mId, start, end);
    }

    public ContractDetail_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractDetail_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractDetail_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects IN; the mIdNotIn overloads pass true for NOT IN.
     */
    public ContractDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and reuses the Collection overload.
     */
    public final ContractDetail_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractDetail_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractDetail_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractDetail_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractDetail_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_Selector} instance
     */
    public ContractDetail_Selector mLastInsertBetween(long start, long end) {
        // Same inclusive range rule, applied to mLastInsert.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractDetail_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractDetail_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractDetail_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractDetail_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractDetail_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractDetail_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractDetail_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractDetail_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current query with AVG over mLastInsert as its only column. An aggregate with
        // no GROUP BY yields exactly one row, so column 0 of that row holds the answer.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The result of moveToFirst is not checked; the reads rely on that single aggregate
            // row.
            cursor.moveToFirst();
            // SQL AVG over no rows is NULL, returned here as null. Otherwise the mean comes back
            // as a double, so values 10, 20 and 40 give about 23.33.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read through the column's own getFromCursor, so the result keeps the column's
            // Long type. Values 10, 20 and 40 give 40, and no rows give null.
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
            // MIN is read the same way as MAX, so 10, 20 and 40 give 10.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong, so 10, 20 and 40 give 70. With no matching rows SQL SUM is
            // NULL, and this returns null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public ContractDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractDetail_Selector orderByMLastInsertAsc() {
        // Each sort helper passes the column's ascending or descending term to the inherited
        // orderBy.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
