/*
 * Builds typed, chainable queries over the Ticket table on top of Orma's RxSelector. Each filter
 * or ordering method passes a column from the Ticket_Schema, along with an operator, to the
 * inherited where, in, whereBetween or orderBy, and returns the selector so calls can be chained.
 * Filters and orderings exist only for the __last_insert and __id columns. The four aggregate
 * methods run the accumulated query with a single aggregate column through executeWithColumns,
 * read the first row and close the cursor in a finally block.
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
 * A typed SQL expression builder for a "Ticket" table
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class Ticket_Selector
        extends RxSelector<Ticket, Ticket_Selector> {
    // Supplies the column definitions; the relation and copy constructors take the same schema
    // object their source reports.
    final Ticket_Schema schema;

    public Ticket_Selector(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Ticket_Selector(Ticket_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Ticket_Selector(Ticket_Selector base) {
        super(base);
        this.schema = base.getSchema();
    }

    @Override
    @NonNull
    public Ticket_Schema getSchema() {
        return schema;
    }

    @Override
    public Ticket_Selector clone() {
        // The copy is made by the copy constructor, so chaining on the clone starts from this
        // selector's state, as far as the parent's copy constructor carries it over.
        return new Ticket_Selector(this);
    }

    public Ticket_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Ticket_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Ticket_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Ticket_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Ticket_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Ticket_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    // in(false, ...) builds an IN condition; the varargs overload just wraps its arguments with
    // Arrays.asList.
    public Ticket_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Ticket_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    // in(true, ...) builds the negated NOT IN form.
    public Ticket_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Ticket_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Ticket_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Ticket_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Ticket_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Ticket_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Ticket_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Ticket_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Ticket_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Ticket_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Ticket_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Ticket_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Ticket_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Ticket_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public Ticket_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Ticket_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Ticket_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Ticket_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // In SQL, MAX over no matching rows still yields one row holding NULL, so moveToFirst
        // lands on it and null is returned. Otherwise the value is decoded with the column's own
        // reader; for values 5 and 9 the result is 9.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same as the maximum case, with MIN; for values 5 and 9 the result is 5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read with getLong rather than the column reader, and is NULL when no rows match;
        // for values 5 and 9 the result is 14.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG gives a floating-point value, so it is read with getDouble; for values 5 and 9 the
        // result is 7.0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
