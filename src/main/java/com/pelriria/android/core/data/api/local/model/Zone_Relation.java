/*
 * Entry point for zone queries through Orma's Rx relation. It gathers conditions on mId and
 * mLastInsert and ordering on either column, then hands itself to new selector, updater and
 * deleter objects. reload re-reads a zone by id, and upsertWithoutTransaction writes a zone by
 * trying an update first and inserting when that changes no row.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Relation
        extends RxRelation<Zone, Zone_Relation> {

    /**
     * Passed on to the builders made from this relation; Zone_Deleter, for one, reads it through
     * getSchema().
     */
    final Zone_Schema schema;

    public Zone_Relation(RxOrmaConnection conn, Zone_Schema schema) {
        super(conn);
        this.schema = schema;
        
    }

    public Zone_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Zone_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Zone_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Zone_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public Zone_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Zone_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Zone_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Zone_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Zone_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public Zone_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Zone_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Zone_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Zone_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Zone_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Zone_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public Zone_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Zone_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Zone_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Zone_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Zone_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public Zone_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Zone_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an ORDER BY term on mId in ascending order; the other three methods do the same per
     * column and direction.
     */
    public Zone_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Zone_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Zone_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Zone_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    @CheckResult
    @NonNull
    public Zone reload(@NonNull Zone model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }
    @Override
    @NonNull
    public Zone upsertWithoutTransaction(@NonNull Zone model) {
		// Only `__last_insert` is put here, so an update through this method changes that column
		// alone.
		ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());

        // An id of 0 skips the update and goes straight to insert. For a nonzero id, a positive
        // count from execute() means the row existed and is re-read by id; for example, id 5 with
        // no stored row updates 0 rows and falls through to insert.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // Inserts the same values and reads back the new row through the row id that insert
        // returns.
        long insertedId = conn.insert(this.schema, values, 0);
        return conn.findByRowId(this.schema, insertedId);
    }
    @Override
    @NonNull
    public Zone_Schema getSchema() {
        return schema;
    }

    public Zone_Relation(Zone_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Each call returns a new builder made from this relation.
     */
    @NonNull
    @Override
    public Zone_Deleter deleter() {
        return new Zone_Deleter(this);
    }

    @NonNull
    @Override
    public Zone_Selector selector() {
        return new Zone_Selector(this);
    }

    @NonNull
    @Override
    public Zone_Updater updater() {
        return new Zone_Updater(this);
    }

    /**
     * clone() goes through the copy constructor, which keeps the schema.
     */
    @Override
    public Zone_Relation clone() {
        return new Zone_Relation(this);
    }
}
