/*
 * Builds filtered, sorted and aggregated SELECT queries over stored Refill rows using the Orma
 * ORM's Rx selector. Each condition helper passes a column from the shared schema, an SQL operator
 * and a value to the inherited where, in or whereBetween methods, and returns a Refill_Selector so
 * calls chain. Date arguments are turned into Long values by BuiltInSerializers.s before binding.
 * The orderBy helpers add sort terms. The min, max, sum and avg helpers run the query at once with
 * a single aggregate column and read one value back from a Cursor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed query builder for Refill; the selector's conditions decide which rows each aggregate
 * helper reads.
 */
public class Refill_Selector extends RxSelector<Refill, Refill_Selector> {
    /**
     * Column definitions for Refill that every helper reads from; it is typed as Refill_Schema so
     * fields such as mFrom and mLastInsert can be used directly.
     */
    final Refill_Schema schema;

    /**
     * Starts a selector with no conditions on the given connection.
     */
    public Refill_Selector(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return (Refill_Schema) schema;
    }

    /**
     * Builds a condition over the Appointment schema linked by the mFrom column, lets the caller's
     * block configure it, then appendTo attaches the result to this selector's query.
     */
    public Refill_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Refill_Selector mFromEq(@NonNull Appointment value) {
        // Compares the stored foreign key with the appointment's id, so only the id is used; a
        // null argument throws NullPointerException at value.getId().
        return where(schema.mFrom, "=", value.getId());
    }

    public Refill_Selector mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    public Refill_Selector mFromIsNotNull() {
        // Null checks get their own helpers and take no value, because in SQL a comparison such as
        // = NULL yields NULL and matches no row.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Both bounds go to whereBetween; with SQL BETWEEN, lower 3 and upper 7 match ids 3, 4, 5, 6
     * and 7.
     */
    public Refill_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Refill_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Refill_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Refill_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The boolean flag picks the form of the test: false builds IN here, and the NotIn helpers
     * pass true.
     */
    public Refill_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form; Arrays.asList wraps the array as a list and passes it to the collection
     * overload.
     */
    public final Refill_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Refill_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Refill_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Refill_Selector mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public Refill_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Refill_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Refill_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Refill_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Refill_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Refill_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Refill_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Refill_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Refill_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Refill_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Rows whose mLastInsert is NULL are not matched, because NULL <> x evaluates to NULL in SQL.
     */
    public Refill_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Refill_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Refill_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Refill_Selector mModifiedBetween(@NonNull java.util.Date lower, @NonNull java.util.Date upper) {
        // Each Date bound is turned into a Long by BuiltInSerializers.s, so the range test runs on
        // that numeric form; both bounds must be non-null.
        return whereBetween(schema.mModified, BuiltInSerializers.s(lower), BuiltInSerializers.s(upper));
    }

    public Refill_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The converter runs on each Date in the collection, so the IN list holds Long values like
        // those bound by the single-value helpers.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.s(x);
            }
        });
    }

    public final Refill_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Refill_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    public Refill_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn, but with the flag set to true, which gives the NOT IN
        // form.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.s(x);
            }
        });
    }

    public final Refill_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * String comparisons bind the text as given, with no trimming or case folding here.
     */
    public Refill_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Refill_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?; for example, "AB*" matches values that
     * start with uppercase AB.
     */
    public Refill_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Refill_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Refill_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Refill_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Refill_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards, and SQLite matches ASCII letters without regard to case, so
     * "ab%" also matches values starting with "AB".
     */
    public Refill_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Refill_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Refill_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Refill_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Refill_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Refill_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Refill_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Refill_Selector mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    /**
     * Ordering comparisons on text follow the column's collation; under SQLite's default BINARY
     * collation, "b" >= "a" is true and "B" < "a" is true.
     */
    public Refill_Selector mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Refill_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Refill_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Refill_Selector mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Refill_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Refill_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Refill_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Refill_Selector mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Refill_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Refill_Selector mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Refill_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Refill_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Refill_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Refill_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Same as mFrom, but the nested Appointment condition is built from the schema linked by the
     * mTo column.
     */
    public Refill_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Refill_Selector mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Refill_Selector mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    public Refill_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Refill_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX over this selector's conditions is the only selected column; with no matching rows
        // SQL still returns one row holding NULL, which is why the value is tested with isNull.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // Moves to the single result row so column 0 can be read.
            cursor.moveToFirst();
            // Reads the value through the column's own getFromCursor rather than a raw Cursor
            // getter.
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closes the cursor in finally, so it is released even when reading throws.
            cursor.close();
        }
    }

    /**
     * mV has aggregate helpers in this class but no where or orderBy helpers; the result is read
     * as an Integer through the column.
     */
    @Nullable
    public Integer maxByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN mirrors maxByMLastInsert; for example, stored values 4, 9 and 2 give 2, and no matching
     * rows gives null.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Sorts by the stored foreign key value in mFrom, not by any field of the linked Appointment.
     */
    public Refill_Selector orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Refill_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Refill_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Refill_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Refill_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Refill_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Refill_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Refill_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Refill_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Refill_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Refill_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Refill_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Refill_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Refill_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read with getLong instead of getFromCursor; values 2 and 3 give 5, and no
        // matching rows gives null because SQL's SUM of an empty set is NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        // In SQLite, a SUM over integers that overflows 64 bits makes the query fail with an error
        // instead of wrapping.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because the mean can have a fraction: values 2 and 3 give 2.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public Refill_Selector clone() {
        // Copies through the copy constructor, so the clone gets the same schema and whatever
        // state super(another) copies.
        return new Refill_Selector(this);
    }

    public Refill_Selector(Refill_Selector another) {
        super(another);
        // The schema is read from the source selector, so the copy refers to the same column
        // definitions.
        schema = (Refill_Schema) another.getSchema();
    }

    /**
     * Starts a selector from a relation, taking the relation's schema and whatever state
     * super(relation) carries over.
     */
    public Refill_Selector(Refill_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
