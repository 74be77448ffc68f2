/*
 * Builds filtered, ordered queries over LogRecipient rows using three columns from the schema:
 * mId, mEmail and mLastInsert. Each filter method hands a schema column, an SQL operator text and
 * a value to the inherited where, whereBetween or in helper and returns that helper's result, so
 * calls can be chained. The orderBy methods pass the column's ascending or descending term to
 * orderBy. The four aggregate methods work differently: they run a query at once through
 * executeWithColumns and return a single number rather than a selector. Every method reads the
 * schema field, which each constructor sets.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector provides type-safe means to select conditions in a WHERE clause.
 * It also supports ORDER BY clauses and aggregate functions on `mLastInsert`.
 */
public class LogRecipient_Selector extends RxSelector<LogRecipient, LogRecipient_Selector> {
    /**
     * Column descriptors for the LogRecipient table; every filter, ordering and aggregate reads
     * its columns from here, and each of the three constructors assigns it.
     */
    final LogRecipient_Schema schema;

    /**
     * Fresh selector bound to a connection; the schema is passed in explicitly rather than taken
     * from another object.
     */
    public LogRecipient_Selector(@NonNull RxOrmaConnection conn, @NonNull LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Just create a copy of this instance (copy constructor)
     * @param other The selector to copy from
     */
    public LogRecipient_Selector(@NonNull LogRecipient_Selector other) {
        // The base-class constructor receives the whole other selector, while this line copies
        // only the schema reference, since that field belongs to this subclass.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation, taking its schema from that relation so both address the
     * same columns.
     */
    public LogRecipient_Selector(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    @Override
    public LogRecipient_Selector clone() {
        // Goes through the copy constructor, so the clone gets the same schema and whatever the
        // base class copies from this selector.
        return new LogRecipient_Selector(this);
    }

    @NonNull
    public LogRecipient_Selector mIdEq(long mId) {
        // Every comparison method for mId, mEmail and mLastInsert follows this shape: column,
        // operator text, value; only the operator string differs between Eq, NotEq, Ge, Le, Gt and
        // Lt.
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public LogRecipient_Selector mIdBetween(long mId1, long mId2) {
        // The two bounds go to whereBetween in the order the caller gives them; no swapping is
        // done here.
        return whereBetween(schema.mId, mId1, mId2);
    }

    @NonNull
    public LogRecipient_Selector mIdIn(@NonNull Collection<Long> mIds) {
        // The boolean chooses the form: false here, true in mIdNotIn, with the same column and
        // collection in both.
        return in(false, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mIdIn(@NonNull Long... mIds) {
        // The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
        // version, so a change to the Collection method affects both paths.
        return mIdIn(Arrays.asList(mIds));
    }

    @NonNull
    public LogRecipient_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    @NonNull
    public LogRecipient_Selector orderByMIdAsc() {
        // The sort term comes from the column object, so the direction depends only on whether
        // orderInAscending or orderInDescending is called.
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public LogRecipient_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public LogRecipient_Selector mEmailEq(@NonNull String mEmail) {
        // String filters use the same where call as the numeric ones; for Ge, Le, Gt and Lt,
        // SQLite compares the values as text.
        return where(schema.mEmail, "=", mEmail);
    }

    @NonNull
    public LogRecipient_Selector mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    @NonNull
    public LogRecipient_Selector mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    @NonNull
    public LogRecipient_Selector mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    @NonNull
    public LogRecipient_Selector mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    @NonNull
    public LogRecipient_Selector mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    /**
     * Match with SQL LIKE operator.
     */
    @NonNull
    public LogRecipient_Selector mEmailLike(@NonNull String rhs) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default; for example
        // mEmailLike("a%") matches values starting with a or A.
        return where(schema.mEmail, "LIKE", rhs);
    }

    /**
     * Negation of SQLite LIKE operator.
     * @see LogRecipient_Selector#mEmailLike(String)
     */
    @NonNull
    public LogRecipient_Selector mEmailNotLike(@NonNull String rhs) {
        return where(schema.mEmail, "NOT LIKE", rhs);
    }

    /**
     * Case sensitive matching with SQL GLOB operator.
     */
    @NonNull
    public LogRecipient_Selector mEmailGlob(@NonNull String rhs) {
        // GLOB uses * and ? as wildcards and respects case: mEmailGlob("a*") matches values
        // starting with a but not those starting with A.
        return where(schema.mEmail, "GLOB", rhs);
    }

    /**
     * Negation of SQLite GLOB operator.
     * @see #mEmailGlob(String)
     */
    @NonNull
    public LogRecipient_Selector mEmailNotGlob(@NonNull String rhs) {
        return where(schema.mEmail, "NOT GLOB", rhs);
    }

    /**
     * Match with SQL IN operator.
     */
    @NonNull
    public LogRecipient_Selector mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * Match with SQL IN operator.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    /**
     * Negation of SQL IN operator.
     */
    @NonNull
    public LogRecipient_Selector mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    /**
     * Negation of SQL IN operator.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    @NonNull
    public LogRecipient_Selector mEmailIsNull() {
        // These two calls pass no value; the operator text alone completes the predicate, which is
        // why the two-argument where is used.
        return where(schema.mEmail, " IS NULL");
    }

    @NonNull
    public LogRecipient_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    @NonNull
    public LogRecipient_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    @NonNull
    public LogRecipient_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }

    @NonNull
    public LogRecipient_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    @NonNull
    public LogRecipient_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    @NonNull
    public LogRecipient_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Nullable
    public Long minByMLastInsert() {
        // An aggregate query without GROUP BY yields exactly one row, so moveToFirst lands on it
        // and column 0 holds the result. In SQL, MIN over no rows gives NULL, which is returned
        // here as null rather than 0. The finally block closes the cursor on both return paths and
        // when an exception is thrown.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Same steps as minByMLastInsert but with MAX; the value is read through the column's
        // getFromCursor, the same conversion MIN uses.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // AVG is read as a double, so values 3 and 4 give 3.5 rather than a truncated 3.
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // SUM of whole numbers is read with getLong: values 3 and 4 give 7. SQL SUM over
                // no rows gives NULL, which comes back as null here, not 0.
                return c.getLong(0);
            }
        } finally {
            c.close();
        }
    }

    @NonNull
    public LogRecipient_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public LogRecipient_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
