/*
 * Builds filter conditions for ParkingAndTax rows over three columns: the string column mId1 and
 * the long columns mId and mLastInsert, all taken from the schema held in the field. Each filter
 * method hands its column, operator and value to Orma's where, whereBetween or in helpers and
 * returns this builder typed as ParkingAndTax_AssociationCondition, so calls can be chained. A
 * builder is made either from a connection and schema, or from an existing ParkingAndTax_Relation.
 * It can also be copied from another condition, which is also how clone works. No state is shared
 * beyond the schema reference.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An abstract condition for where clause of RelationAssociation
 *
 */
public class ParkingAndTax_AssociationCondition extends AssociationCondition<ParkingAndTax, ParkingAndTax_AssociationCondition> {
    /**
     * Column handles used by every filter method below; assigned once in each constructor and
     * returned by getSchema.
     */
    final ParkingAndTax_Schema schema;

    public ParkingAndTax_AssociationCondition(OrmaConnection conn, ParkingAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag makes this an IN test on mId1; the matching NotIn method passes true for NOT
     * IN over the same collection.
     */
    public ParkingAndTax_AssociationCondition mId1In(@NonNull Collection<String> values) {
            return in(false, schema.mId1, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates, so overriding
     * only the Collection overload changes both forms; being final, this overload cannot be
     * overridden itself.
     */
    public final ParkingAndTax_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public ParkingAndTax_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
            return in(true, schema.mId1, values);
    }

    public final ParkingAndTax_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public ParkingAndTax_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
            return in(false, schema.mId, values);
    }

    public final ParkingAndTax_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingAndTax_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mId, values);
    }

    public final ParkingAndTax_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingAndTax_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final ParkingAndTax_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingAndTax_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
            return in(true, schema.mLastInsert, values);
    }

    public final ParkingAndTax_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @NonNull
    @Override
    public ParkingAndTax_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor: super copies the builder state from query, and the schema is read back
     * through query.getSchema() rather than from the field directly; clone relies on this path.
     */
    public ParkingAndTax_AssociationCondition(ParkingAndTax_AssociationCondition query) {
        super(query);
        this.schema = query.getSchema();
    }

    /**
     * Starts a condition from a relation, taking that relation's schema so the column handles
     * match the relation's table.
     */
    public ParkingAndTax_AssociationCondition(ParkingAndTax_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ParkingAndTax_AssociationCondition clone() {
        return new ParkingAndTax_AssociationCondition(this);
    }


    public ParkingAndTax_AssociationCondition mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public ParkingAndTax_AssociationCondition mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? wildcards, e.g. "A*" matches "AB" but not
     * "ab".
     */
    public ParkingAndTax_AssociationCondition mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTax_AssociationCondition mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Uses the two-argument where, so no value is bound; the operator text alone forms the test.
     */
    public ParkingAndTax_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTax_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTax_AssociationCondition mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * SQLite LIKE uses % and _ wildcards and ignores ASCII case by default, so "ab%" also matches
     * "ABc".
     */
    public ParkingAndTax_AssociationCondition mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTax_AssociationCondition mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * Under SQL three-valued logic, rows whose mId1 is NULL match neither "=" nor "<>"; use
     * mId1IsNull to reach them.
     */
    public ParkingAndTax_AssociationCondition mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndTax_AssociationCondition mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndTax_AssociationCondition mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }


    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5; with min greater
     * than max, for example (5, 3), nothing matches.
     */
    public ParkingAndTax_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public ParkingAndTax_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndTax_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTax_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTax_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTax_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTax_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    /**
     * Same inclusive range test as mIdBetween, applied to the mLastInsert column.
     */
    public ParkingAndTax_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public ParkingAndTax_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTax_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTax_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTax_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTax_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTax_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


}
