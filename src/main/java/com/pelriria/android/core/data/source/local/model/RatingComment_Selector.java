/*
 * Builds SELECT queries over RatingComment rows on top of Orma's RxSelector. Filter methods
 * restrict the mId and mLastInsert columns, and ordering methods sort by them. Each filter or
 * ordering method hands its schema column to an inherited helper and returns whatever that helper
 * returns, so calls can be chained. The aggregate methods run the accumulated conditions with a
 * single AVG, MAX, MIN or SUM column and read the one resulting row. The schema field supplies
 * every column object, and both copying constructors carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "unchecked"})
public class RatingComment_Selector extends RxSelector<RatingComment, RatingComment_Selector> {
    // Every filter, ordering and aggregate method reads its column descriptor (mId, mLastInsert or
    // mNote) from this schema. The copy constructor and the Relation constructor take it from
    // their source rather than building a new one.
    final RatingComment_Schema schema;

    public RatingComment_Selector(RxOrmaConnection conn, RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current conditions with AVG over mLastInsert as the only selected column. An
        // aggregate with no grouping yields exactly one row, so moveToFirst lands on it. AVG gives
        // NULL when no row matches, and that becomes a null return. The finally block closes the
        // cursor even if reading throws.
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Double avgByMNote() {
        // Same pattern over mNote, read with getDouble so fractional averages survive. Notes 3 and
        // 4 give 3.5 here, while SUM over the same rows gives 7 and MAX gives 4.
        Cursor cursor = executeWithColumns(this.schema.mNote.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    // The false flag asks the inherited in() for IN, and the NotIn variants pass true for NOT IN.
    // The varargs overloads below wrap their array with Arrays.asList and delegate to these
    // Collection versions.
    public RatingComment_Selector mIdIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mId, mValues);
    }

    public final RatingComment_Selector mIdIn(@NonNull Long... mValues) {
        return mIdIn(Arrays.asList(mValues));
    }

    public RatingComment_Selector mIdNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mId, mValues);
    }

    public final RatingComment_Selector mIdNotIn(@NonNull Long... mValues) {
        return mIdNotIn(Arrays.asList(mValues));
    }

    public RatingComment_Selector mLastInsertIn(@NonNull Collection<Long> mValues) {
        return in(false, this.schema.mLastInsert, mValues);
    }

    public final RatingComment_Selector mLastInsertIn(@NonNull Long... mValues) {
        return mLastInsertIn(Arrays.asList(mValues));
    }

    public RatingComment_Selector mLastInsertNotIn(@NonNull Collection<Long> mValues) {
        return in(true, this.schema.mLastInsert, mValues);
    }

    public final RatingComment_Selector mLastInsertNotIn(@NonNull Long... mValues) {
        return mLastInsertNotIn(Arrays.asList(mValues));
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Unlike AVG and SUM, MAX and MIN decode through the column's own getFromCursor. The
            // result therefore keeps the column's Java type: Long here, Integer for mNote. A NULL
            // from an empty match still maps to null.
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Integer maxByMNote() {
        Cursor cursor = executeWithColumns(this.schema.mNote.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mNote.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Integer minByMNote() {
        Cursor cursor = executeWithColumns(this.schema.mNote.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mNote.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is always read with getLong, so sumByMNote returns a Long even though maxByMNote
            // and minByMNote return Integer. When no rows match, SQL SUM is NULL, and this returns
            // null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public Long sumByMNote() {
        Cursor cursor = executeWithColumns(this.schema.mNote.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    public RatingComment_Schema getSchema() {
        return this.schema;
    }

    // Copy constructor behind clone(). The inherited state is copied by super(orig), and the
    // schema reference is shared with the original.
    public RatingComment_Selector(RatingComment_Selector orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    public RatingComment_Selector clone() {
        return new RatingComment_Selector(this);
    }

    // Starts a selector from a Relation, reusing the relation's schema so the same column
    // descriptors are used.
    public RatingComment_Selector(RatingComment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    // Restricts mId to the range from v1 to v2. For example, mIdBetween(5, 10) keeps ids 5 through
    // 10 under SQL BETWEEN, and swapped bounds (10, 5) match nothing.
    public RatingComment_Selector mIdBetween(long v1, long v2) {
        return whereBetween(this.schema.mId, v1, v2);
    }

    public RatingComment_Selector mIdEq(long v) {
        return where(this.schema.mId, "=", Long.valueOf(v));
    }

    public RatingComment_Selector mIdGe(long v) {
        return where(this.schema.mId, ">=", Long.valueOf(v));
    }

    public RatingComment_Selector mIdGt(long v) {
        return where(this.schema.mId, ">", Long.valueOf(v));
    }

    public RatingComment_Selector mIdLe(long v) {
        return where(this.schema.mId, "<=", Long.valueOf(v));
    }

    public RatingComment_Selector mIdLt(long v) {
        return where(this.schema.mId, "<", Long.valueOf(v));
    }

    // Uses the SQL <> operator. Like every comparison helper here, it boxes the primitive with
    // Long.valueOf before passing it to the inherited where().
    public RatingComment_Selector mIdNotEq(long v) {
        return where(this.schema.mId, "<>", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertBetween(long v1, long v2) {
        return whereBetween(this.schema.mLastInsert, v1, v2);
    }

    public RatingComment_Selector mLastInsertEq(long v) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertGe(long v) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertGt(long v) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertLe(long v) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertLt(long v) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(v));
    }

    public RatingComment_Selector mLastInsertNotEq(long v) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(v));
    }

    // Only mId and mLastInsert can be ordered or compared. mNote appears in this selector only
    // through the aggregate methods.
    public RatingComment_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public RatingComment_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public RatingComment_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public RatingComment_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }
}
