package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association Condition class for {@link RentDetail}.
 */
public class RentDetail_AssociationCondition extends AssociationCondition<RentDetail, RentDetail_AssociationCondition> {
    /**
     * Every condition built here refers to this schema's columns; the copy constructors take it
     * from their source.
     */
    final RentDetail_Schema schema;
    public RentDetail_AssociationCondition(OrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add a IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_AssociationCondition mIdIn(@NonNull
                                                 Collection<Long> mId) {
        // The flag passed to in() picks the form: false adds IN, true adds NOT IN.
        return in(false, schema.mId, mId);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_AssociationCondition mIdNotIn(@NonNull
                                                    Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /**
     * Add a IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_AssociationCondition mLastInsertIn(@NonNull
                                                         Collection<Long> mLastInsert) {
        // mLastInsert conditions are built the same way as the mId ones, only on the other column.
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_AssociationCondition mLastInsertNotIn(@NonNull
                                                            Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }
    /**
     * The varargs forms wrap the array with Arrays.asList, so calling one with a null array throws
     * NullPointerException before any condition is added.
     */
    public final RentDetail_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    public final RentDetail_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final RentDetail_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    public final RentDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    /**
     * Copies a condition, taking the schema from the source so the copy still refers to the same
     * table.
     */
    public RentDetail_AssociationCondition(RentDetail_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }
    @Override
    public RentDetail_AssociationCondition clone() {
        // Returns a new instance made by the copy constructor, never this object.
        return new RentDetail_AssociationCondition(this);
    }
    /**
     * Builds a condition from a relation, reusing the relation's schema.
     */
    public RentDetail_AssociationCondition(RentDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdBetween(long argumentMin,long argumentMax) {
        // Bounds go min first, then max; under SQL BETWEEN both ends are inclusive, so
        // mIdBetween(3, 5) matches 3, 4 and 5, and a min above the max matches nothing.
        return (RentDetail_AssociationCondition) whereBetween(schema.mId, argumentMin,argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdEq(long argument) {
        // The cast narrows the base class's result back to this type so calls can keep chaining.
        return (RentDetail_AssociationCondition) where(schema.mId, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdGe(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mId, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdGt(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mId, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdLe(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mId, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdLt(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mId, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_AssociationCondition mIdNotEq(long argument) {
        // "<>" is SQL's not-equal operator.
        return (RentDetail_AssociationCondition) where(schema.mId, "<>",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertBetween(long argumentMin,
            long argumentMax) {
        // Inclusive on both ends like mIdBetween; mLastInsertBetween(10, 20) matches values from
        // 10 through 20.
        return (RentDetail_AssociationCondition) whereBetween(schema.mLastInsert, argumentMin,
                argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertEq(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertGe(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertGt(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertLe(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertLt(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_AssociationCondition mLastInsertNotEq(long argument) {
        return (RentDetail_AssociationCondition) where(schema.mLastInsert, "<>",argument);
    }
}
