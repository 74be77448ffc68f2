package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** A relational operation helper class for {@link RideOption}. */
public class RideOption_Selector extends RxSelector<RideOption, RideOption_Selector> {
    final RideOption_Schema schema;

    /**
     * Creates a selector instance from a relation
     */
    public RideOption_Selector(RideOption_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the selector queries the same table as the
        // relation it was made from.
        schema = relation.getSchema();
    }

    /**
     * Creates a selector instance
     *
     * @param conn the orma connection
     */
    public RideOption_Selector(RxOrmaConnection conn, RideOption_Schema schema) {
        super(conn);
        // Builds a selector straight from a connection, with no relation. The schema passed here
        // decides which table and columns every condition and aggregate uses.
        this.schema = schema;
    }

    /**
     * Adds a {@code BETWEEN} statement to the where clause by giving the range of {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends. mIdBetween(3, 5) matches ids 3, 4 and 5, while mIdBetween(5,
        // 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code =} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdEq(long mId) {
        // Each condition method returns a selector that must be used for further chaining or
        // execution, as CheckResult marks. Dropping the result silently loses the condition.
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code >=} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code >} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdIn(@NonNull Collection<Long> values) {
        // The flag passed to in() picks IN (false) or NOT IN (true). The NOT IN and mLastInsert
        // variants differ only in that flag and the column.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public final RideOption_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps its arguments with Arrays.asList and hands them to the Collection
        // overload, so both forms build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <=} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code <} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code <>} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mId}
     */
    @CheckResult
    @NonNull
    public final RideOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code BETWEEN} statement to the where clause by giving the range of {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code =} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code >=} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code >} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public final RideOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <=} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code <} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code <>} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public RideOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} statement to the where clause by giving {@link RideOption_Schema#mLastInsert}
     */
    @CheckResult
    @NonNull
    public final RideOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mId} in ascending order
     */
    @CheckResult
    @NonNull
    public RideOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mId} in descending order
     */
    @CheckResult
    @NonNull
    public RideOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mLastInsert} in ascending order
     */
    @CheckResult
    @NonNull
    public RideOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Builds `ORDER BY` statement using {@link RideOption_Schema#mLastInsert} in descending order
     */
    @CheckResult
    @NonNull
    public RideOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    
    /**
     * Calculates the average with the given field by column as a double
     */
    @Nullable
    public Double avgByMCommission() {
        // Runs AVG over the rows this selector matches. AVG always returns exactly one row, so
        // moveToFirst lands on it. With no matching rows, or only NULL values, that row holds NULL
        // and null is returned. The result is read as a double although the column holds whole
        // numbers: commissions 2 and 3 give 2.5.
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when moving to the row or reading the
            // value throws.
            cursor.close();
        }
    }

    /**
     * Calculates the average with the given field by column as a double
     */
    @Nullable
    public Double avgByMLastInsert() {
        // mLastInsert is a long column, but its average is a double. A double holds whole numbers
        // exactly only up to 2^53 (9,007,199,254,740,992), so larger averages come back rounded.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the average with the given field by column as a double
     */
    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the average with the given field by column as a double
     */
    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the average with the given field by column as a double
     */
    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum with the given field by column
     */
    @Nullable
    public Integer maxByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read through the column's own getFromCursor, so the result keeps the column's
            // Java type: Integer here, Long for mLastInsert. As with AVG, no matching rows or only
            // NULLs give null.
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum with the given field by column
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // mLastInsert maps to long, so its MAX and MIN are returned as Long rather than
            // Integer.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum with the given field by column
     */
    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum with the given field by column
     */
    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum with the given field by column
     */
    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the minimum with the given field by column
     */
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN follows the same rules as MAX: one result row, null when nothing non-NULL
            // matches, and the value is converted by the column itself.
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the minimum with the given field by column
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the minimum with the given field by column
     */
    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the minimum with the given field by column
     */
    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the minimum with the given field by column
     */
    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum with the given field by column
     */
    @Nullable
    public Long sumByMCommission() {
        // SUM is read as a long even though the column maps to Integer, so totals past
        // Integer.MAX_VALUE still fit: two commissions of 2,000,000,000 sum to 4,000,000,000. An
        // empty selection gives null, not 0, so callers must handle null.
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum with the given field by column
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum with the given field by column
     */
    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum with the given field by column
     */
    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum with the given field by column
     */
    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public RideOption_Schema getSchema() {
        return schema;
    }

    @Override
    @CheckResult
    @NonNull
    public RideOption_Selector clone() {
        return new RideOption_Selector(this);
    }

    public RideOption_Selector(RideOption_Selector that) {
        // The schema is taken from that, so the copy targets the same table as the original.
        super(that);
        this.schema = that.getSchema();
    }

}
