package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector for {@link Spot}.
 */
public class Spot_Selector extends RxSelector<Spot, Spot_Selector> {

    /**
     * Column definitions behind every condition, ordering and aggregate below. Each constructor
     * sets it exactly once.
     */
    final Spot_Schema schema;

    /**
     * Builds a selector with no conditions yet. Its schema is taken as given.
     */
    public Spot_Selector(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Spot_Schema getSchema() {
        return schema;
    }

    /**
     * Performs AVG(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a real number even over the integer mLastInsert column, so it is read with
        // getDouble. For example, the average of 1 and 2 is 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate with no grouping returns one row, so the cursor can be moved to it. The
            // value is always in column 0.
            cursor.moveToFirst();
            // AVG over no rows, or over only NULL values, gives SQL NULL. That comes back as null,
            // not 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Performs AVG(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double avgByMLatitude() {
        // Same pattern as avgByMLastInsert. Null means no non-NULL latitude matched.
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs AVG(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double avgByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mIdA A min (inclusive) value for BETWEEN.
     * @param mIdB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public Spot_Selector mIdBetween(long mIdA, long mIdB) {
        // Both ends are inclusive. If the first bound is larger than the second, no row matches.
        // For example, mIdBetween(5, 3) selects nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mId The value for =.
     * @return this object
     */
    public Spot_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mId The value for >=.
     * @return this object
     */
    public Spot_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mId The value for >.
     * @return this object
     */
    public Spot_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public Spot_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN. The NOT IN variants pass true to the same call.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final Spot_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list and forwards it to the
        // Collection overload. Both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mId The value for <=.
     * @return this object
     */
    public Spot_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mId The value for <.
     * @return this object
     */
    public Spot_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mId The value for <>.
     * @return this object
     */
    public Spot_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public Spot_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // Rows whose mId is in the given values are excluded.
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final Spot_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mLastInsertA A min (inclusive) value for BETWEEN.
     * @param mLastInsertB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public Spot_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mLastInsert The value for =.
     * @return this object
     */
    public Spot_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mLastInsert The value for >=.
     * @return this object
     */
    public Spot_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mLastInsert The value for >.
     * @return this object
     */
    public Spot_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public Spot_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final Spot_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mLastInsert The value for <=.
     * @return this object
     */
    public Spot_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mLastInsert The value for <.
     * @return this object
     */
    public Spot_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mLastInsert The value for <>.
     * @return this object
     */
    public Spot_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public Spot_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final Spot_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Performs MAX(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX and MIN return an existing column value, so it is read through the column's own
        // getFromCursor. It comes back as a Long here, not a double as the AVG methods return.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Null means no row matched, or every mLastInsert was NULL.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MAX(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double maxByMLatitude() {
        // Read back as the column's Double type. Null means no non-NULL latitude matched.
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MAX(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double maxByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MIN(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Long minByMLastInsert() {
        // Same reading rule as maxByMLastInsert. Only the aggregate function differs.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MIN(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double minByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs MIN(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double minByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds a ORDER BY clause with mId ASC.
     *
     * @return this object
     */
    public Spot_Selector orderByMIdAsc() {
        // Each ordering method returns this selector, so orderings chain with conditions.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds a ORDER BY clause with mId DESC.
     *
     * @return this object
     */
    public Spot_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds a ORDER BY clause with mLastInsert ASC.
     *
     * @return this object
     */
    public Spot_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds a ORDER BY clause with mLastInsert DESC.
     *
     * @return this object
     */
    public Spot_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Performs SUM(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integer values is read back as long. With no matching rows SQL SUM gives NULL
        // rather than 0, and that becomes null here.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs SUM(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double sumByMLatitude() {
        // SUM over real latitude values is read back as double. No matching rows gives null.
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Performs SUM(something).
     *
     * @return a value of aggregation query
     */
    @Nullable
    public Double sumByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The schema field is declared in this class, so super(that) cannot set it. It is copied here
     * from the source selector.
     */
    public Spot_Selector(Spot_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Spot_Selector clone() {
        // Goes through the copy constructor so the clone carries the same schema.
        return new Spot_Selector(this);
    }

    /**
     * Starts from a relation and takes its schema. Selector and relation then share the same
     * column definitions.
     */
    public Spot_Selector(Spot_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
