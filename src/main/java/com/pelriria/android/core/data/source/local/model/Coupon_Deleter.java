/*
 * Narrows which Coupon rows an Rx-based Orma deleter targets by chaining column filters. Each
 * filter method passes a column from the stored schema, an operator and a value to the inherited
 * where, whereBetween or in helper, then casts the result back to Coupon_Deleter for further
 * chaining. Date arguments for mModified are first serialized with
 * BuiltInSerializers.serializeDate. For the IN forms, a Function1 serializes each Date separately.
 * Every constructor fills the schema field, which every filter reads.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Coupon_Deleter extends RxDeleter<Coupon, Coupon_Deleter> {
    /**
     * Coupon column descriptors read by the filter methods; final, and assigned in each
     * constructor.
     */
    final Coupon_Schema schema;

    /**
     * Creates a deleter on an Rx connection with the schema given by the caller.
     */
    public Coupon_Deleter(RxOrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source deleter through getSchema.
     */
    public Coupon_Deleter(Coupon_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor, so the copy keeps this deleter's schema.
     */
    @Override
    public Coupon_Deleter clone() {
        return new Coupon_Deleter(this);
    }

    /**
     * Starts a deleter from a Coupon_Relation and reuses that relation's schema.
     */
    public Coupon_Deleter(Coupon_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(5, 7) targets ids 5, 6 and 7 for deletion.
     */
    public Coupon_Deleter mIdBetween(long min, long max) {
        return (Coupon_Deleter) whereBetween(schema.mId, min, max);
    }

    public Coupon_Deleter mIdEq(long value) {
        return (Coupon_Deleter) where(schema.mId , "=", value);
    }

    public Coupon_Deleter mIdGe(long value) {
        return (Coupon_Deleter) where(schema.mId , ">=", value);
    }

    public Coupon_Deleter mIdGt(long value) {
        return (Coupon_Deleter) where(schema.mId , ">", value);
    }

    /**
     * The false flag selects IN; for example, a collection holding 1L and 2L targets the rows with
     * id 1 or 2.
     */
    public Coupon_Deleter mIdIn(@NonNull Collection<Long> items) {
        return (Coupon_Deleter) in(false, schema.mId, items);
    }

    /**
     * The array form is wrapped with Arrays.asList and passed to the Collection overload.
     */
    public final Coupon_Deleter mIdIn(@NonNull Long... items) {
        return mIdIn(Arrays.asList(items));
    }

    public Coupon_Deleter mIdLe(long value) {
        return (Coupon_Deleter) where(schema.mId , "<=", value);
    }

    public Coupon_Deleter mIdLt(long value) {
        return (Coupon_Deleter) where(schema.mId , "<", value);
    }

    public Coupon_Deleter mIdNotEq(long value) {
        return (Coupon_Deleter) where(schema.mId , "<>", value);
    }

    /**
     * The true flag selects NOT IN, so rows whose id is not among items are targeted.
     */
    public Coupon_Deleter mIdNotIn(@NonNull Collection<Long> items) {
        return (Coupon_Deleter) in(true, schema.mId, items);
    }

    public final Coupon_Deleter mIdNotIn(@NonNull Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /**
     * No conversion here: mLastInsert filters take the long as given.
     */
    public Coupon_Deleter mLastInsertBetween(long min, long max) {
        return (Coupon_Deleter) whereBetween(schema.mLastInsert, min, max);
    }

    public Coupon_Deleter mLastInsertEq(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , "=", value);
    }

    public Coupon_Deleter mLastInsertGe(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , ">=", value);
    }

    public Coupon_Deleter mLastInsertGt(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , ">", value);
    }

    public Coupon_Deleter mLastInsertIn(@NonNull Collection<Long> items) {
        return (Coupon_Deleter) in(false, schema.mLastInsert, items);
    }

    public final Coupon_Deleter mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    public Coupon_Deleter mLastInsertLe(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , "<=", value);
    }

    public Coupon_Deleter mLastInsertLt(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , "<", value);
    }

    public Coupon_Deleter mLastInsertNotEq(long value) {
        return (Coupon_Deleter) where(schema.mLastInsert , "<>", value);
    }

    public Coupon_Deleter mLastInsertNotIn(@NonNull Collection<Long> items) {
        return (Coupon_Deleter) in(true, schema.mLastInsert, items);
    }

    public final Coupon_Deleter mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /**
     * Both Dates go through BuiltInSerializers.serializeDate, so they compare in the same form as the stored
     * values.
     */
    public Coupon_Deleter mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return (Coupon_Deleter) whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    public Coupon_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , "=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , ">=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * The Function1 turns each Date in items into its serialized Long, so the IN list holds the
     * same form as the stored values.
     */
    public Coupon_Deleter mModifiedIn(@NonNull Collection<java.util.Date> items) {
        return (Coupon_Deleter) in(false, schema.mModified,
                                   items,
                                   new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date v) {
                    return BuiltInSerializers.serializeDate(v);
                }
            });
    }

    public final Coupon_Deleter mModifiedIn(@NonNull java.util.Date... items) {
        return mModifiedIn(Arrays.asList(items));
    }

    /**
     * The operator string includes its own leading space and takes no bound value.
     */
    public Coupon_Deleter mModifiedIsNotNull() {
        return (Coupon_Deleter) where(schema.mModified , " IS NOT NULL");
    }

    /**
     * Targets rows whose mModified is empty; a plain Eq cannot do this, because '= NULL' is never
     * true in SQL.
     */
    public Coupon_Deleter mModifiedIsNull() {
        return (Coupon_Deleter) where(schema.mModified , " IS NULL");
    }

    public Coupon_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , "<=", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , "<", BuiltInSerializers.serializeDate(value));
    }

    public Coupon_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return (Coupon_Deleter) where(schema.mModified , "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Same conversion as mModifiedIn, with true giving NOT IN; a row with a NULL mModified is not
     * matched, because NULL NOT IN a list is not true.
     */
    public Coupon_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> items) {
        return (Coupon_Deleter) in(true, schema.mModified,
                                   items,
                                   new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date v) {
                    return BuiltInSerializers.serializeDate(v);
                }
            });
    }

    public final Coupon_Deleter mModifiedNotIn(@NonNull java.util.Date... items) {
        return mModifiedNotIn(Arrays.asList(items));
    }

    /**
     * mRemoteId filters bind the String as it is; among the columns here, only mModified has IS
     * NULL checks.
     */
    public Coupon_Deleter mRemoteIdEq(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "=", value);
    }

    public Coupon_Deleter mRemoteIdGe(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , ">=", value);
    }

    /**
     * GLOB is case-sensitive and uses * and ?, so the pattern "C*" does not match "c1".
     */
    public Coupon_Deleter mRemoteIdGlob(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "GLOB", value);
    }

    public Coupon_Deleter mRemoteIdGt(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , ">", value);
    }

    public Coupon_Deleter mRemoteIdIn(@NonNull Collection<String> items) {
        return (Coupon_Deleter) in(false, schema.mRemoteId, items);
    }

    public final Coupon_Deleter mRemoteIdIn(@NonNull String... items) {
        return mRemoteIdIn(Arrays.asList(items));
    }

    public Coupon_Deleter mRemoteIdLe(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "<=", value);
    }

    /**
     * LIKE uses % and _ and, by SQLite default, ignores ASCII case, so "x%" also targets "X1".
     */
    public Coupon_Deleter mRemoteIdLike(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "LIKE", value);
    }

    public Coupon_Deleter mRemoteIdLt(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "<", value);
    }

    public Coupon_Deleter mRemoteIdNotEq(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "<>", value);
    }

    public Coupon_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "NOT GLOB", value);
    }

    public Coupon_Deleter mRemoteIdNotIn(@NonNull Collection<String> items) {
        return (Coupon_Deleter) in(true, schema.mRemoteId, items);
    }

    public final Coupon_Deleter mRemoteIdNotIn(@NonNull String... items) {
        return mRemoteIdNotIn(Arrays.asList(items));
    }

    public Coupon_Deleter mRemoteIdNotLike(@NonNull String value) {
        return (Coupon_Deleter) where(schema.mRemoteId , "NOT LIKE", value);
    }

    /**
     * modelId has the same text filters as mRemoteId, with the same operators and binding.
     */
    public Coupon_Deleter modelIdEq(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "=", value);
    }

    public Coupon_Deleter modelIdGe(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , ">=", value);
    }

    /**
     * Same GLOB rules as mRemoteIdGlob: the match is case-sensitive and uses * and ?.
     */
    public Coupon_Deleter modelIdGlob(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "GLOB", value);
    }

    public Coupon_Deleter modelIdGt(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , ">", value);
    }

    public Coupon_Deleter modelIdIn(@NonNull Collection<String> items) {
        return (Coupon_Deleter) in(false, schema.modelId, items);
    }

    public final Coupon_Deleter modelIdIn(@NonNull String... items) {
        return modelIdIn(Arrays.asList(items));
    }

    public Coupon_Deleter modelIdLe(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "<=", value);
    }

    public Coupon_Deleter modelIdLike(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "LIKE", value);
    }

    public Coupon_Deleter modelIdLt(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "<", value);
    }

    public Coupon_Deleter modelIdNotEq(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "<>", value);
    }

    public Coupon_Deleter modelIdNotGlob(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "NOT GLOB", value);
    }

    /**
     * The true flag gives NOT IN over the modelId strings.
     */
    public Coupon_Deleter modelIdNotIn(@NonNull Collection<String> items) {
        return (Coupon_Deleter) in(true, schema.modelId, items);
    }

    public final Coupon_Deleter modelIdNotIn(@NonNull String... items) {
        return modelIdNotIn(Arrays.asList(items));
    }

    /**
     * NOT LIKE follows the same case rules as LIKE, so it excludes matches in either ASCII case.
     */
    public Coupon_Deleter modelIdNotLike(@NonNull String value) {
        return (Coupon_Deleter) where(schema.modelId , "NOT LIKE", value);
    }
}
