/*
 * Builds filtered DELETE statements for Contract rows on top of Orma's Rx deleter, with one family
 * of condition methods per column: mFrom, mId, mLastInsert, mModified, mRemoteId, mStatus and mTo.
 * Each method picks that column's object from the shared schema and hands it, with an SQL operator
 * and a value, to the inherited where, whereBetween or in helpers, then returns the result so
 * calls can be chained. Date values are turned into Long values by BuiltInSerializers before
 * binding. The two Appointment links can also be filtered through a nested association condition.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;

/**
 * This class represents a deleter.
 */
@SuppressWarnings({"ConstantConditions"})
public class Contract_Deleter
        extends com.github.gfx.android.orma.rx.RxDeleter<Contract, Contract_Deleter> {


    // Column definitions that every condition method reads. Each constructor sets this field once,
    // and getSchema returns it, so the superclass and any copies use the same schema object.
    final Contract_Schema schema;

    // Starts a deleter with no conditions on the given connection; the schema must belong to
    // Contract, because every column lookup below goes through it.
    public Contract_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Returns the field set by the constructor, which lets the copy constructors take the schema
    // from another deleter or relation.
    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }


    // Compares the foreign-key column with the Appointment's id rather than with the object
    // itself, so mFrom must not be null; getId() is read once, when this call is made.
    public Contract_Deleter mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }


    // Same test as the overload above, for callers that already hold the Appointment id and have
    // no loaded object.
    public Contract_Deleter mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    // The two-argument where binds no value, so the operator string holds the whole null test.
    public Contract_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Contract_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    // Filters on columns of the linked Appointment. The block gets a new condition object built
    // from this deleter's connection and mFrom's associationSchema, and whatever the block returns
    // is appended to this deleter through appendTo.
    public Contract_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block
                .apply(new Appointment_AssociationCondition(
                        getConnection(),
                        schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Contract_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Contract_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }


    // Both bounds go to whereBetween in the order given; for example, mIdBetween(10, 20) targets
    // ids 10 through 20, because SQL BETWEEN includes both ends.
    public Contract_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Contract_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Contract_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Contract_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Contract_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    // The first argument of in chooses the form: false gives IN, and the NotIn methods pass true
    // for NOT IN. The collection is passed as given.
    public Contract_Deleter mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    // Wraps the varargs array with Arrays.asList, which gives a fixed-size list view over the
    // array without copying it, and then uses the collection overload.
    public final Contract_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Contract_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }


    // mLastInsert is a plain long column, so its filters bind the numbers unchanged, with no
    // serializer and no null checks.
    public Contract_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Contract_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }


    public Contract_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Contract_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Contract_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Contract_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Contract_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Contract_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Contract_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Contract_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }


    // The Date is first turned into a Long by BuiltInSerializers.s, so the database compares
    // serialized values and not Date objects; every mModified method does the same.
    public Contract_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Contract_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Contract_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }


    // Serializes both ends separately before whereBetween, so mModifiedA must be the earlier date
    // for the range to match anything.
    public Contract_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Contract_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Contract_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Contract_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Contract_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    // Unlike the other in calls, this passes a mapping function that serializes each Date one by
    // one, so the IN list holds Longs that fit the column's stored form.
    public Contract_Deleter mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    // The varargs form goes through the collection overload, so each element still passes through
    // the serializer there.
    public final Contract_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Contract_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }


    // mRemoteId filters bind the String as given; this family has no IsNull or IsNotNull methods,
    // unlike mStatus.
    public Contract_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Contract_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }


    // Ordering filters on a text column compare the strings as text, so "10" sorts before "9".
    public Contract_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Contract_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Contract_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Contract_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Contract_Deleter mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Contract_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Contract_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    // The pattern is bound without changes, so the caller supplies any wildcards: LIKE uses % for
    // any run of characters and _ for a single character.
    public Contract_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Contract_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    // GLOB uses * and ? as wildcards and, unlike LIKE, matches case-sensitively.
    public Contract_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Contract_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }


    // mStatus has the same text operators as mRemoteId, plus the null tests at the end of the
    // group.
    public Contract_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Contract_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }


    public Contract_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Contract_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Contract_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Contract_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Contract_Deleter mStatusIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Contract_Deleter mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mStatusNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Contract_Deleter mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    public Contract_Deleter mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Contract_Deleter mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public Contract_Deleter mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Contract_Deleter mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Contract_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }


    // Same as mFromEq, for the second Appointment link; mTo must not be null, because its id is
    // read here.
    public Contract_Deleter mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }


    public Contract_Deleter mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Contract_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Contract_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    // Builds the association condition from mTo's associationSchema, so conditions written in the
    // block apply to the Appointment this column points to, not the one referenced by mFrom.
    public Contract_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block
                .apply(new Appointment_AssociationCondition(
                        getConnection(),
                        schema.mTo.associationSchema))
                .appendTo(this);
    }


    // Delegates to the copy constructor, so the clone keeps the connection and conditions the
    // superclass copies and shares the same schema.
    @Override
    public Contract_Deleter clone() {
        return new Contract_Deleter(this);
    }

    // The superclass copies the state it keeps, and the schema is read from the source through
    // getSchema.
    public Contract_Deleter(Contract_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    // Creates a deleter from a relation, taking its schema from the relation so later condition
    // methods use the same column objects.
    public Contract_Deleter(Contract_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }


}
