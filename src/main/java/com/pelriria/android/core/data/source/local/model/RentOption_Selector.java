/*
 * Runs read queries over stored RentOption rows, plus single-value aggregates over the numeric
 * columns. The condition and ordering methods mirror those on RentOption_Relation and return this
 * selector type so they chain. Each aggregate method runs one SQL call expression (SUM, MIN, MAX
 * or AVG) on a single column through executeWithColumns, reads the first row of the cursor and
 * closes it in a finally block. SUM comes back as Long, AVG as Double, and MIN or MAX as the
 * column's own type, with null when the result is SQL NULL.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public class RentOption_Selector extends RxSelector<RentOption, RentOption_Selector> {

    final RentOption_Schema schema;

    public RentOption_Selector(@NonNull RxOrmaConnection conn, @NonNull RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public RentOption_Selector clone() {
        return new RentOption_Selector(this);
    }

    // Copy constructor behind clone(), taking the schema from the source selector.
    public RentOption_Selector(@NonNull RentOption_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    // Used by RentOption_Relation.selector(). The superclass receives the relation and the schema
    // is read from it, so a selector made this way uses the same columns as the relation that
    // produced it.
    public RentOption_Selector(@NonNull RentOption_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public RentOption_Selector mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    // mIdEq is what RentOption_Relation uses to read a row back after an update and in reload.
    public RentOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentOption_Selector mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public RentOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    @Override
    public RentOption_Schema getSchema() {
        return schema;
    }


    public RentOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read with getLong rather than through the column's getFromCursor, so the result
        // type is Long even for Integer columns.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // An aggregate query over the matching rows returns one row even when none match, so
            // the result of moveToFirst goes unchecked.
            c.moveToFirst();
            // SQLite returns NULL for SUM when no row matches or every value is NULL, which
            // becomes a null Long here rather than 0.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN and MAX go through the column's getFromCursor, so the value comes back in the
            // column's declared type, here Long.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // AVG is read as a double because SQLite computes it as a floating value: last-insert
            // values 10 and 15 average to 12.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        // Summing into Long keeps totals past the int range: two rows with quantity 2,000,000,000
        // each sum to 4,000,000,000, which an Integer could not hold.
        Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // Quantity is an Integer column, so MIN and MAX return Integer while SUM above returns
            // Long.
            return c.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        // Null when no row matches or all quantities are NULL. NULL values are left out of the
        // average, so quantities 2, 4 and NULL average to 3.0.
        Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMMaxQuantity() {
        // The same four aggregates follow for mMaxQuantity, mMinQuantity and mCommission, each
        // with the same one-row read, NULL check and cursor close.
        Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMMinQuantity() {
        Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMMinQuantity() {
        Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMMinQuantity() {
        Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMCommission() {
        // Commission is summed as Long like the other integer columns; its MIN and MAX below
        // return Integer through getFromCursor.
        Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMCommission() {
        Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mCommission.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMCommission() {
        Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mCommission.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMCommission() {
        Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // As with every AVG here, the result is a Double, and it is null only when no non-NULL
            // commission value is among the rows queried.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
