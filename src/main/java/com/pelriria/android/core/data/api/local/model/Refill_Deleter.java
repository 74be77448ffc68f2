/*
 * Builds SQL DELETE conditions for Refill rows on top of Orma's reactive deleter. A caller starts
 * from a connection, another deleter or a Refill_Relation, then chains condition methods; each one
 * adds a condition on a column of the shared Refill_Schema and returns a Refill_Deleter so the
 * next call can follow. Date arguments are converted to their Long form by BuiltInSerializers
 * before they are bound. The mFrom and mTo columns, which point to an Appointment, can be filtered
 * by raw id or by a nested condition on the Appointment side. No method here runs the statement;
 * the methods only gather conditions.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The second type argument lets the inherited where, whereBetween and in helpers return
 * Refill_Deleter, which is why every condition method below can return their result directly.
 */
public class Refill_Deleter extends RxDeleter<Refill, Refill_Deleter> {

    /**
     * Column definitions read by every condition method; it is set once in each of the three
     * constructors and handed out again by getSchema.
     */
    final Refill_Schema schema;

    /**
     * Starting point for a fresh deleter; the schema must describe the Refill table, since every
     * column reference below comes from it.
     */
    public Refill_Deleter(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A new Appointment_AssociationCondition is built on the same connection and on the
     * association schema of the mFrom column, then passed through the block. appendTo merges
     * whatever condition the block returns into this deleter, so a block that returns null throws
     * NullPointerException at that call.
     */
    public  Refill_Deleter
    mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Matches on the Appointment's id rather than on the object itself; passing null throws
     * NullPointerException at getId before any condition is added.
     */
    public  Refill_Deleter
    mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Same test as the Appointment overload but with the id already known, e.g. mFromEq(42) keeps
     * rows whose mFrom column equals 42.
     */
    public Refill_Deleter
    mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * The operator text starts with a space and no value is passed, so nothing is bound for this
     * condition; every IS NULL and IS NOT NULL method below uses the same form.
     */
    public  Refill_Deleter
    mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public  Refill_Deleter
    mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public  Refill_Deleter
    mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public  Refill_Deleter
    mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public  Refill_Deleter
    mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public  Refill_Deleter
    mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN; the NotIn variants pass true and otherwise hand over the same
     * column and values.
     */
    public  Refill_Deleter
    mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the Collection overload, so
     * mIdIn(1L, 2L, 3L) and mIdIn(Arrays.asList(1L, 2L, 3L)) build the same condition.
     */
    public final Refill_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public  Refill_Deleter
    mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public  Refill_Deleter
    mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public  Refill_Deleter
    mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public  Refill_Deleter
    mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Refill_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert is compared as a plain long, so callers must pass the numeric form the column
     * holds; unlike mModified, no Date conversion happens here.
     */
    public  Refill_Deleter
    mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public  Refill_Deleter
    mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Refill_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public  Refill_Deleter
    mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public  Refill_Deleter
    mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Refill_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public  Refill_Deleter
    mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Equality is tested on the converted values, so two Dates match only when their Long forms
     * are equal.
     */
    public  Refill_Deleter
    mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedIn(@NonNull Collection<Date> values) {
        // The anonymous Function1 is handed to in() to turn each Date into its Long form. It is
        // the same conversion that the single-value Date methods apply directly.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Refill_Deleter mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

	/**
	 * The null tests take no Date, so no serializer call is needed.
	 */
	public  Refill_Deleter
    mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public  Refill_Deleter
    mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public  Refill_Deleter
    mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public  Refill_Deleter
    mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Refill_Deleter mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

	public  Refill_Deleter
    mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public  Refill_Deleter
    mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so
     * mRemoteIdGlob("AB*") matches "AB12" but not "ab12".
     */
    public  Refill_Deleter
    mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public  Refill_Deleter
    mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public  Refill_Deleter
    mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Refill_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public  Refill_Deleter
    mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default, so
     * mRemoteIdLike("ab%") also matches "AB12".
     */
    public  Refill_Deleter
    mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public  Refill_Deleter
    mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public  Refill_Deleter
    mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * A NULL value satisfies neither a pattern nor its NOT form under SQL rules, so rows with a
     * null mRemoteId are kept by neither method.
     */
    public  Refill_Deleter
    mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public  Refill_Deleter
    mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Refill_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

	public  Refill_Deleter
    mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * mStatus offers the same text operators as mRemoteId, plus the null tests that mRemoteId
     * lacks.
     */
    public  Refill_Deleter
    mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public  Refill_Deleter
    mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public  Refill_Deleter
    mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public  Refill_Deleter
    mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public  Refill_Deleter
    mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Refill_Deleter mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

	public  Refill_Deleter
    mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public  Refill_Deleter
    mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public  Refill_Deleter
    mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public  Refill_Deleter
    mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public  Refill_Deleter
    mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public  Refill_Deleter
    mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public  Refill_Deleter
    mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public  Refill_Deleter
    mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Refill_Deleter mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

	public  Refill_Deleter
    mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Follows the same nested-condition pattern as mFrom, but uses the association schema of mTo,
     * so the two Appointment links can be filtered separately.
     */
    public  Refill_Deleter
    mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }

    public  Refill_Deleter
    mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Refill_Deleter
    mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public  Refill_Deleter
    mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public  Refill_Deleter
    mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Returns the schema fixed at construction; the copy constructor reads it from the source
     * deleter through this method.
     */
    @Override
    @NonNull
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. super(that) passes the source to the base class, and the
     * schema is taken from that.getSchema().
     */
    public Refill_Deleter(Refill_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Narrows the return type to Refill_Deleter, so a copy keeps the Refill condition methods
     * without a cast.
     */
    @Override
    public Refill_Deleter clone() {
        return new Refill_Deleter(this);
    }

    /**
     * Starts a deleter from an existing Refill_Relation and takes its schema from
     * relation.getSchema(), so both refer to the same column definitions.
     */
    public Refill_Deleter(Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
