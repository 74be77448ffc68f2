/*
 * Builds and runs read queries over the RideAndCancellationPolicy table on top of Orma's
 * RxSelector base class. Each filter method on mId1, mId or mLastInsert hands the schema's column
 * object, an SQL operator and the value to the inherited where, in or whereBetween, and returns a
 * selector so calls can be chained. Ordering methods add ORDER BY terms the same way. The
 * aggregate methods on mId2 and mLastInsert run a one-column query at once, using the conditions
 * already added, and close the cursor before returning. Every column reference comes from the
 * schema field, which each constructor sets.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class RideAndCancellationPolicy_Selector extends RxSelector<RideAndCancellationPolicy, RideAndCancellationPolicy_Selector> {

    /**
     * Source of the column objects that every filter, order and aggregate method passes to the
     * base class; getSchema returns it and the copy constructor reads it back through that method.
     */
    final RideAndCancellationPolicy_Schema schema;

    /**
     * Takes its schema directly; the other two constructors take it from an existing selector or
     * relation instead.
     */
    public RideAndCancellationPolicy_Selector(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RideAndCancellationPolicy_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RideAndCancellationPolicy_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndCancellationPolicy_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RideAndCancellationPolicy_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RideAndCancellationPolicy_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndCancellationPolicy_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive matching with * and ? wildcards, so "ab*" matches "abc"
     * but not "ABC".
     */
    public RideAndCancellationPolicy_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndCancellationPolicy_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndCancellationPolicy_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * SQLite's LIKE uses % and _ as wildcards and by default ignores case only for ASCII letters,
     * so "ab%" matches "ABC".
     */
    public RideAndCancellationPolicy_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    /**
     * The boolean passed to in picks the form: false builds IN, and the NotIn methods pass true
     * for NOT IN.
     */
    public RideAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so mId1In("a",
     * "b") filters the same as passing a two-element list.
     */
    public final RideAndCancellationPolicy_Selector mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RideAndCancellationPolicy_Selector mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    /**
     * No value is bound here; the fragment, with its leading space, is given to where alongside
     * the column.
     */
    public RideAndCancellationPolicy_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @Nullable
    public Double avgByMId2() {
        // AVG is used because it yields a floating value: rows with mId2 of 1 and 2 give 1.5, read
        // with getDouble below.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY returns exactly one row even when no row
            // matches, so moving to the first row is expected to land on a result.
            cursor.moveToFirst();
            // The aggregate is NULL when no row matches or every mId2 is NULL, and that case
            // becomes a Java null rather than 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the column throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN returns a stored column value, so it is converted through the column's own
            // getFromCursor rather than read raw as AVG and SUM are.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over integer values is read with getLong; rows with 2 and 3 give 5. SQLite
            // raises an integer overflow error if the total leaves the 64-bit range.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public RideAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RideAndCancellationPolicy_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RideAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5; if value0 is greater
     * than value1, no row matches.
     */
    public RideAndCancellationPolicy_Selector mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public RideAndCancellationPolicy_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndCancellationPolicy_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndCancellationPolicy_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndCancellationPolicy_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndCancellationPolicy_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RideAndCancellationPolicy_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public RideAndCancellationPolicy_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RideAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RideAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RideAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same pattern as minByMId2: NULL for an empty match becomes null, and any other result is
        // converted by the column itself.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // For timestamps 10 and 15, AVG yields 12.5, so a Double is returned instead of the
            // column's Long.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read with getLong like sumByMId2, so the result is a plain integer total of the
            // matching rows.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each call adds one ORDER BY term; calls made in sequence give earlier terms priority over
     * later ones.
     */
    public RideAndCancellationPolicy_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RideAndCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor that lets the base class carry over the other selector's state and takes
     * the schema from it.
     */
    public RideAndCancellationPolicy_Selector(RideAndCancellationPolicy_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public RideAndCancellationPolicy_Selector clone() {
        return new RideAndCancellationPolicy_Selector(this);
    }

    /**
     * Builds a selector from a relation, taking the schema from that relation.
     */
    public RideAndCancellationPolicy_Selector(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
