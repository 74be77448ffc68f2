/*
 * Builds filtered, ordered queries over the ContractAndTerms table on Orma's RxSelector, with
 * condition and ordering methods per column and aggregate helpers for __last_insert and model2.
 * Every condition method hands a column definition from the schema field and an SQL operator to
 * the inherited where, whereBetween or in methods, so each constructor must set the schema.
 * Aggregate methods run the current conditions with one computed column, read the first row and
 * close the cursor before returning. model1 gets text comparisons, pattern matching and null
 * tests; __id and __last_insert get numeric comparisons and ranges; model2 has aggregates only,
 * with no conditions or ordering.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Selector extends RxSelector<ContractAndTerms, ContractAndTerms_Selector> {

    /**
     * Supplies the ColumnDef objects that every condition, ordering and aggregate method in this
     * class reads.
     */
    final ContractAndTerms_Schema schema;

    /**
     * Takes the schema from the relation, so conditions built here refer to that relation's
     * columns and alias.
     */
    public ContractAndTerms_Selector(ContractAndTerms_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone, which reads the schema from the source selector.
     */
    public ContractAndTerms_Selector(ContractAndTerms_Selector cloneFrom) {
        super(cloneFrom);

        this.schema = cloneFrom.getSchema();
    }

    public ContractAndTerms_Selector(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @Override
    public ContractAndTerms_Selector clone() {
        return new ContractAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * The value must be non-null; in SQL a comparison with NULL never matches, so use mId1IsNull
     * to find rows without a model1.
     */
    public ContractAndTerms_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ContractAndTerms_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ContractAndTerms_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ContractAndTerms_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ContractAndTerms_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ContractAndTerms_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Differs from mId1NotIn only in passing false rather than true as the first argument of in.
     */
    public ContractAndTerms_Selector mId1In(@NonNull final Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final ContractAndTerms_Selector mId1In(@NonNull String...values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_Selector mId1NotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ContractAndTerms_Selector mId1NotIn(@NonNull String...values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case, while GLOB below uses * and ?
     * and is case-sensitive.
     */
    public ContractAndTerms_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ContractAndTerms_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public ContractAndTerms_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ContractAndTerms_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Takes no value, so the operator text is the whole condition after the column name.
     */
    public ContractAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Takes a primitive long because __id is never NULL.
     */
    public ContractAndTerms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractAndTerms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractAndTerms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractAndTerms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractAndTerms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractAndTerms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Range condition handled by the inherited whereBetween on the primary key column.
     */
    public ContractAndTerms_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public ContractAndTerms_Selector mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractAndTerms_Selector mIdIn(@NonNull Long...values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_Selector mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_Selector mIdNotIn(@NonNull Long...values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Takes a primitive long because __last_insert is declared NOT NULL.
     */
    public ContractAndTerms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractAndTerms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractAndTerms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractAndTerms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractAndTerms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractAndTerms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractAndTerms_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ContractAndTerms_Selector mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Selector mLastInsertIn(@NonNull Long...values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_Selector mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Selector mLastInsertNotIn(@NonNull Long...values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long minByMLastInsert() {
        // An aggregate with no matching rows still yields one row holding NULL, so the isNull
        // check returns null rather than reading it as 0.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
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
    public Double avgByMLastInsert() {
        // Read with getDouble instead of the column definition because an average can be
        // fractional; values 1 and 2 give 1.5.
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
        // Read directly with getLong; SQLite sums integer values to an integer, and an empty match
        // yields NULL, returned as null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public ContractAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long minByMId2() {
        // SQL aggregates skip NULL values, so rows with no model2 are ignored; if every matching
        // row has NULL model2 the result is null.
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // Averages only the non-NULL model2 values; values 4 and 7 with one NULL give 5.5, not 11
        // divided by 3.
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        // The getLong read is guarded by isNull, so a match set with only NULL model2 values
        // returns null rather than 0.
        final Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
