package com.pelriria.android.core.data.source.local.model;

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
 * A relation class for selecting {@link com.pelriria.android.core.data.source.local.model.Appointment} from DB.
 */
public class Appointment_Selector extends RxSelector<Appointment, Appointment_Selector> {

    /**
     * Shared with the relation this selector was built from, or with the selector it was copied
     * from.
     */
    final Appointment_Schema schema;

    public Appointment_Selector(RxOrmaConnection conn, Appointment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Appointment_Schema getSchema() {
        return schema;
    }

    /**
     * Adds {@code mDate in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public Appointment_Selector mDateIn(@NonNull Collection<java.util.Date> values) {
        // The false flag gives IN. Each Date goes through the stored-column serializer, so the
        // comparison uses stored values.
        return in(false, schema.mDate, values,  new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    /**
     * Adds {@code mDate in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public final Appointment_Selector mDateIn(@NonNull java.util.Date... values) {
        // Arrays.asList wraps the varargs array without copying it.
        return mDateIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mDate not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public Appointment_Selector mDateNotIn(@NonNull Collection<java.util.Date> values) {
        // The true flag negates the predicate to NOT IN. Dates are converted as in mDateIn.
        return in(true, schema.mDate, values,  new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    /**
     * Adds {@code mDate not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mDate
     */
    public final Appointment_Selector mDateNotIn(@NonNull java.util.Date... values) {
        return mDateNotIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mId in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public Appointment_Selector mIdIn(@NonNull Collection<Long> values) {
        // Ids are plain longs, so no conversion callback is passed.
        return in(false, schema.mId, values);
    }

    /**
     * Adds {@code mId in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public final Appointment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mId not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public Appointment_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds {@code mId not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mId
     */
    public final Appointment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mLastInsert in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public Appointment_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds {@code mLastInsert in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public final Appointment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds {@code mLastInsert not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public Appointment_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds {@code mLastInsert not in (values)} to WHERE clause as disjunctive predicates.
     *
     * @param values a list of mLastInsert
     */
    public final Appointment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Calculate {@code AVG(mLastInsert)}
     *
     * @return the average value of mLastInsert
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG over no matching rows is SQL NULL, which is returned as null rather than 0. It is
        // read with getDouble because the average can be fractional: rows holding 1 and 2 give
        // 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            // Closed in finally so the cursor is released on the null path, the value path and on
            // exceptions.
            cursor.close();
        }
    }

    /**
     * Calculate {@code MAX(mLastInsert)}
     *
     * @return the max value of mLastInsert
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over no matching rows is NULL and becomes null. The value is read through the
        // column's own cursor reader, so it decodes the same way as a normal mLastInsert read.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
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

    /**
     * Calculate {@code MIN(mLastInsert)}
     *
     * @return the min value of mLastInsert
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN behaves like MAX: null when no row matches, otherwise decoded by the column's
        // reader.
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

    /**
     * Calculate {@code SUM(mLastInsert)}
     *
     * @return the sum of mLastInsert
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows is NULL, not 0, so callers get null for an empty match. It is
        // read with getLong. In SQLite, a sum of integers that overflows a 64-bit value raises an
        // error instead of wrapping.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds {@code mDate between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mDate >= start and mDate <= end}.
     */
    public Appointment_Selector mDateBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Inclusive at both ends, with both bounds serialized like the stored dates. A start later
        // than end matches nothing.
        return whereBetween(schema.mDate, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    /**
     * Adds {@code mDate = value} to WHERE clause.
     */
    public Appointment_Selector mDateEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate >= value} to WHERE clause.
     */
    public Appointment_Selector mDateGe(@NonNull java.util.Date value) {
        return where(schema.mDate, ">=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate > value} to WHERE clause.
     */
    public Appointment_Selector mDateGt(@NonNull java.util.Date value) {
        return where(schema.mDate, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate IS NOT NULL} to WHERE clause.
     */
    public Appointment_Selector mDateIsNotNull() {
        // The operator string carries its own leading space and binds no value.
        return where(schema.mDate, " IS NOT NULL");
    }

    /**
     * Adds {@code mDate IS NULL} to WHERE clause.
     */
    public Appointment_Selector mDateIsNull() {
        return where(schema.mDate, " IS NULL");
    }

    /**
     * Adds {@code mDate <= value} to WHERE clause.
     */
    public Appointment_Selector mDateLe(@NonNull java.util.Date value) {
        return where(schema.mDate, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate < value} to WHERE clause.
     */
    public Appointment_Selector mDateLt(@NonNull java.util.Date value) {
        return where(schema.mDate, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code mDate <> value} to WHERE clause.
     */
    public Appointment_Selector mDateNotEq(@NonNull java.util.Date value) {
        return where(schema.mDate, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Adds {@code ORDER BY mDate ASC} to the query.
     */
    public Appointment_Selector orderByMDateAsc() {
        return orderBy(schema.mDate.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mDate DESC} to the query.
     */
    public Appointment_Selector orderByMDateDesc() {
        return orderBy(schema.mDate.orderInDescending());
    }

    /**
     * Adds {@code mId between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mId >= start and mId <= end}.
     */
    public Appointment_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Adds {@code mId = value} to WHERE clause.
     */
    public Appointment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds {@code mId >= value} to WHERE clause.
     */
    public Appointment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds {@code mId > value} to WHERE clause.
     */
    public Appointment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds {@code mId <= value} to WHERE clause.
     */
    public Appointment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds {@code mId < value} to WHERE clause.
     */
    public Appointment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds {@code mId <> value} to WHERE clause.
     */
    public Appointment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds {@code ORDER BY mId ASC} to the query.
     */
    public Appointment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mId DESC} to the query.
     */
    public Appointment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds {@code mLastInsert between start and end} (inclusive) to WHERE clause.
     * This is equivalent to {@code mLastInsert >= start and mLastInsert <= end}.
     */
    public Appointment_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Adds {@code mLastInsert = value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds {@code mLastInsert >= value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds {@code mLastInsert > value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds {@code mLastInsert <= value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds {@code mLastInsert < value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds {@code mLastInsert <> value} to WHERE clause.
     */
    public Appointment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds {@code ORDER BY mLastInsert ASC} to the query.
     */
    public Appointment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds {@code ORDER BY mLastInsert DESC} to the query.
     */
    public Appointment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copy constructor used by clone(). The schema is shared, not duplicated.
     */
    public Appointment_Selector(Appointment_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Appointment_Selector clone() {
        return new Appointment_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes the relation's schema.
     */
    public Appointment_Selector(Appointment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
