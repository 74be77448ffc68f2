/*
 * Builds filtered, ordered read queries over the Ride table and runs single-value aggregates on
 * it. Each filter method turns one column test into a where, in or whereBetween call on the
 * RxSelector base and returns a Ride_Selector, so calls chain. The Ride_Schema held in schema
 * supplies every column reference. Date arguments are serialized to long before they reach the
 * query, and the mFrom and mTo association filters hand a nested Appointment condition back to
 * this selector. The aggregate methods run their query at once through a Cursor and close it
 * before returning.
 */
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
import java.util.Date;

public class Ride_Selector
        extends RxSelector<Ride, Ride_Selector> {

    /**
     * Column definitions used by every filter, ordering and aggregate method; the copying
     * constructors take it from the source selector or relation, so a copy always targets the same
     * table columns.
     */
    final Ride_Schema schema;

    /**
     * Starts a fresh selector; both the connection and the schema must be non-null because every
     * later method reads from them.
     */
    public Ride_Selector(@NonNull RxOrmaConnection conn, @NonNull Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the base class copies the query state while the schema
     * reference is shared, not rebuilt.
     */
    public Ride_Selector(Ride_Selector oldSelector) {
        super(oldSelector);
        this.schema = oldSelector.getSchema();
    }

    /**
     * Builds a selector from a relation so a relation's conditions can be turned into a query over
     * the same schema.
     */
    public Ride_Selector(Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Ride_Selector clone() {
        // Returns a new selector through the copy constructor, which keeps the covariant
        // Ride_Selector type for chaining.
        return new Ride_Selector(this);
    }

    @Override
    @NonNull
    public Ride_Schema getSchema() {
        return schema;
    }

    
    /**
     * Compares the mFrom foreign-key column with a raw appointment id, so no Appointment row is
     * loaded or checked to exist.
     */
    public Ride_Selector mFromEq(long appointment) {
        return where(schema.mFrom, "=", appointment);
    }

    
    /**
     * Same test as the long overload, but the id is read from the given Appointment; a null
     * argument fails at getId before any condition is added.
     */
    public Ride_Selector mFromEq(@NonNull Appointment appointment) {
        return where(schema.mFrom, "=", appointment.getId());
    }

    
    /**
     * The caller receives a new Appointment condition bound to this connection and to mFrom's
     * associated schema, refines it, and appendTo merges the result into this selector; the
     * returned condition, not the fresh one, is what gets appended.
     */
    public Ride_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> buildCondition) {
        return buildCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    
    /**
     * Matches rides whose mFrom column holds a value; no argument is bound for this test.
     */
    public Ride_Selector mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    
    public Ride_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    
    /**
     * Restricts mId to a range with the low bound passed first, then the high bound.
     */
    public Ride_Selector mIdBetween(long lowValue, long highValue) {
        return whereBetween(schema.mId, lowValue, highValue);
    }

    
    public Ride_Selector mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    
    public Ride_Selector mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    
    public Ride_Selector mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    
    /**
     * The first argument of in is the negation flag: false here gives an IN test, while mIdNotIn
     * passes true for NOT IN.
     */
    public Ride_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    
    /**
     * Varargs form wraps the array with Arrays.asList, a fixed-size view, and delegates to the
     * Collection overload.
     */
    public final Ride_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    
    public Ride_Selector mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    
    public Ride_Selector mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    
    public Ride_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    
    public Ride_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    
    public final Ride_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    
    /**
     * mLastInsert is compared as a plain long, so callers must pass values in the same unit the
     * column stores.
     */
    public Ride_Selector mLastInsertBetween(long lowValue, long highValue) {
        return whereBetween(schema.mLastInsert, lowValue, highValue);
    }

    
    public Ride_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    
    public Ride_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    
    public Ride_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    
    public Ride_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    
    public final Ride_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    
    public Ride_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    
    public Ride_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    
    public Ride_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    public Ride_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    
    public final Ride_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    
    /**
     * Both Dates go through BuiltInSerializers.serializeDate into longs, so the range check runs
     * on the stored numbers; Dates d1 and d2 become serializeDate(d1) and serializeDate(d2) as the
     * two bounds.
     */
    public Ride_Selector mModifiedBetween(@NonNull Date lowValue, @NonNull Date highValue) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lowValue), BuiltInSerializers.serializeDate(highValue));
    }

    
    /**
     * Equality on the serialized long only matches a stored date that serializes to exactly the
     * same number.
     */
    public Ride_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    
    public Ride_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    
    public Ride_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    
    /**
     * Unlike the long and String in-filters, this passes a converter so each Date is serialized to
     * Long one by one before the IN list is built.
     */
    public Ride_Selector mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    
    /**
     * Varargs form for Dates, delegating to the Collection overload so the same serializer is
     * applied.
     */
    public final Ride_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    
    /**
     * A null check needs no serialization, so these two tests take no Date argument.
     */
    public Ride_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    
    public Ride_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    
    public Ride_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    
    public Ride_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    
    public Ride_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    
    /**
     * NOT IN counterpart of mModifiedIn, using the same Date-to-Long converter with the negation
     * flag set to true.
     */
    public Ride_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    
    public final Ride_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    
    /**
     * String comparisons such as this and the Ge, Gt, Le and Lt forms follow SQLite's text
     * ordering for the column.
     */
    public Ride_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    
    /**
     * GLOB is SQLite's case-sensitive pattern test using * and ? wildcards, unlike the LIKE form
     * below.
     */
    public Ride_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    
    public final Ride_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    
    public Ride_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    
    /**
     * LIKE uses % and _ wildcards and, by SQLite default, ignores ASCII letter case.
     */
    public Ride_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    
    public Ride_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    
    public final Ride_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    
    public Ride_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    
    /**
     * mStatus gets the same text operators as mRemoteId, plus IS NULL and IS NOT NULL tests.
     */
    public Ride_Selector mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    
    public Ride_Selector mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    
    public Ride_Selector mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    
    public Ride_Selector mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    
    public Ride_Selector mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    
    public final Ride_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    
    public Ride_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    
    public Ride_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    
    public Ride_Selector mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    
    public Ride_Selector mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    
    public Ride_Selector mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    
    public Ride_Selector mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    
    public Ride_Selector mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    
    public Ride_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    
    public final Ride_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    
    public Ride_Selector mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    
    /**
     * mTo mirrors the mFrom filters: a raw id, an Appointment's id, a nested condition, or a null
     * test.
     */
    public Ride_Selector mToEq(long appointment) {
        return where(schema.mTo, "=", appointment);
    }

    
    public Ride_Selector mToEq(@NonNull Appointment appointment) {
        return where(schema.mTo, "=", appointment.getId());
    }

    
    /**
     * Builds the nested Appointment condition from mTo's associated schema, so it filters on the
     * destination appointment rather than the origin.
     */
    public Ride_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> buildCondition) {
        return buildCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    
    public Ride_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    
    public Ride_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    
    /**
     * Each ordering method adds one sort term built from the column's ascending or descending
     * expression.
     */
    public Ride_Selector orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    
    public Ride_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    
    public Ride_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    
    public Ride_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    
    public Ride_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    
    public Ride_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    
    public Ride_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    
    public Ride_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    
    public Ride_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    
    public Ride_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    
    public Ride_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    
    public Ride_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    
    public Ride_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    
    public Ride_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    
    /**
     * Runs AVG over mPassengers at once and reads it as a double, so an integer column can still
     * yield a fraction.
     */
    @Nullable
    public Double avgByMPassengers() {
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("AVG"));
        try {
            // An aggregate query without grouping yields a single row, so the cursor is moved onto
            // it before reading column 0.
            cursor.moveToFirst();
            // SQL aggregates return NULL when no row matches, which is passed on as a null Double
            // instead of 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    
    @Nullable
    public Integer minByMPassengers() {
        // MIN is decoded through the column's own getFromCursor so the result keeps the column's
        // Integer type.
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mPassengers.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Integer maxByMPassengers() {
        // MAX works like MIN: column 0 is decoded through the column so the Integer type is kept,
        // and null stands for no matching rows.
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mPassengers.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Long sumByMPassengers() {
        // SUM is read with getLong, so the total widens to Long even though single values are
        // Integer; for example passengers 2 and 3 give 5L.
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Double avgByMV() {
        // Same AVG pattern as mPassengers, applied to the mV column.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Integer minByMV() {
        // MIN over mV, decoded through the mV column so the result stays Integer.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Integer maxByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Long sumByMV() {
        // SUM over mV is widened to Long just like the passenger total.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    
    /**
     * Average of the long mLastInsert values as a double; stored values 1 and 2 give 1.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    
    @Nullable
    public Long minByMLastInsert() {
        // MIN over mLastInsert keeps the column's Long type via getFromCursor, matching the long
        // argument type of its filters.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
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
    public Long sumByMLastInsert() {
        // SUM of mLastInsert read with getLong; null still means no matching rows rather than a
        // zero total.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
