/*
 * Builds read queries over Appointment rows for the Orma database layer. Each condition method
 * adds a WHERE comparison, IN list, BETWEEN range or null test on the mId, mDate or mLastInsert
 * column and returns the selector so calls can be chained, and the orderBy methods add sort terms.
 * Date arguments are first turned into their stored Long form with
 * BuiltInSerializers.serializeDate, so every date comparison runs on the stored number. The
 * aggregate methods run the built-up query with a single AVG, MAX, MIN or SUM expression as its
 * only column, then read the one result value from a cursor they close themselves.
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
 * A chained query builder with three constructors, differing only in where the underlying state
 * and schema come from: a connection plus a schema, another selector, or a relation.
 */
public class Appointment_Selector
        extends RxSelector<Appointment, Appointment_Selector> {

    /**
     * Column definitions used by every condition, ordering and aggregate method; it is set once in
     * each constructor and never reassigned.
     */
    final Appointment_Schema schema;

    public Appointment_Selector(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source selector and the rest of
     * the state is handed to the RxSelector copy constructor.
     */
    public Appointment_Selector(Appointment_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Appointment_Selector(Appointment_Relation relation) {
        // Starts from a relation and takes that relation's schema, so conditions added here refer
        // to the same columns.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Appointment_Schema getSchema() {
        return schema;
    }

    @Override
    public Appointment_Selector clone() {
        return new Appointment_Selector(this);
    }

    /* scalar fields */

    public final Appointment_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array so the Collection overload does the work;
        // mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) build the same IN condition.
        return mIdIn(Arrays.asList(values));
    }

    public Appointment_Selector mIdIn(@NonNull Collection<Long> values) {
        // A false first argument makes this an IN test, while the NotIn methods pass true for NOT
        // IN.
        return in(false, schema.mId, values);
    }

    public final Appointment_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public Appointment_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public Appointment_Selector mIdGt(long mId) {
        // The id is bound as a parameter of the comparison; the Gt, Ge, Lt, Le, NotEq and Eq
        // methods differ only in the operator string.
        return where(schema.mId, ">", mId);
    }

    public Appointment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Appointment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Appointment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Appointment_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Appointment_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Appointment_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both bounds, so mIdBetween(5, 7) matches 5, 6 and 7, and a lower
        // bound above the upper one matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Appointment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Appointment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public final Appointment_Selector mDateIn(@NonNull java.util.Date... values) {
        return mDateIn(Arrays.asList(values));
    }

    public Appointment_Selector mDateIn(@NonNull Collection<java.util.Date> values) {
        // Each Date in the list is mapped through serializeDate to the Long held in the date
        // column before the IN list is bound.
        return in(false, schema.mDate, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Appointment_Selector mDateNotIn(@NonNull java.util.Date... mDates) {
        return mDateNotIn(Arrays.asList(mDates));
    }

    public Appointment_Selector mDateNotIn(@NonNull Collection<java.util.Date> mDates) {
        return in(true, schema.mDate, mDates, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public Appointment_Selector mDateGt(@NonNull java.util.Date mDate) {
        // The Date is serialized to its Long form first, so the comparison runs against the stored
        // number and not against a Date object.
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateGe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateLt(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateLe(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateNotEq(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateEq(@NonNull java.util.Date mDate) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(mDate));
    }

    public Appointment_Selector mDateBetween(
            @NonNull java.util.Date mDateA,
            @NonNull java.util.Date mDateB) {

        // Both bounds go through the same serializer as the stored values, which keeps the range
        // test on matching Long values.
        return whereBetween(
                schema.mDate,
                BuiltInSerializers.serializeDate(mDateA),
                BuiltInSerializers.serializeDate(mDateB));
    }

    public Appointment_Selector orderByMDateAsc() {
        return orderBy(schema.mDate.orderInAscending());
    }

    public Appointment_Selector orderByMDateDesc() {
        return orderBy(schema.mDate.orderInDescending());
    }

    public Appointment_Selector mDateIsNull() {
        // IS NULL takes no bound value, so the two-argument where is used. Rows whose date is NULL
        // match here, but never match any of the comparison methods above, since SQL comparisons
        // with NULL are not true.
        return where(schema.mDate, " IS NULL");
    }

    public Appointment_Selector mDateIsNotNull() {
        return where(schema.mDate, " IS NOT NULL");
    }

    /* internal columns */

    public final Appointment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Appointment_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // Filters on the internal mLastInsert column, using the same IN and NOT IN split as mId.
        return in(false, schema.mLastInsert, values);
    }

    public final Appointment_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public Appointment_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public Appointment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Appointment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Appointment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Appointment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Appointment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Appointment_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Appointment_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Appointment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Appointment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    /* aggregate functions */

    /**
     * Calculate AVG of {@link Appointment#mLastInsert}.
     *
     * @return the result, or null if the table is empty.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Runs this selector's query with AVG over mLastInsert as the only selected column.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields exactly one row, so the move lands on the
            // result. The value there is NULL when no matching row has a non-null mLastInsert.
            cursor.moveToFirst();
            // AVG of 10 and 20 reads back as 15.0; checking isNull first keeps an empty result
            // apart from a real 0.0.
            return cursor.isNull(0)?null:Double.valueOf(cursor.getDouble(0));
        } finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Calculate MAX of {@link Appointment#mLastInsert}.
     *
     * @return the result, or null if the table is empty.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so the value is read through the column
            // definition's cursor reader instead of getLong.
            return cursor.isNull(0)?null:schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate MIN of {@link Appointment#mLastInsert}.
     *
     * @return the result, or null if the table is empty.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same pattern as MAX: a NULL result means no matching row has a value.
            return cursor.isNull(0)?null:schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Calculate SUM of {@link Appointment#mLastInsert}.
     *
     * @return the result, or null if the table is empty.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM of 3, 4 and 5 reads back as 12; unlike MAX and MIN, this reads the raw long
            // directly.
            return cursor.isNull(0)?null:Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }
}
