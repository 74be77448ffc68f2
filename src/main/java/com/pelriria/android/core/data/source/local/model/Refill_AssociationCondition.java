/*
 * Chainable filters over the Refill columns that Refill_Schema describes. Each public method adds
 * one predicate through the inherited where, whereBetween or in helpers and returns a
 * Refill_AssociationCondition, so calls can be chained. The schema field supplies the column
 * object that every filter names, and every constructor sets it. Long and String arguments are
 * passed as they are, Dates go through serializeDate, and an Appointment is reduced to its id.
 * mFrom and mTo build a separate Appointment_AssociationCondition on the same connection and fold
 * it back in with appendTo.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Refill_AssociationCondition extends AssociationCondition<Refill, Refill_AssociationCondition> {

    /**
     * Every filter takes its column from this final schema. The three constructors set it from the
     * argument, from the copied condition, or from the relation.
     */
    final Refill_Schema schema;

    public Refill_AssociationCondition(OrmaConnection connection, Refill_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Hands the source condition to the superclass and reuses its schema reference, so the
     * original and the copy point at the same Refill_Schema object.
     */
    public Refill_AssociationCondition(final Refill_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the final schema field is
     * assigned and filters added to the clone name the same columns.
     */
    @Override
    @NonNull
    public Refill_AssociationCondition clone() {
        return new Refill_AssociationCondition(this);
    }

    @Override
    @NonNull
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the relation's schema, so filters added here name the same column objects that the
     * relation uses.
     */
    public Refill_AssociationCondition(Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Creates a fresh Appointment_AssociationCondition on this condition's connection over
     * schema.mFrom.associationSchema and lets expr add filters to it. appendTo(this) then merges
     * the result into this condition. appendTo is called on whatever expr returns, so expr must
     * return a condition, normally the one it was given.
     */
    public Refill_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> expr) {
        return expr.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Only value.getId() is compared with the mFrom column, so an Appointment whose id is 7
     * filters the same rows as mFromEq(7).
     */
    public Refill_AssociationCondition mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    public Refill_AssociationCondition mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    /**
     * mFromEq never selects rows whose mFrom is NULL, because SQL = is not true against NULL; this
     * filter is the way to reach them.
     */
    public Refill_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Refill_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Refill_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Refill_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Refill_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Refill_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Refill_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(5, 10) keeps ids 5 through 10, the same rows as
     * requiring both mIdGe(5) and mIdLe(10).
     */
    public Refill_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the Collection overload, so
     * mIdIn(1L, 2L, 3L) matches rows whose mId is 1, 2 or 3.
     */
    public final Refill_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Refill_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The true flag makes in negate the membership test, turning IN into NOT IN. Every In/NotIn
     * pair in this class differs only by this flag.
     */
    public Refill_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * mLastInsert filters take plain longs with no conversion, unlike the Date filters on
     * mModified below.
     */
    public Refill_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Refill_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Refill_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Refill_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Refill_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Refill_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Refill_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public final Refill_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Refill_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * Dates are compared as the Long that BuiltInSerializers.serializeDate returns, so the argument gets the
     * same conversion on every Date filter below.
     */
    public Refill_AssociationCondition mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Refill_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Refill_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Refill_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Both bounds go through serializeDate before whereBetween, so the range is inclusive at each
     * end, as with mIdBetween.
     */
    public Refill_AssociationCondition mModifiedBetween(@NonNull Date min, @NonNull Date max) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public final Refill_AssociationCondition mModifiedIn(@NonNull Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mModifiedIn(@NonNull Collection<Date> value) {
        // Each Date in the collection is mapped through BuiltInSerializers.serializeDate before it is bound,
        // matching the single-value Date comparisons.
        return in(false, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date it) {
                return BuiltInSerializers.serializeDate(it);
            }
        });
    }

    public final Refill_AssociationCondition mModifiedNotIn(@NonNull Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    /**
     * Applies the same per-element serializeDate mapping as mModifiedIn and differs from it only
     * by the negating true flag.
     */
    public Refill_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> value) {
        return in(true, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date it) {
                return BuiltInSerializers.serializeDate(it);
            }
        });
    }

    /**
     * The comparison filters on mModified all require a non-null Date, so this pair is the only
     * way here to select rows by a missing or present value.
     */
    public Refill_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Refill_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Ordering filters on text columns compare strings, not numbers. Under SQLite's default BINARY
     * collation "10" sorts before "9", so mRemoteIdGt("9") does not match "10".
     */
    public Refill_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Refill_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Refill_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Refill_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * In SQLite, LIKE uses the % and _ wildcards and by default ignores ASCII case, while the GLOB
     * filters below use * and ? and respect case. For example, mRemoteIdLike("ab%") matches "ABC"
     * but mRemoteIdGlob("ab*") does not.
     */
    public Refill_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Refill_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Refill_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Refill_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     * As with the other varargs overloads, the array is only wrapped, and the Collection form
     * builds the IN test.
     */
    public final Refill_AssociationCondition mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public final Refill_AssociationCondition mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public Refill_AssociationCondition mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    /**
     * Rows whose mStatus is NULL are left out along with those equal to the value, because NULL <>
     * 'x' is not true in SQL. Use mStatusIsNull separately to find them.
     */
    public Refill_AssociationCondition mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Refill_AssociationCondition mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Refill_AssociationCondition mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Refill_AssociationCondition mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Refill_AssociationCondition mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    /**
     * The same LIKE and GLOB rules apply here as for mRemoteId, so mStatusLike matches regardless
     * of ASCII case and mStatusGlob does not.
     */
    public Refill_AssociationCondition mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Refill_AssociationCondition mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Refill_AssociationCondition mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Refill_AssociationCondition mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public final Refill_AssociationCondition mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    public final Refill_AssociationCondition mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public Refill_AssociationCondition mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    /**
     * mStatusIsNull and mStatusIsNotNull take no argument, so no value is passed along to where.
     */
    public Refill_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Mirrors mFrom over schema.mTo.associationSchema, so the nested Appointment filters apply
     * through the mTo column instead of mFrom.
     */
    public Refill_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> expr) {
        return expr.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * As with mFromEq, only the Appointment's id takes part, here compared with mTo;
     * mToEq(appointment) and mToEq(appointment.getId()) select the same rows.
     */
    public Refill_AssociationCondition mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Refill_AssociationCondition mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * As with mFromIsNull, mToEq never matches rows whose mTo is NULL, so this filter is the way
     * to select them.
     */
    public Refill_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Refill_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
}
