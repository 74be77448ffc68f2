/*
 * Entry point for querying and writing Geometry rows through Orma's Rx relation. It filters and
 * orders by mId and mLastInsert, and hands out selectors, updaters and deleters built from itself.
 * The upsert path uses those helpers: it updates by id when the model has a nonzero id, otherwise
 * inserts, and then reads the stored row back. reload also goes through the selector to fetch a
 * fresh copy by id. The schema held here is passed to every derived builder and to the raw insert
 * and lookup calls.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class Geometry_Relation extends RxRelation<Geometry, Geometry_Relation> {

    /**
     * Shared with every selector, updater and deleter created here, and used for column references
     * and the raw insert.
     */
    final Geometry_Schema schema;

    public Geometry_Relation(RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a fresh Geometry_Selector from this relation on each call; reload and the upsert path
     * each request their own.
     */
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

    @NonNull
    @Override
    public Geometry_Deleter deleter() {
        return new Geometry_Deleter(this);
    }

    public Geometry_Relation(Geometry_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Geometry_Relation clone() {
        return new Geometry_Relation(this);
    }

    public Geometry_Relation mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public Geometry_Relation mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public Geometry_Relation mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public Geometry_Relation mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public Geometry_Relation mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public Geometry_Relation mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public Geometry_Relation mIdBetween(long id1, long id2) {
        return whereBetween(schema.mId, id1, id2);
    }

    public final Geometry_Relation mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public Geometry_Relation mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final Geometry_Relation mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public Geometry_Relation mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public Geometry_Relation mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public Geometry_Relation mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Geometry_Relation mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public Geometry_Relation mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public Geometry_Relation mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public Geometry_Relation mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public Geometry_Relation mLastInsertBetween(long lastInsert1, long lastInsert2) {
        return whereBetween(schema.mLastInsert, lastInsert1, lastInsert2);
    }

    public final Geometry_Relation mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public Geometry_Relation mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public final Geometry_Relation mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    public Geometry_Relation mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    /**
     * The ordering helpers pass the schema column's ascending or descending order term to orderBy;
     * for example, orderByMIdDesc() lists the highest mId first.
     */
    public Geometry_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Geometry_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Geometry_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Geometry_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Geometry reload(@NonNull Geometry model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Geometry upsertWithoutTransaction(@NonNull Geometry model) {
        // The values carry no id column. On update the id stays only in the WHERE clause, and on
        // insert the row's id comes from the table, not from the model.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`coordinates`", model.getCoordinates() != null ? model.getCoordinates() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        // An id of 0 skips straight to insert. Otherwise an update count of 0 (no row with that
        // id) falls through to insert. For example, if id 7 exists, the row is updated and
        // reselected; if id 7 is absent, a new row is inserted under a table-assigned id.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Passes 0 as the conflict algorithm, which Android's SQLiteDatabase defines as
        // CONFLICT_NONE. The returned row id is then used to read the inserted row back as a
        // Geometry.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

}
