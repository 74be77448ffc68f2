package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Delete builder for RideDetail. Where-methods add conditions that choose which rows the delete
 * removes, and each returns this for chaining.
 */
public class RideDetail_Deleter extends RxDeleter<RideDetail, RideDetail_Deleter> {
    final RideDetail_Schema schema;

    public RideDetail_Deleter(RxOrmaConnection connection, RideDetail_Schema schema) {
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
    public RideDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives "in"; mIdNotIn passes true for "not in" and so deletes every row
        // whose id is outside the given values.
        return in(false, schema.mId, values);
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * adds {@code where `id` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Deleter mIdIn(@NonNull Long... values) {
        // The array goes through Arrays.asList into the Collection overload, so both forms build
        // the same clause.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `id` between `a` and `b`} clause.
     */
    public RideDetail_Deleter mIdBetween(long a, long b) {
        // Inclusive range: mIdBetween(3, 5) deletes ids 3, 4 and 5. If a is greater than b,
        // nothing is deleted.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * adds {@code where `id` = `value`} clause.
     */
    public RideDetail_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * adds {@code where `id` >= `value`} clause.
     */
    public RideDetail_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * adds {@code where `id` > `value`} clause.
     */
    public RideDetail_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * adds {@code where `id` <= `value`} clause.
     */
    public RideDetail_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * adds {@code where `id` < `value`} clause.
     */
    public RideDetail_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * adds {@code where `id` <> `value`} clause.
     */
    public RideDetail_Deleter mIdNotEq(long value) {
        // In SQL, <> skips rows whose value is NULL, so those rows survive the delete.
        return where(schema.mId, "<>", value);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Same in/not-in flag convention, applied to `__last_insert`.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public RideDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * adds {@code where `__last_insert` in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` not in (...)} clause.
     * @see #in(boolean, ColumnDef, Collection)
     */
    public final RideDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * adds {@code where `__last_insert` between `a` and `b`} clause.
     */
    public RideDetail_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * adds {@code where `__last_insert` = `value`} clause.
     */
    public RideDetail_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * adds {@code where `__last_insert` >= `value`} clause.
     */
    public RideDetail_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * adds {@code where `__last_insert` > `value`} clause.
     */
    public RideDetail_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * adds {@code where `__last_insert` <= `value`} clause.
     */
    public RideDetail_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * adds {@code where `__last_insert` < `value`} clause.
     */
    public RideDetail_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * adds {@code where `__last_insert` <> `value`} clause.
     */
    public RideDetail_Deleter mLastInsertNotEq(long value) {
        // Rows with a NULL `__last_insert` do not match and are kept.
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    public RideDetail_Deleter clone() {
        // Copies through the copy constructor, so the copy deletes from the same table.
        return new RideDetail_Deleter(this);
    }

    public RideDetail_Deleter(RideDetail_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Used when a delete starts from a relation; the schema comes from that relation.
     */
    public RideDetail_Deleter(RideDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
