/*
 * Builds SELECT queries over the ParkingField table for Orma's Rx API, with chained conditions and
 * ordering on the id and last-insert columns, and aggregate reads over the last-insert column.
 * Condition methods return the selector so calls chain; the aggregate methods run a one-column
 * query at once and return a boxed number, or null when SQL yields NULL. A selector can start from
 * a connection and schema, copy another selector, or take over the state of a
 * ParkingField_Relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Selector extends RxSelector<ParkingField, ParkingField_Selector> {
    
    final ParkingField_Schema schema;

    public ParkingField_Selector(RxOrmaConnection conn, final ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Range test on the id column between the two values, added to any conditions already set.
     */
    public ParkingField_Selector mIdBetween(final long mIdA, final long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingField_Selector mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingField_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingField_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * False selects IN; the NotIn methods pass true for NOT IN.
     */
    public ParkingField_Selector mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs overload wraps the array with Arrays.asList and delegates to the collection form.
     */
    public final ParkingField_Selector mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingField_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingField_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingField_Selector mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingField_Selector mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingField_Selector mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingField_Selector mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingField_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingField_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingField_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingField_Selector mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingField_Selector mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingField_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingField_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingField_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingField_Selector mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingField_Selector mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Averages last-insert over the rows matching the current conditions; with values 10 and 20
     * the result is 15.0, and with no matching rows SQL AVG is NULL, so null is returned.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY yields a single row, so the value is read from
            // the first row, column 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }


    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Decodes through the column's own getFromCursor, so MAX and MIN come back in the
            // column's Long type.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * With values 10 and 20 the sum is 30; with no matching rows SQL SUM gives NULL, returned here
     * as null rather than 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an ordering term on the id column; the last-insert variants do the same on the indexed
     * column.
     */
    public ParkingField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the copy shares the source's schema instance.
     */
    public ParkingField_Selector(ParkingField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingField_Selector clone() {
        return new ParkingField_Selector(this);
    }

    /**
     * Used by ParkingField_Relation.selector, so the query starts from that relation's conditions
     * and ordering.
     */
    public ParkingField_Selector(ParkingField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
