package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Deleter type for {@link Ride} */
public class Ride_Deleter extends RxDeleter<Ride, Ride_Deleter> {
    /**
     * Every constructor sets this once. All condition methods read their columns from it, so it
     * must describe the table this deleter runs against.
     */
    final Ride_Schema schema;

    /**
     * This schema supplies every column used by the condition methods; it is not derived from
     * conn.
     */
    public Ride_Deleter(@NonNull RxOrmaConnection conn, @NonNull Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The association condition for {@link Ride#mFrom}
     * @return the association condition class
     */
    public Ride_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block receives a fresh condition bound to the Appointment association schema. Only
        // conditions on the object it returns are appended to this deleter by appendTo.
        return
                block
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Add a where condition for {@link Ride#mFrom}
     * @param mFrom the where `=` argument value
     * @return this query
     */
    public Ride_Deleter mFromEq(@NonNull Appointment mFrom) {
        // This matches on the Appointment's id only, so the appointment must already carry its id.
        // A null argument fails at getId before any condition is added.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Add a where condition for {@link Ride#mFrom}
     * @param mFromMId  a long object that refers to {@link Appointment#mId}
     * @return this query
     */
    public Ride_Deleter mFromEq(long mFromMId) {
        // This lets callers match by id without an Appointment object. The value is compared
        // directly with the stored mFrom reference.
        return where(schema.mFrom, "=", mFromMId);
    }

    public Ride_Deleter mFromIsNotNull() {
        // No value is bound here, so the condition depends only on whether mFrom holds a
        // reference.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Ride_Deleter mFromIsNull() {
        // IS NULL is the only way to select rows with no mFrom. mFromEq never matches them,
        // because = against NULL is never true.
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mIdA the first argument of where BETWEEN
     * @param mIdB the second argument of where BETWEEN
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends and depends on argument order. mIdBetween(3, 5) matches
        // ids 3, 4 and 5, while mIdBetween(5, 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>&gt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array without copying it. A null array throws
        // NullPointerException here, before any condition is added.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The false flag builds IN; mIdNotIn passes true over the same column to get NOT IN.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>&lt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>&lt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>&lt;&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mIdNotIn(@NonNull Long... mId) {
        // This wraps the varargs array with Arrays.asList; a null array throws before the
        // condition is built.
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a where condition for {@link Ride#mId}
     * @param mId the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // The true flag negates the condition, so rows whose mId appears in the list are kept.
        return in(true, schema.mId, mId);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsertA the first argument of where BETWEEN
     * @param mLastInsertB the second argument of where BETWEEN
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both ends are included, as in mIdBetween. For example, mLastInsertBetween(100, 200) also
        // deletes the rows holding exactly 100 and 200.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>&gt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        // Arrays.asList wraps the array as is, and a null array throws NullPointerException.
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>&lt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>&lt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>&lt;&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a where condition for {@link Ride#mLastInsert}
     * @param mLastInsert the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModifiedA the first argument of where BETWEEN
     * @param mModifiedB the second argument of where BETWEEN
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both Dates pass through BuiltInSerializers.s, so the BETWEEN compares the serialized
        // Long values. The range includes both ends, and mModifiedA must not be later than
        // mModifiedB, or no row matches.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        // The Date is serialized with BuiltInSerializers.s before it is bound. Every mModified
        // condition has to use that same conversion, so equality and ordering agree across these
        // methods.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>&gt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mModifiedIn(@NonNull java.util.Date... mModified) {
        // The wrapped Dates are converted one at a time inside the Collection overload.
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The Function1 turns each Date into a Long before it is bound. This keeps the IN list in
        // the same serialized form as the single-value mModified conditions.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(java.util.Date argument) {
                return BuiltInSerializers.s(argument);
            }
        });
    }

    public Ride_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Ride_Deleter mModifiedIsNull() {
        // This is the only mModified condition that reaches rows with no date, since every
        // comparison here binds a serialized Long.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>&lt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>&lt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>&lt;&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Add a where condition for {@link Ride#mModified}
     * @param mModified the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // This uses the same per-element Date to Long conversion as mModifiedIn. The only
        // difference is the true flag, which turns the condition into NOT IN.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(java.util.Date argument) {
                return BuiltInSerializers.s(argument);
            }
        });
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>&gt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        // String comparison is by text, not by number. "10" sorts before "9", so mRemoteIdGe("9")
        // does not match "10".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param pattern the where <code>GLOB</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? as wildcards, so "ab*" matches "abc" but not
        // "ABC".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        // The varargs array is wrapped without copying and handed to the Collection overload.
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>&lt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param pattern the where <code>LIKE</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdLike(@NonNull String pattern) {
        // LIKE uses % and _ as wildcards, and SQLite ignores ASCII case here, so "ab%" also
        // matches "ABC". Use mRemoteIdGlob when case matters.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>&lt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>&lt;&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param pattern the where <code>NOT GLOB</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        // NOT GLOB does not match NULL, so rows with no mRemoteId are left out of the delete.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param mRemoteId the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        // A row whose mRemoteId is NULL is not matched by NOT IN, so such rows are not deleted by
        // this condition.
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * Add a where condition for {@link Ride#mRemoteId}
     * @param pattern the where <code>NOT LIKE</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        // NOT LIKE does not match NULL, so rows with no mRemoteId are left out of the delete.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>&gt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusGe(@NonNull String mStatus) {
        // Ordering on mStatus compares text, as in mRemoteIdGe, and follows no rank among status
        // values.
        return where(schema.mStatus, ">=", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param pattern the where <code>GLOB</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusGlob(@NonNull String pattern) {
        // The GLOB rules are the same as in mRemoteIdGlob: it is case-sensitive and uses * and ?.
        return where(schema.mStatus, "GLOB", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mStatusIn(@NonNull String... mStatus) {
        // The varargs array is wrapped without copying and handed to the Collection overload.
        return mStatusIn(Arrays.asList(mStatus));
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public Ride_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Ride_Deleter mStatusIsNull() {
        // Rows without a status can only be selected here; mStatusEq never matches NULL.
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>&lt;=</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param pattern the where <code>LIKE</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusLike(@NonNull String pattern) {
        // The LIKE rules are the same as in mRemoteIdLike: % and _ are wildcards, and ASCII case
        // is ignored.
        return where(schema.mStatus, "LIKE", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>&lt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>&lt;&gt;</code> argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusNotEq(@NonNull String mStatus) {
        // <> never matches a row whose mStatus is NULL. To include those rows as well, add
        // mStatusIsNull.
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param pattern the where <code>NOT GLOB</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public final Ride_Deleter mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param mStatus the where <code>NOT IN</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusNotIn(@NonNull Collection<String> mStatus) {
        // A NULL mStatus is neither IN nor NOT IN any list, so rows without a status survive this
        // delete.
        return in(true, schema.mStatus, mStatus);
    }

    /**
     * Add a where condition for {@link Ride#mStatus}
     * @param pattern the where <code>NOT LIKE</code>  argument value
     * @return the deleter instance for method chains
     */
    public Ride_Deleter mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * The association condition for {@link Ride#mTo}
     * @return the association condition class
     */
    public Ride_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // This follows the same pattern as mFrom, but the condition is built from schema.mTo, so
        // it filters on the mTo association.
        return
                block
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    /**
     * Add a where condition for {@link Ride#mTo}
     * @param mTo the where <code>=</code> argument value
     * @return this query
     */
    public Ride_Deleter mToEq(@NonNull Appointment mTo) {
        // As in mFromEq(Appointment), only the appointment's id is compared, and a null argument
        // fails at getId.
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Add a where condition for {@link Ride#mTo}
     * @param mToMId  a long object that refers to {@link Appointment#mId}
     * @return this query
     */
    public Ride_Deleter mToEq(long mToMId) {
        // This compares mTo with a raw id, so no Appointment instance is needed.
        return where(schema.mTo, "=", mToMId);
    }

    public Ride_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Ride_Deleter mToIsNull() {
        // This is the only way to select rows with no mTo; mToEq cannot match NULL.
        return where(schema.mTo, " IS NULL");
    }


    @NonNull
    @Override
    public Ride_Schema getSchema() {
        // This returns the field set by the constructors; the copy constructor relies on it to
        // carry the schema over.
        return schema;
    }

    /**
     * The copy constructor takes the schema through that.getSchema(), so the copy targets the same
     * table as the source.
     */
    public Ride_Deleter(Ride_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Ride_Deleter clone() {
        // Cloning goes through the copy constructor, so the clone keeps this deleter's schema.
        return new Ride_Deleter(this);
    }

    /**
     * A deleter built from a relation takes the relation's schema, so its conditions refer to the
     * same table the relation uses.
     */
    public Ride_Deleter(@NonNull Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


}
