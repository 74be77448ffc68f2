/*
 * Builds filtered, ordered queries over stored Refill rows and runs aggregate lookups on them,
 * using the Orma RxSelector base class with one typed method per column and operator. Each filter
 * or ordering method passes a column from the shared Refill_Schema and an SQL operator to the base
 * class's where, whereBetween, in or orderBy, and returns the selector so calls can be chained.
 * Date arguments are first turned into the Long the column stores. The mFrom and mTo columns link
 * to Appointment rows and can be filtered by raw id, by an Appointment object, or through a nested
 * condition built on the Appointment schema. The aggregate methods run the query with a MAX, MIN,
 * SUM or AVG expression as its only column and read back the single value.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import static com.github.gfx.android.orma.BuiltInSerializers.serializeDate;

/**
 * Selector class for {@link Refill}.
 */
public class Refill_Selector extends RxSelector<Refill, Refill_Selector> {
    /**
     * Column descriptors for every filter, ordering and aggregate come from this schema. It is
     * final and set once by whichever constructor runs, so a selector never switches tables.
     */
    final Refill_Schema schema;

    /**
     * Takes its schema from the relation it is built from, so conditions added here refer to the
     * same columns as the relation.
     */
    public Refill_Selector(Refill_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone(): the base class copies the selector state, and the schema
     * is read from the source selector.
     */
    public Refill_Selector(Refill_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the final schema field is
     * assigned normally and the result has the Refill_Selector type callers chain on.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Refill_Selector clone() {
        return new Refill_Selector(this);
    }

    /**
     * Builds a selector directly from a connection and schema, without a relation.
     */
    public Refill_Selector(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The callback gets a fresh Appointment_AssociationCondition bound to this selector's
     * connection and to the schema of the Appointment table that mFrom points at. Whatever
     * condition it returns is merged into this selector by appendTo, which also supplies the
     * return value. The callback must return a condition, since appendTo is called on its result.
     */
    public Refill_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> v) {
        return v.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * IS NOT NULL takes no bound value, which is why this overload of where passes only the column
     * and the operator text.
     */
    public Refill_Selector mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * BETWEEN is inclusive, so mIdBetween(5, 8) matches ids 5, 6, 7 and 8, while mIdBetween(8, 5)
     * matches nothing.
     */
    public Refill_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Refill_Selector mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public Refill_Selector mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public Refill_Selector mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public Refill_Selector mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public Refill_Selector mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Under SQL rules a comparison with NULL is never true, so "<>" does not match rows whose
     * column value is NULL.
     */
    public Refill_Selector mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public Refill_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Refill_Selector mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public Refill_Selector mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public Refill_Selector mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public Refill_Selector mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public Refill_Selector mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public Refill_Selector mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public Refill_Selector mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Dates are converted with serializeDate(...) to the Long the column stores, so the comparison is
        // numeric on that value. BETWEEN includes both ends, and a start later than the end
        // matches nothing.
        return whereBetween(schema.mModified, serializeDate(start), serializeDate(end));
    }

    public Refill_Selector mModifiedEq(@NonNull Date v) {
        return where(schema.mModified, "=", serializeDate(v));
    }

    public Refill_Selector mModifiedGe(@NonNull Date v) {
        return where(schema.mModified, ">=", serializeDate(v));
    }

    public Refill_Selector mModifiedGt(@NonNull Date v) {
        return where(schema.mModified, ">", serializeDate(v));
    }

    public Refill_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_Selector mModifiedLe(@NonNull Date v) {
        return where(schema.mModified, "<=", serializeDate(v));
    }

    public Refill_Selector mModifiedLt(@NonNull Date v) {
        return where(schema.mModified, "<", serializeDate(v));
    }

    public Refill_Selector mModifiedNotEq(@NonNull Date v) {
        return where(schema.mModified, "<>", serializeDate(v));
    }

    public Refill_Selector mRemoteIdEq(@NonNull String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public Refill_Selector mRemoteIdGe(@NonNull String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    /**
     * GLOB uses SQLite wildcards * and ? and is case-sensitive; for example "ab*" matches "abc"
     * but not "ABC".
     */
    public Refill_Selector mRemoteIdGlob(@NonNull String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public Refill_Selector mRemoteIdGt(@NonNull String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public Refill_Selector mRemoteIdLe(@NonNull String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    /**
     * LIKE uses % and _ as wildcards and, under SQLite defaults, ignores case for ASCII letters,
     * so "ab%" matches both "abc" and "ABC".
     */
    public Refill_Selector mRemoteIdLike(@NonNull String v) {
        return where(schema.mRemoteId, "LIKE", v);
    }

    public Refill_Selector mRemoteIdLt(@NonNull String v) {
        return where(schema.mRemoteId, "<", v);
    }

    /**
     * Rows whose mRemoteId is NULL are not returned here, because "<>" against NULL is never true.
     */
    public Refill_Selector mRemoteIdNotEq(@NonNull String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public Refill_Selector mRemoteIdNotGlob(@NonNull String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    public Refill_Selector mRemoteIdNotLike(@NonNull String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    public Refill_Selector mStatusEq(@NonNull String v) {
        return where(schema.mStatus, "=", v);
    }

    public Refill_Selector mStatusGe(@NonNull String v) {
        return where(schema.mStatus, ">=", v);
    }

    public Refill_Selector mStatusGlob(@NonNull String v) {
        return where(schema.mStatus, "GLOB", v);
    }

    public Refill_Selector mStatusGt(@NonNull String v) {
        return where(schema.mStatus, ">", v);
    }

    public Refill_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Refill_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_Selector mStatusLe(@NonNull String v) {
        return where(schema.mStatus, "<=", v);
    }

    public Refill_Selector mStatusLike(@NonNull String v) {
        return where(schema.mStatus, "LIKE", v);
    }

    public Refill_Selector mStatusLt(@NonNull String v) {
        return where(schema.mStatus, "<", v);
    }

    /**
     * Rows with a NULL status are not returned by this filter; use mStatusIsNull to include them.
     */
    public Refill_Selector mStatusNotEq(@NonNull String v) {
        return where(schema.mStatus, "<>", v);
    }

    public Refill_Selector mStatusNotGlob(@NonNull String v) {
        return where(schema.mStatus, "NOT GLOB", v);
    }

    public Refill_Selector mStatusNotLike(@NonNull String v) {
        return where(schema.mStatus, "NOT LIKE", v);
    }

    /**
     * Same pattern as mFrom, but the nested condition targets the Appointment schema that the mTo
     * column links to.
     */
    public Refill_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> v) {
        return v.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Refill_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Refill_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Each ordering method hands the column's ascending or descending term to orderBy and returns
     * the selector.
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

    /**
     * Varargs form: the array is wrapped by Arrays.asList and passed to the Collection overload,
     * so both forms build the same IN clause. Being final, these wrappers cannot be overridden to
     * behave differently from the Collection methods.
     */
    public final Refill_Selector mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    public final Refill_Selector mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    public final Refill_Selector mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public final Refill_Selector mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public final Refill_Selector mModifiedIn(@NonNull Date... v) {
        return mModifiedIn(Arrays.asList(v));
    }

    public final Refill_Selector mModifiedNotIn(@NonNull Date... v) {
        return mModifiedNotIn(Arrays.asList(v));
    }

    public final Refill_Selector mRemoteIdIn(@NonNull String... v) {
        return mRemoteIdIn(Arrays.asList(v));
    }

    public final Refill_Selector mRemoteIdNotIn(@NonNull String... v) {
        return mRemoteIdNotIn(Arrays.asList(v));
    }

    public final Refill_Selector mStatusIn(@NonNull String... v) {
        return mStatusIn(Arrays.asList(v));
    }

    public final Refill_Selector mStatusNotIn(@NonNull String... v) {
        return mStatusNotIn(Arrays.asList(v));
    }

    /**
     * Compares the stored foreign-key value directly with the given Appointment id.
     */
    public Refill_Selector mFromEq(long v) {
        return where(schema.mFrom, "=", v);
    }

    /**
     * Filters by the Appointment's id rather than the object itself, so v must be non-null and
     * should already carry its stored id.
     */
    public Refill_Selector mFromEq(@NonNull Appointment v) {
        return where(schema.mFrom, "=", v.getId());
    }

    /**
     * The first argument of in selects IN (false) or NOT IN (true); each paired In/NotIn method
     * differs only in that flag.
     */
    public Refill_Selector mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public Refill_Selector mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    public Refill_Selector mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public Refill_Selector mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public Refill_Selector mModifiedIn(@NonNull Collection<Date> v) {
        // Each Date in the collection goes through the same serializeDate(...) conversion as the single-value
        // filters, so IN compares stored Long values.
        return in(false, schema.mModified, v, new Function1<Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull Date value) {
                return serializeDate(value);
            }
        });
    }

    /**
     * Mirror of mModifiedIn with the NOT flag set. As with "<>", rows whose mModified is NULL are
     * not matched by NOT IN.
     */
    public Refill_Selector mModifiedNotIn(@NonNull Collection<Date> v) {
        return in(true, schema.mModified, v, new Function1<Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull Date value) {
                return serializeDate(value);
            }
        });
    }

    public Refill_Selector mRemoteIdIn(@NonNull Collection<String> v) {
        return in(false, schema.mRemoteId, v);
    }

    public Refill_Selector mRemoteIdNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mRemoteId, v);
    }

    public Refill_Selector mStatusIn(@NonNull Collection<String> v) {
        return in(false, schema.mStatus, v);
    }

    public Refill_Selector mStatusNotIn(@NonNull Collection<String> v) {
        return in(true, schema.mStatus, v);
    }

    public Refill_Selector mToEq(long v) {
        return where(schema.mTo, "=", v);
    }

    public Refill_Selector mToEq(@NonNull Appointment v) {
        return where(schema.mTo, "=", v.getId());
    }

    /**
     * Replaces the row columns with MAX(mLastInsert), moves to the single result row and reads it
     * with the column's own reader, so the type matches the column. SQL MAX over no matching rows
     * gives NULL, which comes back as null. For rows with 3, 5 and 10 the result is 10. The
     * finally block closes the cursor even if reading throws.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern for the mV column; mV is used only by the aggregate methods in this class.
     */
    @Nullable
    public Integer maxByMV() {
        Cursor c = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mV.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        Cursor c = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mV.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * SUM is read with getLong instead of the column reader, so the result is always a Long. With
     * no matching rows SQL SUM returns NULL and this returns null, not 0; for 3, 5 and 10 it
     * returns 18.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        Cursor c = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * AVG is read with getDouble because the average of integers can be fractional: for values 3,
     * 5 and 10 it returns 6.0, and for 3 and 4 it returns 3.5. With no matching rows the result is
     * null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same AVG pattern for mV. The cursor is closed in finally, so an exception while reading does
     * not leave it open.
     */
    @Nullable
    public Double avgByMV() {
        Cursor c = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
