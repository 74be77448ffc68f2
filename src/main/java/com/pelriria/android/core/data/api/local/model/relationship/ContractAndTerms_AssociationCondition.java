/*
 * Builds a filter on ContractAndTerms rows for use as an association condition. Each method adds
 * one WHERE term, either on the string column mId1 or on the long columns mId and mLastInsert,
 * using the schema's column objects. It then returns the builder so the calls can be chained.
 * Terms from successive calls accumulate in the same builder, and the schema fixed at construction
 * is carried into clones.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_AssociationCondition extends AssociationCondition<ContractAndTerms, ContractAndTerms_AssociationCondition> {
    /**
     * Schema whose column objects every condition names. It is set once by each constructor.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_AssociationCondition(OrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The argument is bound as a value. To match a missing id, use mId1IsNull, because in SQL a
     * comparison with NULL using = matches no row.
     */
    public ContractAndTerms_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * The comparison orders text, not numbers. Under SQLite's default collation "10" sorts before
     * "9", so mId1Ge("9") leaves out "10".
     */
    public ContractAndTerms_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards. For example, "AB*" matches "ABC" but
     * not "abc".
     */
    public ContractAndTerms_AssociationCondition mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public ContractAndTerms_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Builds an IN test over the given strings. The boolean passed first selects IN (false) or NOT
     * IN (true).
     */
    public ContractAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the Collection overload.
     */
    public final ContractAndTerms_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mId1IsNotNull() {
        // The operator string already holds its leading space and takes no value, so it is passed
        // alone.
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards, and in SQLite it ignores ASCII case by default, so "ab%"
     * also matches "ABC".
     */
    public ContractAndTerms_AssociationCondition mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ContractAndTerms_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * In SQL, <> also leaves out rows whose mId1 is NULL, because that comparison yields NULL
     * rather than true.
     */
    public ContractAndTerms_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Keeps rows whose mId1 fails the case-sensitive GLOB pattern. For example, "AB*" keeps "abc".
     */
    public ContractAndTerms_AssociationCondition mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public ContractAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ContractAndTerms_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * Inclusive on both ends: mIdBetween(10, 12) keeps mId 10, 11 and 12.
     */
    public ContractAndTerms_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ContractAndTerms_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractAndTerms_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractAndTerms_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Boxed Long varargs are turned into a list with Arrays.asList, so they can reach the
     * Collection overload.
     */
    public final ContractAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractAndTerms_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractAndTerms_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Offers the same comparisons as on mId, applied to the mLastInsert column.
     */
    public ContractAndTerms_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ContractAndTerms_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema given at construction, which the copy constructor reads.
     */
    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /* Internal methods */
    public ContractAndTerms_AssociationCondition(ContractAndTerms_AssociationCondition that) {
        // The superclass copies the accumulated condition first, and the schema is then taken from
        // the source.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractAndTerms_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new ContractAndTerms_AssociationCondition(this);
    }

    public ContractAndTerms_AssociationCondition(ContractAndTerms_Relation relation) {
        // Builds the condition from a relation and reuses that relation's schema, so column
        // references stay consistent.
        super(relation);
        this.schema = relation.getSchema();
    }

}
