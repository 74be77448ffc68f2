package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Rx query root for Geometry. Filters, ordering and the selector, updater and deleter entry points
 * all share this schema.
 */
public class Geometry_Relation extends RxRelation<Geometry, Geometry_Relation> {
    final Geometry_Schema schema;

    public Geometry_Relation(RxOrmaConnection conn, Geometry_Schema schema) {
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
    public Geometry_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add a condition mId <> ?
     */
    public Geometry_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Add a condition mId BETWEEN ? AND ?
     */
    public Geometry_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Add a condition mId > ?
     */
    public Geometry_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add a condition mId >= ?
     */
    public Geometry_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add a condition mId < ?
     */
    public Geometry_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add a condition mId <= ?
     */
    public Geometry_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add a condition mId IN (?)
     */
    public Geometry_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Add a condition mId IN (?)
     */
    public final Geometry_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add a condition mId NOT IN (?)
     */
    public Geometry_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a condition mId NOT IN (?)
     */
    public final Geometry_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add a condition `__last_insert` = ?
     */
    public Geometry_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add a condition `__last_insert` <> ?
     */
    public Geometry_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Add a condition `__last_insert` BETWEEN ? AND ?
     */
    public Geometry_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Add a condition `__last_insert` > ?
     */
    public Geometry_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add a condition `__last_insert` >= ?
     */
    public Geometry_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add a condition `__last_insert` < ?
     */
    public Geometry_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add a condition `__last_insert` <= ?
     */
    public Geometry_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add a condition `__last_insert` IN (?)
     */
    public Geometry_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a condition `__last_insert` IN (?)
     */
    public final Geometry_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add a condition `__last_insert` NOT IN (?)
     */
    public Geometry_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a condition `__last_insert` NOT IN (?)
     */
    public final Geometry_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add ORDER BY clause for mId in ascending order.
     */
    public Geometry_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add ORDER BY clause for mId in descending order.
     */
    public Geometry_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add ORDER BY clause for the column `__last_insert` in ascending order.
     */
    public Geometry_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add ORDER BY clause for the column `__last_insert` in descending order.
     */
    public Geometry_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    public Geometry_Relation clone() {
        return new Geometry_Relation(this);
    }

    @NonNull
    @Override
    public Geometry_Deleter deleter() {
        // Each factory passes this relation along, so the returned builder starts from the same
        // schema.
        return new Geometry_Deleter(this);
    }

    @NonNull
    @Override
    public Geometry_Selector selector() {
        return new Geometry_Selector(this);
    }

    @NonNull
    @Override
    public Geometry_Updater updater() {
        return new Geometry_Updater(this);
    }

    /**
     * Opens no transaction of its own. Callers that need atomicity with other writes wrap it
     * themselves.
     */
    @Override
    @NonNull
    public Geometry upsertWithoutTransaction(@NonNull Geometry model) {
        ContentValues __v = new ContentValues();
        // `__last_insert` is written on every call, so an update also refreshes it.
        __v.put("`__last_insert`", model.getLastInsert());
        __v.put("`coordinates`", model.getCoordinates() != null ? model.getCoordinates() : null);
        __v.put("`type`", model.getType() != null ? model.getType() : null);
        // Id 0 marks a model that was never stored. Otherwise an update by id is tried first. If
        // it changes 0 rows (for example, id 42 no longer exists), the values go through the
        // branch below instead of being dropped.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(__v).execute() == 0) {
            long __rowId = conn.s(schema, __v, 0);
            return conn.g(schema, __rowId);
        } else {
            // The update matched, so the row is read back by id. The caller gets the stored state,
            // not the argument object.
            return selector().mIdEq(model.getId()).value();
        }
    }

    /**
     * The argument is left untouched and a fresh instance is read by its id, so the return value
     * must be used.
     */
    @CheckResult
    @NonNull
    public Geometry reload(@NonNull Geometry model) {
        return selector().mIdEq(model.getId()).value();
    }

    public Geometry_Relation(Geometry_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
