/*
 * Builds read queries over Suitable rows through Orma's RxSelector. The column methods each add a
 * comparison, range or membership test on the id or last-insert column of the shared schema and
 * return the selector, so calls chain before the query runs. The order methods pick a sort column
 * and direction. The aggregate methods run a single AVG, MAX, MIN or SUM over the last-insert
 * values of the rows the current conditions match. Every constructor sets the schema, which the
 * conditions, sort terms and aggregates all read.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Suitable_Selector extends RxSelector<Suitable, Suitable_Selector> {
    /**
     * Column metadata for the table. Conditions, sort terms and aggregates resolve their columns
     * through it, and copies and relation-built selectors take it from their source.
     */
    final Suitable_Schema schema;

    public Suitable_Selector(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Column Selectors
    public Suitable_Selector mIdBetween(long start, long end) {
        // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5. When start
        // is greater than end, nothing matches.
        return whereBetween(schema.mId, start, end);
    }

    public Suitable_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Suitable_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Suitable_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Suitable_Selector mIdIn(@NonNull Collection<Long> list) {
        // The false flag produces IN. The NotIn variants pass true on the same column to get NOT
        // IN.
        return in(false, schema.mId, list);
    }

    public final Suitable_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and reuses the collection overload,
        // so both forms take one path.
        return mIdIn(Arrays.asList(values));
    }

    public Suitable_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Suitable_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Suitable_Selector mIdNotEq(long value) {
        // <> is SQL's not-equal operator. Rows whose column is NULL fail this test as well as rows
        // equal to the value.
        return where(schema.mId, "<>", value);
    }

    public Suitable_Selector mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Suitable_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Suitable_Selector mLastInsertBetween(long start, long end) {
        // Same inclusive range rule as the id version, applied to the last-insert column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Suitable_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Suitable_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Suitable_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Suitable_Selector mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Suitable_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Suitable_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Suitable_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Suitable_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Suitable_Selector mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Suitable_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // Order By
    public Suitable_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Suitable_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Suitable_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Suitable_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public Suitable_Schema getSchema() {
        return schema;
    }

    // Aggregations
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY yields exactly one row, so column 0 of the first row holds
        // the result. For last-insert values 10 and 20 this gives 15.0. When no rows match, AVG is
        // NULL and the method returns null.
        Cursor cur = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cur.moveToFirst();
            return cur.isNull(0) ? null : cur.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cur.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cur = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cur.moveToFirst();
            // MAX is read back through the column's own cursor conversion rather than a raw
            // getLong. A NULL from an empty match still becomes null.
            return cur.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cur, 0);
        } finally {
            cur.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cur = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cur.moveToFirst();
            // For values 10 and 20, MIN gives 10 through the same column conversion as MAX.
            return cur.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cur, 0);
        } finally {
            cur.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cur = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cur.moveToFirst();
            // SUM is read with getLong directly. Values 10 and 20 give 30, and no matching rows
            // gives NULL, which is returned as null.
            return cur.isNull(0) ? null : cur.getLong(0);
        } finally {
            cur.close();
        }
    }

    // Cloning
    public Suitable_Selector(Suitable_Selector old) {
        // Copies the parent's query state through super(old) and reuses the old selector's schema
        // instance.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Suitable_Selector clone() {
        // Goes through the copy constructor so the result keeps the Suitable_Selector type and its
        // schema.
        return new Suitable_Selector(this);
    }

    // Constructors
    public Suitable_Selector(Suitable_Relation relation) {
        // Binds the selector to a relation and takes the schema from that relation, so conditions
        // match its columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
