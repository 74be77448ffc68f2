/*
 * Builds where conditions on RentDetail's mId and mLastInsert columns, for use as an association
 * condition over RentDetail rows. Each method passes a schema column, an operator and a value to
 * the inherited where, whereBetween or in, then returns the builder so conditions chain. An
 * instance comes from a connection with a schema, from a RentDetail_Relation, or from another
 * instance through clone(). In each case the schema field is set, so the methods have columns to
 * read. There are no setters; the class only narrows rows.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentDetail_AssociationCondition
        extends AssociationCondition<RentDetail, RentDetail_AssociationCondition> {

    /**
     * Source of the column objects handed to every condition; getSchema returns it, and the copy
     * constructor reads it from the source.
     */
    final RentDetail_Schema schema;

    public RentDetail_AssociationCondition(OrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /* for clone() */
    public RentDetail_AssociationCondition(RentDetail_AssociationCondition that) {
        // Goes through the base copy constructor and reuses the source's schema, so clone()
        // returns a separate builder of the same type.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentDetail_AssociationCondition clone() {
        return new RentDetail_AssociationCondition(this);
    }

    /* for relation */
    public RentDetail_AssociationCondition(RentDetail_Relation relation) {
        // Takes the schema from the relation so that conditions refer to the relation's RentDetail
        // columns.
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * mId &gt;= ?
     */
    public RentDetail_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ?
     */
    public RentDetail_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId &lt;= ?
     */
    public RentDetail_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ?
     */
    public RentDetail_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId = ?
     */
    public RentDetail_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? and mId &lt;= ?
     */
    public RentDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Inclusive at both ends: mIdBetween(10, 12) keeps ids 10, 11 and 12, and (12, 10) keeps
        // none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId &lt;&gt; ?
     */
    public RentDetail_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public RentDetail_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * mId in (?, ?, ...)
     */
    public final RentDetail_AssociationCondition mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array and passes it to the Collection overload, so both
        // forms build the same in condition.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * mId not in (?, ?, ...)
     */
    public RentDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        // The first argument of in is the negation flag: true here gives not in, and false in
        // mIdIn gives in.
        return in(true, schema.mId, mId);
    }

    /**
     * mId not in (?, ?, ...)
     */
    public final RentDetail_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * mLastInsert &gt;= ?
     */
    public RentDetail_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * mLastInsert &gt; ?
     */
    public RentDetail_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * mLastInsert &lt;= ?
     */
    public RentDetail_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert &lt; ?
     */
    public RentDetail_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * mLastInsert = ?
     */
    public RentDetail_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * mLastInsert &gt;= ? and mLastInsert &lt;= ?
     */
    public RentDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive rule as mIdBetween, applied to mLastInsert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * mLastInsert &lt;&gt; ?
     */
    public RentDetail_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * mLastInsert in (?, ?, ...)
     */
    public RentDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert in (?, ?, ...)
     */
    public final RentDetail_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * mLastInsert not in (?, ?, ...)
     */
    public RentDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * mLastInsert not in (?, ?, ...)
     */
    public final RentDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
