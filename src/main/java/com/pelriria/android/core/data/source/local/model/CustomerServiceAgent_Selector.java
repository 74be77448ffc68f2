/*
 * Builds query conditions, orderings and aggregates over the CustomerServiceAgent table. Each
 * method passes a column definition from the held schema to the inherited RxSelector helpers
 * where, in, whereBetween and orderBy. Conditions are offered only for email, __id and
 * __last_insert, which are the columns that are indexed or the primary key. The condition and
 * ordering methods return the selector those helpers give back, so calls can be chained. The
 * aggregate methods run MAX, MIN, SUM or AVG on __last_insert and return null when SQL yields
 * NULL.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CustomerServiceAgent_Selector extends RxSelector<CustomerServiceAgent, CustomerServiceAgent_Selector> {

    // Supplies the ColumnDef objects used in every condition; it comes from the relation or from
    // the copied selector when built from one.
    final CustomerServiceAgent_Schema schema;

    public CustomerServiceAgent_Selector(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CustomerServiceAgent_Selector(CustomerServiceAgent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    // Copies through the copy constructor, which keeps the same schema object.
    @Override
    public CustomerServiceAgent_Selector clone() {
        return new CustomerServiceAgent_Selector(this);
    }

    public CustomerServiceAgent_Selector(CustomerServiceAgent_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    // Email comparisons pass the given string as the compared value, and it is compared as text.
    // The parameter is non-null, so use mEmailIsNull to match missing emails.
    public CustomerServiceAgent_Selector mEmailEq(@NonNull String email) {
        return where(schema.mEmail, "=", email);
    }

    public CustomerServiceAgent_Selector mEmailNotEq(@NonNull String email) {
        return where(schema.mEmail, "<>", email);
    }

    public CustomerServiceAgent_Selector mEmailLt(@NonNull String email) {
        return where(schema.mEmail, "<", email);
    }

    public CustomerServiceAgent_Selector mEmailGt(@NonNull String email) {
        return where(schema.mEmail, ">", email);
    }

    public CustomerServiceAgent_Selector mEmailLe(@NonNull String email) {
        return where(schema.mEmail, "<=", email);
    }

    public CustomerServiceAgent_Selector mEmailGe(@NonNull String email) {
        return where(schema.mEmail, ">=", email);
    }

    // Takes no value, so only the operator string is passed to where.
    public CustomerServiceAgent_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    // GLOB uses * and ? wildcards and is case-sensitive in SQLite, while LIKE in mEmailLike uses %
    // and _ and ignores ASCII case by default.
    public CustomerServiceAgent_Selector mEmailGlob(@NonNull String email) {
        return where(schema.mEmail, "GLOB", email);
    }

    public CustomerServiceAgent_Selector mEmailNotGlob(@NonNull String email) {
        return where(schema.mEmail, "NOT GLOB", email);
    }

    public CustomerServiceAgent_Selector mEmailLike(@NonNull String email) {
        return where(schema.mEmail, "LIKE", email);
    }

    public CustomerServiceAgent_Selector mEmailNotLike(@NonNull String email) {
        return where(schema.mEmail, "NOT LIKE", email);
    }

    // The boolean given to in chooses NOT IN when true, as in mEmailNotIn.
    public CustomerServiceAgent_Selector mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    public CustomerServiceAgent_Selector mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    // The varargs form is wrapped in a fixed-size list and sent to the Collection overload.
    public final CustomerServiceAgent_Selector mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public final CustomerServiceAgent_Selector mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    // Primary-key conditions take primitive long values, so no null case arises here.
    public CustomerServiceAgent_Selector mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public CustomerServiceAgent_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public CustomerServiceAgent_Selector mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public CustomerServiceAgent_Selector mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public CustomerServiceAgent_Selector mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public CustomerServiceAgent_Selector mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    // Both bounds are passed to whereBetween in the order given.
    public CustomerServiceAgent_Selector mIdBetween(long value1, long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public CustomerServiceAgent_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CustomerServiceAgent_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CustomerServiceAgent_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CustomerServiceAgent_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    // The __last_insert conditions mirror the id ones, including a range helper, over the indexed
    // non-null column.
    public CustomerServiceAgent_Selector mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public CustomerServiceAgent_Selector mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public CustomerServiceAgent_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CustomerServiceAgent_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CustomerServiceAgent_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CustomerServiceAgent_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CustomerServiceAgent_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Selects MAX(__last_insert) as the only result column. An aggregate without grouping
        // always yields one row, so moveToFirst lands on it, and that row holds NULL when no rows
        // match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // Reads through the column definition, so the result comes back as a Long.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closes the cursor on every path, including the early null return.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same one-row aggregate pattern as maxByMLastInsert, using MIN.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no rows gives NULL, not 0, so an empty match returns null; otherwise the
        // integer total is read with getLong.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a floating value in SQLite, so it is read with getDouble; for example, values
        // 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
}
