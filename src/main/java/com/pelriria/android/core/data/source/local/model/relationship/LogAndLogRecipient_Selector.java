/*
 * Builds read queries over LogAndLogRecipient rows on top of Orma's RxSelector. Each filter or
 * ordering call adds one clause to state held in the base class and returns the selector, so a
 * caller chains these calls and then runs the query. The query runs either through inherited
 * execution methods or through the aggregate helpers here. Those helpers execute at once, read one
 * value from the first row of a cursor, and close it. The schema field supplies the column objects
 * that every clause and aggregate refers to, and the copy and relation constructors carry it over
 * so a derived selector targets the same table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class LogAndLogRecipient_Selector extends RxSelector<LogAndLogRecipient, LogAndLogRecipient_Selector> {
    /**
     * Column metadata for the table: each filter and aggregate names its column through it (mId1,
     * mId2, mLastInsert, mId), and getSchema returns it to the base class and to copies.
     */
    final LogAndLogRecipient_Schema schema;
    
    public LogAndLogRecipient_Selector(RxOrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * The varargs form only wraps the values in a list and delegates, so mId1In("a", "b") and
     * mId1In(Arrays.asList("a", "b")) add the same condition.
     */
    public final LogAndLogRecipient_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }
    
    /**
     * The false flag makes the base class build an IN test, and the NotIn variants below pass true
     * for its negation.
     */
    public LogAndLogRecipient_Selector mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final LogAndLogRecipient_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }
    
    public LogAndLogRecipient_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public LogAndLogRecipient_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    
    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so "ab*"
     * matches "abc" but not "ABc".
     */
    public LogAndLogRecipient_Selector mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default, so "ab%"
     * matches both "abc" and "ABc".
     */
    public LogAndLogRecipient_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }
    
    public LogAndLogRecipient_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }
    
    /**
     * No value is bound here; the condition is only the column followed by this operator text.
     */
    public LogAndLogRecipient_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }
    
    public LogAndLogRecipient_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public LogAndLogRecipient_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }
    
    public LogAndLogRecipient_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    
    @Nullable
    public Long maxByMId2() {
        // Runs the query now with MAX over the model2 column as its only result column, so any
        // filters added before this call narrow the rows it considers.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            // A plain aggregate query returns one row even when no row matches; in that case the
            // value is NULL, so the method returns null rather than 0.
            c.moveToFirst();
            // The value is decoded through the column's own getFromCursor, so it comes back as the
            // column's Long type.
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            // The cursor is closed in finally so it is released even if reading the column throws.
            c.close();
        }
    }
    
    @Nullable
    public Long minByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Double avgByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // AVG is read with getDouble because the average of whole numbers can be fractional:
            // the values 1 and 2 give 1.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Long sumByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM is read as a long, so the values 2 and 3 give 5; SQLite's SUM over no rows
            // yields NULL, which becomes null here.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
    
    public final LogAndLogRecipient_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public LogAndLogRecipient_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogAndLogRecipient_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    public LogAndLogRecipient_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public LogAndLogRecipient_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public LogAndLogRecipient_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }
    
    @Nullable
    public Long maxByMLastInsert() {
        // Uses the same pattern as maxByMId2, applied to the `__last_insert` column.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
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
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
    
    public LogAndLogRecipient_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public LogAndLogRecipient_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    /**
     * The mId list filters take boxed Long values, while the comparison filters below take
     * primitive long, so those comparisons can never receive null.
     */
    public final LogAndLogRecipient_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public LogAndLogRecipient_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final LogAndLogRecipient_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public LogAndLogRecipient_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public LogAndLogRecipient_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public LogAndLogRecipient_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public LogAndLogRecipient_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public LogAndLogRecipient_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public LogAndLogRecipient_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public LogAndLogRecipient_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public LogAndLogRecipient_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }
    
    public LogAndLogRecipient_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public LogAndLogRecipient_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    /**
     * Returns the schema captured at construction; the copy constructor reads the source's schema
     * through this method.
     */
    @Override
    @NonNull
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Passes the source selector to the base class and takes its schema, which is what clone
     * builds on.
     */
    public LogAndLogRecipient_Selector(LogAndLogRecipient_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    /**
     * Builds the result through the copy constructor and types it as this class, so chained calls
     * on it keep the column-specific methods.
     */
    @Override
    public LogAndLogRecipient_Selector clone() {
        return new LogAndLogRecipient_Selector(this);
    }

    /**
     * Builds a selector from a relation, taking the relation's schema so that filters use its
     * columns.
     */
    public LogAndLogRecipient_Selector(LogAndLogRecipient_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
