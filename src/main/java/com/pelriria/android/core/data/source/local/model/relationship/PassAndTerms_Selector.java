/*
 * Builds filtered, ordered and aggregated queries over the PassAndTerms table on top of Orma's
 * RxSelector. Each condition and ordering method picks a ColumnDef from the held
 * PassAndTerms_Schema and passes it to the inherited where, whereBetween, in or orderBy, so calls
 * chain into one query. The aggregate methods instead run the query at once through
 * executeWithColumns, read a single value from the Cursor and close it themselves. The schema is
 * fixed at construction, taken from a connection, a relation or another selector, and supplies the
 * columns, with any alias, to every method.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PassAndTerms_Selector extends RxSelector<PassAndTerms, PassAndTerms_Selector> {

    /**
     * Source of every ColumnDef used below; also exposed to the base class through getSchema.
     */
    final PassAndTerms_Schema schema;

    public PassAndTerms_Selector(RxOrmaConnection conn, PassAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's schema, so conditions use the same columns and alias as the relation.
     */
    public PassAndTerms_Selector(PassAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public PassAndTerms_Selector(PassAndTerms_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    public PassAndTerms_Selector clone() {
        return new PassAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public PassAndTerms_Schema getSchema() {
        return schema;
    }

    public PassAndTerms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassAndTerms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassAndTerms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassAndTerms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassAndTerms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassAndTerms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassAndTerms_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * The varargs form wraps the values in a list and delegates to the Collection overload, so
     * mIdIn(1L, 2L) behaves like mIdIn(Arrays.asList(1L, 2L)).
     */
    public final PassAndTerms_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PassAndTerms_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in chooses negation: false here, true in the NotIn variants.
        return in(false, schema.mId, values);
    }

    public final PassAndTerms_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PassAndTerms_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * These mirror the mId conditions; the column is indexed, so SQLite can use
     * index___last_insert_on_PassAndTerms for them.
     */
    public PassAndTerms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassAndTerms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassAndTerms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassAndTerms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassAndTerms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassAndTerms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassAndTerms_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public final PassAndTerms_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PassAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PassAndTerms_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PassAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * model1 is TEXT, so these comparisons use string order: "10" sorts before "9", and
     * mId1Lt("9") matches "10".
     */
    public PassAndTerms_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public PassAndTerms_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public PassAndTerms_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public PassAndTerms_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public PassAndTerms_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public PassAndTerms_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * No value is bound here; these are the way to match a null model1, since "=" against NULL
     * never matches in SQL.
     */
    public PassAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public PassAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * In SQLite, LIKE uses the % and _ wildcards and ignores ASCII case, while GLOB uses * and ?
     * and is case-sensitive.
     */
    public PassAndTerms_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public PassAndTerms_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public PassAndTerms_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public PassAndTerms_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public final PassAndTerms_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public PassAndTerms_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final PassAndTerms_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public PassAndTerms_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    @Nullable
    public Double avgByMId2() {
        // A plain aggregate query returns one row, which moveToFirst selects. AVG yields NULL when
        // no row matches or every model2 is NULL, and that comes back as null; for example, values
        // 2 and 5 give 3.5.
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        // SUM over integers is read with getLong; values 2 and 5 give 7, and no non-null values
        // give null.
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN keep the column's own type, so the value is read through mId2's
            // getFromCursor rather than a raw getter.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // mLastInsert is declared NOT NULL, so this aggregate and those below it return null only
        // when no row matches.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each ordering method adds its column's ascending or descending term through the inherited
     * orderBy.
     */
    public PassAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PassAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PassAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PassAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * model1 orders as text, and SQLite puts NULLs first in ascending order and last in descending
     * order.
     */
    public PassAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public PassAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
}
