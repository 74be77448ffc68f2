package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class User_Selector extends RxSelector<User, User_Selector> {
    final User_Schema schema;

    public User_Selector(@NonNull RxOrmaConnection conn, @NonNull User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     *Add a {@code user.mId BETWEEN a AND b} cause.
     @param mIdA low
     @param mIdB high
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     *Add a {@code user.mId == a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     *Add a {@code user.mId >= a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     *Add a {@code user.mId > a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     *Add a {@code user.mId IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mId}) method.
     @return the result of {@code SELECT} query
     @see #mIdIn(Long...)
    */
    public User_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     *Add a {@code user.mId IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mIdIn(@NonNull Long... mId) {
        // It wraps the array as a list and forwards to the collection overload, so both produce
        // the same clause.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     *Add a {@code user.mId <= a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     *Add a {@code user.mId < a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     *Add a {@code user.mId IS NOT a} cause.
     @param mId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     *Add a {@code user.mId NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mId}) method.
     @return the result of {@code SELECT} query
     @see #mIdNotIn(Long...)
    */
    public User_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     *Add a {@code user.mId NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     *Add a {@code user.__last_insert BETWEEN a AND b} cause.
     @param mLastInsertA low
     @param mLastInsertB high
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     *Add a {@code user.__last_insert == a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert >= a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert > a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mLastInsert}) method.
     @return the result of {@code SELECT} query
     @see #mLastInsertIn(Long...)
    */
    public User_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     *Add a {@code user.__last_insert <= a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert < a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert IS NOT a} cause.
     @param mLastInsert a
     @return the result of {@code SELECT} query
    */
    public User_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Long... mLastInsert}) method.
     @return the result of {@code SELECT} query
     @see #mLastInsertNotIn(Long...)
    */
    public User_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     *Add a {@code user.__last_insert NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     *Add a {@code user.modified BETWEEN a AND b} cause.
     @param mModifiedA low
     @param mModifiedB high
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both Dates are serialized to longs first. BETWEEN is inclusive at both ends, and
        // reversed bounds match no row.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     *Add a {@code user.modified == a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified >= a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified > a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified IN xxx} cause.
     It's recommenced to use an overload ({@code Date... mModified}) method.
     @return the result of {@code SELECT} query
     @see #mModifiedIn(Date...)
    */
    public User_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is converted with the same serializer as the stored column, so the IN list is
        // compared as longs.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     *Add a {@code user.modified IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     *Add a {@code user.modified IS NOT NULL} cause.
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedIsNotNull() {
        // Missing dates are only reachable through IS NULL and IS NOT NULL; every comparison
        // operator skips them.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     *Add a {@code user.modified IS NULL} cause.
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     *Add a {@code user.modified <= a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified < a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified IS NOT a} cause.
     @param mModified a
     @return the result of {@code SELECT} query
    */
    public User_Selector mModifiedNotEq(@NonNull Date mModified) {
        // <> never matches a NULL modified column, so undated rows are excluded. Add
        // mModifiedIsNull in a separate query to count them.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     *Add a {@code user.modified NOT IN xxx} cause.
     It's recommenced to use an overload ({@code Date... mModified}) method.
     @return the result of {@code SELECT} query
     @see #mModifiedNotIn(Date...)
    */
    public User_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     *Add a {@code user.modified NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     *Add a {@code user.remoteId == a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId >= a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId GLOB a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB is case-sensitive and uses * and ? as wildcards, as in SQLite.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId > a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        // This is a text comparison: "10" > "9" is false because '1' sorts before '9'.
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IN xxx} cause.
     It's recommenced to use an overload ({@code String... mRemoteId}) method.
     @return the result of {@code SELECT} query
     @see #mRemoteIdIn(String...)
    */
    public User_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     *Add a {@code user.remoteId <= a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId LIKE a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE uses % and _ as wildcards and by default ignores case only for ASCII letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId < a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId IS NOT a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        // A NULL remoteId is never matched by <>.
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT GLOB a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT IN xxx} cause.
     It's recommenced to use an overload ({@code String... mRemoteId}) method.
     @return the result of {@code SELECT} query
     @see #mRemoteIdNotIn(String...)
    */
    public User_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     *Add a {@code user.remoteId NOT IN xxx} cause.
     @return the result of {@code SELECT} query
    */
    public final User_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     *Add a {@code user.remoteId NOT LIKE a} cause.
     @param mRemoteId a
     @return the result of {@code SELECT} query
    */
    public User_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMIdAsc() {
        // Sort columns stack in call order: the first call sorts, and each later call only breaks
        // remaining ties.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given ascending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     *Add a {@code ORDER BY} expression with a given descending column
     @return the result of {@code SELECT} query with a second order column
    */
    public User_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     Calculates the average value on the given column.
     @return the average value
    */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always returns exactly one row, so moving to the first
            // row always lands on a value, possibly NULL.
            cursor.moveToFirst();
            // AVG over zero rows yields one row holding NULL, so a filter matching nothing returns
            // null rather than 0. The result is a Double even though the column is long: the
            // average of 1 and 2 is 1.5.
            return cursor.isNull(0)? null: cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     Calculates the max. value on the given column.
     @return the max. value
    */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read back through the column's own cursor accessor, so the result has the
            // column's type. It is null only when no row matches.
            return cursor.isNull(0)? null: schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     Calculates the min. value on the given column.
     @return the min. value
    */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same as maxByMLastInsert: it is read through the column accessor and is null when no
            // row matches.
            return cursor.isNull(0)? null: schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     Calculates the sum on the given column.
     @return the sum
    */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // In SQLite, SUM over no rows is NULL, not 0, so callers get null. When the integer
            // total would not fit in a long, SQLite raises an error rather than wrapping.
            return cursor.isNull(0)? null: cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     @return the schema of this selector
    */
    @Override
    @NonNull
    public User_Schema getSchema() {
        return schema;
    }

    /**
     * A default clone method used in internal.
     */
    @Override
    public User_Selector clone() {
        return new User_Selector(this);
    }

    public User_Selector(User_Selector that) {
        super(that);
        // The schema is copied from the source so the clone targets the same table.
        this.schema = that.getSchema();
    }

    /**
     * This is the path User_Relation.selector() takes, so reload and upsertWithoutTransaction read
     * rows through a selector built here. The schema comes from the relation.
     */
    public User_Selector(User_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
