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

/**
 * Query builder over AppConfig rows. Condition and ordering methods return a selector so calls can
 * be chained. The avg, max, min and sum methods run a query at once and return a single value.
 */
public class AppConfig_Selector extends RxSelector<AppConfig, AppConfig_Selector> {
    /**
     * Every condition and aggregate takes its column references from this schema, so it must
     * describe the same table the connection queries.
     */
    final AppConfig_Schema schema;

    public AppConfig_Selector(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy starts from the other selector's state and reuses its schema. clone relies on this
     * constructor.
     */
    public AppConfig_Selector(AppConfig_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The schema is taken from the relation, so the selector targets the same table as that
     * relation.
     */
    public AppConfig_Selector(AppConfig_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The average of {mApiVersion} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Double avgByMApiVersion() {
        // An aggregate query always returns exactly one row, so moveToFirst lands on it even when
        // nothing matched. AVG is read with getDouble instead of the column reader because the
        // mean can be fractional; for example, versions 1 and 2 average to 1.5. With no matching
        // rows AVG yields NULL, which is returned as null.
        Cursor cursor = executeWithColumns(schema.mApiVersion.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * The maximum of {mApiVersion} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Integer maxByMApiVersion() {
        Cursor cursor = executeWithColumns(schema.mApiVersion.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read back through the column's own reader, so the result keeps the column's
            // Integer type. NULL, meaning no matching rows, becomes null instead of 0.
            return cursor.isNull(0) ? null : schema.mApiVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The minimum of {mApiVersion} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Integer minByMApiVersion() {
        Cursor cursor = executeWithColumns(schema.mApiVersion.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mApiVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The sum of {mApiVersion} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Long sumByMApiVersion() {
        Cursor cursor = executeWithColumns(schema.mApiVersion.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over zero matching rows yields NULL rather than 0, so callers must treat
            // null as "no rows". The value is read as Long, so a sum can exceed the Integer range
            // that MAX and MIN use; for example, two rows of Integer.MAX_VALUE sum to 4294967294.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mLastInsert BETWEEN mLastInsertA AND mLastInsertB
     *
     * @param mLastInsertA begin value
     * @param mLastInsertB end value
     * @return a selector
     */
    public AppConfig_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are inclusive. Swapped bounds match nothing rather than being reordered.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert &lt;&gt; {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert = {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert &gt; {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert &gt;= {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert &lt; {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert &lt;= {mLastInsert}
     *
     * @param mLastInsert a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert IN(mLastInsert[0], mLastInsert[1], ...)
     *
     * @param mLastInsert a values by this
     * @return a selector
     */
    public final AppConfig_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        // The varargs form only wraps the array as a list and delegates, so it builds the same
        // condition as the Collection overload.
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * mLastInsert NOT IN(mLastInsert[0], mLastInsert[1], ...)
     *
     * @param mLastInsert a values by this
     * @return a selector
     */
    public final AppConfig_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * mLastInsert NOT IN(mLastInsert[0], mLastInsert[1], ...)
     *
     * @param mLastInsert a values by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        // The true flag turns the shared IN builder into NOT IN. The value list is the same as for
        // mLastInsertIn.
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert IN(mLastInsert[0], mLastInsert[1], ...)
     *
     * @param mLastInsert a values by this
     * @return a selector
     */
    public AppConfig_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * ORDER BY {mLastInsert} DESC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMLastInsertDesc() {
        // DESC puts the largest mLastInsert first.
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * ORDER BY {mLastInsert} ASC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * The average of {mLastInsert} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The maximum of {mLastInsert} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The minimum of {mLastInsert} in this
     *
     * @return a calculated number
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
     * The sum of {mLastInsert} in this
     *
     * @return a calculated number
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM of timestamps can grow large. A 64-bit overflow is reported by SQLite as an
            // error, not wrapped.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mId BETWEEN mIdA AND mIdB
     *
     * @param mIdA begin value
     * @param mIdB end value
     * @return a selector
     */
    public AppConfig_Selector mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds, so mIdBetween(3, 5) keeps ids 3, 4 and 5. If the first
        // bound is greater than the second, no rows match.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId &lt;&gt; {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId = {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt; {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId &gt;= {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &lt; {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId &lt;= {mId}
     *
     * @param mId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId IN(mId[0], mId[1], ...)
     *
     * @param mId a values by this
     * @return a selector
     */
    public final AppConfig_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * mId NOT IN(mId[0], mId[1], ...)
     *
     * @param mId a values by this
     * @return a selector
     */
    public final AppConfig_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mId NOT IN(mId[0], mId[1], ...)
     *
     * @param mId a values by this
     * @return a selector
     */
    public AppConfig_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * mId IN(mId[0], mId[1], ...)
     *
     * @param mId a values by this
     * @return a selector
     */
    public AppConfig_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * ORDER BY {mId} DESC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * ORDER BY {mId} ASC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * mModified BETWEEN mModifiedA AND mModifiedB
     *
     * @param mModifiedA begin value
     * @param mModifiedB end value
     * @return a selector
     */
    public AppConfig_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Dates are compared in their serialized Long form, the same form the column stores.
        // Comparing any other representation would not match stored rows.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * mModified IS NULL
     *
     * @return a selector
     */
    public AppConfig_Selector mModifiedIsNull() {
        // This is the only way to select rows with no mModified, because = and <> never match
        // NULL.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * mModified IS NOT NULL
     *
     * @return a selector
     */
    public AppConfig_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * mModified &lt;&gt; {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedNotEq(@NonNull Date mModified) {
        // A row whose mModified is NULL never satisfies <>, so such rows are excluded here as well
        // as from Eq. Use mModifiedIsNull to reach them.
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified = {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified &gt; {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified &gt;= {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified &lt; {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified &lt;= {mModified}
     *
     * @param mModified a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * mModified IN(mModified[0], mModified[1], ...)
     *
     * @param mModified a values by this
     * @return a selector
     */
    public final AppConfig_Selector mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * mModified NOT IN(mModified[0], mModified[1], ...)
     *
     * @param mModified a values by this
     * @return a selector
     */
    public final AppConfig_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * mModified NOT IN(mModified[0], mModified[1], ...)
     *
     * @param mModified a values by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // Each Date is serialized to its stored Long before building the list. Rows with a NULL
        // mModified never match NOT IN, just as with NotEq.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date model) {
                return BuiltInSerializers.s(model);
            }
        });
    }

    /**
     * mModified IN(mModified[0], mModified[1], ...)
     *
     * @param mModified a values by this
     * @return a selector
     */
    public AppConfig_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is converted with the same serializer as the single-value conditions, so IN
        // matches exactly the rows Eq would match.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date model) {
                return BuiltInSerializers.s(model);
            }
        });
    }

    /**
     * ORDER BY {mModified} DESC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * ORDER BY {mModified} ASC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * mRemoteId GLOB {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB is case-sensitive and uses * and ? as wildcards. For example, "ab*" matches "abc"
        // but not "ABC".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * mRemoteId &lt;&gt; {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * mRemoteId = {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * mRemoteId &gt; {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * mRemoteId &gt;= {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * mRemoteId &lt; {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * mRemoteId &lt;= {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * mRemoteId NOT GLOB {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * mRemoteId NOT LIKE {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        // Rows whose mRemoteId is NULL match neither LIKE nor NOT LIKE.
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * mRemoteId LIKE {mRemoteId}
     *
     * @param mRemoteId a value compared by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII
        // letters. For example, "ab%" matches both "abc" and "ABC".
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * mRemoteId IN(mRemoteId[0], mRemoteId[1], ...)
     *
     * @param mRemoteId a values by this
     * @return a selector
     */
    public final AppConfig_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * mRemoteId NOT IN(mRemoteId[0], mRemoteId[1], ...)
     *
     * @param mRemoteId a values by this
     * @return a selector
     */
    public final AppConfig_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * mRemoteId NOT IN(mRemoteId[0], mRemoteId[1], ...)
     *
     * @param mRemoteId a values by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * mRemoteId IN(mRemoteId[0], mRemoteId[1], ...)
     *
     * @param mRemoteId a values by this
     * @return a selector
     */
    public AppConfig_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * ORDER BY {mRemoteId} DESC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * ORDER BY {mRemoteId} ASC
     *
     * @return a selector
     */
    public AppConfig_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * Cloning goes through the copy constructor, so the result carries this selector's conditions
     * and schema.
     */
    @Override
    public AppConfig_Selector clone() {
        return new AppConfig_Selector(this);
    }

    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return schema;
    }
}
