/*
 * Entry point for querying and writing the ZoneAndGeometry table through Orma's RxRelation. It
 * holds conditions and ordering, and it creates selector, updater and deleter objects that start
 * from itself. upsertWithoutTransaction writes one model by first trying an update by id and, if
 * that matches nothing, falling back to the connection's insert path; it then returns the stored
 * row. reload reads a model's row back by id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Relation extends RxRelation<ZoneAndGeometry, ZoneAndGeometry_Relation> {

    /**
     * Shared with every selector, updater and deleter created from this relation through their
     * relation constructors.
     */
    final ZoneAndGeometry_Schema schema;

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    public ZoneAndGeometry_Relation(RxOrmaConnection conn, ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds an equality test on mId. The other comparison methods differ only in the operator
     * passed to where.
     */
    public ZoneAndGeometry_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * false gives IN. The NotIn variant passes true to the same in() call for NOT IN.
     */
    public ZoneAndGeometry_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ZoneAndGeometry_Relation mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ZoneAndGeometry_Relation mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * The mLastInsert conditions mirror the mId ones on schema.mLastInsert.
     */
    public ZoneAndGeometry_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ZoneAndGeometry_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Relation mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Relation mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Each orderBy method adds one sort term, taking ascending or descending order from the schema
     * column's own helpers.
     */
    public ZoneAndGeometry_Relation orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public ZoneAndGeometry_Relation orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public ZoneAndGeometry_Relation orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public ZoneAndGeometry_Relation orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ZoneAndGeometry reload(@NonNull ZoneAndGeometry model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Each factory passes this relation, so the new object starts from this relation and its
     * schema.
     */
    @NonNull
    @Override
    public ZoneAndGeometry_Deleter deleter() {
        return new ZoneAndGeometry_Deleter(this);
    }

    @NonNull
    @Override
    public ZoneAndGeometry_Selector selector() {
        return new ZoneAndGeometry_Selector(this);
    }

    @NonNull
    @Override
    public ZoneAndGeometry_Updater updater() {
        return new ZoneAndGeometry_Updater(this);
    }

    @NonNull
    @Override
    public ZoneAndGeometry upsertWithoutTransaction(@NonNull ZoneAndGeometry model) {
        // The column values are built once here and serve both the update path and the insert
        // path.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`",model.getLastInsert());

        values.put("`model1`", model.getId1() != null ? model.getId1() : null );
        values.put("`model2`", model.getId2() != null ? model.getId2() : null );

        // An id of 0 skips the update. For a nonzero id, say 42, rows with mId 42 are updated, and
        // if any matched, row 42 is read back and returned.
        if (model.getId() != 0) {
            int count = updater().mIdEq(model.getId()).putAll(values).execute();
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Reached when the id is 0 or the update matched no rows, for example id 42 whose row was
        // deleted. The value returned by conn.s for the same values is passed to conn.g to produce
        // the returned model.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Returns a new relation through the copy constructor, which reuses this relation's schema.
     */
    @Override
    public ZoneAndGeometry_Relation clone() {
        return new ZoneAndGeometry_Relation(this);
    }

    public ZoneAndGeometry_Relation(ZoneAndGeometry_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

}
