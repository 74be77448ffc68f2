/*
 * Narrows association queries over Coupon rows with typed, chainable filters. Each filter method
 * maps one column from the schema (mId, mLastInsert, mModified, mRemoteId or modelId) and one SQL
 * operator onto the base class helpers where, whereBetween or in, and returns the condition so
 * calls can chain. Date arguments are converted by BuiltInSerializers.s to the Long the column
 * stores before they reach the query. The schema is fixed when the object is built and is read by
 * every filter. The copy constructor, clone and the relation constructor each carry a schema over
 * from their source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

/**
 * An utility class for the model: com.pelriria.android.core.data.api.local.model.Coupon
 */
public class Coupon_AssociationCondition extends AssociationCondition<Coupon, Coupon_AssociationCondition> {
    public Coupon_AssociationCondition(OrmaConnection conn, Coupon_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Column descriptors for Coupon. The field is final and is set in each of the three
     * constructors; every filter method reads its columns from here.
     */
    final Coupon_Schema schema;

    /**
     * BETWEEN is inclusive at both ends, and mIdA is the lower bound: mIdBetween(5, 10) matches
     * ids 5 through 10, while mIdBetween(10, 5) matches no row.
     */
    public Coupon_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The operator string goes into the clause as written, so "<>" in mIdNotEq is SQL's not-equal,
     * not a Java operator.
     */
    public Coupon_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Coupon_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Coupon_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean passed to in picks the form: false builds IN over the values, and true, as in
     * mIdNotIn, builds NOT IN over the same list.
     */
    public Coupon_AssociationCondition mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list and passes it to the Collection
     * overload, so both forms share one path. Because this overload is final, only the Collection
     * form can be overridden.
     */
    public final Coupon_AssociationCondition mIdIn(@NonNull java.lang.Long... values) {
        return mIdIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Coupon_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Coupon_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Coupon_AssociationCondition mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final Coupon_AssociationCondition mIdNotIn(@NonNull java.lang.Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));}

    /**
     * mLastInsert is a long column like mId, so its filters pass values straight through with no
     * conversion.
     */
    public Coupon_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Coupon_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Coupon_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Coupon_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Coupon_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));}

    /**
     * Both dates go through BuiltInSerializers.s, so the range test compares the stored Long
     * values. The first date is the lower bound, so a first date later than the second matches
     * nothing.
     */
    public Coupon_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Coupon_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Coupon_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Coupon_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * Date values need the four-argument in. The Function1 converts each Date to its stored Long,
     * one element at a time, before the values are bound.
     */
    public Coupon_AssociationCondition mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Coupon_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Coupon_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Coupon_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Coupon_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Coupon_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Coupon_AssociationCondition mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Coupon_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));}

    /**
     * These compare text, not numbers. Under SQLite's default binary collation, mRemoteIdLt("9")
     * also matches "10", because '1' sorts before '9'.
     */
    public Coupon_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Coupon_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive. LIKE, below, uses % and _ and by
     * default ignores ASCII case, so mRemoteIdLike("ab%") matches "ABC" while mRemoteIdGlob("ab*")
     * does not.
     */
    public Coupon_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Coupon_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Coupon_AssociationCondition mRemoteIdIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Coupon_AssociationCondition mRemoteIdIn(@NonNull java.lang.String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Coupon_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Coupon_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Coupon_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * A row whose mRemoteId is NULL matches neither GLOB nor NOT GLOB, because SQL comparisons
     * with NULL are never true. The same holds for the NOT LIKE, NOT IN and <> forms.
     */
    public Coupon_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Coupon_AssociationCondition mRemoteIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Coupon_AssociationCondition mRemoteIdNotIn(@NonNull java.lang.String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * modelId has the same String filter set as mRemoteId, with the same wildcard and case rules.
     */
    public Coupon_AssociationCondition modelIdEq(@NonNull String modelId) {
        return where(schema.modelId, "=", modelId);
    }

    public Coupon_AssociationCondition modelIdGe(@NonNull String modelId) {
        return where(schema.modelId, ">=", modelId);
    }

    public Coupon_AssociationCondition modelIdGlob(@NonNull String pattern) {
        return where(schema.modelId, "GLOB", pattern);
    }

    public Coupon_AssociationCondition modelIdGt(@NonNull String modelId) {
        return where(schema.modelId, ">", modelId);
    }

    public Coupon_AssociationCondition modelIdIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(false, schema.modelId, values);
    }

    public final Coupon_AssociationCondition modelIdIn(@NonNull java.lang.String... values) {
        return modelIdIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition modelIdLe(@NonNull String modelId) {
        return where(schema.modelId, "<=", modelId);
    }

    public Coupon_AssociationCondition modelIdLike(@NonNull String pattern) {
        return where(schema.modelId, "LIKE", pattern);
    }

    public Coupon_AssociationCondition modelIdLt(@NonNull String modelId) {
        return where(schema.modelId, "<", modelId);
    }

    public Coupon_AssociationCondition modelIdNotEq(@NonNull String modelId) {
        return where(schema.modelId, "<>", modelId);
    }

    public Coupon_AssociationCondition modelIdNotGlob(@NonNull String pattern) {
        return where(schema.modelId, "NOT GLOB", pattern);
    }

    public Coupon_AssociationCondition modelIdNotIn(@NonNull java.util.Collection<java.lang.String> values) {
        return in(true, schema.modelId, values);
    }

    public final Coupon_AssociationCondition modelIdNotIn(@NonNull java.lang.String... values) {
        return modelIdNotIn(java.util.Arrays.asList(values));}

    public Coupon_AssociationCondition modelIdNotLike(@NonNull String pattern) {
        return where(schema.modelId, "NOT LIKE", pattern);
    }

    /**
     * Returns the instance fixed at construction. The copy constructor reads a source's schema
     * through this method.
     */
    @Override
    @NonNull
    public Coupon_Schema getSchema() {
        return schema;
    }



    /**
     * super(that) copies the base query state, and the schema is taken from the source so the copy
     * filters the same columns. Any field added to this class must also be copied here, or clone
     * will lose it.
     */
    public Coupon_AssociationCondition(Coupon_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds the clone through the copy constructor, so the result keeps this concrete type and
     * its schema.
     */
    @Override
    public Coupon_AssociationCondition clone() {
        return new Coupon_AssociationCondition(this);
    }

    /**
     * A condition started from a relation takes that relation's schema, so its filters address the
     * same Coupon columns.
     */
    public Coupon_AssociationCondition(Coupon_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
