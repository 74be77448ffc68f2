/*
 * Builds filtered, ordered queries over AppConfigServices rows by chaining calls, each adding a
 * WHERE condition or ORDER BY term on the `__last_insert` or `__id` column. Every condition names
 * its column through a ColumnDef taken from the schema this selector holds. The aggregate methods
 * run a one-column query under the current conditions, read its single result row and close the
 * cursor before returning.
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
 * Selector for {@link AppConfigServices}
 */
public class AppConfigServices_Selector extends RxSelector<AppConfigServices, AppConfigServices_Selector> {

    /**
     * Source of the ColumnDef objects used by every condition, ordering and aggregate below;
     * copies made by clone reuse this same instance.
     */
    final AppConfigServices_Schema schema;

    public AppConfigServices_Selector(RxOrmaConnection conn, AppConfigServices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the original goes to the superclass constructor, and its
     * schema reference is reused rather than copied.
     */
    public AppConfigServices_Selector (AppConfigServices_Selector clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @NonNull
    @Override
    public AppConfigServices_Selector clone() {
        return new AppConfigServices_Selector(this);
    }

    @NonNull
    @Override
    public AppConfigServices_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a selector from a relation, taking that relation's schema.
     */
    public AppConfigServices_Selector (AppConfigServices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Equivalent to {@code where("`__last_insert` = ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` <> ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` > ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` < ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` >= ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Equivalent to {@code where("`__last_insert` <= ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }


    /**
     * Equivalent to {@code where("`__last_insert` BETWEEN ? AND ?", min, max)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertBetween(long min, long max) {
        // SQL BETWEEN includes both bounds, so min 5 and max 10 match 5 and 10 themselves, and a
        // min greater than max matches no rows.
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Equivalent to {@code where("`__last_insert` IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // The collection is passed on as is; the varargs overload below first wraps its arguments
        // with Arrays.asList.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @see #mLastInsertIn
     */
    @NonNull
    public final AppConfigServices_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Equivalent to {@code where("`__last_insert` NOT IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        // Same call as mLastInsertIn except the first argument is true, which selects the NOT IN
        // form.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @see #mLastInsertNotIn
     */
    @NonNull
    public final AppConfigServices_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Orders by {@code __last_insert} ascending
     */
    @NonNull
    public AppConfigServices_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Orders by {@code __last_insert} descending
     */
    @NonNull
    public AppConfigServices_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // SQLite computes AVG over all rows matching the conditions so far; an aggregate with no
        // grouping returns one row even when nothing matches, so moveToFirst always has a row to
        // land on.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // NULL comes back when no rows match and is reported as null; example: values 10 and
            // 15 give 12.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading it throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX returns a value of the column's own type, so it is read through the column
            // definition, just as when loading a model.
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

    @Nullable
    public Long sumByMLastInsert() {
        // Whole-number column, so the sum is read as a long.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL in SQLite and is reported as null rather than 0; example:
            // 10 and 15 give 25.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Equivalent to {@code where("`__id` = ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdEq(long value) {
        // Matches at most one row, since `__id` is the primary key.
        return where(schema.mId, "=", value);
    }

    /**
     * Equivalent to {@code where("`__id` <> ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Equivalent to {@code where("`__id` > ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Equivalent to {@code where("`__id` < ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Equivalent to {@code where("`__id` >= ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Equivalent to {@code where("`__id` <= ?", value)}
     */
    @NonNull
    public AppConfigServices_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }


    /**
     * Equivalent to {@code where("`__id` BETWEEN ? AND ?", min, max)}
     */
    @NonNull
    public AppConfigServices_Selector mIdBetween(long min, long max) {
        // Inclusive at both ends, as with mLastInsertBetween.
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Equivalent to {@code where("`__id` IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @see #mIdIn
     */
    @NonNull
    public final AppConfigServices_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Equivalent to {@code where("`__id` NOT IN (...)", values)}
     */
    @NonNull
    public AppConfigServices_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // Passes true where mIdIn passes false, giving the NOT IN form.
        return in(true, schema.mId, values);
    }

    /**
     * @see #mIdNotIn
     */
    @NonNull
    public final AppConfigServices_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Orders by {@code __id} ascending
     */
    @NonNull
    public AppConfigServices_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by {@code __id} descending
     */
    @NonNull
    public AppConfigServices_Selector orderByMIdDesc() {
        // Among ids that SQLite assigned itself, higher ones were assigned later, because
        // AUTOINCREMENT never hands out a value below one already used.
        return orderBy(schema.mId.orderInDescending());
    }

}
