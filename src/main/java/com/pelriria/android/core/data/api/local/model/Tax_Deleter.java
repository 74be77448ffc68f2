/*
 * Builds a DELETE over Tax rows on a reactive connection. Each filter adds a condition on mId or
 * mLastInsert that narrows which rows are removed, and returns the deleter so conditions chain.
 * The deletion itself runs through the inherited methods. Copies made through the copy constructor
 * or clone let one base set of conditions branch into several deletes.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class Tax_Deleter extends RxDeleter<Tax, Tax_Deleter> {

    /**
     * Column metadata for the table. All filter methods take their columns from here.
     */
    final Tax_Schema schema;

    public Tax_Deleter(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Tax_Deleter(Tax_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a deleter from a relation and takes the relation's schema, so conditions refer to the
     * same columns.
     */
    public Tax_Deleter(Tax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Tax_Schema getSchema() {
        return schema;
    }

    @Override
    public Tax_Deleter clone() {
        return new Tax_Deleter(this);
    }

    /**
     * Limits the delete to rows whose mId equals the argument.
     */
    public Tax_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Tax_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds mId IN (values). The varargs form wraps its array as a list and comes here.
     */
    public Tax_Deleter mIdIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Tax_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    /**
     * NOT IN variant: the true flag negates the membership test, so listed ids are kept and the
     * rest are deleted.
     */
    public Tax_Deleter mIdNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Tax_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    /**
     * Inclusive range: mIdBetween(5, 7) deletes rows with mId 5, 6 and 7.
     */
    public Tax_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Tax_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Tax_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Tax_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Tax_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Tax_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Tax_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Tax_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Tax_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Tax_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Tax_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Tax_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Strictly greater: with 100, a row whose mLastInsert is exactly 100 is kept.
     */
    public Tax_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Tax_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Tax_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Tax_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
}
