/*
 * Builds a reactive DELETE for ContractOption rows over an RxOrmaConnection. Each filter adds a
 * WHERE condition on the schema's mId or mLastInsert column and returns this deleter, so
 * conditions chain before the base class runs the delete. The deleter can start from a connection
 * and schema, from a relation whose schema it adopts, or as a copy made by clone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractOption_Deleter extends RxDeleter<ContractOption, ContractOption_Deleter> {

    /**
     * Supplies the column objects passed to where, in and whereBetween. It is fixed at
     * construction.
     */
    final ContractOption_Schema schema;

    public ContractOption_Deleter(RxOrmaConnection conn, ContractOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContractOption_Deleter(ContractOption_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractOption_Deleter clone() {
        // Copy made through the copy constructor, which reuses the source's schema.
        return new ContractOption_Deleter(this);
    }

    @Override
    @NonNull
    public ContractOption_Schema getSchema() {
        return schema;
    }

    public ContractOption_Deleter(ContractOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Adds an id equality condition. The Gt, Lt, Ge and Le siblings use >, <, >= and <= in the
     * same way.
     */
    public ContractOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The false flag selects IN. mIdNotIn passes true for NOT IN, which targets every row whose id
     * is outside the collection.
     */
    public ContractOption_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the varargs array with Arrays.asList and forwards it. A null array throws
     * NullPointerException at that call.
     */
    public final ContractOption_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ContractOption_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ContractOption_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Inclusive bounds in call order. For example, mIdBetween(1, 4) targets rows with ids 1 to 4.
     */
    public ContractOption_Deleter mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * The mLastInsert filters mirror the mId ones, comparing schema.mLastInsert with a long.
     */
    public ContractOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ContractOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ContractOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Range on mLastInsert with both ends included, bounds passed in call order.
     */
    public ContractOption_Deleter mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

}
