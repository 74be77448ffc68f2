package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder over LogAndLogRecipient rows. Each condition method returns a selector typed as
 * this class, so filters, ordering and aggregates can be chained.
 */
public class LogAndLogRecipient_Selector extends RxSelector<LogAndLogRecipient,
        LogAndLogRecipient_Selector> {

    /**
     * Every condition and aggregate below takes its column names from this schema, including any
     * alias it carries.
     */
    final LogAndLogRecipient_Schema schema;

    public LogAndLogRecipient_Selector(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogAndLogRecipient_Selector(LogAndLogRecipient_Relation relation) {
        super(relation);
        // Takes the relation's schema so an alias set there carries over.
        this.schema = relation.getSchema();
    }

    public LogAndLogRecipient_Selector(LogAndLogRecipient_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public LogAndLogRecipient_Selector clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new LogAndLogRecipient_Selector(this);
    }

    /**
     * @return {@code referenceColumn BETWEEN min AND max}, both ends inclusive
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * @return {@code referenceColumn = value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * @return {@code referenceColumn >= value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * @return {@code referenceColumn > value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * @return {@code referenceColumn IN ('Value1', 'Value2')}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @return {@code referenceColumn <= value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * @return {@code referenceColumn < value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * @return {@code referenceColumn <> value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * @return {@code referenceColumn NOT IN ('Value1', 'Value2')}
     */
    @NonNull
    public LogAndLogRecipient_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @return an Average value of column mLastInsert.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY yields exactly one row, so moveToFirst always lands on it.
        // Over no matching rows AVG is NULL, and this returns null rather than 0. The cursor is
        // closed in finally even if reading throws.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the maximum value of column mLastInsert.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN go through the column's own reader, so the Long matches what a normal
            // select returns.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the minimum value of column mLastInsert.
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
     * @return the total sum of data in this referenceColumn.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no rows is NULL, so this returns null rather than 0. SQLite raises an error
            // if the integer total overflows 64 bits.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Orders by mLastInsert ascending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Orders by mLastInsert descending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * @return {@code id1 LIKE value}
     */
    public LogAndLogRecipient_Selector mId1Like(@NonNull String value) {
        // SQLite LIKE uses the % and _ wildcards and by default ignores case for ASCII letters.
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * @return {@code id1 NOT LIKE value}
     */
    public LogAndLogRecipient_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * @return {@code id1 GLOB value}
     */
    public LogAndLogRecipient_Selector mId1Glob(@NonNull String value) {
        // GLOB uses the * and ? wildcards and is case sensitive.
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * @return {@code id1 NOT GLOB value}
     */
    public LogAndLogRecipient_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * @return {@code id1 = value}
     */
    public LogAndLogRecipient_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * @return {@code id1 <> value}
     */
    public LogAndLogRecipient_Selector mId1NotEq(@NonNull String value) {
        // In SQL, rows whose model1 is NULL match neither = nor <>, nor NOT IN. Use mId1IsNull to
        // reach them.
        return where(schema.mId1, "<>", value);
    }

    /**
     * @return {@code id1 > value}
     */
    public LogAndLogRecipient_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * @return {@code id1 >= value}
     */
    public LogAndLogRecipient_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * @return {@code id1 < value}
     */
    public LogAndLogRecipient_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * @return {@code id1 <= value}
     */
    public LogAndLogRecipient_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * @return {@code id1 IN ('Value1', 'Value2')}
     */
    public LogAndLogRecipient_Selector mId1In(
            @NonNull Collection<String> values) {
        // The boolean picks IN when false and NOT IN when true.
        return in(false, schema.mId1, values);
    }

    /**
     * @return {@code id1 IN ('Value1', 'Value2')}
     */
    public final LogAndLogRecipient_Selector mId1In(@NonNull String... values) {
        // The varargs are wrapped in a fixed-size list view and passed on.
        return mId1In(Arrays.asList(values));
    }

    /**
     * @return {@code id1 NOT IN ('Value1', 'Value2')}
     */
    public LogAndLogRecipient_Selector mId1NotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * @return {@code id1 NOT IN ('Value1', 'Value2')}
     */
    public final LogAndLogRecipient_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * @return {@code id1 IS NULL}
     */
    public LogAndLogRecipient_Selector mId1IsNull() {
        // The operator text starts with a space because it is appended directly after the column
        // name and takes no argument.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * @return {@code id1 IS NOT NULL}
     */
    public LogAndLogRecipient_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Orders by mId1 ascending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Orders by mId1 descending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * @return the maximum value of column mId2.
     */
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the minimum value of column mId2.
     */
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the total sum of data in this referenceColumn.
     */
    @Nullable
    public Long sumByMId2() {
        // Same NULL and overflow rules as sumByMLastInsert. SUM, MIN, MAX and AVG all skip rows
        // whose model2 is NULL.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return an Average value of column mId2.
     */
    @Nullable
    public Double avgByMId2() {
        // AVG yields a floating value even for an INTEGER column, hence Double.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return {@code referenceColumn BETWEEN min AND max}, both ends inclusive
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdBetween(long min, long max) {
        // Both bounds are included: mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, min, max);
    }

    /**
     * @return {@code referenceColumn = value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * @return {@code referenceColumn >= value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * @return {@code referenceColumn > value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * @return {@code referenceColumn IN ('Value1', 'Value2')}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @return {@code referenceColumn <= value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * @return {@code referenceColumn < value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * @return {@code referenceColumn <> value}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * @return {@code referenceColumn NOT IN ('Value1', 'Value2')}
     */
    @NonNull
    public LogAndLogRecipient_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Orders by mId ascending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by mId descending.
     */
    @NonNull
    public LogAndLogRecipient_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public final LogAndLogRecipient_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final LogAndLogRecipient_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final LogAndLogRecipient_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final LogAndLogRecipient_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Schema getSchema() {
        // Returns the same schema that clones and relations share.
        return schema;
    }
}
