/*
 * Builds and runs read queries over DriverIdentity rows through Orma's RxSelector base. Condition
 * and sort methods match those of DriverIdentity_Relation and return the selector typed for
 * chaining. A selector starts either from a connection and schema or from a
 * DriverIdentity_Relation, which is how that relation's selector() creates one. Aggregate methods
 * run MAX, MIN, SUM or AVG over mLastInsert for the matching rows, read the single result column
 * from a cursor, and close the cursor on every path.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class DriverIdentity_Selector extends RxSelector<DriverIdentity, DriverIdentity_Selector> {

    /**
     * Column descriptors for conditions, sorting and aggregate expressions; passed on unchanged to
     * clones.
     */
    final DriverIdentity_Schema schema;

    /**
     * Direct form that needs only a connection and a schema, with no relation to copy.
     */
    public DriverIdentity_Selector(RxOrmaConnection conn, DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Form used by DriverIdentity_Relation.selector; the schema comes from relation.getSchema.
     */
    public DriverIdentity_Selector(DriverIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public DriverIdentity_Selector mEmailEq(@NonNull String mEmail) {
        // Passes the column, a SQL operator and the value to where. The parameter is @NonNull, so
        // null tests go through mEmailIsNull or mEmailIsNotNull.
        return where(schema.mEmail, "=", mEmail);
    }

    public DriverIdentity_Selector mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public DriverIdentity_Selector mEmailGlob(@NonNull String pattern) {
        // In SQLite, GLOB is case-sensitive with * and ? wildcards, while LIKE uses % and _ and
        // ignores ASCII case.
        return where(schema.mEmail, "GLOB", pattern);
    }

    public DriverIdentity_Selector mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public DriverIdentity_Selector mEmailIn(@NonNull Collection<String> values) {
        // The boolean given to in chooses IN (false) or NOT IN (true).
        return in(false, schema.mEmail, values);
    }

    public final DriverIdentity_Selector mEmailIn(@NonNull String... values) {
        // Varargs form forwards through Arrays.asList, so it builds the same condition as the
        // Collection form.
        return mEmailIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector mEmailIsNotNull() {
        // Operator-only form of where, with no value to bind.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Selector mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public DriverIdentity_Selector mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public DriverIdentity_Selector mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public DriverIdentity_Selector mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public DriverIdentity_Selector mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public DriverIdentity_Selector mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final DriverIdentity_Selector mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    public DriverIdentity_Selector mIdBetween(long mIdA, long mIdB) {
        // Under SQL BETWEEN, mIdBetween(3, 7) matches 3 through 7 inclusive; reversed bounds match
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public DriverIdentity_Selector mIdEq(long mId) {
        // Takes a primitive long, so no null id can be queried.
        return where(schema.mId, "=", mId);
    }

    public DriverIdentity_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public DriverIdentity_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public DriverIdentity_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final DriverIdentity_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DriverIdentity_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public DriverIdentity_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public DriverIdentity_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DriverIdentity_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DriverIdentity_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DriverIdentity_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public DriverIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final DriverIdentity_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public DriverIdentity_Selector orderByMEmailAsc() {
        // Passes the column's sort term to orderBy and returns the selector type for further
        // chaining.
        return orderBy(schema.mEmail.orderInAscending());
    }

    public DriverIdentity_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    public DriverIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public DriverIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public DriverIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public DriverIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copy constructor used by clone; the schema comes from the other selector's getSchema.
     */
    public DriverIdentity_Selector(DriverIdentity_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public DriverIdentity_Selector clone() {
        return new DriverIdentity_Selector(this);
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The result set has one row and one column, MAX over mLastInsert for the rows matched so
        // far.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate with no GROUP BY always returns exactly one row, so the return value of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            // SQLite's MAX yields NULL when no row matches, which is returned as null rather than
            // 0. For rows with mLastInsert 10, 20 and 40, the result is 40.
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Reads through the column's own getFromCursor, so MAX and MIN return the value in
                // the same form as the column.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            // Closes the cursor even when the method returns early from inside the try block.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same steps as maxByMLastInsert with MIN; for rows with values 10, 20 and 40 the result
        // is 10, and with no match it is null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // In SQLite, SUM over no rows gives NULL, not 0, so an empty match returns null here.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Read directly as a long rather than through getFromCursor. For values 10, 20 and
                // 40 the result is 70.
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG produces a real number even though the column holds longs, so this method returns
        // Double.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // For values 10, 20 and 40 the result is 70 / 3 ≈ 23.33; with no match, AVG gives
                // NULL and the method returns null.
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        // The schema given at construction or copied from a relation or another selector.
        return schema;
    }

}
