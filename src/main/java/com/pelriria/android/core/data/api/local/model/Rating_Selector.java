/*
 * Builds and runs queries over the Rating table. The filter methods add WHERE conditions on mId or
 * mLastInsert, the orderBy methods add sort terms, and the aggregate methods run the built query
 * with a single computed column and read back one value. Filter and order calls each return a
 * Rating_Selector, so they chain; an aggregate call ends the chain by executing. The schema field
 * supplies the column objects for all of these. The copy and relation constructors take the schema
 * from their source, so the new selector queries the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Selector extends RxSelector<Rating, Rating_Selector> {

    /**
     * Column descriptors for this table. Every constructor sets it, and getSchema returns it for
     * the aggregate methods to read.
     */
    final Rating_Schema schema;

    public Rating_Selector(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The bounds go into an SQL BETWEEN, which includes both ends, so mIdBetween(3, 5) matches ids
     * 3, 4 and 5.
     */
    public Rating_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(this.schema.mId, mIdA, mIdB);
    }

    public Rating_Selector mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public Rating_Selector mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public Rating_Selector mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    /**
     * The boolean picks IN (false) or NOT IN (true), and the collection supplies the values to
     * match.
     */
    public Rating_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /**
     * The varargs form wraps the array in a list and defers to the Collection overload, so both
     * forms behave the same.
     */
    public final Rating_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Rating_Selector mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public Rating_Selector mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public Rating_Selector mIdNotEq(long mId) {
        // SQL <> means not equal; the condition is added to any set by earlier calls.
        return where(this.schema.mId, "<>", mId);
    }

    public Rating_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final Rating_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Rating_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Rating_Selector mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public Rating_Selector mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public Rating_Selector mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public Rating_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final Rating_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rating_Selector mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public Rating_Selector mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public Rating_Selector mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public Rating_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final Rating_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return this.schema;
    }

    @Nullable
    public Long maxByMLastInsert() {
        // An aggregate without GROUP BY always yields exactly one row, so moveToFirst lands on it
        // even when no rows match; in that case the row holds NULL.
        Cursor c = executeWithColumns(getSchema().mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // The null check comes first because an empty match gives SQL NULL, not zero.
            // getFromCursor then converts the raw value to the column's Java type.
            return c.isNull(0) ? null : getSchema().mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            // The cursor is closed in finally, so it is released even when reading the value
            // throws.
            c.close();
        }
    }

    @Nullable
    public Double maxByMScore() {
        Cursor c = executeWithColumns(getSchema().mScore.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : getSchema().mScore.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMTotal() {
        Cursor c = executeWithColumns(getSchema().mTotal.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : getSchema().mTotal.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN follows the same pattern as the MAX methods: one row, holding NULL when nothing
        // matches.
        Cursor c = executeWithColumns(getSchema().mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : getSchema().mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double minByMScore() {
        Cursor c = executeWithColumns(getSchema().mScore.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : getSchema().mScore.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMTotal() {
        Cursor c = executeWithColumns(getSchema().mTotal.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : getSchema().mTotal.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Each call appends a sort term, and earlier terms take precedence. For example,
     * orderByMLastInsertDesc().orderByMIdAsc() sorts by mLastInsert and breaks ties by mId.
     */
    public Rating_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public Rating_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public Rating_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Rating_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // The sum is read directly with getLong rather than through the column, because SUM's
        // result type need not match the column's. SQL SUM over no rows is NULL, so an empty match
        // gives null rather than 0.
        Cursor c = executeWithColumns(getSchema().mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Long.valueOf(c.getLong(0));
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double sumByMScore() {
        // getDouble keeps fractional scores in the sum.
        Cursor c = executeWithColumns(getSchema().mScore.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Double.valueOf(c.getDouble(0));
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMTotal() {
        // Each total is an Integer, but the sum is read as a Long. Two rows of 2,000,000,000 add
        // to 4,000,000,000, which is past Integer.MAX_VALUE but still fits.
        Cursor c = executeWithColumns(getSchema().mTotal.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Long.valueOf(c.getLong(0));
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The average of a long column can be fractional, so it is read with getDouble; no
        // matching rows gives null.
        Cursor c = executeWithColumns(getSchema().mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Double.valueOf(c.getDouble(0));
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMScore() {
        Cursor c = executeWithColumns(getSchema().mScore.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Double.valueOf(c.getDouble(0));
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMTotal() {
        // Totals 3 and 4 average to 3.5, which is why even this integer column's average comes
        // back as a Double.
        Cursor c = executeWithColumns(getSchema().mTotal.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : Double.valueOf(c.getDouble(0));
        } finally {
            c.close();
        }
    }

    /**
     * Copy constructor used by clone. It passes the source to the superclass and reuses the
     * source's schema, so the copy targets the same columns.
     */
    public Rating_Selector(Rating_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the result is typed as Rating_Selector and
     * keeps the schema.
     */
    @Override
    public Rating_Selector clone() {
        return new Rating_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes the relation's schema, so queries hit the same
     * table.
     */
    public Rating_Selector(Rating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
