package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for CarsharingAndStatusLog rows. Filters, orderings and aggregates all read their
 * column definitions from the schema held here.
 */
public class CarsharingAndStatusLog_Selector
        extends RxSelector<CarsharingAndStatusLog, CarsharingAndStatusLog_Selector> {
    /**
     * Set by every constructor and never reassigned, so all column references in a chain come from
     * one schema.
     */
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_Selector(RxOrmaConnection conn,
            CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId2() {
        // AVG is always read as a Double, whatever the column type, because SQLite returns a
        // floating-point average even for integer columns.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY always yields exactly one row, so the moveToFirst
            // result is not checked.
            cursor.moveToFirst();
            // SQLite gives NULL when no row matches or every value is NULL, and that comes back as
            // null rather than 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            cursor.close();
        }
    }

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
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mId1In(@NonNull Collection<String> list) {
        // The first argument of in() negates the test: false builds IN, true builds NOT IN.
        return in(false, schema.mId1, list);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `NOT IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mId1NotIn(@NonNull Collection<String> list) {
        return in(true, schema.mId1, list);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `NOT IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `NOT IN `(...)
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Selector mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    @Nullable
    public Long maxByMId2() {
        // MAX returns a value from the column itself, so it keeps the column's type.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The value is read back through the column's own getFromCursor rather than a raw
            // getter, so it converts the same way as a loaded row.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    @Nullable
    public Long sumByMId2() {
        // SQLite's SUM gives NULL on no rows, unlike TOTAL, and raises an integer overflow error
        // if the 64-bit total overflows.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The integer sum is read with getLong. With no matching rows this returns null, not
            // 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mId1In(@NonNull String... array) {
        // Arrays.asList wraps the varargs array without copying it. The result goes through the
        // Collection overload, so both forms build the same clause.
        return mId1In(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `NOT IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mId1NotIn(@NonNull String... array) {
        return mId1NotIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mIdIn(@NonNull Long... array) {
        return mIdIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `NOT IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mIdNotIn(@NonNull Long... array) {
        return mIdNotIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mLastInsertIn(@NonNull Long... array) {
        return mLastInsertIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `NOT IN `(...)
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Selector mLastInsertNotIn(@NonNull Long... array) {
        return mLastInsertNotIn(Arrays.asList(array));
    }

    /**
     * Copy constructor. The schema is taken from the source selector, so the copy filters the same
     * table.
     */
    public CarsharingAndStatusLog_Selector(CarsharingAndStatusLog_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndStatusLog_Selector clone() {
        // Builds the copy through the copy constructor instead of Object.clone, so the final
        // schema field is set.
        return new CarsharingAndStatusLog_Selector(this);
    }

    /**
     * Builds a selector over a relation. The relation supplies the schema.
     */
    public CarsharingAndStatusLog_Selector(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Eq(@NonNull String right) {
        return where(schema.mId1, "=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `>=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Ge(@NonNull String right) {
        return where(schema.mId1, ">=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `GLOB
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Glob(@NonNull String right) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE, below, uses % and _
        // and ignores ASCII case by default.
        return where(schema.mId1, "GLOB", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Gt(@NonNull String right) {
        return where(schema.mId1, ">", right);
    }

    /**
     * Appends the where cause to sql (`{@link CarsharingAndStatusLog_Schema#mId1} `IS NOT NULL)
     */
    public CarsharingAndStatusLog_Selector mId1IsNotNull() {
        // This form binds no right-hand value; the whole suffix is passed as given, leading space
        // included.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Appends the where cause to sql (`{@link CarsharingAndStatusLog_Schema#mId1} `IS NULL)
     */
    public CarsharingAndStatusLog_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `<=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Le(@NonNull String right) {
        return where(schema.mId1, "<=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `LIKE
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Like(@NonNull String right) {
        return where(schema.mId1, "LIKE", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `<
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1Lt(@NonNull String right) {
        return where(schema.mId1, "<", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `<>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1NotEq(@NonNull String right) {
        // Under SQL NULL rules, <> never matches rows where the column is NULL. Use mId1IsNull to
        // include them.
        return where(schema.mId1, "<>", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `NOT GLOB
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1NotGlob(@NonNull String right) {
        return where(schema.mId1, "NOT GLOB", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} `NOT LIKE
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mId1NotLike(@NonNull String right) {
        return where(schema.mId1, "NOT LIKE", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `BETWEEN
     * @param left,
     *     right Between range.
     */
    public CarsharingAndStatusLog_Selector mIdBetween(long left, long right) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5. If left is greater than
        // right, nothing matches.
        return whereBetween(this.schema.mId, left, right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdEq(long right) {
        return where(this.schema.mId, "=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `>=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdGe(long right) {
        return where(this.schema.mId, ">=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdGt(long right) {
        return where(this.schema.mId, ">", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `<=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdLe(long right) {
        return where(this.schema.mId, "<=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `<
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdLt(long right) {
        return where(this.schema.mId, "<", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} `<>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mIdNotEq(long right) {
        return where(this.schema.mId, "<>", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `BETWEEN
     * @param left,
     *     right Between range.
     */
    public CarsharingAndStatusLog_Selector mLastInsertBetween(long left, long right) {
        // Both bounds are inclusive, as in mIdBetween.
        return whereBetween(this.schema.mLastInsert, left, right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertEq(long right) {
        return where(this.schema.mLastInsert, "=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `>=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertGe(long right) {
        return where(this.schema.mLastInsert, ">=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertGt(long right) {
        return where(this.schema.mLastInsert, ">", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `<=
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertLe(long right) {
        return where(this.schema.mLastInsert, "<=", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `<
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertLt(long right) {
        return where(this.schema.mLastInsert, "<", right);
    }

    /**
     * Appends the where cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} `<>
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Selector mLastInsertNotEq(long right) {
        return where(this.schema.mLastInsert, "<>", right);
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} ASC
     */
    public CarsharingAndStatusLog_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId1} DESC
     */
    public CarsharingAndStatusLog_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} ASC
     */
    public CarsharingAndStatusLog_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mId} DESC
     */
    public CarsharingAndStatusLog_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} ASC
     */
    public CarsharingAndStatusLog_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    /**
     * Appends the order by cause to sql
     * `{@link CarsharingAndStatusLog_Schema#mLastInsert} DESC
     */
    public CarsharingAndStatusLog_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }
}
