/*
 * Builds and runs queries against stored Ride rows on top of Orma's RxSelector. Each filter method
 * turns one column condition into a where, in or whereBetween call and returns a Ride_Selector, so
 * conditions chain before the query runs. Every method reads its columns from the shared schema
 * field, which each constructor sets. mModified Dates are serialized to Long through
 * BuiltInSerializers.s before comparison, and mFrom and mTo hold Appointment ids. Aggregate
 * methods run a one-column query built from the current conditions, read the first row of the
 * cursor and close the cursor in a finally block.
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
 * Selector
 */
@SuppressWarnings("all")
public class Ride_Selector extends RxSelector<Ride, Ride_Selector> {
    /**
     * Column descriptors for the Ride table. Every filter, ordering and aggregate method reads its
     * columns from here, and getSchema hands it back.
     */
    final Ride_Schema schema;

    /**
     * Starts a selector from a connection and the Ride schema whose columns every method below
     * reads.
     */
    public Ride_Selector(@NonNull RxOrmaConnection conn, @NonNull Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The base constructor receives the source selector, and the
     * schema is taken from the source through getSchema.
     */
    public Ride_Selector(@NonNull Ride_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a Ride_Relation, taking the relation's schema so the same column
     * descriptors are used.
     */
    public Ride_Selector(@NonNull Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Ride_Selector clone() {
        // Goes through the copy constructor, so the clone carries the same schema as this
        // selector.
        return new Ride_Selector(this);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate query yields one row even when no rows match, so moveToFirst has a row to
        // land on. SQL AVG gives NULL when nothing matches or every value is NULL, and that NULL
        // is returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double because the mean is generally fractional: values 1, 2 and 4
            // give about 2.333.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMPassengers() {
        // Same pattern over mPassengers. AVG skips NULL values, so passengers 2, NULL and 4
        // average to 3, not 2.
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("AVG"));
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

    @NonNull
    public Ride_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> operator) {
        // Lets the caller add conditions on the Appointment referenced by mFrom. A fresh
        // Appointment_AssociationCondition is built on the association schema and passed to the
        // operator, and appendTo adds whatever the operator returns to this selector.
        return operator.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    @NonNull
    public Ride_Selector mFromEq(@NonNull Appointment value) {
        // Compares the stored foreign key with the Appointment's id, so value must not be null. An
        // Appointment with id 7 behaves like mFromEq(7).
        return where(schema.mFrom, "=", value.getId());
    }

    @NonNull
    public Ride_Selector mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    @NonNull
    public Ride_Selector mFromIsNotNull() {
        // This two-argument form of where binds no value. The operator text carries its own
        // leading space.
        return where(schema.mFrom, " IS NOT NULL");
    }

    @NonNull
    public Ride_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    @NonNull
    public Ride_Selector mIdBetween(long minInclusive, long maxInclusive) {
        // SQL BETWEEN includes both ends: mIdBetween(5, 10) matches ids 5 through 10. If min is
        // greater than max, nothing matches.
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    @NonNull
    public Ride_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public Ride_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public Ride_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public Ride_Selector mIdIn(@NonNull Collection<Long> list) {
        // The first argument of in selects negation. It is false here for IN, while mIdNotIn
        // passes true for NOT IN.
        return in(false, schema.mId, list);
    }

    @NonNull
    public final Ride_Selector mIdIn(@NonNull Long... list) {
        // Arrays.asList wraps the varargs array as a list, so the Collection overload does the
        // work.
        return mIdIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public Ride_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public Ride_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public Ride_Selector mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    @NonNull
    public final Ride_Selector mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mLastInsertBetween(long minInclusive, long maxInclusive) {
        // Same inclusive BETWEEN as mIdBetween, applied to mLastInsert.
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    @NonNull
    public Ride_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public Ride_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public Ride_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public Ride_Selector mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    @NonNull
    public final Ride_Selector mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public Ride_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public Ride_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public Ride_Selector mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    @NonNull
    public final Ride_Selector mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mModifiedBetween(@NonNull java.util.Date minInclusive, @NonNull java.util.Date maxInclusive) {
        // Both Date bounds are serialized by BuiltInSerializers.s before binding, so the range is
        // compared on the Long values it produces and not on Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.s(minInclusive), BuiltInSerializers.s(maxInclusive));
    }

    @NonNull
    public Ride_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedIn(@NonNull Collection<java.util.Date> list) {
        // The Function1 maps each Date in the list to its Long form with BuiltInSerializers.s,
        // matching the form every other mModified comparison binds.
        return in(false, schema.mModified, list, new Function1<java.util.Date, Long>(){
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    @NonNull
    public final Ride_Selector mModifiedIn(@NonNull java.util.Date... list) {
        return mModifiedIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @NonNull
    public Ride_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    @NonNull
    public Ride_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    @NonNull
    public Ride_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> list) {
        // Same Date-to-Long mapping as mModifiedIn, with negation switched on.
        return in(true, schema.mModified, list, new Function1<java.util.Date, Long>(){
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    @NonNull
    public final Ride_Selector mModifiedNotIn(@NonNull java.util.Date... list) {
        return mModifiedNotIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdGe(@NonNull String value) {
        // String comparisons follow the column's collation, which in SQLite defaults to binary
        // order of the text, so "B" sorts before "a".
        return where(schema.mRemoteId, ">=", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards: the pattern "ab*" matches
        // "abc" but not "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdIn(@NonNull Collection<String> list) {
        return in(false, schema.mRemoteId, list);
    }

    @NonNull
    public final Ride_Selector mRemoteIdIn(@NonNull String... list) {
        return mRemoteIdIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%"
        // matches both "abc" and "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdNotGlob(@NonNull String value) {
        // NOT GLOB excludes matches of the same case-sensitive pattern. A NULL mRemoteId matches
        // neither GLOB nor NOT GLOB.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    @NonNull
    public Ride_Selector mRemoteIdNotIn(@NonNull Collection<String> list) {
        return in(true, schema.mRemoteId, list);
    }

    @NonNull
    public final Ride_Selector mRemoteIdNotIn(@NonNull String... list) {
        return mRemoteIdNotIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    @NonNull
    public Ride_Selector mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    @NonNull
    public Ride_Selector mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    @NonNull
    public Ride_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    @NonNull
    public Ride_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    @NonNull
    public Ride_Selector mStatusIn(@NonNull Collection<String> list) {
        return in(false, schema.mStatus, list);
    }

    @NonNull
    public final Ride_Selector mStatusIn(@NonNull String... list) {
        return mStatusIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    @NonNull
    public Ride_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    @NonNull
    public Ride_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    @NonNull
    public Ride_Selector mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    @NonNull
    public Ride_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    @NonNull
    public Ride_Selector mStatusNotEq(@NonNull String value) {
        // <> is SQL not-equal. Rows whose mStatus is NULL match neither mStatusEq nor
        // mStatusNotEq, so mStatusIsNull is needed to reach them.
        return where(schema.mStatus, "<>", value);
    }

    @NonNull
    public Ride_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    @NonNull
    public Ride_Selector mStatusNotIn(@NonNull Collection<String> list) {
        return in(true, schema.mStatus, list);
    }

    @NonNull
    public final Ride_Selector mStatusNotIn(@NonNull String... list) {
        return mStatusNotIn(Arrays.asList(list));
    }

    @NonNull
    public Ride_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    @NonNull
    public Ride_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> operator) {
        // Same as mFrom, but the conditions apply to the Appointment referenced by mTo.
        return operator.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    @NonNull
    public Ride_Selector mToEq(@NonNull Appointment value) {
        // Matches rows whose mTo holds this Appointment's id, so value must not be null.
        return where(schema.mTo, "=", value.getId());
    }

    @NonNull
    public Ride_Selector mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    @NonNull
    public Ride_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    @NonNull
    public Ride_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX is converted back through the column's getFromCursor, so the result has the column's
        // own type, Long here. When nothing matches, MAX is NULL and null is returned.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMPassengers() {
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // mPassengers reads back through its column as Integer, the type this method returns.
            return cursor.isNull(0) ? null : schema.mPassengers.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Same MAX pattern for mV, which is also read back as Integer through its column.
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Mirrors maxByMLastInsert with MIN: one row, and null when nothing matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMPassengers() {
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN over mPassengers, returned with the column's Integer type, or null when no
            // non-NULL value matches.
            return cursor.isNull(0) ? null : schema.mPassengers.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    public Ride_Selector orderByMFromAsc() {
        // Sorts by the Appointment id stored in mFrom, not by any field of the Appointment itself.
        return orderBy(schema.mFrom.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMModifiedAsc() {
        // Orders on the serialized value stored in mModified.
        return orderBy(schema.mModified.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    @NonNull
    public Ride_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    @NonNull
    public Ride_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM of no rows is NULL in SQL, so this returns null rather than 0 when nothing matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMPassengers() {
        Cursor cursor = executeWithColumns(schema.mPassengers.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong even though mPassengers reads back as Integer, because a
            // total can exceed the int range. Values 3 and 5 give 8, and totals above 2147483647
            // stay intact.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Same getLong read for the Integer column mV, for the same overflow reason.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Ride_Schema getSchema() {
        // Overrides the base accessor. The copy constructor reads the schema from its source
        // through this method.
        return schema;
    }
}
