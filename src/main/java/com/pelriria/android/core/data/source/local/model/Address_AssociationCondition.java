/*
 * Builds chainable WHERE conditions for Address associations, limited to the mId and mLastInsert
 * columns. Each method hands a column object from the Address schema, an SQL operator and values
 * to the AssociationCondition base class, then returns the result typed as this class. An instance
 * is created from a connection and schema, from an Address relation, or by copying another
 * condition. The matching methods for both columns have the same shape, so adding a column means
 * repeating that block for it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition
 */
public class Address_AssociationCondition
        extends AssociationCondition<Address, Address_AssociationCondition> {

    /**
     * The schema is the only source of the column objects used in conditions. It is final and is
     * taken from the caller, from the relation or from the copied instance.
     */
    final Address_Schema schema;

    /**
     * A constructor
     */
    public Address_AssociationCondition(OrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A copy constructor
     */
    public Address_AssociationCondition(Address_AssociationCondition senior) {
        // The base class copies its own state from senior; the schema is carried over through
        // senior.getSchema().
        super(senior);
        this.schema = senior.getSchema();
    }

    @Override
    public Address_AssociationCondition clone() {
        // Returns a new instance through the copy constructor, typed as this subclass instead of
        // the base type.
        return new Address_AssociationCondition(this);
    }

    /**
     * A constructor from a relation
     */
    public Address_AssociationCondition(Address_Relation relation) {
        // Takes both the base state and the schema from an Address relation, such as the one
        // getRelation on Address supplies.
        super(relation);
        this.schema = relation.getSchema();
    }

    public Address_AssociationCondition mIdEq(long value) {
        // Each comparison method passes mId, one SQL operator ("=", ">", ">=", "<", "<=", "<>")
        // and the value to the base where.
        return this.where(this.schema.mId, "=", value);
    }

    public Address_AssociationCondition mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public Address_AssociationCondition mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public Address_AssociationCondition mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public Address_AssociationCondition mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public Address_AssociationCondition mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public Address_AssociationCondition mIdBetween(long minimum, long maximum) {
        // Passes both bounds to whereBetween, minimum first and then maximum.
        return this.whereBetween(this.schema.mId, minimum, maximum);
    }

    public Address_AssociationCondition mIdIn(@NonNull Collection<Long> vector) {
        // The first argument of in selects the form: false builds IN and true builds NOT IN.
        return this.in(false, this.schema.mId, vector);
    }

    public final Address_AssociationCondition mIdIn(@NonNull Long... vector) {
        // Varargs overload: wraps the arguments with Arrays.asList and delegates to the Collection
        // version. It is final, so subclasses cannot change it.
        return mIdIn(Arrays.asList(vector));
    }

    public Address_AssociationCondition mIdNotIn(@NonNull Collection<Long> vector) {
        return this.in(true, this.schema.mId, vector);
    }

    public final Address_AssociationCondition mIdNotIn(@NonNull Long... vector) {
        return mIdNotIn(Arrays.asList(vector));
    }

    public Address_AssociationCondition mLastInsertEq(long value) {
        // The mLastInsert methods mirror the mId block above, with the same operators, bounds
        // order and IN/NOT IN flag.
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public Address_AssociationCondition mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public Address_AssociationCondition mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public Address_AssociationCondition mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public Address_AssociationCondition mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public Address_AssociationCondition mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public Address_AssociationCondition mLastInsertBetween(long minimum, long maximum) {
        return this.whereBetween(this.schema.mLastInsert, minimum, maximum);
    }

    public Address_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vector) {
        return this.in(false, this.schema.mLastInsert, vector);
    }

    public final Address_AssociationCondition mLastInsertIn(@NonNull Long... vector) {
        return mLastInsertIn(Arrays.asList(vector));
    }

    public Address_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vector) {
        return this.in(true, this.schema.mLastInsert, vector);
    }

    public final Address_AssociationCondition mLastInsertNotIn(@NonNull Long... vector) {
        return mLastInsertNotIn(Arrays.asList(vector));
    }

    @Override
    @NonNull
    public Address_Schema getSchema() {
        // Returns the schema held since construction, so copies and callers use the same column
        // objects.
        return this.schema;
    }
}
