/*
 * Builds filtered, ordered queries over the `RentAndTerms` table and runs aggregate queries on it.
 * Condition and ordering methods take their ColumnDefs from the schema field and pass them to the
 * inherited where, in, whereBetween or orderBy, returning a selector so that calls chain. The
 * aggregate methods instead run at once with one computed column and read its first row. The
 * schema comes from a relation, is passed in directly, or is copied from another selector, so a
 * table alias set on the schema carries into every column reference.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTerms_Selector
        extends RxSelector<RentAndTerms, RentAndTerms_Selector> {


    /**
     * Supplies every column used here. Because it may carry an alias, conditions qualify their
     * columns through it.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Selector(@NonNull RentAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public RentAndTerms_Selector(@NonNull RxOrmaConnection conn, @NonNull RentAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the copy keeps the same schema object.
     */
    public RentAndTerms_Selector(@NonNull RentAndTerms_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @Override
    @NonNull
    public RentAndTerms_Selector clone() {
        return new RentAndTerms_Selector(this);
    }

    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * The Collection overload does the work, and each varargs overload wraps its values with
     * Arrays.asList and delegates to it. A flag of false gives IN, while the NotIn methods pass
     * true for NOT IN.
     */
    public RentAndTerms_Selector mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    public final RentAndTerms_Selector mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public RentAndTerms_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final RentAndTerms_Selector mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public RentAndTerms_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final RentAndTerms_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public RentAndTerms_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final RentAndTerms_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public RentAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final RentAndTerms_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public RentAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final RentAndTerms_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * AVG skips NULLs and yields NULL when no row matches or every model2 is NULL, which the
     * caller receives as null. For example, model2 values 3, NULL and 4 give 3.5. The finally
     * block closes the cursor even if reading throws.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // A plain aggregate query returns one row even when nothing matches, so the first row
            // holds the result.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL = never matches NULL, so rows with a NULL model1 need mId1IsNull instead.
     */
    public RentAndTerms_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndTerms_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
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
     * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, whereas LIKE uses % and _
     * and by default ignores ASCII case.
     */
    public RentAndTerms_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndTerms_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * The operator text carries its own leading space, and no value is passed.
     */
    public RentAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndTerms_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndTerms_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndTerms_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndTerms_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndTerms_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * MAX reads through the column's getFromCursor, so the result uses the same Long conversion as
     * model reads. It is null when nothing matches or all values are NULL.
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
     * The bounds go to whereBetween exactly as given; nothing here checks that start is no greater
     * than end.
     */
    public RentAndTerms_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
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

    /**
     * __id is a primitive long column, so its conditions take long and have no null variants.
     */
    public RentAndTerms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndTerms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * SUM adds the non-NULL model2 values, so 3, NULL and 4 give 7. SQLite returns NULL for no
     * rows or all-NULL values, so the result is then null rather than 0.
     */
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * __last_insert is NOT NULL with a default of 0, so a null result here means that no row
     * matched.
     */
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

    public RentAndTerms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndTerms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndTerms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndTerms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndTerms_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentAndTerms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndTerms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndTerms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndTerms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndTerms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndTerms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Only model1, __id and __last_insert get ordering methods; model2 appears in this class only
     * in the aggregates.
     */
    public RentAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
