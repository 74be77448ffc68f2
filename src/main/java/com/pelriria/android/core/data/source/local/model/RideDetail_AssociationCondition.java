package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for RideDetail associations, built on a plain OrmaConnection instead of the Rx
 * one the other builders use.
 */
public class RideDetail_AssociationCondition extends AssociationCondition<RideDetail, RideDetail_AssociationCondition> {
    final RideDetail_Schema schema;

    public RideDetail_AssociationCondition(OrmaConnection connection, RideDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideDetail_Schema getSchema() {
        return schema;
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives "in"; mIdNotIn passes true for "not in".
        return in(false, schema.mId, values);
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form delegates through Arrays.asList, so it produces the same clause as the
        // Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` between `a` and `b`} clause.
     */
    public RideDetail_AssociationCondition mIdBetween(long a, long b) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If a is
        // greater than b, nothing matches.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * adds {@code where `id` = `value`} clause.
     */
    public RideDetail_AssociationCondition mIdEq(long value) {
        // Takes a primitive long, so this cannot express an IS NULL test.
        return where(schema.mId, "=", value);
    }

    /**
     * adds {@code where `id` >= `value`} clause.
     */
    public RideDetail_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * adds {@code where `id` > `value`} clause.
     */
    public RideDetail_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * adds {@code where `id` <= `value`} clause.
     */
    public RideDetail_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * adds {@code where `id` < `value`} clause.
     */
    public RideDetail_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * adds {@code where `id` <> `value`} clause.
     */
    public RideDetail_AssociationCondition mIdNotEq(long value) {
        // In SQL, <> never matches a NULL column value, so rows holding NULL are left out.
        return where(schema.mId, "<>", value);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Same in/not-in flag convention as the `id` methods, applied to `__last_insert`.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` between `a` and `b`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertBetween(long a, long b) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * adds {@code where `__last_insert` = `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * adds {@code where `__last_insert` >= `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * adds {@code where `__last_insert` > `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * adds {@code where `__last_insert` <= `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * adds {@code where `__last_insert` < `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * adds {@code where `__last_insert` <> `value`} clause.
     */
    public RideDetail_AssociationCondition mLastInsertNotEq(long value) {
        // Rows whose `__last_insert` is NULL do not match <>.
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    public RideDetail_AssociationCondition clone() {
        // Copies through the constructor below, so the schema carries over.
        return new RideDetail_AssociationCondition(this);
    }

    public RideDetail_AssociationCondition(RideDetail_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Used when the condition starts from a relation; the schema comes from that relation.
     */
    public RideDetail_AssociationCondition(RideDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
