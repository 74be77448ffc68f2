/*
 * Builds the WHERE clause of a SQL DELETE on the Ride table through the Orma RxDeleter base class,
 * with one chainable condition method per column and comparison. Each method looks up its column
 * object in the shared schema field and hands it, with an operator and a value, to a base-class
 * helper such as where, whereBetween or in. Date arguments are turned into longs before they are
 * passed on. The two Appointment links can be filtered either by id or by a nested condition on
 * the linked rows. Instances come from a connection and schema, from another deleter, or from a
 * relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Ride_Deleter extends RxDeleter<Ride, Ride_Deleter> {
    /**
     * Set once by each constructor and read by every condition method to pick its column;
     * getSchema exposes it so copies can take it over.
     */
    final Ride_Schema schema;

    @NonNull
    @Override
    public Ride_Schema getSchema() {
        return schema;
    }

    /**
     * Needs both the connection, handed to the base class, and the schema, since every column
     * lookup relies on it.
     */
    public Ride_Deleter(RxOrmaConnection connection, Ride_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * The builder receives a fresh condition over the Appointment table reached through the mFrom
     * link and adds its own filters. appendTo then merges the result into this deleter and returns
     * it, so only rides whose linked appointment matches are targeted.
     */
    public Ride_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        return builder.apply(new Appointment_AssociationCondition(getConnection(),
                schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares the foreign key with the appointment's id; a null appointment throws a
     * NullPointerException when getId is called.
     */
    public Ride_Deleter mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Ride_Deleter mFromEq(long mFrom) {
        return where(schema.mFrom, "=", mFrom);
    }

    /**
     * No value argument is passed; the operator fragment carries the whole test, so only the
     * column is named.
     */
    public Ride_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Ride_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN is inclusive at both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, and a
     * lower bound above the upper matches nothing.
     */
    public Ride_Deleter mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Ride_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Ride_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Ride_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks for IN; the NotIn variants pass true for NOT IN.
     */
    public Ride_Deleter mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    /**
     * Arrays.asList wraps the varargs array without copying, and a null array throws a
     * NullPointerException before any condition is added.
     */
    public final Ride_Deleter mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public Ride_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Ride_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Ride_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Ride_Deleter mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final Ride_Deleter mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to the mLastInsert number.
     */
    public Ride_Deleter mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Ride_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Ride_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Ride_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Ride_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final Ride_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public Ride_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Ride_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Ride_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Ride_Deleter mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final Ride_Deleter mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    /**
     * Both dates go through serializeDate, which yields the millisecond value from getTime, so the
     * column is compared as a long. A range built from dates of 1000 and 2000 ms matches stored
     * values 1000 through 2000.
     */
    public Ride_Deleter mModifiedBetween(@NonNull Date lower, @NonNull Date upper) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    /**
     * Equality on milliseconds means a Date matches only if it agrees with the stored value to the
     * millisecond.
     */
    public Ride_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The mapper passed to in serializes each date one at a time, so the collection is bound as a
     * list of longs rather than Date objects.
     */
    public Ride_Deleter mModifiedIn(@NonNull Collection<Date> in) {
        return in(false, schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public final Ride_Deleter mModifiedIn(@NonNull Date... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    public Ride_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Ride_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Ride_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Mirrors mModifiedIn with the true flag, giving NOT IN over the serialized millisecond
     * values.
     */
    public Ride_Deleter mModifiedNotIn(@NonNull Collection<Date> notIn) {
        return in(true, schema.mModified, notIn, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date v) {
                return BuiltInSerializers.serializeDate(v);
            }
        });
    }

    public final Ride_Deleter mModifiedNotIn(@NonNull Date... notIn) {
        return mModifiedNotIn(Arrays.asList(notIn));
    }

    public Ride_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Under SQLite's default binary collation, text compares character by character, so "10" sorts
     * before "9" here.
     */
    public Ride_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses the * and ? wildcards and is case-sensitive, unlike LIKE.
     */
    public Ride_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Ride_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Ride_Deleter mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final Ride_Deleter mRemoteIdIn(@NonNull String... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public Ride_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses the % and _ wildcards, and in SQLite it ignores case for ASCII letters by default.
     */
    public Ride_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Ride_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Ride_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Ride_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Ride_Deleter mRemoteIdNotIn(@NonNull Collection<String> notIn) {
        return in(true, schema.mRemoteId, notIn);
    }

    public final Ride_Deleter mRemoteIdNotIn(@NonNull String... notIn) {
        return mRemoteIdNotIn(Arrays.asList(notIn));
    }

    public Ride_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Status is held as text, so these comparisons follow the same string rules as the remote id
     * methods.
     */
    public Ride_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Ride_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Ride_Deleter mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Ride_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Ride_Deleter mStatusIn(@NonNull Collection<String> in) {
        return in(false, schema.mStatus, in);
    }

    public final Ride_Deleter mStatusIn(@NonNull String... in) {
        return mStatusIn(Arrays.asList(in));
    }

    public Ride_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Matches rows whose status is NULL, which no equality or inequality test can find.
     */
    public Ride_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Ride_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Ride_Deleter mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Ride_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * Rows with a NULL status are not matched, because a comparison with NULL is never true;
     * combine with mStatusIsNull to include them.
     */
    public Ride_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Ride_Deleter mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Ride_Deleter mStatusNotIn(@NonNull Collection<String> notIn) {
        return in(true, schema.mStatus, notIn);
    }

    public final Ride_Deleter mStatusNotIn(@NonNull String... notIn) {
        return mStatusNotIn(Arrays.asList(notIn));
    }

    public Ride_Deleter mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Works like mFrom but walks the mTo link to its Appointment, so both ends of a ride can be
     * filtered in one chain.
     */
    public Ride_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        return builder.apply(new Appointment_AssociationCondition(getConnection(),
                schema.mTo.associationSchema)).appendTo(this);
    }

    public Ride_Deleter mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Takes the raw foreign key, so a caller can filter without loading the Appointment object.
     */
    public Ride_Deleter mToEq(long mTo) {
        return where(schema.mTo, "=", mTo);
    }

    public Ride_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Ride_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * The base copy constructor takes over the other deleter's state, while the schema reference
     * is shared rather than duplicated.
     */
    public Ride_Deleter(Ride_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a new instance through the copy constructor rather than the Object clone mechanism,
     * so the result is typed as Ride_Deleter.
     */
    @Override
    public Ride_Deleter clone() {
        return new Ride_Deleter(this);
    }

    /**
     * Builds a deleter scoped by a relation, taking its schema from the relation instead of from a
     * separate argument.
     */
    public Ride_Deleter(Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
