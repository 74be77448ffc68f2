/*
 * Builds a delete on the AgencyConfigInstructions table through Orma's Rx deleter. Conditions on
 * `id` and `__last_insert` are added as WHERE terms, and each returns the deleter so they chain
 * before the statement runs. The schema captured at construction supplies the column objects.
 * Instances come from a connection and schema, from a relation, or from copying another deleter,
 * which is how clone works.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AgencyConfigInstructions_Deleter extends RxDeleter<AgencyConfigInstructions, AgencyConfigInstructions_Deleter> {
    /**
     * Fixed per instance. It is read by each condition method and returned by getSchema.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Deleter(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema comes from the relation, so the deleter targets the relation's table.
     * AgencyConfigInstructions_Relation.deleter uses this constructor.
     */
    public AgencyConfigInstructions_Deleter(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Used by clone. super(deleter) carries over the superclass's state, and the same schema
     * object is shared.
     */
    public AgencyConfigInstructions_Deleter(AgencyConfigInstructions_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }


    /**
     * `id` = ?
     */
    public AgencyConfigInstructions_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * `id` <> ?
     */
    public AgencyConfigInstructions_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * `id` IN (...)
     *
     * @param value collection of values
     * @see #mIdNotIn(Collection)
     */
    public AgencyConfigInstructions_Deleter mIdIn(@NonNull Collection<Long> value) {
        // false selects IN. mIdNotIn passes true to select NOT IN.
        return in(false, schema.mId, value);
    }

    /**
     * @see #mIdIn(Collection)
     */
    public final AgencyConfigInstructions_Deleter mIdIn(@NonNull Long... value) {
        // Varargs example: mIdIn(5L, 6L, 7L) becomes a three-element list for the collection
        // overload.
        return mIdIn(Arrays.asList(value));
    }

    /**
     * `id` NOT IN (...)
     *
     * @param value collection of values
     * @see #mIdIn(Collection)
     */
    public AgencyConfigInstructions_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * @see #mIdNotIn(Collection)
     */
    public final AgencyConfigInstructions_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * `id` > ?
     */
    public AgencyConfigInstructions_Deleter mIdGt(long value) {
        // Strict bound: mIdGt(100) matches ids from 101 up but not 100. Use mIdGe to include the
        // bound.
        return where(schema.mId, ">", value);
    }

    /**
     * `id` >= ?
     */
    public AgencyConfigInstructions_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * `id` < ?
     */
    public AgencyConfigInstructions_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * `id` <= ?
     */
    public AgencyConfigInstructions_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * `id` BETWEEN x AND y
     */
    public AgencyConfigInstructions_Deleter mIdBetween(long lower, long upper) {
        // Inclusive at both ends, so mIdBetween(1, 3) targets rows with ids 1, 2 and 3.
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * `__last_insert` = ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertEq(long value) {
        // The `__last_insert` methods mirror the `id` ones, with the same operators and the same
        // IN flag.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * `__last_insert` <> ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * `__last_insert` IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertNotIn(Collection)
     */
    public AgencyConfigInstructions_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertIn(Collection)
     */
    public final AgencyConfigInstructions_Deleter mLastInsertIn(@NonNull Long... value) {
        // Wraps the varargs in a fixed-size list and defers to the collection overload.
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` NOT IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertIn(Collection)
     */
    public AgencyConfigInstructions_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertNotIn(Collection)
     */
    public final AgencyConfigInstructions_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` > ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * `__last_insert` >= ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * `__last_insert` < ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * `__last_insert` <= ?
     */
    public AgencyConfigInstructions_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * `__last_insert` BETWEEN x AND y
     */
    public AgencyConfigInstructions_Deleter mLastInsertBetween(long lower, long upper) {
        // A lower bound above the upper one, such as (9, 3), matches no row.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * The suppression covers the copy constructor, which reads the schema through getSchema
     * instead of copying the field.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    @Override
    public AgencyConfigInstructions_Deleter clone() {
        return new AgencyConfigInstructions_Deleter(this);
    }
}
