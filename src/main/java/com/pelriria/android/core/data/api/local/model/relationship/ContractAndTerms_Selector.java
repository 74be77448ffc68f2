/*
 * Builds SELECT conditions, orderings and single-value aggregates over the ContractAndTerms table.
 * Each filter and order method hands a column from the held schema to an inherited where, in,
 * whereBetween or orderBy call and returns the selector, so calls chain into one query before it
 * runs. The aggregate methods instead run the conditions gathered so far at once, read the one-row
 * result and close the cursor. A selector can come from a connection, from another selector
 * through clone, or from a relation, and in the last two cases it takes the source's schema.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Selector
        extends RxSelector<ContractAndTerms, ContractAndTerms_Selector> {
    /**
     * Column descriptors used by every condition, ordering and aggregate; each constructor sets it
     * once and nothing reassigns it.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Selector(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    public ContractAndTerms_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * The varargs form wraps the values with Arrays.asList and defers to the Collection overload,
     * so both build the same IN condition.
     */
    public final ContractAndTerms_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * The false flag asks in() for IN; the NotIn overloads pass true for NOT IN over the same
     * column.
     */
    public ContractAndTerms_Selector mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public ContractAndTerms_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public final ContractAndTerms_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public ContractAndTerms_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * An = test against NULL never matches in SQL, so null checks need this form, where the
     * operator text alone completes the test and no value is bound.
     */
    public ContractAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * mId1 holds text, so under SQLite's default binary collation comparison goes character by
     * character: mId1Gt("2") matches "3" but not "10".
     */
    public ContractAndTerms_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public ContractAndTerms_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public ContractAndTerms_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ContractAndTerms_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * SQLite LIKE uses the % and _ wildcards and by default ignores ASCII case, so mId1Like("ab%")
     * also matches "ABc".
     */
    public ContractAndTerms_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ContractAndTerms_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * GLOB uses the * and ? wildcards and is case sensitive, so mId1Glob("ab*") matches "abc" but
     * not "ABc".
     */
    public ContractAndTerms_Selector mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ContractAndTerms_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public ContractAndTerms_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public ContractAndTerms_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public final ContractAndTerms_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractAndTerms_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public ContractAndTerms_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ContractAndTerms_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ContractAndTerms_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ContractAndTerms_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractAndTerms_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractAndTerms_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractAndTerms_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractAndTerms_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public ContractAndTerms_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public final ContractAndTerms_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ContractAndTerms_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final ContractAndTerms_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ContractAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public ContractAndTerms_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractAndTerms_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractAndTerms_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractAndTerms_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @Nullable
    public Double avgByMId2() {
        // Runs AVG over mId2 for the rows that match the current conditions; the aggregate yields
        // a single row, so moveToFirst positions on it. SQL AVG is NULL when no row matches, and
        // that comes back as null rather than 0.0.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is read back through the column's
            // getFromCursor rather than through a raw cursor getter.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The SUM of integer values is read as a long; with no matching rows SQL SUM is NULL,
            // so the method returns null, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Example: mLastInsert values 10, 20 and 40 give 23.333... here, while sumByMLastInsert
        // gives 70, maxByMLastInsert 40 and minByMLastInsert 10.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an ascending mLastInsert ordering to the query; it sorts the result and drops no rows.
     */
    public ContractAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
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
    public ContractAndTerms_Selector clone() {
        // Copies the builder through the copy constructor below, which reads the schema from the
        // source through getSchema.
        return new ContractAndTerms_Selector(this);
    }

    public ContractAndTerms_Selector(ContractAndTerms_Selector that) {
        super(that);

        this.schema = that.getSchema();
    }

    public ContractAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Starts a selector from a relation and reuses that relation's schema, so column references
     * match it.
     */
    public ContractAndTerms_Selector(ContractAndTerms_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    public ContractAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ContractAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
}
