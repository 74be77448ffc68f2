/*
 * Builds a DELETE on SpecialOffer rows whose WHERE clause is assembled from mId and mLastInsert
 * filters, one condition per call. Each filter hands a schema column, an operator or bounds, and
 * values to the parent's where, whereBetween or in. Each returns a SpecialOffer_Deleter, so calls
 * can be chained before the parent runs the delete over its Rx connection.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

@SuppressWarnings("ALL")
public class SpecialOffer_Deleter extends RxDeleter<SpecialOffer, SpecialOffer_Deleter> {

    /**
     * Schema whose columns all filters use; set once in each constructor.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_Deleter(RxOrmaConnection conn, SpecialOffer_Schema schema){
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    
    /**
     * Both bounds go to whereBetween on mId in the order given.
     */
    public SpecialOffer_Deleter mIdBetween(long mIdA,long mIdB) {
        return whereBetween(schema.mId,mIdA,mIdB);
    }

    /**
     * Comparison filters pass the operator text to where, so mIdGe(3) adds mId >= 3, and NotEq
     * uses <>.
     */
    public SpecialOffer_Deleter mIdEq(long mId) {
        return where(schema.mId,"=",mId);
    }

    public SpecialOffer_Deleter mIdGe(long mId) {
        return where(schema.mId,">=",mId);
    }

    public SpecialOffer_Deleter mIdGt(long mId) {
        return where(schema.mId,">",mId);
    }

    /**
     * Passing false asks in for IN over the values; the NotIn variants pass true to get NOT IN.
     */
    public SpecialOffer_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false,schema.mId,values);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and uses the Collection overload.
     */
    public final SpecialOffer_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public SpecialOffer_Deleter mIdLe(long mId) {
        return where(schema.mId,"<=",mId);
    }

    public SpecialOffer_Deleter mIdLt(long mId) {
        return where(schema.mId,"<",mId);
    }

    public SpecialOffer_Deleter mIdNotEq(long mId) {
        return where(schema.mId,"<>",mId);
    }

    public SpecialOffer_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mId,values);
    }

    public final SpecialOffer_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * The mLastInsert filters repeat the mId set on the mLastInsert column, with identical
     * operator and IN handling.
     */
    public SpecialOffer_Deleter mLastInsertBetween(long mLastInsertA,long mLastInsertB) {
        return whereBetween(schema.mLastInsert,mLastInsertA,mLastInsertB);
    }

    public SpecialOffer_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,"=",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,">=",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,">",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false,schema.mLastInsert,values);
    }

    public final SpecialOffer_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public SpecialOffer_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,"<=",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,"<",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,"<>",mLastInsert);
    }

    public SpecialOffer_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mLastInsert,values);
    }

    public final SpecialOffer_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * Copy constructor used by clone; the copy shares the same schema object.
     */
    public SpecialOffer_Deleter(SpecialOffer_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public SpecialOffer_Deleter clone() {
        return new SpecialOffer_Deleter(this);
    }

    /**
     * Derives a deleter from a relation and takes that relation's schema.
     */
    public SpecialOffer_Deleter(SpecialOffer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
