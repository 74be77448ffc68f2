/*
 * Builds SELECT queries on the CarBoxBluetoothAccessToken table by chaining conditions and
 * orderings, and runs aggregate queries over __last_insert. Each condition method passes a
 * ColumnDef from the schema, an SQL operator and a value to the inherited where, in or
 * whereBetween. Conditions exist only for __id and __last_insert, not for the text columns. The
 * schema comes from the relation, from the caller along with the connection, or from the selector
 * being copied; clone goes through the copy constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CarBoxBluetoothAccessToken_Selector extends RxSelector<CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Selector> {
    /**
     * Source of the ColumnDefs that every condition, ordering and aggregate below refers to.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Selector(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public CarBoxBluetoothAccessToken_Selector(RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the copy shares the same schema object as the original.
     */
    public CarBoxBluetoothAccessToken_Selector(CarBoxBluetoothAccessToken_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Selector clone() {
        return new CarBoxBluetoothAccessToken_Selector(this);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /* Column Conditions */
    public CarBoxBluetoothAccessToken_Selector mIdEq(long value) {
        // Each comparison passes its operator text straight into the condition; <> is SQL's
        // not-equal.
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * in with false builds an IN test, and with true a NOT IN test, over the given ids.
     */
    public CarBoxBluetoothAccessToken_Selector mIdIn(@NonNull Collection<Long> objects) {
        return in(false, schema.mId, objects);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList, so mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final CarBoxBluetoothAccessToken_Selector mIdIn(@NonNull Long... objects) {
        return mIdIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Selector mIdNotIn(@NonNull Collection<Long> objects) {
        return in(true, schema.mId, objects);
    }

    public final CarBoxBluetoothAccessToken_Selector mIdNotIn(@NonNull Long... objects) {
        return mIdNotIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Selector mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }

    /**
     * The __last_insert conditions mirror the __id set above, on the indexed __last_insert column.
     */
    public CarBoxBluetoothAccessToken_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertIn(@NonNull Collection<Long> objects) {
        return in(false, schema.mLastInsert, objects);
    }

    public final CarBoxBluetoothAccessToken_Selector mLastInsertIn(@NonNull Long... objects) {
        return mLastInsertIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertNotIn(@NonNull Collection<Long> objects) {
        return in(true, schema.mLastInsert, objects);
    }

    public final CarBoxBluetoothAccessToken_Selector mLastInsertNotIn(@NonNull Long... objects) {
        return mLastInsertNotIn(Arrays.asList(objects));
    }

    public CarBoxBluetoothAccessToken_Selector mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /* Column Aggregation */
    @Nullable
    public Long maxByMLastInsert() {
        // Queries MAX(__last_insert) over the rows matched so far and reads the single result row
        // at index 0. SQL gives NULL when no rows match, and this returns null in that case. The
        // cursor is closed in finally even if reading throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same pattern as maxByMLastInsert, with MIN; it is null when nothing matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read directly as a long rather than through the ColumnDef; for example, values 3
        // and 4 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double, so values 3 and 4 give 3.5 rather than 3.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /* Column Ordering */
    public CarBoxBluetoothAccessToken_Selector orderByMIdAsc() {
        // Ascending order on the primary key; __last_insert has its own ascending and descending
        // pair below.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxBluetoothAccessToken_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxBluetoothAccessToken_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
