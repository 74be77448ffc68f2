/*
 * Builds DELETE statements against the ContractAndTerms table through Orma's Rx deleter. Each
 * filter method maps one column from the held schema, plus an operator, onto the inherited in,
 * where or whereBetween builder. It returns this deleter, so filters chain before the statement
 * runs, and the conditions narrow which rows are removed. The schema comes from the connection
 * constructor, from another deleter on copy, or from the relation whose deleter() creates it.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Deleter extends RxDeleter<ContractAndTerms, ContractAndTerms_Deleter> {
    /**
     * Holds the column handles that every filter below reads; each constructor sets it once.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Deleter(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A flag of false yields IN, while mId1NotIn passes true for NOT IN over the same column.
     */
    public ContractAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Delegates through Arrays.asList to the Collection overload, so deleting by ("a", "b") and by
     * a two-element list build the same condition.
     */
    public final ContractAndTerms_Deleter mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final ContractAndTerms_Deleter mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ContractAndTerms_Deleter mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ContractAndTerms_Deleter mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public ContractAndTerms_Deleter mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ContractAndTerms_Deleter mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ContractAndTerms_Deleter mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public ContractAndTerms_Deleter mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ContractAndTerms_Deleter mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ContractAndTerms_Deleter mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ContractAndTerms_Deleter mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Takes no value; the full predicate text after the column is passed as the operator.
     */
    public ContractAndTerms_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ContractAndTerms_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ContractAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ContractAndTerms_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The id is bound as a primitive long, so a boxed null would fail at unboxing before it
     * reached the query.
     */
    public ContractAndTerms_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractAndTerms_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractAndTerms_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractAndTerms_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractAndTerms_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ContractAndTerms_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /** Shorthand for <code>mIdGe(low).mIdLe(high)</code>. */
    public ContractAndTerms_Deleter mIdBetween(long low, long high) {
        // Inclusive on both ends: mIdBetween(1, 3) targets ids 1, 2 and 3, and a low above high
        // targets nothing.
        return whereBetween(schema.mId, low, high);
    }

    public ContractAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ContractAndTerms_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractAndTerms_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractAndTerms_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractAndTerms_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractAndTerms_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractAndTerms_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /** Shorthand for <code>mLastInsertGe(low).mLastInsertLe(high)</code>. */
    public ContractAndTerms_Deleter mLastInsertBetween(long low, long high) {
        // Uses the same inclusive range on mLastInsert; with bounds 100 and 200, rows holding 100,
        // 200 or anything between are targeted.
        return whereBetween(schema.mLastInsert, low, high);
    }

    /**
     * Copy constructor behind clone; it takes the schema from the source so the copy targets the
     * same columns.
     */
    public ContractAndTerms_Deleter(ContractAndTerms_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Keeps the concrete type so the copy still offers these filters.
     */
    @Override
    public ContractAndTerms_Deleter clone() {
        return new ContractAndTerms_Deleter(this);
    }

    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * ContractAndTerms_Relation.deleter() calls this and passes itself, so the deleter shares that
     * relation's schema.
     */
    public ContractAndTerms_Deleter(ContractAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
