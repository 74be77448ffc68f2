/*
 * Builds filters on SpotHistory rows for Orma association queries over two schema columns, mId and
 * mLastInsert. Each filter adds one condition through the AssociationCondition base and returns
 * this type, so calls chain. The schema is fixed at construction; clone and the relation
 * constructor take it from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_AssociationCondition extends AssociationCondition<SpotHistory, SpotHistory_AssociationCondition> {
    /**
     * Every filter reads its column handle, schema.mId or schema.mLastInsert, from this schema.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_AssociationCondition(OrmaConnection connection, SpotHistory_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Comparison filters pass the operator as an SQL string; for example, mIdGt(10) adds mId > 10.
     */
    public SpotHistory_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public SpotHistory_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public SpotHistory_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public SpotHistory_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public SpotHistory_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public SpotHistory_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * Wraps the varargs with Arrays.asList and forwards them to the collection form, so mIdIn(3L,
     * 5L) filters on mId IN (3, 5).
     */
    public final SpotHistory_AssociationCondition mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    /**
     * The false flag selects IN; mIdNotIn passes true for NOT IN over the same column.
     */
    public SpotHistory_AssociationCondition mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    public final SpotHistory_AssociationCondition mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    public SpotHistory_AssociationCondition mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    /**
     * Both bounds go to whereBetween in the order given.
     */
    public SpotHistory_AssociationCondition mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }


    /**
     * The mLastInsert filters mirror the mId ones one for one, with the same operators and the
     * same in and between forms.
     */
    public SpotHistory_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public SpotHistory_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public SpotHistory_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public SpotHistory_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public SpotHistory_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public SpotHistory_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public final SpotHistory_AssociationCondition mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    public SpotHistory_AssociationCondition mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    public final SpotHistory_AssociationCondition mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    public SpotHistory_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    public SpotHistory_AssociationCondition mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    @Override
    @NonNull
    public SpotHistory_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the copy constructor, which takes the schema from the source, so the clone
     * filters on the same columns.
     */
    @Override
    public SpotHistory_AssociationCondition clone() {
        return new SpotHistory_AssociationCondition(this);
    }

    public SpotHistory_AssociationCondition(SpotHistory_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    /**
     * Starts a condition from a relation and adopts the relation's schema.
     */
    public SpotHistory_AssociationCondition(SpotHistory_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
