/*
 * Builds reads against the CheckAndPicture table on top of Orma's Rx selector. Each condition
 * method turns a comparison on __id or __last_insert into a call to the base class's where,
 * whereBetween or in, and returns the selector so calls can be chained. The aggregate methods run
 * the query with one SQL function column over __last_insert and read back a single value, and the
 * orderBy methods add sort terms on the same two columns. The held schema supplies every column
 * definition and comes from the constructor, from a copied selector or from a relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class CheckAndPicture_Selector extends RxSelector<CheckAndPicture, CheckAndPicture_Selector> {
    /**
     * Schema whose column definitions every condition, aggregate and sort refers to; the same
     * reference is passed on to clones.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Selector(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: passes the source selector to the base copy constructor and keeps the
     * source's schema.
     */
    public CheckAndPicture_Selector(CheckAndPicture_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public CheckAndPicture_Selector clone() {
        return new CheckAndPicture_Selector(this);
    }

    /**
     * Starts from a relation and takes the relation's schema, so conditions refer to the same
     * table definition.
     */
    public CheckAndPicture_Selector(CheckAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds go to whereBetween, which includes start and end: mIdBetween(3, 5) matches ids
     * 3, 4 and 5.
     */
    public CheckAndPicture_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public CheckAndPicture_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckAndPicture_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckAndPicture_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * in(false, ...) builds an IN test; the NotIn variants pass true for NOT IN.
     */
    public CheckAndPicture_Selector mIdIn(@NonNull Collection<Long> arrays) {
        return in(false, schema.mId, arrays);
    }

    /**
     * The varargs form wraps the elements with Arrays.asList and delegates, so mIdIn(1L, 2L)
     * matches rows whose __id is 1 or 2.
     */
    public final CheckAndPicture_Selector mIdIn(@NonNull Long... elements) {
        return mIdIn(Arrays.asList(elements));
    }

    public CheckAndPicture_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckAndPicture_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckAndPicture_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckAndPicture_Selector mIdNotIn(@NonNull Collection<Long> arrays) {
        return in(true, schema.mId, arrays);
    }

    public final CheckAndPicture_Selector mIdNotIn(@NonNull Long... elements) {
        return mIdNotIn(Arrays.asList(elements));
    }

    public CheckAndPicture_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CheckAndPicture_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckAndPicture_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckAndPicture_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckAndPicture_Selector mLastInsertIn(@NonNull Collection<Long> arrays) {
        return in(false, schema.mLastInsert, arrays);
    }

    public final CheckAndPicture_Selector mLastInsertIn(@NonNull Long... elements) {
        return mLastInsertIn(Arrays.asList(elements));
    }

    public CheckAndPicture_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckAndPicture_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckAndPicture_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckAndPicture_Selector mLastInsertNotIn(@NonNull Collection<Long> arrays) {
        return in(true, schema.mLastInsert, arrays);
    }

    public final CheckAndPicture_Selector mLastInsertNotIn(@NonNull Long... elements) {
        return mLastInsertNotIn(Arrays.asList(elements));
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current query with AVG(__last_insert) as its only result column. An SQL
        // aggregate yields exactly one row, holding NULL when no rows match, and that NULL becomes
        // null here. AVG is read as a double because it can be fractional, so the values 1 and 2
        // give 1.5.
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX keeps the column's type, so the value is read through the column's own cursor
            // reader; null means no matching rows.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // Same as maxByMLastInsert but with MIN; null means no matching rows.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(
            schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM over the integer column is read as a long; null again means no matching rows.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    public CheckAndPicture_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckAndPicture_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckAndPicture_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckAndPicture_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
