package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector for {@code Voucher}.
 */
public class Voucher_Selector extends RxSelector<Voucher, Voucher_Selector> {

    /**
     * The same schema object is carried into clones and relation-derived selectors, so aliases
     * stay consistent across a query chain.
     */
    final Voucher_Schema schema;

    public Voucher_Selector(@NonNull RxOrmaConnection conn, @NonNull Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone(), so each further filter can work on a copy instead of the original selector.
     */
    public Voucher_Selector(@NonNull Voucher_Selector previous) {
        super(previous);
        this.schema = previous.getSchema();
    }

    public Voucher_Selector(@NonNull Voucher_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Voucher_Selector clone() {
        return new Voucher_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate query always yields one row, so moveToFirst lands on it. AVG is NULL when
        // no rows match, which is returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The cursor is closed in finally, so it is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Filters by {@code __id IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean picks IN (false) or NOT IN (true). The NOT IN variants below pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Filters by {@code __id IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and delegates to the collection
        // form.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __id NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Filters by {@code __id NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __id = ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Filters by {@code __id <> ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Filters by {@code __id BETWEEN ? AND ?}.
     *
     * @param min A minimum Long value (inclusive)
     * @param max A maximum Long value (inclusive)
     */
    public Voucher_Selector mIdBetween(long min, long max) {
        // Both bounds are inclusive. With min greater than max the SQL BETWEEN matches no rows.
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Filters by {@code __id > ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Filters by {@code __id < ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Filters by {@code __id >= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Filters by {@code __id <= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Orders by {@code __id ASC}
     */
    public Voucher_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by {@code __id DESC}.
     */
    public Voucher_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Filters by {@code __last_insert IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Filters by {@code __last_insert IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __last_insert NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public Voucher_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Filters by {@code __last_insert NOT IN (?)}.
     *
     * @param values A collection of {@code Long} values
     */
    public final Voucher_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Filters by {@code __last_insert = ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Filters by {@code __last_insert <> ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Filters by {@code __last_insert BETWEEN ? AND ?}.
     *
     * @param min A minimum Long value (inclusive)
     * @param max A maximum Long value (inclusive)
     */
    public Voucher_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Filters by {@code __last_insert > ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Filters by {@code __last_insert < ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Filters by {@code __last_insert >= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Filters by {@code __last_insert <= ?}.
     *
     * @param value A {@code Long} value
     */
    public Voucher_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is decoded through the column's own getFromCursor, so it reads the same way as a
            // normal row. An empty match gives NULL, returned as null.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN returns null when no rows match, for the same reason as MAX.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Orders by {@code __last_insert ASC}
     */
    public Voucher_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Orders by {@code __last_insert DESC}.
     */
    public Voucher_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL in SQL, so an empty selection returns null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }
}
