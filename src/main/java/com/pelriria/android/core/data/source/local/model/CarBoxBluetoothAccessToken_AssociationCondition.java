/*
 * Builds conditions on CarBoxBluetoothAccessToken rows over a plain OrmaConnection. Each method
 * adds one test on mId or mLastInsert and returns the condition, so tests chain, for example
 * mIdGe(1).mLastInsertLt(100). Column references come from the schema, which is set by one of the
 * three constructors: from the caller, from another condition or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxBluetoothAccessToken_AssociationCondition extends AssociationCondition<CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_AssociationCondition> {
    /**
     * Schema whose mId and mLastInsert columns every condition below refers to.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_AssociationCondition(OrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Operators are passed to SQL as text, and "<>" means not equal, so mIdNotEq(4) matches ids
     * other than 4.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Gt excludes the bound and Ge includes it. With ids 4, 5 and 6, mIdGt(5) keeps only 6, while
     * mIdGe(5) keeps 5 and 6.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(3, 5) matches 3, 4 and 5; a min above max matches
     * nothing.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * The same operator set applies to mLastInsert, whose values are compared as longs.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * in(false, ...) builds an IN test and in(true, ...) builds its negation, NOT IN.
     * mLastInsertIn(1L, 2L) matches rows whose value is 1 or 2.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertIn(@NonNull Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection form; it
     * is final, so it cannot be overridden apart from that form.
     */
    public final CarBoxBluetoothAccessToken_AssociationCondition mLastInsertIn(@NonNull Long... set) {
        return this.mLastInsertIn(Arrays.asList(set));
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotIn(@NonNull Long... set) {
        return this.mLastInsertNotIn(Arrays.asList(set));
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdIn(@NonNull Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mIdIn(@NonNull Long... set) {
        return this.mIdIn(Arrays.asList(set));
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdNotIn(@NonNull Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mIdNotIn(@NonNull Long... set) {
        return this.mIdNotIn(Arrays.asList(set));
    }

    /**
     * @return an instance of {@link CarBoxBluetoothAccessToken_Schema}
     */
    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /**
     * A copy constructor
     */
    public CarBoxBluetoothAccessToken_AssociationCondition(CarBoxBluetoothAccessToken_AssociationCondition other) {
        super(other);
        // The copy takes the source condition's schema.
        this.schema = other.getSchema();
    }

    /**
     * @return cloned {@link CarBoxBluetoothAccessToken_AssociationCondition}.
     */
    @Override
    public CarBoxBluetoothAccessToken_AssociationCondition clone() {
        return new CarBoxBluetoothAccessToken_AssociationCondition(this);
    }

    /**
     * Starts from a relation and uses that relation's schema.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
