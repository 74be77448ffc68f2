/*
 * Builds DELETE statements for the ZoneAndGeometry table on top of Orma's RxDeleter. Condition
 * methods on mId and mLastInsert add WHERE clauses and return this builder for chaining. The base
 * class then removes the rows that match the accumulated conditions.
 * ZoneAndGeometry_Relation.deleter() creates one by passing itself to the last constructor.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Deleter extends RxDeleter<ZoneAndGeometry, ZoneAndGeometry_Deleter> {

    /**
     * Source of the mId and mLastInsert column objects for every condition. It is set once in each
     * constructor.
     */
    final ZoneAndGeometry_Schema schema;

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    public ZoneAndGeometry_Deleter(RxOrmaConnection conn, ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds an equality test on mId. The other comparison methods change only the operator string
     * passed to where.
     */
    public ZoneAndGeometry_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * false gives an IN test. mIdNotIn passes true to the same in() call for NOT IN.
     */
    public ZoneAndGeometry_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The array form goes through Arrays.asList to the collection form, so both build the same
     * clause.
     */
    public final ZoneAndGeometry_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ZoneAndGeometry_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Bounds reach whereBetween in the order given, for example mIdBetween(100, 200).
     */
    public ZoneAndGeometry_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * The mLastInsert conditions mirror the mId ones on schema.mLastInsert.
     */
    public ZoneAndGeometry_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Returns a new deleter through the copy constructor, which reuses the other's schema.
     */
    @Override
    public ZoneAndGeometry_Deleter clone() {
        return new ZoneAndGeometry_Deleter(this);
    }

    public ZoneAndGeometry_Deleter(ZoneAndGeometry_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Called from ZoneAndGeometry_Relation.deleter(). The relation is handed to the base class,
     * and its schema is reused here.
     */
    public ZoneAndGeometry_Deleter(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
