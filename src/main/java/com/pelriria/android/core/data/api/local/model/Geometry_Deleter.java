package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the Geometry table. It offers the same id and `__last_insert` filters as
 * Geometry_Relation, and each one returns the builder for chaining.
 */
public class Geometry_Deleter extends RxDeleter<Geometry, Geometry_Deleter> {
    final Geometry_Schema schema;

    public Geometry_Deleter(RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Geometry_Schema getSchema() {
        return schema;
    }

    /**
     * Add a condition mId = ?
     */
    public Geometry_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add a condition mId <> ?
     */
    public Geometry_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add a condition mId BETWEEN ? AND ?
     */
    public Geometry_Deleter mIdBetween(long start, long end) {
        // Both bounds are inclusive, so mIdBetween(10, 12) removes ids 10, 11 and 12. A start
        // above the end removes nothing.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Add a condition mId > ?
     */
    public Geometry_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add a condition mId >= ?
     */
    public Geometry_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add a condition mId < ?
     */
    public Geometry_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add a condition mId <= ?
     */
    public Geometry_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add a condition mId IN (?)
     */
    public Geometry_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add a condition mId IN (?)
     */
    public final Geometry_Deleter mIdIn(@NonNull Long... values) {
        // Delegates to the Collection overload through a list view over the passed array.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add a condition mId NOT IN (?)
     */
    public Geometry_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a condition mId NOT IN (?)
     */
    public final Geometry_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition `__last_insert` = ?
     */
    public Geometry_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add a condition `__last_insert` <> ?
     */
    public Geometry_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add a condition `__last_insert` BETWEEN ? AND ?
     */
    public Geometry_Deleter mLastInsertBetween(long start, long end) {
        // The same inclusive rule applies to `__last_insert`, so rows equal to either end match.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Add a condition `__last_insert` > ?
     */
    public Geometry_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add a condition `__last_insert` >= ?
     */
    public Geometry_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add a condition `__last_insert` < ?
     */
    public Geometry_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add a condition `__last_insert` <= ?
     */
    public Geometry_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add a condition `__last_insert` IN (?)
     */
    public Geometry_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a condition `__last_insert` IN (?)
     */
    public final Geometry_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add a condition `__last_insert` NOT IN (?)
     */
    public Geometry_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a condition `__last_insert` NOT IN (?)
     */
    public final Geometry_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    public Geometry_Deleter clone() {
        // Returns a separate builder that keeps the same schema.
        return new Geometry_Deleter(this);
    }

    public Geometry_Deleter(Geometry_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The schema comes from the relation, so a deleter obtained from Geometry_Relation.deleter()
     * acts on the same table.
     */
    public Geometry_Deleter(Geometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
