/*
 * Typed condition builder over the Geometry table for Orma association queries, offering
 * comparison, range and membership filters on the mId and mLastInsert columns. Each filter
 * forwards to the inherited where, whereBetween or in call, using the column taken from the held
 * schema, and returns the builder type so calls chain. Instances start from a connection plus
 * schema, from a Geometry relation, or as a copy of another condition. Every one of these paths
 * carries the schema reference along.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class Geometry_AssociationCondition extends AssociationCondition<Geometry, Geometry_AssociationCondition> {

    /**
     * Source of the column objects every filter method uses; set once in each constructor and
     * never reassigned.
     */
    final Geometry_Schema schema;

    public Geometry_AssociationCondition(OrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(). The superclass copies the builder state, and the schema is
     * read back from the source so the copy filters the same table.
     */
    public Geometry_AssociationCondition(Geometry_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public Geometry_AssociationCondition clone() {
        return new Geometry_AssociationCondition(this);
    }

    /**
     * Seeds the condition from a Geometry relation, taking that relation's schema.
     */
    public Geometry_AssociationCondition(Geometry_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Geometry_AssociationCondition mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public Geometry_AssociationCondition mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public Geometry_AssociationCondition mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public Geometry_AssociationCondition mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public Geometry_AssociationCondition mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public Geometry_AssociationCondition mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    /**
     * Passes both bounds to whereBetween; for example, mIdBetween(3, 5) targets ids 3 through 5.
     */
    public Geometry_AssociationCondition mIdBetween(long id1, long id2) {
        return whereBetween(schema.mId, id1, id2);
    }

    /**
     * The varargs form wraps the ids with Arrays.asList and delegates, so the Collection overload
     * is the single place that builds the IN clause. Because this form is final, only that
     * overload can be overridden.
     */
    public final Geometry_AssociationCondition mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    /**
     * The false flag selects IN; mIdNotIn passes true for NOT IN over the same column.
     */
    public Geometry_AssociationCondition mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final Geometry_AssociationCondition mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public Geometry_AssociationCondition mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public Geometry_AssociationCondition mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public Geometry_AssociationCondition mLastInsertBetween(long lastInsert1, long lastInsert2) {
        return whereBetween(schema.mLastInsert, lastInsert1, lastInsert2);
    }

    public final Geometry_AssociationCondition mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public Geometry_AssociationCondition mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public final Geometry_AssociationCondition mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    public Geometry_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }
}
