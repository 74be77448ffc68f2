/*
 * Builds the filter for an association query on AndroidApp rows, with one method per column and
 * operator for the mId, mLastInsert, mRemoteId and mModified columns taken from the schema. Each
 * method hands a column, an SQL operator and a value to the base class's where, in or
 * whereBetween, then returns that result typed as this class so filters can be chained. Date
 * arguments are first turned into Long values with BuiltInSerializers.s, so mModified comparisons
 * work on numbers. Every varargs overload wraps its arguments with Arrays.asList and calls the
 * Collection form.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class AndroidApp_AssociationCondition extends AssociationCondition<AndroidApp, AndroidApp_AssociationCondition>
{
    /**
     * Returns the schema fixed at construction, which every filter method uses to look up its
     * column.
     */
    @Override
    @NonNull
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    final AndroidApp_Schema schema;

    /**
     * Used when a connection and a schema are both at hand; the connection is allowed to be null.
     */
    public AndroidApp_AssociationCondition(@Nullable OrmaConnection conn, @NonNull AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds an mId = value test; for example mIdEq(5) keeps rows whose mId is 5.
     */
    public AndroidApp_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AndroidApp_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The false flag selects IN, while mIdNotIn passes true to get NOT IN over the same
     * collection.
     */
    public AndroidApp_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * For example mIdIn(1L, 2L) becomes the list [1, 2] and produces the same IN filter as the
     * Collection form.
     */
    public final AndroidApp_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AndroidApp_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AndroidApp_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AndroidApp_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AndroidApp_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Both bounds go to whereBetween in the order given; mIdBetween(10, 20), for example, filters
     * on the range from 10 to 20.
     */
    public AndroidApp_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The mLastInsert filters mirror the mId ones and take long values.
     */
    public AndroidApp_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AndroidApp_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AndroidApp_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AndroidApp_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * String filters take values declared non-null, and since the column holds text, the Lt, Gt,
     * Le and Ge variants follow text ordering.
     */
    public AndroidApp_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public AndroidApp_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final AndroidApp_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final AndroidApp_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public AndroidApp_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public AndroidApp_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public AndroidApp_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * The pattern is passed through unchanged, so the caller supplies the wildcards: in SQLite,
     * GLOB is case-sensitive and uses * and ?, while LIKE uses % and _.
     */
    public AndroidApp_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public AndroidApp_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public AndroidApp_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Only mModified gets null tests; the operator string carries its own leading space and no
     * value is bound.
     */
    public AndroidApp_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        // The Date is converted to its serialized Long before binding, so the comparison runs on
        // the numeric form the serializer produces.
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // This in overload applies the Function1 to each Date, turning the collection into
        // serialized Long values before the IN list is built.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(@Nullable Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public final AndroidApp_AssociationCondition mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(@Nullable Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public final AndroidApp_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public AndroidApp_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both dates are serialized first, so the range runs between their numeric values.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedA), com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Takes the schema from the relation, so the condition filters the same table that the
     * relation reads.
     */
    public AndroidApp_AssociationCondition(AndroidApp_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor that hands that condition to the base copy constructor and reuses its
     * schema.
     */
    public AndroidApp_AssociationCondition(AndroidApp_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AndroidApp_AssociationCondition clone() {
        return new AndroidApp_AssociationCondition(this);
    }
}
