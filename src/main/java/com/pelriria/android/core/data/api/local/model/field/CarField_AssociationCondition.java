/*
 * Builds chained filter conditions over CarField rows on the two columns held in CarField_Schema,
 * mId and mLastInsert. Each method passes a column together with an SQL operator, two bounds or a
 * value list to the inherited where, whereBetween or in helper. It returns the result typed as
 * this class, so calls can be chained. The varargs In and NotIn forms wrap their arguments with
 * Arrays.asList and defer to the Collection overloads. An instance can start from a connection
 * plus a schema, from another condition, or from a CarField_Relation, and each of these paths sets
 * the schema exactly once.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarField_AssociationCondition
        extends AssociationCondition<CarField, CarField_AssociationCondition> {

    /**
     * Holds the column definitions that every filter reads. It is final and set once by each
     * constructor, so getSchema always returns whatever construction chose.
     */
    final CarField_Schema schema;

    public CarField_AssociationCondition(OrmaConnection conn, CarField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarField_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing a null array makes Arrays.asList throw a NullPointerException before any condition
     * is added. An empty call produces an empty list, which goes on to the Collection overload.
     */
    public final CarField_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarField_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // The false flag is the only thing that differs from mIdNotIn, which passes true to the
        // same in helper.
        return in(false, schema.mId, mId);
    }

    public CarField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final CarField_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarField_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CarField_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final CarField_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final CarField_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    @Override
    public CarField_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone. super(that) handles the inherited state, and the schema is
     * then read back through that.getSchema().
     */
    public CarField_AssociationCondition(CarField_AssociationCondition that) {
        super(that);

        this.schema = that.getSchema();
    }

    @Override
    public CarField_AssociationCondition clone() {
        return new CarField_AssociationCondition(this);
    }

    /**
     * Starts from a relation and takes that relation's schema, so a condition built this way
     * filters on the same CarField_Schema the relation uses.
     */
    public CarField_AssociationCondition(CarField_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
