/*
 * Runs SELECT queries over stored ContractOwner rows and reads aggregate values of the last-insert
 * column. Condition and order methods mirror those on the relation: each adds a where, in, between
 * or order-by clause through the RxSelector base and returns the selector for chaining. A selector
 * starts from a relation, from another selector when cloned, or directly from a connection and
 * schema. Each aggregate method runs one query with the current conditions and reads a single cell
 * from the result.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class of {@link ContractOwner}; selects rows from its table and builds model objects.
 */
public class ContractOwner_Selector extends RxSelector<ContractOwner, ContractOwner_Selector> {
    /**
     * Table and column descriptors, taken from the source relation or selector so that conditions
     * resolve to the same columns.
     */
    final ContractOwner_Schema schema;

    /**
     * Created by ContractOwner_Relation.selector(), which both reload and the upsert use; the
     * schema is read from the relation.
     */
    public ContractOwner_Selector(ContractOwner_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone(); the schema comes from the old selector.
     */
    public ContractOwner_Selector(ContractOwner_Selector oldSelector) {
        super(oldSelector);
        schema = oldSelector.getSchema();
    }

    @Override
    @NonNull
    public ContractOwner_Selector clone() {
        return new ContractOwner_Selector(this);
    }

    /**
     * Builds a selector with no relation behind it, from only a connection and a schema.
     */
    public ContractOwner_Selector(RxOrmaConnection conn,
                                  ContractOwner_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ContractOwner_Schema getSchema() {
        return schema;
    }

    /**
     * As on the relation, email comparisons take non-null values; use mEmailIsNull to find rows
     * whose email is NULL.
     */
    public ContractOwner_Selector mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public ContractOwner_Selector mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public ContractOwner_Selector mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public ContractOwner_Selector mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public ContractOwner_Selector mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public ContractOwner_Selector mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * Case-sensitive GLOB uses * and ?, while LIKE below uses % and _ and ignores ASCII case by
     * default in SQLite.
     */
    public ContractOwner_Selector mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public ContractOwner_Selector mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public ContractOwner_Selector mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public ContractOwner_Selector mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public ContractOwner_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public ContractOwner_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * in(false, ...) produces IN and in(true, ...) produces NOT IN.
     */
    public ContractOwner_Selector mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * Delegates through Arrays.asList to the collection overload, so both forms build the same
     * clause.
     */
    public final ContractOwner_Selector mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public ContractOwner_Selector mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final ContractOwner_Selector mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public ContractOwner_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public ContractOwner_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public ContractOwner_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractOwner_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractOwner_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractOwner_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractOwner_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractOwner_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractOwner_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractOwner_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractOwner_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractOwner_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive on both ends, so mIdBetween(10, 12) matches 10, 11 and 12.
     */
    public ContractOwner_Selector mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public ContractOwner_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractOwner_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Conditions on the __last_insert column, with the same operators as for id.
     */
    public ContractOwner_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractOwner_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractOwner_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractOwner_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractOwner_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractOwner_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractOwner_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractOwner_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractOwner_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractOwner_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ContractOwner_Selector mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public ContractOwner_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractOwner_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns the mean of last-insert over the matching rows as a double, so values 10 and 20 give
     * 15.0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY always yields exactly one row, so moveToFirst lands on it.
        // With no matching rows that cell is NULL and null is returned.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try  {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally  {
            // Closing in finally releases the cursor even when reading the cell throws.
            cursor.close();
        }
    }

    /**
     * Largest last-insert among the matching rows, for example 20 for values 10 and 20, or null
     * when no row matches.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try  {
            cursor.moveToFirst();
            // The value goes through the column's own cursor reader, so it comes back typed as the
            // column rather than read raw.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally  {
            cursor.close();
        }
    }

    /**
     * Smallest last-insert among the matching rows, for example 10 for values 10 and 20, or null
     * when no row matches.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try  {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally  {
            cursor.close();
        }
    }

    /**
     * Sum of last-insert over the matching rows, for example 30 for values 10 and 20. It is null,
     * not zero, when no row matches, because SQL SUM over no rows is NULL.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try  {
            cursor.moveToFirst();
            // Read straight from the cursor as a long, not through the column reader that MAX and
            // MIN use.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally  {
            cursor.close();
        }
    }
}
