package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds conditions over CarsharingField rows. Unlike the deleter, it is built on a plain
 * OrmaConnection rather than the Rx one.
 */
public class CarsharingField_AssociationCondition extends AssociationCondition<CarsharingField, CarsharingField_AssociationCondition> {
    final CarsharingField_Schema schema;

    /**
     * Narrows the return type so callers get the CarsharingField schema without a cast.
     */
    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code IN (collection)}
     */
    public CarsharingField_AssociationCondition mIdIn(@NonNull Collection<Long> collection) {
        // The first argument is the negation flag: false gives IN, true gives NOT IN.
        return in(false, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code NOT IN (collection)}
     */
    public CarsharingField_AssociationCondition mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code >=} a value
     */
    public CarsharingField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code >} a value
     */
    public CarsharingField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code <=} a value
     */
    public CarsharingField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code <} a value
     */
    public CarsharingField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code =} a value
     */
    public CarsharingField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code != a value}
     */
    public CarsharingField_AssociationCondition mIdNotEq(long value) {
        // "<>" is SQL not-equal. Rows whose mId is NULL match neither this nor =.
        return where(schema.mId, "<>", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mId mId} {@code BETWEEN a AND b}
     */
    public CarsharingField_AssociationCondition mIdBetween(long a, long b) {
        // BETWEEN includes both ends: a=3 and b=5 match 3, 4 and 5. If a is greater than b,
        // nothing matches.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code IN (collection)}
     */
    public CarsharingField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> collection) {
        // Uses the same negation flag as the mId form: false gives IN.
        return in(false, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code NOT IN (collection)}
     */
    public CarsharingField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code >=} a value
     */
    public CarsharingField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code >} a value
     */
    public CarsharingField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code <=} a value
     */
    public CarsharingField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code <} a value
     */
    public CarsharingField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code =} a value
     */
    public CarsharingField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code != a value}
     */
    public CarsharingField_AssociationCondition mLastInsertNotEq(long value) {
        // Uses SQL "<>". A NULL in the column matches no comparison.
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * WHERE expression of {@link CarsharingField#mLastInsert mLastInsert} {@code BETWEEN a AND b}
     */
    public CarsharingField_AssociationCondition mLastInsertBetween(long a, long b) {
        // Inclusive on both ends, like the mId version.
        return whereBetween(schema.mLastInsert, a, b);
    }

    public CarsharingField_AssociationCondition(OrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingField_AssociationCondition(CarsharingField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so conditions name that relation's columns.
        this.schema = relation.getSchema();
    }

    public CarsharingField_AssociationCondition(CarsharingField_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingField_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps the same schema object.
        return new CarsharingField_AssociationCondition(this);
    }

    /**
     * Arrays.asList wraps the array without copying, and a null array throws NullPointerException.
     * This method is final, so only the Collection overload can be overridden.
     */
    public final CarsharingField_AssociationCondition mIdIn(@NonNull Long... vararg) {
        return mIdIn(Arrays.asList(vararg));
    }

    public final CarsharingField_AssociationCondition mIdNotIn(@NonNull Long... vararg) {
        return mIdNotIn(Arrays.asList(vararg));
    }

    public final CarsharingField_AssociationCondition mLastInsertIn(@NonNull Long... vararg) {
        return mLastInsertIn(Arrays.asList(vararg));
    }

    public final CarsharingField_AssociationCondition mLastInsertNotIn(@NonNull Long... vararg) {
        return mLastInsertNotIn(Arrays.asList(vararg));
    }

}
