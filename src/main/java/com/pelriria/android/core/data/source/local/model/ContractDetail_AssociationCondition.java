/*
 * Builds WHERE conditions over ContractDetail rows on the mId and mLastInsert columns, as an
 * association condition in the Orma query library. Each filter method takes a column from the
 * shared schema field and passes it to an inherited where, whereBetween or in call. It returns
 * that call's result typed as this class, so filters chain. The three constructors differ only in
 * where the schema comes from: passed in directly with a plain OrmaConnection, copied from another
 * condition, or read from a ContractDetail_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractDetail_AssociationCondition extends AssociationCondition<ContractDetail, ContractDetail_AssociationCondition> {

    /**
     * Column metadata that every filter reads; it is final and set by each constructor, so all
     * filters use the same columns for the life of the object.
     */
    final ContractDetail_Schema schema;

    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_AssociationCondition} instance
     */
    public ContractDetail_AssociationCondition mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps ids 3, 4 and 5, while a start
        // above the end, as in (5, 3), keeps none.
        return whereBetween(schema.mId, start, end);
    }

    public ContractDetail_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractDetail_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractDetail_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag makes in build IN; the mIdNotIn overloads pass true for NOT IN on the same
     * column.
     */
    public ContractDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size list view, and delegates
     * to the Collection overload, so both spellings build the same clause.
     */
    public final ContractDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractDetail_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractDetail_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractDetail_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public ContractDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * Set BETWEEN condition in SQL
     *
     * @param start a long value to be assigned
     * @param end   a long value to be assigned
     * @return The same {@code ContractDetail_AssociationCondition} instance
     */
    public ContractDetail_AssociationCondition mLastInsertBetween(long start, long end) {
        // Same inclusive range rule as mIdBetween, applied to the mLastInsert column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ContractDetail_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractDetail_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractDetail_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * IN versus NOT IN is chosen by the first argument here as well: false for this method, true
     * for mLastInsertNotIn.
     */
    public ContractDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractDetail_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractDetail_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractDetail_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public ContractDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    public ContractDetail_AssociationCondition(OrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it hands cond to the base constructor and reads the schema
     * back through cond.getSchema().
     */
    public ContractDetail_AssociationCondition(ContractDetail_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    /**
     * Starts from a relation and takes its schema, so filters added here name the same columns the
     * relation uses.
     */
    public ContractDetail_AssociationCondition(ContractDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ContractDetail_AssociationCondition clone() {
        // Returns a new instance made by the copy constructor, never this object itself.
        return new ContractDetail_AssociationCondition(this);
    }

    @Override
    @NonNull
    public ContractDetail_Schema getSchema() {
        return schema;
    }
}
