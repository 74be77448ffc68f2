/*
 * Builds WHERE conditions over Geometry rows for Orma association queries. Each method adds one
 * predicate on the mId or mLastInsert column held by the schema and returns the condition for
 * chaining. Comparisons go through where or whereBetween, and membership goes through in, whose
 * first argument picks IN (false) or NOT IN (true). The varargs overloads wrap their arrays and
 * delegate to the Collection forms. The schema comes from the constructor argument, a copied
 * condition or a Geometry_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Geometry_AssociationCondition extends AssociationCondition<Geometry, Geometry_AssociationCondition> {
    /**
     * Supplies the column objects every predicate reads; it is final and set once in each
     * constructor.
     */
    final Geometry_Schema schema;

    public Geometry_AssociationCondition(OrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Geometry_Schema getSchema() {
        return schema;
    }

    public Geometry_AssociationCondition mIdEq(long value) {
        // Returns this condition type, so calls chain; for example, mIdGe(10).mIdLt(20) adds both
        // predicates.
        return where(schema.mId, "=", value);
    }

    public Geometry_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Start comes before end; with 5 and 9 it matches mId 5 through 9, because SQL BETWEEN
     * includes both bounds.
     */
    public Geometry_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Geometry_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Geometry_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Geometry_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Geometry_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Geometry_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false selects IN here; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final Geometry_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array, so mIdIn(1L, 2L) reaches the Collection overload
        // as a two-element list.
        return mIdIn(Arrays.asList(values));
    }

    public Geometry_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Geometry_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Offers the same operator set as mId, applied to schema.mLastInsert.
     */
    public Geometry_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Geometry_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Geometry_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Geometry_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Geometry_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Geometry_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Geometry_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Geometry_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Geometry_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Geometry_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Geometry_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor; the schema is read from the source's getSchema.
     */
    public Geometry_AssociationCondition(Geometry_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Geometry_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps the same schema.
        return new Geometry_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and reuses that relation's schema.
     */
    public Geometry_AssociationCondition(Geometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
