/*
 * Builds read queries over Timetable rows: filters and orderings on the id and last-insert
 * columns, plus AVG, SUM, MIN and MAX over last-insert, opening and closing. Filter and order
 * methods pass column definitions from the shared Timetable_Schema to the inherited where,
 * whereBetween, in and orderBy helpers. Each aggregate runs executeWithColumns with one function
 * expression and reads column 0 of the first cursor row. It closes the cursor in a finally block,
 * so the cursor is released even when reading throws. A NULL aggregate, which SQL gives for AVG,
 * SUM, MIN or MAX over no rows, becomes a Java null.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Timetable_Selector extends RxSelector<Timetable, Timetable_Selector> {

    /**
     * The copy constructors take this from the other selector or from the relation. A clone, or a
     * selector made from a relation, therefore uses the same table and alias.
     */
    final Timetable_Schema schema;

    public Timetable_Selector(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Selector(Timetable_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    public Timetable_Selector(Timetable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Timetable_Selector clone() {
        return new Timetable_Selector(this);
    }

    @NonNull
    @Override
    public Timetable_Schema getSchema() {
        return schema;
    }

    /**
     * AVG ignores NULLs and returns a real number: for opening values 8, 10 and NULL the result is
     * 9.0. The value is read with getDouble, so it is a Double even over integer columns.
     */
    @Nullable
    public Double avgByMClosing() {
        Cursor c = executeWithColumns(schema.mClosing.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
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
    public Double avgByMOpening() {
        Cursor c = executeWithColumns(schema.mOpening.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public Timetable_Selector mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public Timetable_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Timetable_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Timetable_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The Collection form passes false to in, and the NotIn pair passes true for the negated test.
     * Each varargs overload wraps its arguments with Arrays.asList and calls its Collection form.
     */
    public Timetable_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Timetable_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Timetable_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Timetable_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Timetable_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Timetable_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Timetable_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds go straight to whereBetween. The column is stored NOT NULL DEFAULT 0, so rows
     * inserted without a last-insert value hold 0 and fall inside any range that includes 0.
     */
    public Timetable_Selector mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public Timetable_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Timetable_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Timetable_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Timetable_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Timetable_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Timetable_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Timetable_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Timetable_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Timetable_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Timetable_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * MIN and MAX decode through the column's getFromCursor, so opening and closing come back as
     * Integer and last-insert as Long. For values 8, 10 and NULL, MAX gives 10 and MIN gives 8.
     */
    @Nullable
    public Integer maxByMClosing() {
        Cursor c = executeWithColumns(schema.mClosing.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // The isNull test comes first, so an empty or all-NULL result is returned as null
            // instead of being passed to the column reader.
            return c.isNull(0) ? null : schema.mClosing.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMOpening() {
        Cursor c = executeWithColumns(schema.mOpening.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mOpening.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMClosing() {
        Cursor c = executeWithColumns(schema.mClosing.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mClosing.getFromCursor(conn, c, 0);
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
    public Integer minByMOpening() {
        Cursor c = executeWithColumns(schema.mOpening.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mOpening.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Ordering exists only for id and last-insert. Opening and closing can be aggregated but not
     * filtered or ordered through this class.
     */
    public Timetable_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Timetable_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Timetable_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Timetable_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SUM skips NULLs and is read with getLong, so for opening values 8, 10 and NULL this returns
     * 18. Over no matching rows SUM gives NULL, and this returns null rather than 0.
     */
    @Nullable
    public Long sumByMClosing() {
        Cursor c = executeWithColumns(schema.mClosing.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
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

    @Nullable
    public Long sumByMOpening() {
        Cursor c = executeWithColumns(schema.mOpening.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
}
