/*
 * Builds a condition over the Insurance table's mId and mLastInsert columns on top of the Orma
 * association condition base class, using a plain OrmaConnection rather than the Rx one. Each
 * method adds one comparison, range or membership test and returns the builder, so tests chain.
 * The schema field supplies the columns, and both copy constructors carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Insurance_AssociationCondition extends AssociationCondition<Insurance, Insurance_AssociationCondition> {
    /**
     * Column definitions for Insurance. The field is final and is set once by whichever
     * constructor runs.
     */
    final Insurance_Schema schema;

    public Insurance_AssociationCondition(OrmaConnection conn, Insurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds mId = value. The methods after it differ only in the operator, with <> meaning not
     * equal.
     */
    public Insurance_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Insurance_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Insurance_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Insurance_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Insurance_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Insurance_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Hands min and max to whereBetween in that order, as a range test on mId.
     */
    public Insurance_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * false selects IN and true selects NOT IN. The varargs forms wrap their arrays with
     * Arrays.asList and call these methods.
     */
    public Insurance_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Insurance_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Insurance_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Insurance_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The same comparison, range and membership tests are offered for mLastInsert.
     */
    public Insurance_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Insurance_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Insurance_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Insurance_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Insurance_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Insurance_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Insurance_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Insurance_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Insurance_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Insurance_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Insurance_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @NonNull
    @Override
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor. The base class copies its state from other, and the schema reference is
     * shared.
     */
    public Insurance_AssociationCondition(Insurance_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Insurance_AssociationCondition clone() {
        return new Insurance_AssociationCondition(this);
    }

    /**
     * Creates a condition from an Insurance relation, reusing the relation's schema.
     */
    public Insurance_AssociationCondition(Insurance_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }
}
