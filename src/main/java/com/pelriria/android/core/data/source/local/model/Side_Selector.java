/*
 * Builds chained query conditions, ordering and aggregate reads over the `Side` table on top of
 * Orma's RxSelector. Each filter method hands a column from the shared Side_Schema and an operator
 * to the inherited where, in or whereBetween, and returns the selector typed as Side_Selector so
 * calls can be chained. Only the __id and __last_insert columns get filter and ordering methods.
 * The aggregate methods run one aggregate expression through executeWithColumns and read the first
 * row of the resulting cursor.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Side_Selector extends RxSelector<Side, Side_Selector> {
    /**
     * Schema whose column definitions every condition and ordering method refers to; copied from
     * the source when this selector is built from another selector or a Side_Relation.
     */
    final Side_Schema schema;

    public Side_Selector(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Side_Selector(Side_Selector r) {
        super(r);
        this.schema = r.getSchema();
    }

    public Side_Selector(Side_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @NonNull
    @Override
    public Side_Schema getSchema() {
        return schema;
    }

    /**
     * A clone is a new selector built from this one through the copy constructor, so it keeps the
     * same schema.
     */
    @Override
    public Side_Selector clone() {
        return new Side_Selector(this);
    }


    public Side_Selector mIdEq(long value) {
        return where(this.schema.mId, "=", value);
    }

    public Side_Selector mIdNotEq(long value) {
        return where(this.schema.mId, "<>", value);
    }

    public Side_Selector mIdGt(long value) {
        return where(this.schema.mId, ">", value);
    }

    public Side_Selector mIdGe(long value) {
        return where(this.schema.mId, ">=", value);
    }

    public Side_Selector mIdLt(long value) {
        return where(this.schema.mId, "<", value);
    }

    public Side_Selector mIdLe(long value) {
        return where(this.schema.mId, "<=", value);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and delegates to the Collection
     * overload.
     */
    @SuppressWarnings("unchecked")
    public final Side_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Side_Selector mIdIn(@NonNull Collection<Long> value) {
        // false asks for IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Side_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Both bounds are handed to whereBetween in the order given.
     */
    public Side_Selector mIdBetween(long min, long max) {
        return whereBetween(this.schema.mId, min, max);
    }

    public Side_Selector mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", value);
    }

    public Side_Selector mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", value);
    }

    public Side_Selector mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", value);
    }

    public Side_Selector mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", value);
    }

    public Side_Selector mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", value);
    }

    public Side_Selector mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Side_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final Side_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Side_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public Side_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(this.schema.mLastInsert, min, max);
    }

    /**
     * Orders by the key column; the LastInsert variants below do the same for __last_insert.
     */
    public Side_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public Side_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public Side_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Side_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG can be fractional, so the value is read as a double; for example, rows holding 1 and
        // 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // An aggregate query yields one row, and SQL returns NULL for AVG over no rows, which
            // becomes null here rather than 0.
            return  cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no matching rows is NULL in SQL, so an empty match returns null rather than
            // 0.
            return  cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX decodes through the column's own getFromCursor, so the result is read the same
            // way as a stored __last_insert value; MIN below does the same.
            return  cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return  cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

}
