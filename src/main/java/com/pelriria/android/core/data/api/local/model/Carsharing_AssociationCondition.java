/*
 * Builds WHERE clauses over the Carsharing table's columns for association queries, with one
 * chainable method per column and comparison operator. Each method passes a column descriptor from
 * the shared schema, an SQL operator and its argument to the inherited where, whereBetween or in
 * helpers, and returns a Carsharing_AssociationCondition so that calls can be chained. Date
 * arguments for mModified first go through BuiltInSerializers.s, while id and mLastInsert values
 * are bound as raw longs. mFrom and mTo open a nested Appointment condition on the associated
 * schema, let the caller fill it in, and append it to this one.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Carsharing_AssociationCondition
        extends AssociationCondition<Carsharing, Carsharing_AssociationCondition> {

    /**
     * Every predicate takes its column descriptor from this schema. The copy and relation
     * constructors carry it over, so derived conditions refer to the same columns.
     */
    final Carsharing_Schema schema;

    /**
     * Starts a condition bound to the given connection. mFrom and mTo reuse the same connection
     * for their nested Appointment conditions.
     */
    public Carsharing_AssociationCondition(OrmaConnection connection, Carsharing_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Hands that to the superclass and reuses its schema. This is the path clone takes to produce
     * a second builder.
     */
    public Carsharing_AssociationCondition(Carsharing_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Takes the schema from the relation, so that predicates added here use the same column
     * descriptors as the relation.
     */
    public Carsharing_AssociationCondition(Carsharing_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
     * Filters by the columns of the Appointment referenced through mFrom. A fresh Appointment
     * condition on that association's schema is passed to builder, and whatever builder returns is
     * appended to this condition, so the clauses added there become part of the outer query.
     */
    public Carsharing_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        Appointment_AssociationCondition subCond = new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema);
        return builder.apply(subCond)
                .appendTo(this);
    }

    /**
     * Compares the mFrom column with value.getId(), so only the appointment's id matters, and a
     * null value throws a NullPointerException at that call.
     */
    public Carsharing_AssociationCondition mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * Runs the same test as the Appointment overload when only the id is known; for example,
     * mFromEq(5) keeps rows whose mFrom column holds 5.
     */
    public Carsharing_AssociationCondition mFromEq(long id) {
        return where(schema.mFrom, "=", id);
    }

    /**
     * The operator string is the whole test and no argument is bound, because IS NOT NULL takes no
     * right-hand value.
     */
    public Carsharing_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Gives an inclusive range in SQL BETWEEN terms: mIdBetween(10, 20) keeps ids 10 through 20,
     * while mIdBetween(20, 10) matches nothing because the lower bound must come first.
     */
    public Carsharing_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public Carsharing_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Carsharing_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Carsharing_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects IN. The matching NotIn method passes true over the same column to get
     * NOT IN.
     */
    public Carsharing_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so mIdIn(1L, 2L) builds the same clause as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final Carsharing_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Carsharing_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Carsharing_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Carsharing_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Carsharing_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * mLastInsert is bound as a plain long, unlike mModified, whose Date arguments are converted
     * before binding.
     */
    public Carsharing_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public Carsharing_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Carsharing_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Carsharing_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Carsharing_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Carsharing_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Carsharing_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Carsharing_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Carsharing_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Carsharing_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Both bounds go through BuiltInSerializers.s, so the arguments are bound in the same
     * converted form as the other mModified predicates. a is the lower bound and b the upper, and
     * both must be non-null.
     */
    public Carsharing_AssociationCondition mModifiedBetween(@NonNull Date a, @NonNull Date b) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(a), BuiltInSerializers.s(b));
    }

    public Carsharing_AssociationCondition mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Carsharing_AssociationCondition mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Carsharing_AssociationCondition mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    /**
     * The anonymous Function1 applies BuiltInSerializers.s to each Date, turning the collection
     * into Long values before the IN list is built. mModifiedNotIn below does the same with the
     * negation flag set.
     */
    public Carsharing_AssociationCondition mModifiedIn(@NonNull Collection<Date> value) {
        return in(false, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public final Carsharing_AssociationCondition mModifiedIn(@NonNull Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }

    /**
     * The null tests take no Date, so unlike the comparison methods they need no conversion.
     */
    public Carsharing_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Carsharing_AssociationCondition mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Carsharing_AssociationCondition mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Carsharing_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    public Carsharing_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> value) {
        return in(true, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public final Carsharing_AssociationCondition mModifiedNotIn(@NonNull Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Carsharing_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards. For example, mRemoteIdGlob("AB*") matches
     * values that start with AB but not ones that start with ab.
     */
    public Carsharing_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Carsharing_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Carsharing_AssociationCondition mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public final Carsharing_AssociationCondition mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * SQLite's LIKE ignores ASCII case by default and uses % and _ as wildcards, so
     * mRemoteIdLike("ab%") also matches values that start with AB.
     */
    public Carsharing_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Carsharing_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Carsharing_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Keeps the rows whose remote id does not fit the GLOB pattern, with the same case-sensitive
     * wildcard rules as mRemoteIdGlob.
     */
    public Carsharing_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Carsharing_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public final Carsharing_AssociationCondition mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Carsharing_AssociationCondition mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Carsharing_AssociationCondition mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Carsharing_AssociationCondition mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Carsharing_AssociationCondition mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Carsharing_AssociationCondition mStatusIn(@NonNull Collection<String> value) {
        return in(false, schema.mStatus, value);
    }

    public final Carsharing_AssociationCondition mStatusIn(@NonNull String... value) {
        return mStatusIn(Arrays.asList(value));
    }

    /**
     * A NULL status fails every other status predicate here, including NotEq, NotIn and NotLike,
     * because SQL comparisons with NULL are never true. Those rows can only be reached through
     * mStatusIsNull.
     */
    public Carsharing_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Carsharing_AssociationCondition mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Carsharing_AssociationCondition mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Carsharing_AssociationCondition mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Carsharing_AssociationCondition mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Carsharing_AssociationCondition mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Carsharing_AssociationCondition mStatusNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mStatus, value);
    }

    public final Carsharing_AssociationCondition mStatusNotIn(@NonNull String... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public Carsharing_AssociationCondition mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Mirrors mFrom for the mTo association: the nested Appointment condition is built on
     * schema.mTo.associationSchema and appended to this one.
     */
    public Carsharing_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> builder) {
        Appointment_AssociationCondition subCond = new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema);
        return builder.apply(subCond)
                .appendTo(this);
    }

    /**
     * Compares the mTo column with value.getId(), so a null value throws a NullPointerException
     * before any clause is added.
     */
    public Carsharing_AssociationCondition mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Carsharing_AssociationCondition mToEq(long id) {
        return where(schema.mTo, "=", id);
    }

    public Carsharing_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Keeps the rows that reference no mTo appointment, which no mToEq call can match.
     */
    public Carsharing_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Returns a new builder through the copy constructor rather than Object.clone, so the schema
     * reference is carried over explicitly.
     */
    @Override
    public Carsharing_AssociationCondition clone() {
        return new Carsharing_AssociationCondition(this);
    }
}
