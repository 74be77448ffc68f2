/*
 * A delete builder for Signature rows over an RxOrmaConnection. Its mId and mLastInsert filters
 * add clauses through the inherited RxDeleter methods and return the deleter so calls chain.
 * Deleters created from a Signature_Relation start from that relation's conditions and schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Signature_Deleter extends RxDeleter<Signature, Signature_Deleter> {
    /**
     * This schema supplies the column objects for every filter below.
     */
    final Signature_Schema schema;

    public Signature_Deleter(RxOrmaConnection conn, Signature_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween. With SQL BETWEEN semantics, mIdBetween(1, 3) deletes ids 1,
     * 2 and 3.
     */
    public Signature_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Signature_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Signature_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false produces IN; the NotIn variants pass true for NOT IN.
     */
    public Signature_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The array is wrapped by Arrays.asList, so this yields the same clause as the Collection
     * overload.
     */
    public final Signature_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Signature_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Signature_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Signature_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters use the same operator set as the mId filters.
     */
    public Signature_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Signature_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Signature_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Signature_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Signature_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Signature_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Signature_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Signature_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Signature_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Signature_Schema getSchema() {
        return schema;
    }

    /**
     * Signature_Relation.deleter() uses this constructor, so the relation's filters carry into the
     * delete.
     */
    public Signature_Deleter(Signature_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The copy shares the source's schema reference.
     */
    public Signature_Deleter(Signature_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Copies through the copy constructor so the schema field is kept.
     */
    @Override
    public Signature_Deleter clone() {
        return new Signature_Deleter(this);
    }
}
