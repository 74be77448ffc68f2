/*
 * Builds the conditions of a DELETE on ContractField rows, with one chainable filter per
 * comparison on the __id and __last_insert columns. Each filter hands the column definition held
 * in schema to the inherited where, whereBetween or in helpers. A deleter is made from a
 * connection and schema, from a ContractField_Relation (whose deleter() creates one), or by
 * copying another deleter, and every one of these paths sets schema before any filter can read it.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Deleter extends RxDeleter<ContractField, ContractField_Deleter> {

    /**
     * Every filter method reads its column definitions from here; it is final, so it is set once
     * by whichever constructor runs and is shared with copies made by clone.
     */
    final ContractField_Schema schema;

    public ContractField_Deleter(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Range filter through whereBetween; SQL BETWEEN is inclusive, so mIdBetween(3, 5) targets ids
     * 3, 4 and 5, and reversed bounds such as (5, 3) match nothing.
     */
    public ContractField_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public ContractField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ContractField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ContractField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag makes this an IN filter; mIdNotIn passes true for NOT IN over the same
     * column.
     */
    public ContractField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) behaves like passing a
     * two-element list; being final, only the Collection form can be overridden.
     */
    public final ContractField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ContractField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ContractField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ContractField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparison set as the mId filters, applied to the indexed __last_insert column.
     */
    public ContractField_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public ContractField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ContractField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ContractField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ContractField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ContractField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ContractField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ContractField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ContractField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ContractField_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor, so the clone keeps the same schema object.
     */
    @Override
    public ContractField_Deleter clone() {
        return new ContractField_Deleter(this);
    }

    /**
     * ContractField_Relation.deleter() calls this; taking the schema from the relation builds the
     * conditions against the same column definitions.
     */
    public ContractField_Deleter(ContractField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public ContractField_Deleter(ContractField_Deleter another) {
        super(another);
        schema = another.getSchema();
    }
}
