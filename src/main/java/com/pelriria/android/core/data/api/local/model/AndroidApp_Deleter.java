/*
 * Narrows which AndroidApp rows a reactive delete removes, using per-column filters on mId,
 * mLastInsert, mRemoteId and mModified, each with comparison, set, range and, for text, pattern
 * operators. Every method passes a column, an operator and a value to the RxDeleter base through
 * where, in or whereBetween and returns the result as this type, so calls can be chained before
 * the delete runs. Dates are serialized to Long with BuiltInSerializers.s before binding, and
 * varargs overloads convert to a list and reuse the Collection methods.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class AndroidApp_Deleter extends RxDeleter<AndroidApp, AndroidApp_Deleter>
{
    /**
     * Every filter reads its column from this schema, which is fixed when the deleter is built.
     */
    @Override
    @NonNull
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    final AndroidApp_Schema schema;

    /**
     * The connection is the Rx variant and may be null, while the schema is required.
     */
    public AndroidApp_Deleter(@Nullable RxOrmaConnection conn, @NonNull AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each call adds one condition; for example mIdEq(3) limits the delete to rows whose mId is 3.
     */
    public AndroidApp_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AndroidApp_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AndroidApp_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final AndroidApp_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true to in negates it into NOT IN, so mIdNotIn(1L, 2L) targets rows other than those
     * with mId 1 and 2.
     */
    public AndroidApp_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AndroidApp_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AndroidApp_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AndroidApp_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AndroidApp_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * The lower bound goes first and the upper bound second, in the order whereBetween receives
     * them.
     */
    public AndroidApp_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * These apply the same operator set as mId to the mLastInsert column.
     */
    public AndroidApp_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AndroidApp_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AndroidApp_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AndroidApp_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mRemoteId filters take String values that are declared non-null.
     */
    public AndroidApp_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public AndroidApp_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public AndroidApp_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final AndroidApp_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final AndroidApp_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * These compare by text ordering, so for example "b" falls after "a" and before "c".
     */
    public AndroidApp_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public AndroidApp_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public AndroidApp_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public AndroidApp_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * The pattern goes in as given, so wildcards must come from the caller.
     */
    public AndroidApp_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public AndroidApp_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public AndroidApp_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public AndroidApp_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Only mModified has IS NULL and IS NOT NULL tests, and these bind no value.
     */
    public AndroidApp_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * The Date is compared through its serialized Long form, the same conversion every mModified
     * filter uses.
     */
    public AndroidApp_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        // The serializer function is applied to each Date, so the IN list holds Long values.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(@Nullable Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public final AndroidApp_Deleter mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        // The true flag turns this into NOT IN over the serialized Long values.
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<Date, Long>() {
            @Override
            public Long apply(@Nullable Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public final AndroidApp_Deleter mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public AndroidApp_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both dates are serialized before the range check, and they are passed in the order
        // given.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedA), com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Builds a deleter tied to a relation and reuses that relation's schema.
     */
    public AndroidApp_Deleter(AndroidApp_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor that clone relies on; the schema is taken from the source deleter.
     */
    public AndroidApp_Deleter(AndroidApp_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AndroidApp_Deleter clone() {
        // Returns a separate deleter made through the copy constructor.
        return new AndroidApp_Deleter(this);
    }
}
