/*
 * Builds typed WHERE clauses over the Fee table's mId and mLastInsert columns for association
 * queries. Each method passes a column from the shared Fee_Schema and an operator to the Orma base
 * class, then returns the condition type so calls chain. The schema comes from a connection, a
 * Fee_Relation or a copied condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Fee_AssociationCondition extends AssociationCondition<Fee, Fee_AssociationCondition> {

    /**
     * Supplies the column objects that every filter method refers to. It is fixed at construction
     * and carried over by clone.
     */
    final Fee_Schema schema;

    public Fee_AssociationCondition(OrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passes the relation to the base constructor and takes its schema, so conditions built here
     * target the same table.
     */
    public Fee_AssociationCondition(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Fee_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Fee_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Fee_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Fee_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Fee_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Fee_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Passing false to in() yields IN; the NotIn variants pass true for NOT IN.
     */
    public Fee_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
     * overload, so both forms build the same clause.
     */
    public final Fee_AssociationCondition mIdIn(@NonNull Long ... list) {
        return mIdIn(Arrays.asList(list));
    }

    public Fee_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Fee_AssociationCondition mIdNotIn(@NonNull Long ... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    /**
     * Maps to SQL BETWEEN, which includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Fee_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public Fee_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Fee_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Fee_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Fee_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Fee_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Fee_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Fee_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Fee_AssociationCondition mLastInsertIn(@NonNull Long ... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public Fee_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Fee_AssociationCondition mLastInsertNotIn(@NonNull Long ... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    public Fee_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(); it keeps the source condition's schema.
     */
    public Fee_AssociationCondition(Fee_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    public Fee_AssociationCondition clone() {
        return new Fee_AssociationCondition(this);
    }
}
