/*
 * Builds DELETE statements for CarsharingDetail rows through Orma's reactive deleter. The filter
 * methods narrow the rows by mId or mLastInsert. Each method adds one condition and returns this
 * same builder, so filters chain. The schema held here supplies the columns. A deleter starts from
 * a connection and schema, from a relation, or as a copy of another deleter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Orma Entityクラス {@link CarsharingDetail} の DELETE クエリビルダ
 */
public class CarsharingDetail_Deleter extends RxDeleter<CarsharingDetail, CarsharingDetail_Deleter> {
    /**
     * Column source for every condition. It is assigned once in each constructor.
     */
    final CarsharingDetail_Schema schema;
    
    public CarsharingDetail_Deleter(
            RxOrmaConnection conn,
            CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds reach whereBetween in the order given. For example, mIdBetween(100, 200) filters on
     * mId between 100 and 200.
     */
    public CarsharingDetail_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingDetail_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingDetail_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingDetail_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The leading false asks in() for IN. mIdNotIn passes true for NOT IN, which is the only
     * difference between them.
     */
    public CarsharingDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs wrapper: Arrays.asList turns the array into a list for the Collection overload, so
     * both forms build the same condition. The method is final, so only the Collection form can be
     * overridden.
     */
    public final CarsharingDetail_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingDetail_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingDetail_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is SQL's not-equal operator.
     */
    public CarsharingDetail_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operator set as the mId filters, applied to the mLastInsert column.
     */
    public CarsharingDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingDetail_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingDetail_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The base copies state via super(that), and the schema
     * instance is shared with the source.
     */
    public CarsharingDetail_Deleter(CarsharingDetail_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CarsharingDetail_Deleter clone() {
        return new CarsharingDetail_Deleter(this);
    }

    /**
     * Starts a delete from a relation and takes its schema, so conditions name that relation's
     * columns.
     */
    public CarsharingDetail_Deleter(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
