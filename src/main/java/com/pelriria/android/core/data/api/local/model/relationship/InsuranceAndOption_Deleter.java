/*
 * Builds DELETE statements for the InsuranceAndOption table over the Rx connection. Condition
 * methods on mId and mLastInsert add WHERE clauses through the inherited helpers and return the
 * deleter, so several tests chain and together choose the rows removed. Every constructor sets the
 * final schema field once, and each condition reads its column from it.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaDeleter for {@link InsuranceAndOption}.
 */
public class InsuranceAndOption_Deleter
        extends RxDeleter<com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption, InsuranceAndOption_Deleter> {

    /**
     * Column descriptors for every delete condition, copied from the source in the copy and
     * relation constructors.
     */
    final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Deleter(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Limits deletion to rows whose mId lies in the range from mIdA to mIdB, with the bounds
     * passed to whereBetween in the order given.
     */
    public  InsuranceAndOption_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public  InsuranceAndOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public  InsuranceAndOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public  InsuranceAndOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in deletes only rows whose mId is among the given ids.
     */
    public  InsuranceAndOption_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final  InsuranceAndOption_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public  InsuranceAndOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public  InsuranceAndOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public  InsuranceAndOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing true to in reverses the membership test, so only rows whose mId is outside the given
     * ids are deleted.
     */
    public  InsuranceAndOption_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final  InsuranceAndOption_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The mLastInsert tests mirror the mId ones, on the other column.
     */
    public  InsuranceAndOption_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public  InsuranceAndOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final  InsuranceAndOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public  InsuranceAndOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public  InsuranceAndOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final  InsuranceAndOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone: super(that) carries inherited state, and the schema comes
     * from that.getSchema().
     */
    public InsuranceAndOption_Deleter(InsuranceAndOption_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public InsuranceAndOption_Deleter clone() {
        return new InsuranceAndOption_Deleter(this);
    }

    /**
     * Builds a deleter from a relation and adopts the relation's schema for its conditions.
     */
    public InsuranceAndOption_Deleter(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
