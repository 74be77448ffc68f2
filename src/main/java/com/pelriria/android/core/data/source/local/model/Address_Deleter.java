/*
 * Builds an Rx delete operation on Address rows, narrowed by conditions on mId and mLastInsert.
 * Each condition method passes a schema column, an SQL operator and values to the RxDeleter base
 * class and returns the result typed as this class, so calls can be chained before the delete
 * runs. An instance is created from an Rx connection and schema, from an Address relation, or by
 * copying another deleter. The condition methods have the same shape as those in
 * Address_AssociationCondition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Address_Deleter
    extends RxDeleter<Address, Address_Deleter> {

    /**
     * Holds the column objects that every condition method reads; it is final and taken from the
     * constructor argument, the relation or the copied deleter.
     */
    final Address_Schema schema;

    /**
     * A constructor
     */
    public Address_Deleter(RxOrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A copy constructor
     */
    public Address_Deleter(Address_Deleter senior) {
        // The base class copies its state from senior, and the schema comes from
        // senior.getSchema(), so the copy filters on the same columns.
        super(senior);
        this.schema = senior.getSchema();
    }

    @Override
    public Address_Deleter clone() {
        // Returns a new deleter through the copy constructor, typed as Address_Deleter.
        return new Address_Deleter(this);
    }

    /**
     * A constructor from a relation
     */
    public Address_Deleter(Address_Relation relation) {
        // Takes both the base state and the schema from an Address relation.
        super(relation);
        this.schema = relation.getSchema();
    }

    public Address_Deleter mIdEq(long value) {
        // Each comparison method passes mId, one SQL operator and the value to the base where, and
        // returns its result for chaining.
        return this.where(this.schema.mId, "=", value);
    }

    public Address_Deleter mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public Address_Deleter mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public Address_Deleter mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public Address_Deleter mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public Address_Deleter mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public Address_Deleter mIdBetween(long minimum, long maximum) {
        // Passes the minimum first and the maximum second to whereBetween.
        return this.whereBetween(this.schema.mId, minimum, maximum);
    }

    public Address_Deleter mIdIn(@NonNull Collection<Long> vector) {
        // The in flag is false for IN and true for NOT IN; mIdNotIn below passes true.
        return this.in(false, this.schema.mId, vector);
    }

    public final Address_Deleter mIdIn(@NonNull Long... vector) {
        // Final varargs overload: wraps the arguments with Arrays.asList and delegates to the
        // Collection version.
        return mIdIn(Arrays.asList(vector));
    }

    public Address_Deleter mIdNotIn(@NonNull Collection<Long> vector) {
        return this.in(true, this.schema.mId, vector);
    }

    public final Address_Deleter mIdNotIn(@NonNull Long... vector) {
        return mIdNotIn(Arrays.asList(vector));
    }

    public Address_Deleter mLastInsertEq(long value) {
        // The mLastInsert methods mirror the mId block above, with the same operators, bounds
        // order and IN/NOT IN flag.
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public Address_Deleter mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public Address_Deleter mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public Address_Deleter mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public Address_Deleter mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public Address_Deleter mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public Address_Deleter mLastInsertBetween(long minimum, long maximum) {
        return this.whereBetween(this.schema.mLastInsert, minimum, maximum);
    }

    public Address_Deleter mLastInsertIn(@NonNull Collection<Long> vector) {
        return this.in(false, this.schema.mLastInsert, vector);
    }

    public final Address_Deleter mLastInsertIn(@NonNull Long... vector) {
        return mLastInsertIn(Arrays.asList(vector));
    }

    public Address_Deleter mLastInsertNotIn(@NonNull Collection<Long> vector) {
        return this.in(true, this.schema.mLastInsert, vector);
    }

    public final Address_Deleter mLastInsertNotIn(@NonNull Long... vector) {
        return mLastInsertNotIn(Arrays.asList(vector));
    }

    @Override
    @NonNull
    public Address_Schema getSchema() {
        // Returns the schema held since construction; the copy constructor reads it from here.
        return this.schema;
    }
}
