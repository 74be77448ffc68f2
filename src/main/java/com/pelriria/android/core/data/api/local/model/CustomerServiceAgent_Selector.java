/*
 * Builds chained queries over the CustomerServiceAgent table on top of Orma's RxSelector. It adds
 * typed filters, orderings and aggregates only for `email`, `__id` and `__last_insert`. Each
 * filter hands the matching ColumnDef from the held schema to the base where, in or whereBetween,
 * and returns that result so calls can be chained. The aggregate methods run a one-column query
 * under the current conditions and read the single result row, closing the cursor in every case.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CustomerServiceAgent_Selector extends RxSelector<CustomerServiceAgent, CustomerServiceAgent_Selector> {

    /**
     * Every column reference below comes from this schema instance, set once by whichever
     * constructor ran.
     */
    final CustomerServiceAgent_Schema schema;

    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    public CustomerServiceAgent_Selector(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is taken from the source selector, so aliasing
     * carries over.
     */
    public CustomerServiceAgent_Selector(CustomerServiceAgent_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation and takes that relation's schema.
     */
    public CustomerServiceAgent_Selector(CustomerServiceAgent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CustomerServiceAgent_Selector clone() {
        return new CustomerServiceAgent_Selector(this);
    }

    /**
     * The value must be non-null; use mEmailIsNull to match missing emails, because an = NULL
     * comparison matches no row in SQL.
     */
    public CustomerServiceAgent_Selector mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public CustomerServiceAgent_Selector mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE.
     */
    public CustomerServiceAgent_Selector mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public CustomerServiceAgent_Selector mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    /**
     * The false flag selects IN, as opposed to the true flag passed by mEmailNotIn.
     */
    public CustomerServiceAgent_Selector mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final CustomerServiceAgent_Selector mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * A condition with no bound value, used for emails stored as NULL.
     */
    public CustomerServiceAgent_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_Selector mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case.
     */
    public CustomerServiceAgent_Selector mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public CustomerServiceAgent_Selector mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public CustomerServiceAgent_Selector mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public CustomerServiceAgent_Selector mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public CustomerServiceAgent_Selector mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final CustomerServiceAgent_Selector mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    /**
     * Takes primitive longs because `__id` can never be NULL, so there are no null-check variants
     * for this column.
     */
    public CustomerServiceAgent_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CustomerServiceAgent_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CustomerServiceAgent_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CustomerServiceAgent_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CustomerServiceAgent_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CustomerServiceAgent_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CustomerServiceAgent_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CustomerServiceAgent_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CustomerServiceAgent_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CustomerServiceAgent_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * `__last_insert` gets the same numeric operators as `__id`, since it is also a NOT NULL
     * INTEGER.
     */
    public CustomerServiceAgent_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CustomerServiceAgent_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CustomerServiceAgent_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CustomerServiceAgent_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CustomerServiceAgent_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CustomerServiceAgent_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CustomerServiceAgent_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CustomerServiceAgent_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method asks the column's ColumnDef for its ascending or descending term and
     * passes it to the base orderBy.
     */
    public CustomerServiceAgent_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public CustomerServiceAgent_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CustomerServiceAgent_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate query returns one row, so moveToFirst's result is not checked. AVG is read
        // as a Double and is null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            Double ret;
            cursor.moveToFirst();
            ret = cursor.isNull(0) ? null : cursor.getDouble(0);
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX is decoded through the column's own getFromCursor. It is null when nothing matches,
        // because MAX over no rows is NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            Long ret;
            cursor.moveToFirst();
            ret = cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same as maxByMLastInsert but with MIN; the cursor is closed in finally even if reading
        // fails.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            Long ret;
            cursor.moveToFirst();
            ret = cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
            return ret;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SQL SUM over no rows is NULL, so this returns null rather than 0 when nothing matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            Long ret;
            cursor.moveToFirst();
            ret = cursor.isNull(0) ? null : cursor.getLong(0);
            return ret;
        } finally {
            cursor.close();
        }
    }

}
