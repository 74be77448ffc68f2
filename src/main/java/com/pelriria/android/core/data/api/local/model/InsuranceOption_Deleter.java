/*
 * Builds a delete over InsuranceOption rows, narrowed by filters on the mId and mLastInsert
 * columns, through Orma's Rx deleter. Each filter gives the base class a column from the schema
 * and a SQL operator, then returns this type for chaining. The delete itself runs through
 * base-class methods once the filters are set. The schema field is the only state of its own, and
 * every copy takes it along.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_Deleter
        extends RxDeleter<InsuranceOption,InsuranceOption_Deleter> {

    /**
     * Supplies the mId and mLastInsert column descriptors that every filter below reads.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_Deleter(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public InsuranceOption_Deleter(InsuranceOption_Deleter that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Used by InsuranceOption_Relation.deleter(): the relation goes to the base constructor and
     * its schema is reused here.
     */
    public InsuranceOption_Deleter(InsuranceOption_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    @Override
    public InsuranceOption_Deleter clone() {
        // Builds the copy through the copy constructor, which keeps the same schema.
        return new InsuranceOption_Deleter(this);
    }

    
    public InsuranceOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Targets rows whose mId differs from the value; when filters are chained, a row is deleted
     * only if all of them hold.
     */
    public InsuranceOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * IN with the false flag, NOT IN with true; the collection's ids are the values compared
     * against.
     */
    public InsuranceOption_Deleter mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    public InsuranceOption_Deleter mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    /**
     * Arrays.asList turns mIdIn(1L, 2L) into the list [1, 2] before the Collection overload runs.
     */
    public final InsuranceOption_Deleter mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    public final InsuranceOption_Deleter mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * Both bounds count: mIdBetween(1, 3) deletes rows with id 1, 2 or 3.
     */
    public InsuranceOption_Deleter mIdBetween(long mIdLower, long mIdUpper) {
        return whereBetween(schema.mId, mIdLower, mIdUpper);
    }
    
    public InsuranceOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Same IN / NOT IN split as for mId, on the mLastInsert column.
     */
    public InsuranceOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public InsuranceOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final InsuranceOption_Deleter mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public final InsuranceOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * Inclusive range on mLastInsert, like mIdBetween.
     */
    public InsuranceOption_Deleter mLastInsertBetween(long mLastInsertLower, long mLastInsertUpper) {
        return whereBetween(schema.mLastInsert, mLastInsertLower, mLastInsertUpper);
    }

}
