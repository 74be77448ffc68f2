/*
 * Builds chained WHERE predicates over the ContractAndTerms table for use as an Orma association
 * condition. Each filter method pairs one column handle from the held schema with an SQL operator
 * and passes both to the inherited in, where or whereBetween builder. It then returns this class,
 * so calls can be strung together. Three columns are covered: mId1 takes String values, while mId
 * and mLastInsert take long values. The schema arrives from the connection constructor, from
 * another condition when copying, or from a relation, and every filter reads its column from it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_AssociationCondition extends AssociationCondition<ContractAndTerms, ContractAndTerms_AssociationCondition> {
    /**
     * Every filter takes its column handle from here; each constructor sets it once and nothing
     * reassigns it.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_AssociationCondition(OrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument of in selects IN when false and NOT IN when true, so this method and
     * mId1NotIn differ only in that flag.
     */
    public ContractAndTerms_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both spellings build the same predicate. Because it is final, only the Collection form
     * can be overridden.
     */
    public final ContractAndTerms_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ContractAndTerms_AssociationCondition mId1NotIn(
            @NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ContractAndTerms_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ContractAndTerms_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ContractAndTerms_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ContractAndTerms_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ContractAndTerms_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, so the pattern "A*" matches "Abc" but
     * not "abc".
     */
    public ContractAndTerms_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    /**
     * LIKE uses % and _ and by SQLite default ignores ASCII case, so the pattern "a%" matches both
     * "Abc" and "abc".
     */
    public ContractAndTerms_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ContractAndTerms_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ContractAndTerms_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * This where form binds no value, so the whole predicate text that follows the column is
     * passed as the operator.
     */
    public ContractAndTerms_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractAndTerms_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_AssociationCondition mIdNotIn(
            @NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The parameter is a primitive long, so a boxed null fails at unboxing before any query is
     * built; use the In forms to filter on lists of Long.
     */
    public ContractAndTerms_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractAndTerms_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractAndTerms_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractAndTerms_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractAndTerms_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractAndTerms_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Shorthand for <code>mIdGe(low).mIdLe(high)</code>. */
    public ContractAndTerms_AssociationCondition mIdBetween(long low, long high) {
        // Both bounds are inclusive, so mIdBetween(3, 7) keeps ids 3 through 7, and a low above
        // high leaves nothing that can match.
        return whereBetween(schema.mId, low, high);
    }

    public ContractAndTerms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_AssociationCondition mLastInsertIn(
            @NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_AssociationCondition mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ContractAndTerms_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractAndTerms_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractAndTerms_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractAndTerms_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractAndTerms_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractAndTerms_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Shorthand for <code>mLastInsertGe(low).mLastInsertLe(high)</code>. */
    public ContractAndTerms_AssociationCondition mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    /**
     * Copy constructor used by clone; it reads the schema through getSchema so the copy works on
     * the same column handles as its source.
     */
    public ContractAndTerms_AssociationCondition(ContractAndTerms_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Delegates to the copy constructor so the copy keeps the concrete type and still offers these
     * column filters.
     */
    @Override
    public ContractAndTerms_AssociationCondition clone() {
        return new ContractAndTerms_AssociationCondition(this);
    }

    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a condition from an existing relation and shares that relation's schema.
     */
    public ContractAndTerms_AssociationCondition(ContractAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
