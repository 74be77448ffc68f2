/*
 * Builds WHERE conditions over the Carsharing table's columns for Orma queries, including
 * conditions reached through its two Appointment links. Each method hands one column from the
 * shared Carsharing_Schema, an operator and a value to the inherited where, whereBetween or in
 * helpers, then returns the resulting condition so calls can chain. Date arguments are turned into
 * longs by BuiltInSerializers before they reach the query. The two Appointment columns can be
 * filtered either by id or by a nested Appointment condition merged back into this one. Every
 * constructor sets the schema field, which all column lookups read.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed condition builder for Carsharing rows; the second type parameter lets the inherited
 * helpers return this concrete type, so column methods can be chained.
 */
public class Carsharing_AssociationCondition extends AssociationCondition<Carsharing, Carsharing_AssociationCondition> {

    /**
     * Column metadata read by every filter method; each constructor sets it once and nothing
     * reassigns it.
     */
    final Carsharing_Schema schema;

    /**
     * Starts from a bare connection, with the schema passed in explicitly instead of taken from a
     * relation.
     */
    public Carsharing_AssociationCondition(OrmaConnection connection, Carsharing_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Takes the relation's own schema, so the columns used by the filters match the table that
     * relation queries.
     */
    public Carsharing_AssociationCondition(Carsharing_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the superclass is given the source condition and the schema
     * is taken from it, so the copy filters the same table.
     */
    public Carsharing_AssociationCondition(Carsharing_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Overrides clone with the copy constructor instead of Object.clone, so the result is built
     * through the constructors above and keeps the schema reference.
     */
    @Override
    public Carsharing_AssociationCondition clone() {
        return new Carsharing_AssociationCondition(this);
    }

    @NonNull
    @Override
    public Carsharing_Schema getSchema() {
        return schema;
    }

    /**
     * Filters by the Appointment row that mFrom points to. A fresh Appointment condition is made
     * on the same connection with the association schema of the mFrom column. The caller's
     * function adds its filters to it, and appendTo folds the result into this condition. The
     * returned value is whatever appendTo yields, so the chain continues on this type.
     */
    public Carsharing_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> nestedCondition) {
        return nestedCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares the stored foreign key directly with a raw id, without needing an Appointment
     * object.
     */
    public Carsharing_AssociationCondition mFromEq(long mFrom) {
        return where(schema.mFrom, "=", Long.valueOf(mFrom));
    }

    /**
     * Same filter as the long overload; relation must be non-null because getId is called on it.
     */
    public Carsharing_AssociationCondition mFromEq(@NonNull Appointment relation) {
        return where(schema.mFrom, "=", Long.valueOf(relation.getId())); // note that column value is a relation value's id.
    }

    /**
     * The null checks pass only an operator, with its own leading space and no value to bind,
     * because IS NULL and IS NOT NULL take no operand.
     */
    public Carsharing_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Both bounds go to whereBetween in lower-then-upper order. With SQL BETWEEN the range is
     * inclusive, so mIdBetween(5, 10) matches ids 5 through 10, while the swapped call (10, 5)
     * matches nothing.
     */
    public Carsharing_AssociationCondition mIdBetween(long mIdLowerBound, long mIdUpperBound) {
        return whereBetween(schema.mId, mIdLowerBound, mIdUpperBound);
    }

    public Carsharing_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", Long.valueOf(mId));
    }

    public Carsharing_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", Long.valueOf(mId));
    }

    public Carsharing_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", Long.valueOf(mId));
    }

    /**
     * The first argument to in is the negation flag: false here gives IN, and the NotIn variants
     * pass true for NOT IN.
     */
    public Carsharing_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and reuse the collection form, so
     * both paths build the same clause.
     */
    public final Carsharing_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Carsharing_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", Long.valueOf(mId));
    }

    public Carsharing_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", Long.valueOf(mId));
    }

    public Carsharing_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", Long.valueOf(mId));
    }

    public Carsharing_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Carsharing_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same numeric comparisons as mId, applied to the mLastInsert column.
     */
    public Carsharing_AssociationCondition mLastInsertBetween(long mLastInsertLowerBound, long mLastInsertUpperBound) {
        return whereBetween(schema.mLastInsert, mLastInsertLowerBound, mLastInsertUpperBound);
    }

    public Carsharing_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Carsharing_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    public Carsharing_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Carsharing_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Each Date is serialized to a long before binding, so date filters compare the stored numeric
     * form. Both bounds are converted independently and must be non-null.
     */
    public Carsharing_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedLowerBound, @NonNull java.util.Date mModifiedUpperBound) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedLowerBound), BuiltInSerializers.serializeDate(mModifiedUpperBound));
    }

    public Carsharing_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        // Boxes the serialized value so it is bound as a number, the same way the long-valued
        // columns are.
        return where(schema.mModified, "=", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    public Carsharing_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    public Carsharing_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    /**
     * The collection form cannot serialize in a single call, so a Function1 maps each Date to its
     * long as the list is bound.
     */
    public Carsharing_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Carsharing_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * mModified is one of the columns offered IS NULL checks, alongside mFrom, mStatus and mTo;
     * mId, mLastInsert and mRemoteId get none here.
     */
    public Carsharing_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Carsharing_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    public Carsharing_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    public Carsharing_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", Long.valueOf(BuiltInSerializers.serializeDate(mModified)));
    }

    /**
     * Passes true as the negation flag and reuses the same per-Date serializer as mModifiedIn, so
     * rows whose stored value equals any listed Date are excluded.
     */
    public Carsharing_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Carsharing_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Text columns bind the String as given, and the ordering operators compare it as text. For
     * example, "10" sorts before "9" because the comparison stops at the first differing
     * character.
     */
    public Carsharing_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses SQLite's case-sensitive pattern syntax with * and ?, while LIKE below uses % and _
     * and by default ignores ASCII case. The argument is passed as is, so those characters in it
     * act as wildcards.
     */
    public Carsharing_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Carsharing_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Carsharing_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Uses the SQL <> operator; rows where mRemoteId is NULL do not match, since comparisons with
     * NULL never evaluate to true.
     */
    public Carsharing_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Carsharing_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Carsharing_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Carsharing_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * mStatus is filtered exactly like mRemoteId, with IS NULL and IS NOT NULL checks added
     * further down.
     */
    public Carsharing_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Carsharing_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Carsharing_AssociationCondition mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Carsharing_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Carsharing_AssociationCondition mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public final Carsharing_AssociationCondition mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Carsharing_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Carsharing_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Carsharing_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Carsharing_AssociationCondition mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Carsharing_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Carsharing_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Carsharing_AssociationCondition mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Carsharing_AssociationCondition mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Carsharing_AssociationCondition mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Carsharing_AssociationCondition mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Mirror of mFrom for the mTo column, building the nested Appointment condition from the mTo
     * association schema.
     */
    public Carsharing_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> nestedCondition) {
        return nestedCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Carsharing_AssociationCondition mToEq(long mTo) {
        return where(schema.mTo, "=", Long.valueOf(mTo));
    }

    /**
     * Reads relation.getId() at call time, so the Appointment must already carry the id that mTo
     * stores.
     */
    public Carsharing_AssociationCondition mToEq(@NonNull Appointment relation) {
        return where(schema.mTo, "=", Long.valueOf(relation.getId())); // note that column value is a relation value's id.
    }

    public Carsharing_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Matches Carsharing rows with no mTo Appointment linked.
     */
    public Carsharing_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

}
