/*
 * Builds a set of filters on SpecialOffer rows by mId or mLastInsert, adding one condition per
 * call. Each method passes a column from the schema field, an operator or bounds, and values to
 * the parent's where, whereBetween or in. Each returns this condition type so calls can be
 * chained. It holds only conditions, with no column values, and works over a plain OrmaConnection
 * rather than an Rx one. Cloning and building from a relation both keep the same schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

@SuppressWarnings("ALL")
public class SpecialOffer_AssociationCondition extends AssociationCondition<SpecialOffer, SpecialOffer_AssociationCondition> {

    /**
     * Source of the column objects that every filter refers to; fixed at construction.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_AssociationCondition(OrmaConnection conn, SpecialOffer_Schema schema){
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    
    /**
     * Forwards both bounds, in the order given, to whereBetween on mId.
     */
    public SpecialOffer_AssociationCondition mIdBetween(long mIdA,long mIdB) {
        return whereBetween(schema.mId,mIdA,mIdB);
    }

    /**
     * Each comparison passes its operator as text to where, so mIdLt(10) adds mId < 10, and NotEq
     * uses <>.
     */
    public SpecialOffer_AssociationCondition mIdEq(long mId) {
        return where(schema.mId,"=",mId);
    }

    public SpecialOffer_AssociationCondition mIdGe(long mId) {
        return where(schema.mId,">=",mId);
    }

    public SpecialOffer_AssociationCondition mIdGt(long mId) {
        return where(schema.mId,">",mId);
    }

    /**
     * in(false, ...) builds IN over the values, and the NotIn methods pass true to get NOT IN.
     */
    public SpecialOffer_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false,schema.mId,values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so passing 1L, 2L matches passing
     * a two-element list.
     */
    public final SpecialOffer_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public SpecialOffer_AssociationCondition mIdLe(long mId) {
        return where(schema.mId,"<=",mId);
    }

    public SpecialOffer_AssociationCondition mIdLt(long mId) {
        return where(schema.mId,"<",mId);
    }

    public SpecialOffer_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId,"<>",mId);
    }

    public SpecialOffer_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mId,values);
    }

    public final SpecialOffer_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * The mLastInsert filters mirror the mId ones on the mLastInsert column, with the same
     * operators and the same IN and NOT IN handling.
     */
    public SpecialOffer_AssociationCondition mLastInsertBetween(long mLastInsertA,long mLastInsertB) {
        return whereBetween(schema.mLastInsert,mLastInsertA,mLastInsertB);
    }

    public SpecialOffer_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,"=",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,">=",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,">",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false,schema.mLastInsert,values);
    }

    public final SpecialOffer_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public SpecialOffer_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,"<=",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,"<",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,"<>",mLastInsert);
    }

    public SpecialOffer_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true,schema.mLastInsert,values);
    }

    public final SpecialOffer_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    
    /**
     * Copy constructor behind clone: the parent copies its own state, and the copy shares the
     * schema reference.
     */
    public SpecialOffer_AssociationCondition(SpecialOffer_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public SpecialOffer_AssociationCondition clone() {
        return new SpecialOffer_AssociationCondition(this);
    }

    /**
     * Starts from a relation and adopts its schema, so the conditions target that relation's
     * columns.
     */
    public SpecialOffer_AssociationCondition(SpecialOffer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
