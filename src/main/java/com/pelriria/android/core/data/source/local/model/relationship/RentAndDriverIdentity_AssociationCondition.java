/*
 * Builds the WHERE clause used when RentAndDriverIdentity rows are reached through an association,
 * with one chainable method per column and SQL operator for the mId1, mId and mLastInsert columns.
 * Each filter method passes a column object from the schema field, an operator string and the
 * value to the where, whereBetween or in helpers inherited from Orma's AssociationCondition. It
 * then returns the builder typed as this class, so filters can be chained. Each of the three
 * constructors sets the schema, either from the caller, from another condition or from a
 * RentAndDriverIdentity_Relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A condition object for constructing "WHERE" condition in SQL.
 */

public class RentAndDriverIdentity_AssociationCondition extends AssociationCondition<RentAndDriverIdentity, RentAndDriverIdentity_AssociationCondition> {
    /**
     * Supplies the column objects (mId1, mId, mLastInsert) that every filter method passes to the
     * base helpers; it is final and set only in the constructors.
     */
    final RentAndDriverIdentity_Schema schema;

    /**
     * Starts a condition from a connection and a schema given by the caller; every column filter
     * reads its columns from that schema.
     */
    public RentAndDriverIdentity_AssociationCondition(OrmaConnection conn, RentAndDriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone: super(other) hands the other condition to the base, and the
     * schema is read through other.getSchema() so the copy filters the same table.
     */
    public RentAndDriverIdentity_AssociationCondition(RentAndDriverIdentity_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Returns an object built by the copy constructor, typed as this class so later calls still
     * have the column methods.
     */
    @Override
    public RentAndDriverIdentity_AssociationCondition clone() {
        return new RentAndDriverIdentity_AssociationCondition(this);
    }

    /**
     * Takes the schema from the relation, so the condition and the relation name the same table.
     */
    public RentAndDriverIdentity_AssociationCondition(RentAndDriverIdentity_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Equality on the text column mId1. The methods below differ only in the operator string
     * passed to where.
     */
    public RentAndDriverIdentity_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * LIKE follows SQLite rules: % matches any run of characters and _ exactly one, so
     * mId1Like("ab%") matches "ab" and "abc"; ASCII case is ignored by default.
     */
    public RentAndDriverIdentity_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive, so "AB*" does not match
     * "abc".
     */
    public RentAndDriverIdentity_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * The first argument to in is the negation flag: false gives IN, and mId1NotIn passes true for
     * NOT IN.
     */
    public RentAndDriverIdentity_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so both
     * forms build the same clause.
     */
    public final RentAndDriverIdentity_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndDriverIdentity_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndDriverIdentity_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * IS NULL and IS NOT NULL take no value, so only the column and the operator text reach where.
     */
    public RentAndDriverIdentity_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndDriverIdentity_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndDriverIdentity_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndDriverIdentity_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches 3, 4 and 5, and if a is greater
     * than b no row matches.
     */
    public RentAndDriverIdentity_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public RentAndDriverIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndDriverIdentity_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndDriverIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndDriverIdentity_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Filters on mLastInsert mirror those on mId, including the inclusive Between form.
     */
    public RentAndDriverIdentity_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndDriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndDriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema fixed at construction; the copy constructor reads it from its source
     * through this method.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }
}
