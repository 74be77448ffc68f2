/*
 * Builds WHERE conditions over Offer rows on a plain OrmaConnection, for use as an
 * AssociationCondition for Offer. It offers comparisons, IN, NOT IN and BETWEEN on the long
 * columns mId and mLastInsert, the Date column mModified and the text column mRemoteId. It also
 * offers null checks on mModified and LIKE and GLOB pattern matching on mRemoteId. Each method
 * reads its column handle from the schema held since construction and returns this condition type,
 * so calls chain. Date arguments are converted to Long values before they reach the query.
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
 * The self-typed second parameter keeps chained inherited calls typed as
 * Offer_AssociationCondition, so the column methods below stay available after any call.
 */
public class Offer_AssociationCondition extends AssociationCondition<Offer, Offer_AssociationCondition> {
    
    /**
     * This is the only source of column handles for the condition methods; both copy constructors
     * take it from their source so the copy targets the same table.
     */
    final Offer_Schema schema;
    
    public Offer_AssociationCondition(@NonNull OrmaConnection conn,
            @NonNull Offer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Offer_Schema getSchema() {
        return schema;
    }

    public Offer_AssociationCondition(@NonNull Offer_AssociationCondition other) {
        // The base copy constructor carries over the conditions already added; clone relies on
        // this constructor.
        super(other);
        schema = other.getSchema();
    }
    
    @NonNull
    @Override
    public Offer_AssociationCondition clone() {
        return new Offer_AssociationCondition(this);
    }

    public Offer_AssociationCondition(@NonNull Offer_Relation other) {
        // Builds a condition from an existing Offer relation, reusing that relation's schema.
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    public Offer_AssociationCondition mIdEq(long value) {
        // Each comparison passes operator text and value to where; for example, mIdEq(3) adds mId
        // = 3. The other mId methods differ only in the operator.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public Offer_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The first argument selects the negated form: false gives IN here, and true gives NOT IN
        // in mIdNotIn.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Offer_AssociationCondition mIdIn(@NonNull Long... values) {
        // The array is wrapped by Arrays.asList, a fixed-size view, and handed to the Collection
        // overload, so both forms produce the same clause.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Offer_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mIdBetween(long min, long max) {
        // Bounds are forwarded to whereBetween in the order given; no swap is done when min
        // exceeds max.
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertEq(long value) {
        // The same operator set as mId, applied to schema.mLastInsert with long values.
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Offer_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Offer_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * The modified column holds the Long produced by BuiltInSerializers.serializeDate, not a Date. Every Date
     * argument is converted the same way before comparison, so comparisons are numeric.
     */
    @NonNull
    public Offer_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedIsNull() {
        // The null checks bind no value: only the column and the operator text, which carries its
        // own leading space, are passed to where.
        return where(schema.mModified, " IS NULL");
    }

    @NonNull
    public Offer_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @NonNull
    public Offer_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Unlike the long and String versions, this in call also receives a Function1, which
        // converts each Date in values with serializeDate so the list holds the same Long form as
        // the column.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public final Offer_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        // An empty varargs call passes an empty list on to the Collection overload.
        return mModifiedIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn; the true flag gives NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @NonNull
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public final Offer_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        // min and max are each converted on their own and keep their order, so a later Date as min
        // stays the larger bound.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdEq(@NonNull String value) {
        // These are text comparisons, so under SQLite's default BINARY collation the order is by
        // bytes, not by number; for example, mRemoteIdLt("9") matches "10" because '1' sorts
        // before '9'.
        return where(schema.mRemoteId, "=", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        // Membership is exact string equality on each listed value; no pattern characters are
        // treated specially here.
        return in(false, schema.mRemoteId, values);
    }

    @NonNull
    public final Offer_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    @NonNull
    public final Offer_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdLike(@NonNull String value) {
        // LIKE uses the % and _ wildcards, and SQLite by default ignores case for ASCII letters;
        // for example, "ab%" matches "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        // GLOB uses the Unix-style * and ? wildcards and is case-sensitive; for example, "ab*"
        // matches "abc" but not "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    @NonNull
    public Offer_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        // This is the negation of mRemoteIdGlob, with the same wildcard and case rules.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

}
