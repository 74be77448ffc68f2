package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Collection;

/**
 * Condition holder class for {@link com.pelriria.android.core.data.api.local.model.Check}.
 */
@SuppressWarnings({"unGeneric", "unused"})
public class Check_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<com.pelriria.android.core.data.api.local.model.Check, com.pelriria.android.core.data.api.local.model.Check_AssociationCondition> {

    // The schema whose column objects every filter method passes to the inherited where,
    // whereBetween and in calls; each constructor sets it once and it is final, so all conditions
    // built from this instance refer to the same columns.
    final Check_Schema schema;

    // Builds a fresh condition bound to a connection; the schema should be non-null, since every
    // filter method dereferences it.
    public Check_AssociationCondition(OrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy-constructor
     */
    public Check_AssociationCondition(Check_AssociationCondition that) {
        // The superclass copy runs first, so inherited state is copied before the schema is taken
        // from the source.
        super(that);

        // Reads the schema through getSchema, which returns the source's field, so the copy and
        // the source share one schema instance.
        schema = that.getSchema();
    }

    /**
     * {@inheritDoc}
     */
    @ Override
    public Check_AssociationCondition clone() {
        // The clone goes through the copy constructor, so it carries the schema along with
        // whatever the superclass copies.
        return new Check_AssociationCondition(this);
    }

    /**
     * **NOTE:** this constructor is public for special use-case. You should not call this directly.
     *
     * @param relation A generated relation object containing a schema.
     */
    public Check_AssociationCondition(Check_Relation relation) {
        // Here the schema comes from the relation rather than from an argument, so a condition
        // made from a relation filters the same columns that relation uses.
        super(relation);
        schema = relation.getSchema();
    }

    // The NonNull promise holds only as long as each constructor received a non-null schema or
    // relation schema.
    @NonNull
    @ Override
    public Check_Schema getSchema() {
        return schema;
    }

    // The bounds go in as given, first then second; for example, mIdBetween(10, 20) passes
    // schema.mId, 10 and 20 straight to whereBetween.
    public Check_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    // Each comparison helper passes the column, a SQL operator string and the value to the
    // inherited where, and returns this condition type so calls can be chained, as in
    // mIdGe(5).mIdLt(10).
    public Check_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Check_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Check_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The first argument to in is the negation flag: false here gives IN, and true in the NotIn
    // variants gives NOT IN.
    public Check_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Check_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Check_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Check_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Check_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    // The varargs form wraps the array with Arrays.asList, a fixed-size list view, and delegates.
    // So mIdIn(1L, 2L, 3L) becomes mIdIn of a three-element list and then in(false, schema.mId,
    // that list). Because the method is final, a subclass cannot change this routing.
    public final Check_AssociationCondition mIdIn(@NonNull Long...values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mIdNotIn(@NonNull Long...values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    // This is the same numeric helper set as for mId, pointed at the mLastInsert column, with
    // values compared as long numbers.
    public Check_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Check_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Check_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Check_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Check_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Check_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Check_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Check_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    // The only difference from mLastInsertIn is the true negation flag; the values are passed
    // through without conversion.
    public Check_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Check_AssociationCondition mLastInsertIn(@NonNull Long...values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mLastInsertNotIn(@NonNull Long...values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    // Dates are not bound directly: each bound goes through BuiltInSerializers.s, which yields the
    // Long form used for this column, so both bounds are compared in that same form.
    public Check_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Check_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Check_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Check_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Check_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // For collections, the conversion is supplied as a Function1 applied to each element
        // rather than done up front; a list of two dates reaches the query as two Long values.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @ Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    // The null checks pass only a SQL fragment and no value, so nothing is bound; the fragment
    // begins with a space, unlike the other operator strings.
    public Check_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Check_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Check_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    // This uses the same per-element Date conversion as mModifiedIn, with the negation flag set to
    // true for NOT IN.
    public Check_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @ Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    // Varargs Dates are wrapped with Arrays.asList and routed through the collection overload, so
    // the conversion to Long happens there and not here.
    public final Check_AssociationCondition mModifiedIn(@NonNull java.util.Date...values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mModifiedNotIn(@NonNull java.util.Date...values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    // String columns bind the value as given, and ordering comparisons such as Ge and Lt follow
    // SQLite text comparison of the stored strings.
    public Check_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    // In SQLite, GLOB matches with the * and ? wildcards and is case sensitive, while LIKE uses %
    // and _ and ignores ASCII case by default; the pattern string is bound unchanged either way.
    public Check_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Check_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Check_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    // NOT LIKE keeps the rows the same pattern would reject under LIKE, with the same case rules.
    public Check_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public final Check_AssociationCondition mRemoteIdIn(@NonNull String...values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mRemoteIdNotIn(@NonNull String...values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    // The mStatus helpers mirror mRemoteId and add IsNull and IsNotNull checks, which mRemoteId
    // does not offer.
    public Check_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Check_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Check_AssociationCondition mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Check_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Check_AssociationCondition mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Check_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    // As with the mModified checks, only the fragment is sent and no value is bound.
    public Check_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Check_AssociationCondition mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Check_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Check_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Check_AssociationCondition mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    // The NotIn form for mStatus binds the strings unchanged, with the negation flag set to true.
    public Check_AssociationCondition mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public Check_AssociationCondition mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    public final Check_AssociationCondition mStatusIn(@NonNull String...values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mStatusNotIn(@NonNull String...values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    // The mType helpers repeat the mStatus set for the mType column, including the GLOB and LIKE
    // patterns and the null checks.
    public Check_AssociationCondition mTypeEq(@NonNull String mType) {
        return where(schema.mType, "=", mType);
    }

    public Check_AssociationCondition mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }

    public Check_AssociationCondition mTypeGlob(@NonNull String mType) {
        return where(schema.mType, "GLOB", mType);
    }

    public Check_AssociationCondition mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }

    public Check_AssociationCondition mTypeIn(@NonNull Collection<String> values) {
        return in(false, schema.mType, values);
    }

    public Check_AssociationCondition mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_AssociationCondition mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_AssociationCondition mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }

    public Check_AssociationCondition mTypeLike(@NonNull String mType) {
        return where(schema.mType, "LIKE", mType);
    }

    public Check_AssociationCondition mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }

    public Check_AssociationCondition mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }

    public Check_AssociationCondition mTypeNotGlob(@NonNull String mType) {
        return where(schema.mType, "NOT GLOB", mType);
    }

    public Check_AssociationCondition mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mType, values);
    }

    public Check_AssociationCondition mTypeNotLike(@NonNull String mType) {
        return where(schema.mType, "NOT LIKE", mType);
    }

    // As with the other varargs helpers, the values become a list view and go through mTypeIn; a
    // call with no arguments passes an empty list on.
    public final Check_AssociationCondition mTypeIn(@NonNull String...values) {
        return mTypeIn(java.util.Arrays.asList(values));
    }

    public final Check_AssociationCondition mTypeNotIn(@NonNull String...values) {
        return mTypeNotIn(java.util.Arrays.asList(values));
    }
}
