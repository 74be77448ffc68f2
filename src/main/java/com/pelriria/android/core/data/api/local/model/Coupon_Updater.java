/*
 * Builds an Orma UPDATE on the coupon table through chained calls. The value methods stage new
 * column values in the inherited contents map. The Eq, Gt, In, Between and similar methods add
 * WHERE conditions on columns taken from the schema field. Each value method returns this and each
 * condition method returns the inherited helper's result, so values and conditions can be mixed in
 * one chain before RxUpdater runs the statement. Dates become longs through BuiltInSerializers
 * both when stored and when compared, and the fixed price goes through PriceStaticAdapter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Collection;

public class Coupon_Updater extends RxUpdater<Coupon, Coupon_Updater> {

    /**
     * Column metadata for the coupon table. Every condition method reads its column from here, and
     * copies get it back through getSchema.
     */
    final Coupon_Schema schema;

    /**
     * Stages `code` with no null branch, unlike the nullable setters. This setter always writes
     * the column with the given string.
     */
    public Coupon_Updater code(@NonNull String code) {
        contents.put("`code`", code);
        return this;
    }

    public Coupon_Updater description(@Nullable String description) {
        // A null argument is written as an explicit SQL NULL with putNull. So description(null)
        // clears the stored text, while a column whose setter is never called is left out of the
        // UPDATE.
        if (description == null) {
            contents.putNull("`description`");
        } else {
            contents.put("`description`", description);
        }
        return this;
    }

    /**
     * The price is stored in the form PriceStaticAdapter.serialize produces, and null clears the
     * column. Reads of this column must use the same adapter.
     */
    public Coupon_Updater fixed(@Nullable Price fixed) {
        if (fixed == null) {
            contents.putNull("`fixed`");
        } else {
            contents.put("`fixed`", PriceStaticAdapter.serialize(fixed));
        }
        return this;
    }

    /**
     * The method keeps the field name, but the key is the `created` column. The date is stored as
     * the long from BuiltInSerializers.serializeDate, and null becomes SQL NULL.
     */
    public Coupon_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * Follows SQL BETWEEN, so both bounds are included. mIdBetween(3, 7) matches ids 3, 4, 5, 6
     * and 7, while mIdBetween(7, 3) matches no row, because the bounds are not swapped.
     */
    public Coupon_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Coupon_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Coupon_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Coupon_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false makes the shared in helper build IN. The NotIn variants pass true to the same
     * helper to get NOT IN.
     */
    public Coupon_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same condition.
     */
    public final Coupon_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Coupon_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Coupon_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Coupon_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Coupon_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Stages the `__last_insert` column as a plain long. It has no null case.
     */
    public Coupon_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Coupon_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Coupon_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Coupon_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Coupon_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Coupon_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Coupon_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Coupon_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Coupon_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Coupon_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Coupon_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Writes the `modified` column with the same serialization as the created date, so the Date
     * conditions below compare like with like.
     */
    public Coupon_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Both bounds go through the serializer used when storing, so the comparison runs on stored
     * longs. Two dates A and B match rows whose stored value lies from serializeDate(A) to
     * serializeDate(B) inclusive.
     */
    public Coupon_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public Coupon_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 turns each Date into its serialized Long before binding, so the IN list
        // matches the stored form. The Long and String In methods need no converter.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Coupon_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    /**
     * These null tests bind no value. Of the columns that can be filtered here, modified is the
     * only one whose setter accepts null.
     */
    public Coupon_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Coupon_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Coupon_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Coupon_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same per-element Date conversion as mModifiedIn, but the true flag produces NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Coupon_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Writes the `remoteId` column. It has no null branch, so it always takes the given string.
     */
    public Coupon_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public Coupon_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Coupon_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?. The Like variants use % and _ and, by
     * SQLite's default, ignore ASCII case.
     */
    public Coupon_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Coupon_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * The String IN lists are bound as they are, with no converter, unlike the Date lists.
     */
    public Coupon_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Coupon_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Coupon_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Coupon_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Coupon_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Coupon_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Coupon_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Coupon_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Like description, passing null clears `message` instead of skipping it.
     */
    public Coupon_Updater message(@Nullable String message) {
        if (message == null) {
            contents.putNull("`message`");
        } else {
            contents.put("`message`", message);
        }
        return this;
    }

    /**
     * Writes `modelId` and has no null branch. Its conditions below repeat the remoteId set:
     * comparisons, LIKE and GLOB patterns and IN lists.
     */
    public Coupon_Updater modelId(@NonNull String modelId) {
        contents.put("`modelId`", modelId);
        return this;
    }

    public Coupon_Updater modelIdEq(@NonNull String modelId) {
        return where(schema.modelId, "=", modelId);
    }

    public Coupon_Updater modelIdGe(@NonNull String modelId) {
        return where(schema.modelId, ">=", modelId);
    }

    public Coupon_Updater modelIdGlob(@NonNull String pattern) {
        return where(schema.modelId, "GLOB", pattern);
    }

    public Coupon_Updater modelIdGt(@NonNull String modelId) {
        return where(schema.modelId, ">", modelId);
    }

    public Coupon_Updater modelIdIn(@NonNull Collection<String> values) {
        return in(false, schema.modelId, values);
    }

    public final Coupon_Updater modelIdIn(@NonNull String... values) {
        return modelIdIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater modelIdLe(@NonNull String modelId) {
        return where(schema.modelId, "<=", modelId);
    }

    public Coupon_Updater modelIdLike(@NonNull String pattern) {
        return where(schema.modelId, "LIKE", pattern);
    }

    public Coupon_Updater modelIdLt(@NonNull String modelId) {
        return where(schema.modelId, "<", modelId);
    }

    public Coupon_Updater modelIdNotEq(@NonNull String modelId) {
        return where(schema.modelId, "<>", modelId);
    }

    public Coupon_Updater modelIdNotGlob(@NonNull String pattern) {
        return where(schema.modelId, "NOT GLOB", pattern);
    }

    public Coupon_Updater modelIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.modelId, values);
    }

    public final Coupon_Updater modelIdNotIn(@NonNull String... values) {
        return modelIdNotIn(java.util.Arrays.asList(values));
    }

    public Coupon_Updater modelIdNotLike(@NonNull String pattern) {
        return where(schema.modelId, "NOT LIKE", pattern);
    }

    /**
     * The Integer is stored as a number and null becomes SQL NULL. quota below follows the same
     * rule.
     */
    public Coupon_Updater percentage(@Nullable Integer percentage) {
        if (percentage == null) {
            contents.putNull("`percentage`");
        } else {
            contents.put("`percentage`", percentage);
        }
        return this;
    }

    public Coupon_Updater quota(@Nullable Integer quota) {
        if (quota == null) {
            contents.putNull("`quota`");
        } else {
            contents.put("`quota`", quota);
        }
        return this;
    }

    /**
     * Writes `status` and, like code, has no null branch.
     */
    public Coupon_Updater status(@NonNull String status) {
        contents.put("`status`", status);
        return this;
    }

    /**
     * The validity dates are stored through serializeDate, and null clears them. No conditions
     * exist on these columns here, so they can be set but not filtered.
     */
    public Coupon_Updater validityFrom(@Nullable java.util.Date validityFrom) {
        if (validityFrom == null) {
            contents.putNull("`validityFrom`");
        } else {
            contents.put("`validityFrom`", BuiltInSerializers.serializeDate(validityFrom));
        }
        return this;
    }

    public Coupon_Updater validityTo(@Nullable java.util.Date validityTo) {
        if (validityTo == null) {
            contents.putNull("`validityTo`");
        } else {
            contents.put("`validityTo`", BuiltInSerializers.serializeDate(validityTo));
        }
        return this;
    }

    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }

    /**
     * RxUpdater's copy constructor takes over the base state, and the schema comes from the
     * source, so the copy targets the same table.
     */
    public Coupon_Updater(Coupon_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Coupon_Updater clone() {
        return new Coupon_Updater(this);
    }

    /**
     * Builds an updater straight from a connection and a schema.
     */
    public Coupon_Updater(RxOrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation. RxUpdater's constructor decides what else is taken over
     * from it.
     */
    public Coupon_Updater(Coupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
