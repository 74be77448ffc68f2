/*
 * Builds row conditions over CarBox for Orma's association condition type. Unlike the other
 * builders here, it takes the plain OrmaConnection rather than the Rx one. Its methods add IN, NOT
 * IN, BETWEEN and comparison tests on the mId and mLastInsert columns found through the schema
 * field, and each returns a builder so tests can be chained. It declares no value setters or
 * ordering methods of its own.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition class for the record context.
 */
@SuppressWarnings({"unused", "ALL"})
public class CarBox_AssociationCondition
        extends AssociationCondition<CarBox, CarBox_AssociationCondition> {

    // Holds the mId and mLastInsert column definitions; it is final, so each of the three
    // constructors assigns it.
    final CarBox_Schema schema;

    /**
     * @param conn   An OrmaConnection object.
     * @param schema the schema
     */
    public CarBox_AssociationCondition(OrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarBox_Schema getSchema() {
        return schema;
    }

    public final CarBox_AssociationCondition mIdIn(@NonNull Long... values) {
        // Wraps the arguments with Arrays.asList. Because this varargs form is final, any change
        // belongs in the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public CarBox_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false selects IN, and the NotIn overloads pass true to select NOT IN.
        return in(false, schema.mId, values);
    }

    public final CarBox_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBox_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBox_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBox_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBox_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBox_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * A copy constructor.
     *
     * @param ref A CarBox_AssociationCondition reference.
     */
    public CarBox_AssociationCondition(CarBox_AssociationCondition ref) {
        super(ref);
        // The schema comes from the source condition, so the copy tests the same columns.
        schema = ref.getSchema();
    }

    @Override
    public CarBox_AssociationCondition clone() {
        // Returns a new instance from the copy constructor, keeping the
        // CarBox_AssociationCondition type.
        return new CarBox_AssociationCondition(this);
    }

    /**
     * @param ref A CarBox_Relation reference.
     */
    public CarBox_AssociationCondition(CarBox_Relation ref) {
        // Takes its base state from a relation, and its schema from the same relation.
        super(ref);
        schema = ref.getSchema();
    }

    public CarBox_AssociationCondition mIdBetween(long left, long right) {
        // The bounds are passed to whereBetween unchanged, left then right.
        return whereBetween(schema.mId, left, right);
    }

    public CarBox_AssociationCondition mIdEq(long value) {
        // Comparisons pass SQL operator text, and <> in mIdNotEq is not-equal.
        return where(schema.mId, "=", value);
    }

    public CarBox_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarBox_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBox_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBox_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBox_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBox_AssociationCondition mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public CarBox_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBox_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBox_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBox_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBox_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBox_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
