/*
 * Builds the WHERE part of an Orma association query over City rows, one column at a time, for the
 * columns mId, mLastInsert, mModified and mRemoteId. Each helper passes the column taken from the
 * shared City_Schema to an inherited builder call: where for a single comparison, whereBetween for
 * a range, or in for a set. The helper then returns the condition type, so calls can be chained.
 * Date arguments for mModified are first turned into Longs with BuiltInSerializers.serializeDate,
 * so they compare against that column's stored form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class City_AssociationCondition extends AssociationCondition<City, City_AssociationCondition> {

    /**
     * Supplies the column objects that every helper passes to the inherited builders; it is final
     * and is set once by whichever constructor runs.
     */
    final City_Schema schema;

    /**
     * The connection goes to the base class; the schema given here is the one all later conditions
     * and copies refer to.
     */
    public City_AssociationCondition(OrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * The first argument of in picks plain IN when false and NOT IN when true; apart from that
     * flag, each In/NotIn pair is identical.
     */
    public City_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId,  values);
    }

    /**
     * The varargs overload is final and only wraps the array with Arrays.asList, so overriding the
     * Collection overload changes both forms.
     */
    public final City_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Same column and values as mIdIn, but the true flag inverts the match, so rows whose mId is
     * in values are excluded.
     */
    public City_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId,  values);
    }

    public final City_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert values are Longs passed straight through, with no conversion, unlike mModified.
     */
    public City_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert,  values);
    }

    public final City_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public City_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert,  values);
    }

    public final City_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is mapped through BuiltInSerializers.serializeDate into the Long form of the mModified column,
     * so the match is against the serialized values rather than Date objects.
     */
    public City_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date item) {
                    return BuiltInSerializers.serializeDate(item);
                }
            });
    }

    public final City_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Mirror of mModifiedIn with the flag set to true; it uses the same serializeDate mapping, so
     * both sides of the comparison use the serialized Long form.
     */
    public City_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date item) {
                    return BuiltInSerializers.serializeDate(item);
                }
            });
    }

    public final City_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Strings are passed to in unchanged and are matched as text against mRemoteId.
     */
    public City_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId,  values);
    }

    public final City_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public City_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId,  values);
    }

    public final City_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor
     * @param other the source object to be copied.
     */
    public City_AssociationCondition(City_AssociationCondition other) {
        super(other);
        // Reads the schema through getSchema() rather than copying a field, so the copy shares the
        // same schema instance as its source.
        this.schema = other.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("MethodDoesntCallSuperMethod")
    public City_AssociationCondition clone() {
        // Goes through the copy constructor instead of Object.clone; that is why the missing
        // super.clone() call is suppressed.
        return new City_AssociationCondition(this);
    }

    /**
     * Starts a condition from a City_Relation's state, taking over that relation's schema so
     * column references stay consistent with it.
     */
    public City_AssociationCondition(City_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    public City_AssociationCondition mIdBetween(long min, long max) {
        // Both bounds go to whereBetween as given; for example, mIdBetween(3, 7) restricts mId to
        // the range from 3 to 7, with no check that min is not above max.
        return whereBetween(schema.mId, min, max);
    }

    public City_AssociationCondition mIdEq(long value) {
        // The operator string is handed to where verbatim, so each comparison helper differs only
        // in this token.
        return where(schema.mId, "=", value);
    }

    public City_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public City_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public City_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public City_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public City_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public City_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public City_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public City_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public City_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public City_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public City_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public City_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public City_AssociationCondition mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        // Both Dates are serialized before the range is built, so the range compares serialized
        // Longs; min and max must be in the same order as their serialized values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public City_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mModifiedIsNotNull() {
        // This where overload takes no value: the token itself completes the test, and the IS NULL
        // / IS NOT NULL pair is the only null check the class offers.
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public City_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public City_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public City_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // In SQLite, GLOB matches case-sensitively with * and ? wildcards; value is passed
        // unescaped, so any wildcard characters in it take effect.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public City_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public City_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public City_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE uses % and _ wildcards and, by default, ignores case for ASCII letters,
        // unlike the GLOB helper above.
        return where(schema.mRemoteId, "LIKE", value);
    }

    public City_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public City_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public City_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // Negated GLOB: keeps rows whose mRemoteId does not match the pattern.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public City_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        // Negated LIKE, with the same wildcard and case rules as mRemoteIdLike.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
