package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The generated helper class of {@link CarBoxMibKey}.
 * This class provides a SQL AST builder to generate a SELECT query.
 * It is also used for fetching and deleting a list of CarBoxMibKey objects from the DB.
 */
public class CarBoxMibKey_Selector extends RxSelector<CarBoxMibKey, CarBoxMibKey_Selector> {
    /**
     * Conditions and aggregates refer to columns through this schema, so its alias is carried by
     * every query this selector builds.
     */
    final CarBoxMibKey_Schema schema;

    public CarBoxMibKey_Selector(RxOrmaConnection conn,CarBoxMibKey_Schema schema) {
        super(conn);

        this.schema = schema;

    }

    /**
     * Returns the schema of this selector.
     */
    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }


    /**
     * Sets the where condition clause for {@code &#96;__last_insert&#96;}.
     *
     * @param value The conditional value
     */
    public CarBoxMibKey_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;!=?" clause
     */
    public CarBoxMibKey_Selector mLastInsertNotEq(long value) {
        // `<>` is the SQL not-equal operator.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&gt;?" clause
     */
    public CarBoxMibKey_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&gt;=?" clause
     */
    public CarBoxMibKey_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&lt;?" clause
     */
    public CarBoxMibKey_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Set the "&#96;__last_insert&#96;&lt;=?" clause
     */
    public CarBoxMibKey_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Set the "BETWEEN ? AND ?" clause for {@code &#96;__last_insert&#96;}
     */
    public CarBoxMibKey_Selector mLastInsertBetween(long valueLow, long valueHigh) {
        // SQL BETWEEN includes both ends. If valueLow is greater than valueHigh, no row matches.
        return whereBetween(schema.mLastInsert, valueLow, valueHigh);
    }

    /**
     * The first argument false gives IN; the NOT IN variants pass true.
     */
    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Set the "&#96;__last_insert&#96; in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Selector mLastInsertIn(@NonNull Long... values) {
        // The varargs form wraps the values in a list and delegates to the Collection overload.
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Set the "&#96;__last_insert&#96; not in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Calculates the minimum value of {@code &#96;__last_insert&#96;}.
     */
    @Nullable
    public Long minByMLastInsert() {
        // With no matching rows, SQL MIN yields NULL, so this returns null rather than a value.
        // The cursor is closed in finally even when reading fails.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the average value of {@code &#96;__last_insert&#96;}.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double even though the column holds integers; for example, values 1 and
        // 2 give 1.5. It returns null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the maximum value of {@code &#96;__last_insert&#96;}.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // Like MIN, this returns null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculates the sum value of {@code &#96;__last_insert&#96;}.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read directly as a long and returns null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Set the ORDER BY &#96;__last_insert&#96; ASC clause
     */
    public CarBoxMibKey_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Set the ORDER BY &#96;__last_insert&#96; DESC clause
     */
    public CarBoxMibKey_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Sets the where condition clause for {@code &#96;__id&#96;}.
     *
     * @param value The conditional value
     */
    public CarBoxMibKey_Selector mIdEq(long value) {
        // Only `__last_insert` and `__id` have typed condition methods in this class.
        return where(schema.mId, "=", value);
    }

    /**
     * Set the "&#96;__id&#96;!=?" clause
     */
    public CarBoxMibKey_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Set the "&#96;__id&#96;&gt;?" clause
     */
    public CarBoxMibKey_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Set the "&#96;__id&#96;&gt;=?" clause
     */
    public CarBoxMibKey_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Set the "&#96;__id&#96;&lt;?" clause
     */
    public CarBoxMibKey_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Set the "&#96;__id&#96;&lt;=?" clause
     */
    public CarBoxMibKey_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Set the "BETWEEN ? AND ?" clause for {@code &#96;__id&#96;}
     */
    public CarBoxMibKey_Selector mIdBetween(long valueLow, long valueHigh) {
        return whereBetween(schema.mId, valueLow, valueHigh);
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Set the "&#96;__id&#96; in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public CarBoxMibKey_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Set the "&#96;__id&#96; not in (?, ?, ...)" clause with variable arguments
     */
    public final CarBoxMibKey_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Set the ORDER BY &#96;__id&#96; ASC clause
     */
    public CarBoxMibKey_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Set the ORDER BY &#96;__id&#96; DESC clause
     */
    public CarBoxMibKey_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    /**
     * Constructs a new selector without conditional clauses.
     * @param that The source
     */
    public CarBoxMibKey_Selector(CarBoxMibKey_Selector that) {
        super(that);
        // The copy keeps the source's schema, and with it the same alias.
        this.schema = that.getSchema();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CarBoxMibKey_Selector clone() {
        // Returns a new selector built from this one by the copy constructor.
        return new CarBoxMibKey_Selector(this);
    }

    public CarBoxMibKey_Selector(CarBoxMibKey_Relation relation) {
        super(relation);
        // Takes the relation's schema so that column references match the relation's table alias.
        this.schema = relation.getSchema();

    }
}
