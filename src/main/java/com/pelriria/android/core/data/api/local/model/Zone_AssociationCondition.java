/*
 * Builds WHERE conditions on the zone table's mId and mLastInsert columns for association lookups,
 * through Orma's AssociationCondition on a plain OrmaConnection. Each method adds one clause and
 * returns the builder so calls chain. Like the other zone builders it keeps the schema in a final
 * field, and the copy and relation constructors copy it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Zone_AssociationCondition
        extends AssociationCondition<Zone, Zone_AssociationCondition> {

    /**
     * Supplies the column objects every condition method uses.
     */
    final Zone_Schema schema;

    public Zone_AssociationCondition(OrmaConnection conn, Zone_Schema schema) {
        super(conn);
        this.schema = schema;
        
    }

    /**
     * Passes both bounds to whereBetween; mIdBetween(10, 20) selects ids 10 through 20.
     */
    public Zone_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Zone_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Zone_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Zone_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    /**
     * in(false, ...) builds the positive list match; mIdNotIn below passes true for the negated
     * one.
     */
    public Zone_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and reuses the Collection overload, so both forms
     * yield one clause.
     */
    public final Zone_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Zone_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Zone_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Zone_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public Zone_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Zone_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert conditions mirror the mId ones on schema.mLastInsert; this class has no
     * value setters, only filters.
     */
    public Zone_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Zone_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Zone_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Zone_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public Zone_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Zone_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Zone_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Zone_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Zone_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public Zone_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Zone_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Overrides the base getter so the copy constructor and callers see the concrete Zone_Schema
     * type.
     */
    @Override
    @NonNull
    public Zone_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); it takes the schema from the source.
     */
    public Zone_AssociationCondition(Zone_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Zone_AssociationCondition clone() {
        return new Zone_AssociationCondition(this);
    }

    /**
     * Builds conditions from an existing relation, reusing its schema.
     */
    public Zone_AssociationCondition(Zone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
