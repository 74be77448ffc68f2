/*
 * Builds reactive deletes of Coupon rows through an RxOrmaConnection. Chained filter methods
 * narrow which rows the delete affects; each one pairs a schema column with an SQL operator and
 * hands it to where, whereBetween or in from RxDeleter. Date filters first turn each Date into its
 * stored Long with BuiltInSerializers.s. The schema is set once per instance and read by every
 * filter. Copies made by the copy constructor, clone or a Coupon_Relation keep the source's
 * schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

/**
 * RxDeleter for the model: com.pelriria.android.core.data.api.local.model.Coupon
 */
public class Coupon_Deleter extends RxDeleter<Coupon, Coupon_Deleter> {
    /**
     * Needs the reactive connection type, not a plain OrmaConnection, because the base RxDeleter
     * is built on it. The schema must be non-null, since getSchema promises a non-null value and
     * every filter reads from it.
     */
    public Coupon_Deleter(RxOrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Shared by all filter methods. It is final and assigned in each constructor, so a deleter
     * never switches tables after it is built.
     */
    final Coupon_Schema schema;

    /**
     * The range includes both ends, with mIdA as the lower bound: mIdBetween(3, 7) removes ids 3,
     * 4, 5, 6 and 7, and mIdBetween(7, 3) removes none.
     */
    public Coupon_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Coupon_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Coupon_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Coupon_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in(false, ...) builds IN, which deletes rows whose id is in the collection. mIdNotIn passes
     * true to delete every row whose id is outside it.
     */
    public Coupon_Deleter mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs array is wrapped by Arrays.asList, without copying, and routed to the Collection
     * overload. This final method therefore always behaves like that overload.
     */
    public final Coupon_Deleter mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Coupon_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Coupon_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Coupon_Deleter mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final Coupon_Deleter mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));}

    /**
     * mLastInsert filters take raw longs; no serializer sits between the argument and the query.
     */
    public Coupon_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Coupon_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Coupon_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Coupon_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Coupon_Deleter mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Coupon_Deleter mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Coupon_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Coupon_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Coupon_Deleter mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Coupon_Deleter mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));}

    /**
     * Each bound is serialized to the Long the column holds, so rows are chosen by numeric
     * comparison of those values. The first date must be the earlier one, or no row qualifies.
     */
    public Coupon_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Coupon_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Coupon_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Coupon_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 maps each Date to its stored Long so the IN list holds the same type as the
     * column. Without it, Date objects would be bound as they are.
     */
    public Coupon_Deleter mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Coupon_Deleter mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));}

    /**
     * These add a null test with no bound value. Because the other mModified filters reject null
     * arguments, these are the way to delete rows by whether modified is set.
     */
    public Coupon_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Coupon_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Coupon_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Coupon_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Coupon_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Coupon_Deleter mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Coupon_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));}

    /**
     * Ordering filters on this String column compare text. Under SQLite's default binary
     * collation, "10" sorts before "9", so mRemoteIdGe("9") leaves "10" alone.
     */
    public Coupon_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Coupon_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB matches * and ? and respects case. LIKE uses % and _ and by default folds ASCII case,
     * so a LIKE pattern can match, and delete, more rows than the GLOB pattern of the same shape.
     */
    public Coupon_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Coupon_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Coupon_Deleter mRemoteIdIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Coupon_Deleter mRemoteIdIn(@NonNull java.lang.String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Coupon_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Coupon_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Coupon_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Negated matches skip NULL values: a row with a NULL mRemoteId is deleted by neither the GLOB
     * nor the NOT GLOB form, because comparisons with NULL are never true.
     */
    public Coupon_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Coupon_Deleter mRemoteIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Coupon_Deleter mRemoteIdNotIn(@NonNull java.lang.String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * modelId offers the same String operators as mRemoteId, with identical wildcard and NULL
     * behaviour.
     */
    public Coupon_Deleter modelIdEq(@NonNull String modelId) {
        return where(schema.modelId, "=", modelId);
    }

    public Coupon_Deleter modelIdGe(@NonNull String modelId) {
        return where(schema.modelId, ">=", modelId);
    }

    public Coupon_Deleter modelIdGlob(@NonNull String pattern) {
        return where(schema.modelId, "GLOB", pattern);
    }

    public Coupon_Deleter modelIdGt(@NonNull String modelId) {
        return where(schema.modelId, ">", modelId);
    }

    public Coupon_Deleter modelIdIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.modelId, values);
    }

    public final Coupon_Deleter modelIdIn(@NonNull java.lang.String... values) {
        return modelIdIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter modelIdLe(@NonNull String modelId) {
        return where(schema.modelId, "<=", modelId);
    }

    public Coupon_Deleter modelIdLike(@NonNull String pattern) {
        return where(schema.modelId, "LIKE", pattern);
    }

    public Coupon_Deleter modelIdLt(@NonNull String modelId) {
        return where(schema.modelId, "<", modelId);
    }

    public Coupon_Deleter modelIdNotEq(@NonNull String modelId) {
        return where(schema.modelId, "<>", modelId);
    }

    public Coupon_Deleter modelIdNotGlob(@NonNull String pattern) {
        return where(schema.modelId, "NOT GLOB", pattern);
    }

    public Coupon_Deleter modelIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.modelId, values);
    }

    public final Coupon_Deleter modelIdNotIn(@NonNull java.lang.String... values) {
        return modelIdNotIn(java.util.Arrays.asList(values));}

    public Coupon_Deleter modelIdNotLike(@NonNull String pattern) {
        return where(schema.modelId, "NOT LIKE", pattern);
    }

    /**
     * Returns the schema set by whichever constructor built this deleter. The copy constructor
     * relies on this method to read a source's schema.
     */
    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }



    /**
     * The base state comes from super(that) and the schema from the source, so the copy deletes
     * from the same columns. Fields added later must be copied here too.
     */
    public Coupon_Deleter(Coupon_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Delegates to the copy constructor so the clone stays a Coupon_Deleter with the source's
     * schema.
     */
    @Override
    public Coupon_Deleter clone() {
        return new Coupon_Deleter(this);
    }

    /**
     * A deleter started from a relation takes that relation's schema, so its filters address the
     * same Coupon columns.
     */
    public Coupon_Deleter(Coupon_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
