/*
 * Narrows which ContractField rows a delete removes, using the RxDeleter base over an
 * RxOrmaConnection. Filters on __id and __last_insert pass a column from the shared schema, with
 * an operator or a list of values, to the inherited where, whereBetween or in helpers. Each
 * returns the deleter so calls chain. A deleter can start from a connection and a schema, from a
 * ContractField_Relation through its deleter method, or from another deleter through clone.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Deleter extends RxDeleter<ContractField, ContractField_Deleter> {
    /**
     * Assigned in every constructor; the filters take their column definitions from it and
     * getSchema returns it.
     */
    final ContractField_Schema schema;

    public ContractField_Deleter(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContractField_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ContractField_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    /**
     * Passing true to in gives NOT IN over the values; mIdIn passes false for IN.
     */
    public ContractField_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ContractField_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ContractField_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ContractField_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public ContractField_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ContractField_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    @Override
    public ContractField_Deleter clone() {
        // Copies through the constructor that takes another deleter, keeping its schema.
        return new ContractField_Deleter(this);
    }

    /**
     * Called by ContractField_Relation.deleter. The superclass receives the relation, and the
     * schema is copied from it, so the deleter works on the same table columns.
     */
    public ContractField_Deleter(ContractField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public ContractField_Deleter(ContractField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Both bounds pass to whereBetween as given; for example mIdBetween(10, 20) targets ids 10
     * through 20.
     */
    public ContractField_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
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

    public ContractField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ContractField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ContractField_Deleter mIdNotEq(long value) {
        // <> is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public ContractField_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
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

    public ContractField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ContractField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ContractField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
