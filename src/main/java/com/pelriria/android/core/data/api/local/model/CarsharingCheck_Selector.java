/*
 * Builds and runs reads of CarsharingCheck rows. Condition and ordering methods chain on the
 * RxSelector base, and four aggregate methods run MAX, MIN, AVG or SUM over the last insert
 * column. Each aggregate executes a one-column query, reads the first row and closes the cursor in
 * a finally block. It returns null when the database gives NULL. A selector is made from a
 * relation, copied by clone, or built directly from a connection and schema.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingCheck_Selector extends RxSelector<CarsharingCheck, CarsharingCheck_Selector> {

    /**
     * Supplies the column definitions for conditions, ordering and the aggregate expressions.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingCheck_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingCheck_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingCheck_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingCheck_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingCheck_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingCheck_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag asks for IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public final CarsharingCheck_Selector mIdIn(@NonNull Long... mId) {
        // Wraps the values in a list and defers to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingCheck_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingCheck_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingCheck_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingCheck_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingCheck_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingCheck_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingCheck_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingCheck_Selector(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    @Nullable
    public Long maxByMLastInsert() {
        // In SQL, MAX over no rows is NULL, which the isNull check turns into a null result rather
        // than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate query yields a single row, so moving to the first row positions the
            // cursor on the result.
            cursor.moveToFirst();
            // A non-null value is decoded through the column definition, which reads it as a long.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same steps as maxByMLastInsert with MIN; no rows give null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG can be fractional, so it is read as a double: rows holding 3 and 4 give 3.5, and no
        // rows give null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read straight as a long: rows holding 3 and 5 give 8, and no rows give null
        // because SQLite's SUM over nothing is NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read from the source selector.
     */
    public CarsharingCheck_Selector(CarsharingCheck_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingCheck_Selector clone() {
        return new CarsharingCheck_Selector(this);
    }

    /**
     * Relation.selector builds selectors this way; the schema is taken from the relation so both
     * use the same columns.
     */
    public CarsharingCheck_Selector(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
