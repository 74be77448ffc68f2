/*
 * Fluent query builder for the Signature table on top of RxSelector. Each filter and ordering
 * method adds a clause through the base class's where, whereBetween, in or orderBy, and casts the
 * result back to Signature_Selector so calls can be chained. Each aggregate method queries a
 * single column built from a ColumnDef call expression, reads the first row, and closes the cursor
 * in a finally block. The schema field supplies those ColumnDefs; the copy constructors take it
 * from the source relation or selector, so any alias carries over.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Signature_Selector extends RxSelector<Signature, Signature_Selector> {
    /**
     * Source of every ColumnDef used in clauses and aggregates here.
     */
    final Signature_Schema schema;

    public Signature_Selector(RxOrmaConnection connection, Signature_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public Signature_Selector(Signature_Relation relation) {
        super(relation);
        // The cast requires the relation's schema to be a Signature_Schema; any other schema
        // throws ClassCastException.
        this.schema = (Signature_Schema) relation.getSchema();
    }

    public Signature_Selector(Signature_Selector selector) {
        super(selector);
        this.schema = (Signature_Schema) selector.getSchema();
    }

    @Override
    public Signature_Selector clone() {
        // Goes through the copy constructor, so the clone keeps this selector's schema.
        return new Signature_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a Double even for the integer __last_insert column; over no rows, SQL AVG
        // yields NULL, which is returned as null.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query returns one row, so moveToFirst's result is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLatitude() {
        Cursor cursor = executeWithColumns(this.schema.mLatitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLongitude() {
        Cursor cursor = executeWithColumns(this.schema.mLongitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public Signature_Schema getSchema() {
        return this.schema;
    }

    public Signature_Selector mIdBetween(long start, long end) {
        // Both bounds are boxed and passed to whereBetween on the __id column.
        return (Signature_Selector) whereBetween(this.schema.mId, Long.valueOf(start), Long.valueOf(end));
    }

    public Signature_Selector mIdEq(long mId) {
        return (Signature_Selector) where(this.schema.mId, "=", Long.valueOf(mId));
    }

    public Signature_Selector mIdGe(long mId) {
        return (Signature_Selector) where(this.schema.mId, ">=", Long.valueOf(mId));
    }

    public Signature_Selector mIdGt(long mId) {
        return (Signature_Selector) where(this.schema.mId, ">", Long.valueOf(mId));
    }

    public Signature_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag builds an IN clause; mIdNotIn passes true to build NOT IN.
        return (Signature_Selector) in(false, this.schema.mId, mId);
    }

    public final Signature_Selector mIdIn(@NonNull Long... mId) {
        // Varargs form that wraps the arguments in a list and delegates to the Collection
        // overload.
        return mIdIn(Arrays.asList(mId));
    }

    public Signature_Selector mIdLe(long mId) {
        return (Signature_Selector) where(this.schema.mId, "<=", Long.valueOf(mId));
    }

    public Signature_Selector mIdLt(long mId) {
        return (Signature_Selector) where(this.schema.mId, "<", Long.valueOf(mId));
    }

    public Signature_Selector mIdNotEq(long mId) {
        return (Signature_Selector) where(this.schema.mId, "<>", Long.valueOf(mId));
    }

    public Signature_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return (Signature_Selector) in(true, this.schema.mId, mId);
    }

    public final Signature_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Signature_Selector mLastInsertBetween(long start, long end) {
        return (Signature_Selector) whereBetween(this.schema.mLastInsert, Long.valueOf(start), Long.valueOf(end));
    }

    public Signature_Selector mLastInsertEq(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertGe(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertGt(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return (Signature_Selector) in(false, this.schema.mLastInsert, mLastInsert);
    }

    public final Signature_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Signature_Selector mLastInsertLe(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertLt(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertNotEq(long mLastInsert) {
        return (Signature_Selector) where(this.schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    public Signature_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return (Signature_Selector) in(true, this.schema.mLastInsert, mLastInsert);
    }

    public final Signature_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read back through the column's own getFromCursor, so the result has the
            // column's type; the isNull check first keeps an empty result from being read through
            // getLong.
            return cursor.isNull(0) ? null : (Long) this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLatitude() {
        Cursor cursor = executeWithColumns(this.schema.mLatitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Same pattern for latitude: a NULL result from no matching rows, or from all-NULL
            // values, becomes null.
            return cursor.isNull(0) ? null : (Double) this.schema.mLatitude.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLongitude() {
        Cursor cursor = executeWithColumns(this.schema.mLongitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) this.schema.mLongitude.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN mirrors maxByMLastInsert: null when no row has a value.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long) this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLatitude() {
        Cursor cursor = executeWithColumns(this.schema.mLatitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) this.schema.mLatitude.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLongitude() {
        Cursor cursor = executeWithColumns(this.schema.mLongitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Double) this.schema.mLongitude.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public Signature_Selector orderByMIdAsc() {
        // Adds ascending order on __id; chained orderBy calls add sort keys in the order they are
        // called.
        return (Signature_Selector) orderBy(this.schema.mId.orderInAscending());
    }

    public Signature_Selector orderByMIdDesc() {
        return (Signature_Selector) orderBy(this.schema.mId.orderInDescending());
    }

    public Signature_Selector orderByMLastInsertAsc() {
        return (Signature_Selector) orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Signature_Selector orderByMLastInsertDesc() {
        return (Signature_Selector) orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over the integer column is read as a Long; over no rows, SQL SUM yields NULL,
            // which is returned as null rather than 0.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLatitude() {
        // Latitude sums are read as a Double, since the column is REAL.
        Cursor cursor = executeWithColumns(this.schema.mLatitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLongitude() {
        Cursor cursor = executeWithColumns(this.schema.mLongitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
