/*
 * Builds filtered and ordered queries over the Fuel table through Orma's RxSelector, with
 * conditions on the two INTEGER columns __last_insert and __id and aggregates on __last_insert.
 * Each condition method passes a ColumnDef from the held Fuel_Schema to an inherited helper
 * (where, whereBetween, in, orderBy) and returns that helper's result, so calls chain. The
 * aggregate methods run the built query with a single SQL function column and read one value back.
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
 * Used for Condition Clauses
 */
@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public class Fuel_Selector extends RxSelector<Fuel, Fuel_Selector> {
    // Supplies the column definitions for every condition and aggregate; the copy and relation
    // constructors take it unchanged from their source.
    final Fuel_Schema schema;

    public Fuel_Selector(@NonNull RxOrmaConnection conn, @NonNull Fuel_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Used by clone: passes the source selector to the superclass and reuses its schema.
    public Fuel_Selector(Fuel_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    // Starts from a Fuel_Relation and takes the relation's schema.
    public Fuel_Selector(Fuel_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Fuel_Selector clone() {
        return new Fuel_Selector(this);
    }

    @NonNull
    @Override
    public Fuel_Schema getSchema() {
        return schema;
    }

    public Fuel_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public Fuel_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    public Fuel_Selector mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public Fuel_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public Fuel_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public Fuel_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public Fuel_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    // in with false builds the IN form and with true the NOT IN form; the varargs overload below
    // wraps its arguments with Arrays.asList and calls this one.
    public Fuel_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Fuel_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Fuel_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Fuel_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Fuel_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Fuel_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    // Runs AVG over __last_insert for the rows the current conditions match and returns it as a
    // Double. SQL gives NULL when no row matches, which comes back as null, and the cursor is
    // closed in finally even if reading fails.
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        }
        finally {
            cursor.close();
        }
    }

    // The non-null MAX value is read back through the column's getFromCursor, which uses
    // cursor.getLong; an empty match gives null.
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    // SUM of INTEGER values is read with getLong; when no row matches, SQL returns NULL, so the
    // result is null rather than 0.
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        }
        finally {
            cursor.close();
        }
    }

    // Conditions on the primary key, built the same way as those on __last_insert above.
    public Fuel_Selector mIdEq(long mId) {
        return where(schema.mId, "=", Long.valueOf(mId));
    }

    public Fuel_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", Long.valueOf(mId));
    }

    public Fuel_Selector mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public Fuel_Selector mIdLt(long mId) {
        return where(schema.mId, "<", Long.valueOf(mId));
    }

    public Fuel_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", Long.valueOf(mId));
    }

    public Fuel_Selector mIdGt(long mId) {
        return where(schema.mId, ">", Long.valueOf(mId));
    }

    public Fuel_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", Long.valueOf(mId));
    }

    public Fuel_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final Fuel_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Fuel_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Fuel_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    // orderInAscending and orderInDescending supply the ordering term for __id that orderBy adds
    // to the query.
    public Fuel_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Fuel_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
