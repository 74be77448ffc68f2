/*
 * Builds WHERE conditions on the Color table's two integer columns, __id and __last_insert, to be
 * used as an association condition through an OrmaConnection. Each filter method pairs a column
 * from the held Color_Schema with an SQL operator and passes it to the inherited where,
 * whereBetween or in helper, returning the condition type so calls can be chained. A condition is
 * created from a connection and schema, copied from another condition, or built from a
 * Color_Relation, and each constructor sets the schema once for all filter methods to read.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation representing a {@code WHERE} clause of {@code Color} models.
 */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class Color_AssociationCondition extends AssociationCondition<Color, Color_AssociationCondition>
{
    // Every filter method takes its column definition from this schema, and the copy and relation
    // constructors take it from their source, so a clone filters the same table.
    final Color_Schema schema;

    public Color_AssociationCondition(@NonNull OrmaConnection conn,
        @NonNull Color_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    // Both bounds go to whereBetween in the order given, with the lower value first, e.g.
    // mIdBetween(3, 7) rather than mIdBetween(7, 3).
    public Color_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Color_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Color_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Color_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The boolean first argument to in selects negation: false here builds IN over __id, and
    // mIdNotIn passes true for NOT IN on the same column.
    public Color_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Color_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Color_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    // Uses the SQL inequality operator <>, so it matches every row whose __id differs from the
    // argument.
    public Color_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Color_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Color_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Color_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Color_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Color_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Clones this instance.
     * <p>
     * This method should be overridden in subclasses to ensure the polymorphic behaviour.
     */
    @Override
    public Color_AssociationCondition clone() {
        // Goes through the copy constructor so the clone keeps this subclass type and its schema
        // rather than the base condition type.
        return new Color_AssociationCondition(this);
    }

    public Color_AssociationCondition(@NonNull Color_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    // Lets a condition start from an existing Color_Relation, taking that relation's schema so
    // both refer to the same table.
    public Color_AssociationCondition(@NonNull Color_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    
    // The varargs forms wrap their arguments with Arrays.asList and defer to the Collection
    // overloads, so mIdIn(1L, 2L) builds the same condition as mIdIn(Arrays.asList(1L, 2L)).
    public final Color_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final Color_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public final Color_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final Color_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
