/*
 * Builds filtered, ordered queries over Parking rows and runs single-value aggregate queries on
 * them. Filter methods add a condition on one column of the shared Parking_Schema through the
 * RxSelector base (where, in, whereBetween, or an association condition) and return a
 * Parking_Selector, so calls can be chained. Date arguments are turned into longs with
 * BuiltInSerializers.serializeDate before binding, and Appointment arguments are reduced to their
 * ids. The avg, max, min and sum methods run a one-column query under the conditions built so far,
 * read the first row and then close the cursor. Varargs overloads wrap their arrays with
 * Arrays.asList and delegate to the Collection forms, and clone and the copy constructors carry
 * the schema into the new selector.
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

/**
 * Selector for {@link Parking}.
 */
public class Parking_Selector extends RxSelector<Parking, Parking_Selector> {
    /**
     * Column descriptors read by every filter, aggregate and ordering method; each of the three
     * constructors sets it, and being final it never changes afterwards.
     */
    final Parking_Schema schema;

    public Parking_Selector(@NonNull RxOrmaConnection conn, @NonNull Parking_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        // Only AVG(mLastInsert) is selected, computed over the rows that match the conditions
        // already added to this selector.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The boolean result of moveToFirst is not checked, and column 0 is read directly as
            // the single aggregate value.
            cursor.moveToFirst();
            // SQL AVG yields NULL when no rows match, so an empty match gives null here rather
            // than 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        // AVG gives a floating result, so it is read with getDouble even though maxByMV and
        // minByMV return Integer.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Parking_Selector mFromEq(@NonNull Appointment mFrom) {
        // The condition compares the stored mFrom column with the Appointment's id, so only the id
        // of the argument matters; a null argument fails on getId() before any condition is added.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Parking_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The leading flag is false here and true in mIdNotIn, and that flag is the only
        // difference between the two methods; the same pairing holds for every In/NotIn pair
        // below.
        return in(false, schema.mId, mId);
    }

    public Parking_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public Parking_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Parking_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public Parking_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is turned into a Long by BuiltInSerializers.serializeDate before binding, the same
        // conversion every other mModified filter applies, so IN compares like with like.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date o) {
                return BuiltInSerializers.serializeDate(o);
            }
        });
    }

    public Parking_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // Mirrors mModifiedIn with the negating flag set; the Dates are serialized the same way,
        // so NOT IN compares longs with the stored longs.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date o) {
                return BuiltInSerializers.serializeDate(o);
            }
        });
    }

    public Parking_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public Parking_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public Parking_Selector mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public Parking_Selector mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public Parking_Selector mToEq(@NonNull Appointment mTo) {
        // Same as mFromEq, but on the mTo column.
        return where(schema.mTo, "=", mTo.getId());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Unlike AVG and SUM, the MAX result is decoded through the column's own getFromCursor, so
        // it comes back typed as the column's Long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX over no matching rows is NULL, which becomes null rather than a default number.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        // Decoded by the mV column itself, which yields an Integer, matching minByMV.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same pattern as maxByMLastInsert, with MIN; null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        // MIN over mV, decoded by the column as an Integer; null when no rows match.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read with getLong; when no rows match SQL SUM returns NULL, so this returns null,
        // not 0.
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
        // The sum of the Integer mV values is read as a 64-bit long, so a total above the int
        // range still comes back whole.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Parking_Schema getSchema() {
        // The copy constructor reads the schema through this getter, so a copy shares the same
        // schema object.
        return schema;
    }

    public Parking_Selector mFromEq(long value) {
        // Takes a raw id instead of an Appointment; mFromEq(appointment) behaves the same as
        // calling this with appointment.getId().
        return where(schema.mFrom, "=", value);
    }

    /**
     * Delegate to {@link #mIdIn(Collection)}
     */
    public final Parking_Selector mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array as a fixed-size list view, and the Collection
        // overload then does the work.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Delegate to {@link #mIdNotIn(Collection)}
     */
    public final Parking_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Delegate to {@link #mLastInsertIn(Collection)}
     */
    public final Parking_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Delegate to {@link #mLastInsertNotIn(Collection)}
     */
    public final Parking_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Delegate to {@link #mModifiedIn(Collection)}
     */
    public final Parking_Selector mModifiedIn(@NonNull Date... mModified) {
        // Goes through mModifiedIn(Collection), so each Date is serialized there and not here.
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Delegate to {@link #mModifiedNotIn(Collection)}
     */
    public final Parking_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Delegate to {@link #mRemoteIdIn(Collection)}
     */
    public final Parking_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Delegate to {@link #mRemoteIdNotIn(Collection)}
     */
    public final Parking_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Delegate to {@link #mStatusIn(Collection)}
     */
    public final Parking_Selector mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    /**
     * Delegate to {@link #mStatusNotIn(Collection)}
     */
    public final Parking_Selector mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Parking_Selector mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    @Override
    public Parking_Selector clone() {
        // Copies through the copy constructor, so the clone starts with this selector's state and
        // schema, and later changes to one do not go through the other reference.
        return new Parking_Selector(this);
    }

    /**
     * The base constructor receives the whole other selector, and the schema is taken from it, so
     * the copy queries the same columns.
     */
    public Parking_Selector(Parking_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation, taking over the relation's schema so its column
     * descriptors stay the same.
     */
    public Parking_Selector(@NonNull Parking_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Parking_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        // Hands the caller a fresh condition on the Appointment schema reached through mFrom; the
        // builder must return a condition, because appendTo is called on its result to merge the
        // caller's conditions into this selector.
        return builder.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Parking_Selector mFromIsNotNull() {
        // Takes no bound value: the condition is only the column followed by this fixed text.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Parking_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Parking_Selector mIdBetween(long value1, long value2) {
        // Both bounds are passed to whereBetween in the order given.
        return whereBetween(schema.mId, value1, value2);
    }

    public Parking_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Parking_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Parking_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Parking_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Parking_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Parking_Selector mIdNotEq(long value) {
        // Under SQL comparison rules, rows whose column is NULL never satisfy <>, and this holds
        // for every NotEq method here.
        return where(schema.mId, "<>", value);
    }

    public Parking_Selector mLastInsertBetween(long value1, long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public Parking_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Parking_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Parking_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Parking_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Parking_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Parking_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Parking_Selector mModifiedBetween(@NonNull Date value1, @NonNull Date value2) {
        // Both bounds go through the same serialization as the stored column, so the range is
        // compared on long values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(value1) ,BuiltInSerializers.serializeDate(value2));
    }

    public Parking_Selector mModifiedEq(@NonNull Date value) {
        // Exact match on the serialized long, so the Date must serialize to the same value that
        // was stored.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mModifiedIsNotNull() {
        // Use this or mModifiedIsNull to reach rows that the Date comparisons cannot match, since
        // those compare against NULL and fail.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Parking_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Parking_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mModifiedNotEq(@NonNull Date value) {
        // A row with a NULL mModified is left out here; pair this with mModifiedIsNull to include
        // such rows.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Parking_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Parking_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Parking_Selector mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB uses * and ? as wildcards and is case-sensitive.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Parking_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Parking_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Parking_Selector mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE uses % and _ as wildcards and, by default, ignores case only for ASCII
        // letters.
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Parking_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Parking_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Parking_Selector mRemoteIdNotGlob(@NonNull String value) {
        // Negated GLOB; as with NotEq, rows with a NULL mRemoteId are not matched.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Parking_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Parking_Selector mStatusEq(@NonNull String value) {
        // Compares mStatus as text, so the value must match the stored string exactly.
        return where(schema.mStatus, "=", value);
    }

    public Parking_Selector mStatusGe(@NonNull String value) {
        // Ge, Gt, Le and Lt on mStatus compare text, not numbers, so for example "10" sorts before
        // "9".
        return where(schema.mStatus, ">=", value);
    }

    public Parking_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Parking_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Parking_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Parking_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Parking_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Parking_Selector mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Parking_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Parking_Selector mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Parking_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Parking_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Parking_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        // Same as mFrom(builder), but the condition targets the Appointment reached through the
        // mTo column.
        return builder.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Parking_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Parking_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Parking_Selector orderByMFromAsc() {
        // Sorts on the stored mFrom value itself, meaning the referenced appointment's id, not any
        // field of that appointment.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Parking_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Parking_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Parking_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Parking_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Parking_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Parking_Selector orderByMModifiedAsc() {
        // mModified is stored as serialized longs, so ascending order puts earlier Dates first as
        // long as serializeDate keeps their order.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Parking_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Parking_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Parking_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Parking_Selector orderByMStatusAsc() {
        // Text ordering on mStatus, under the same rules as the string comparisons above.
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Parking_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Parking_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Parking_Selector orderByMToDesc() {
        // Descending on the stored mTo id, as orderByMFromDesc does on mFrom.
        return orderBy(schema.mTo.orderInDescending());
    }

}
