package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class for {@link RideAndRideOption}.
 *
 * @see RideAndRideOption
 * @see RideAndRideOption_Relation
 * @see RxSelector which provides methods for accessing the database using RxJava
 */
@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems", "unused", "UnusedReturnValue"})
public class RideAndRideOption_Selector extends RxSelector<RideAndRideOption, RideAndRideOption_Selector> {
    // Column references for this table; every condition, ordering and aggregate below is built
    // from them.
    final RideAndRideOption_Schema schema;

    public RideAndRideOption_Selector(RxOrmaConnection conn, RideAndRideOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Compute average value of the column specified by 'mId2'.
     *
     * @return If some values in the column are non-null values, the average of the values, otherwise, null.
     */
    @Nullable
    public Double avgByMId2() {
        // An aggregate without GROUP BY yields exactly one row, so moveToFirst always lands on a
        // row. Over zero rows, or rows that are all NULL, that row holds NULL, hence the isNull
        // check. The value is read as a double because an average of integers can be fractional: 1
        // and 2 average to 1.5.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Compute average value of the column specified by 'mLastInsert'.
     *
     * @return If some values in the column are non-null values, the average of the values, otherwise, null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Same single-row NULL handling as avgByMId2; values 10, 20 and 40 average to about 23.33.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Add "mId1 = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Add "mId1 >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Add "mId1 GLOB ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Glob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards. It does not treat % and _ as
        // wildcards the way LIKE does.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * Add "mId1 > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Add "mId1 IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mId1In(@NonNull String... values) {
        // The varargs form only wraps the array, so both overloads build the same clause.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Add "mId1 IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1In(@NonNull Collection<String> values) {
        // The false flag selects IN; the NOT IN variants pass true.
        return in(false, schema.mId1, values);
    }

    /**
     * Add "mId1 IS NOT NULL" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Add "mId1 IS NULL" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Add "mId1 <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Add "mId1 LIKE ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Like(@NonNull String pattern) {
        // LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" also matches
        // "ABc".
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * Add "mId1 < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Add "mId1 <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1NotEq(@NonNull String mId1) {
        // A row whose mId1 is NULL matches neither = nor <>, so NULL rows are excluded here too;
        // combine with mId1IsNull to include them.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Add "mId1 NOT GLOB ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Add "mId1 NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Add "mId1 NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1NotIn(@NonNull Collection<String> values) {
        // As with <>, NOT IN against a non-empty list never matches a row whose mId1 is NULL.
        return in(true, schema.mId1, values);
    }

    /**
     * Add "mId1 NOT LIKE ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Add "mId BETWEEN ? AND ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5, while mIdBetween(5, 3)
        // matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Add "mId = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add "mId >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add "mId > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add "mId IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "mId IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add "mId <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add "mId < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add "mId <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdNotEq(long mId) {
        // Rows whose mId is NULL are not matched by <>.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add "mId NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "mId NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add "mLastInsert BETWEEN ? AND ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Bounds are inclusive and ordered the same way as in mIdBetween: (10, 20) matches 10 and
        // 20 themselves.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Add "mLastInsert = ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add "mLastInsert >= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add "mLastInsert > ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add "mLastInsert IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "mLastInsert IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "mLastInsert <= ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add "mLastInsert < ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add "mLastInsert <> ?" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertNotEq(long mLastInsert) {
        // Rows whose mLastInsert is NULL are not matched by <>.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add "mLastInsert NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public final RideAndRideOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "mLastInsert NOT IN (...)" statement to WHERE clause along with the condition clause added by where().
     */
    public RideAndRideOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Compute maximum value of the column specified by 'mId2'.
     *
     * @return If some values in the column are non-null values, the maximum value of the values, otherwise, null.
     */
    @Nullable
    public Long maxByMId2() {
        // MAX keeps the column's type, so the result is decoded through the column's own reader
        // rather than a raw cursor getter. NULL here means the column has no non-null values.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute maximum value of the column specified by 'mLastInsert'.
     *
     * @return If some values in the column are non-null values, the maximum value of the values, otherwise, null.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // Same decoding and NULL handling as maxByMId2, applied to mLastInsert.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute minimum value of the column specified by 'mId2'.
     *
     * @return If some values in the column are non-null values, the minimum value of the values, otherwise, null.
     */
    @Nullable
    public Long minByMId2() {
        // MIN is decoded like MAX; NULL means the column has no non-null values.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute minimum value of the column specified by 'mLastInsert'.
     *
     * @return If some values in the column are non-null values, the minimum value of the values, otherwise, null.
     */
    @Nullable
    public Long minByMLastInsert() {
        // Same decoding and NULL handling as minByMId2, applied to mLastInsert.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Add "ORDER BY mId1 ASC (the smallest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Add "ORDER BY mId1 DESC (the greatest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Add "ORDER BY mId ASC (the smallest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add "ORDER BY mId DESC (the greatest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add "ORDER BY mLastInsert ASC (the smallest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add "ORDER BY mLastInsert DESC (the greatest value first)" to the query.
     */
    public RideAndRideOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Compute sum value of the column specified by 'mId2'.
     *
     * @return If some values in the column are non-null values, the sum of the values, otherwise, null.
     */
    @Nullable
    public Long sumByMId2() {
        // In SQLite, SUM over no non-null values gives NULL rather than 0, so the isNull check is
        // what separates "no data" from a real zero. Values 3 and 4 give 7.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum value of the column specified by 'mLastInsert'.
     *
     * @return If some values in the column are non-null values, the sum of the values, otherwise, null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // Same NULL-versus-zero handling as sumByMId2.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @hide
     */
    @NonNull
    @Override
    public RideAndRideOption_Schema getSchema() {
        return schema;
    }

    /**
     * @hide
     */
    public RideAndRideOption_Selector(RideAndRideOption_Selector that) {
        // Copy used by clone(). The schema is taken from the source, so the copy targets the same
        // table.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * @hide
     */
    @Override
    public RideAndRideOption_Selector clone() {
        // Returns a separate selector built by the copy constructor instead of sharing this
        // instance.
        return new RideAndRideOption_Selector(this);
    }

    /**
     * @hide
     */
    public RideAndRideOption_Selector(RideAndRideOption_Relation relation) {
        // Builds a selector from a relation and reuses that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
