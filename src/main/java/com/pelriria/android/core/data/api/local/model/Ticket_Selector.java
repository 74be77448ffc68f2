/*
 * Builds read queries over the Ticket table for the reactive Orma connection. Each condition
 * method adds one WHERE clause on the mId or mLastInsert column and returns this selector, so
 * calls chain, and the orderBy methods add sort terms. The aggregate methods run the query built
 * so far with a single SQL function column over mLastInsert and read one value from the cursor.
 * The schema field supplies every column object, so each constructor, including the copy and
 * relation forms, must set it.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Ticket_Selector extends RxSelector<Ticket, Ticket_Selector> {

    /**
     * Column definitions used by every condition, ordering and aggregate; final, so a selector
     * never switches tables after construction.
     */
    final Ticket_Schema schema;

    public Ticket_Selector(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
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

    public Ticket_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * The NotIn variants differ only by passing true instead of false as the first argument of in.
     * The varargs overloads wrap their arguments with Arrays.asList and delegate here.
     */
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

    public Ticket_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Ticket_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Ticket_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Ticket_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Ticket_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Ticket_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Ticket_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Ticket_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Ticket_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long minByMLastInsert() {
        // Runs the current query with MIN over mLastInsert as its only column, so WHERE conditions
        // added earlier still limit which rows are aggregated.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // With no matching rows SQL MIN yields NULL, so the method returns null instead of a
            // number; otherwise the column object converts the value to Long.
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // The finally block closes the cursor on the null return and on any exception thrown
            // while reading.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double because the mean of long values can be fractional; for
            // example, 1 and 2 average to 1.5. No matching rows gives null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over zero rows is NULL, not 0, so an empty selection returns null; otherwise
            // the sum is read as a raw long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    @NonNull
    @Override
    public Ticket_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. The superclass receives that to copy its query state, and
     * the schema is taken from that through getSchema.
     */
    public Ticket_Selector(Ticket_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Ticket_Selector clone() {
        return new Ticket_Selector(this);
    }

    /**
     * Starts a selector from a relation, taking the schema from it so the selector targets the
     * same table.
     */
    public Ticket_Selector(Ticket_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
