/*
 * Represents a queryable set of CarBoxMibKey rows over an Rx Orma connection. It creates the
 * matching selector, updater and deleter, each constructed from this relation. The same mId and
 * mLastInsert builders narrow the set, and the orderBy methods add sorting.
 * upsertWithoutTransaction stores a model by first trying an update keyed on its mId, then falling
 * back to an insert. In both cases it reads the stored row back, so the caller gets what the
 * database holds.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for CarBoxMibKey
 */
public class CarBoxMibKey_Relation extends RxRelation<CarBoxMibKey, CarBoxMibKey_Relation> {
    /**
     * Provides the columns for filters and ordering, and the target passed to conn.insert and
     * conn.findByRowId in the upsert.
     */
    final CarBoxMibKey_Schema schema;

    public CarBoxMibKey_Relation(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds a deleter from this relation, so it shares this relation's schema.
     */
    @Override
    @NonNull
    public CarBoxMibKey_Deleter deleter() {
        return new CarBoxMibKey_Deleter(this);
    }

    @Override
    @NonNull
    public CarBoxMibKey_Selector selector() {
        return new CarBoxMibKey_Selector(this);
    }

    @Override
    @NonNull
    public CarBoxMibKey_Updater updater() {
        return new CarBoxMibKey_Updater(this);
    }

    /**
     * Only the model's mId is used. The row is fetched again through a new selector, so unsaved
     * field changes on the model are not in the result.
     */
    @CheckResult
    @NonNull
    public CarBoxMibKey reload(@NonNull CarBoxMibKey model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    /**
     * Runs its update, select and insert as plain calls on the connection and selector, without
     * opening a transaction within this method.
     */
    @Override
    @NonNull
    public CarBoxMibKey upsertWithoutTransaction(@NonNull CarBoxMibKey object) {
        // One ContentValues map serves both the update and the insert, so both paths write the
        // same three columns.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        // The `id` column receives the key id, not mId. A null key id, like a null cidpu, is put
        // as null.
        values.put("`id`", object.getKeyId() != null ? object.getKeyId() : null);
        values.put("`cidpu`", object.getCidpu() != null ? object.getCidpu() : null);

        // The && short-circuits, so an object with id 0 skips the update and goes straight to
        // insert. With id 5, if the update changes at least one row, the row with mId 5 is
        // selected back. If it changes none, control falls through to insert.
        if (object.getId() != 0 && this.updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(object.getId()).value();
        }

        // The values carry no mId entry, so the inserted row's mId is not taken from the object.
        // This also holds when an update with id 5 found no row.
        long insertId = conn.insert(schema, values, 0);
        // Looks the new row up by the id the insert returned, so the result reflects what was
        // stored.
        return conn.findByRowId(schema, insertId);
    }

    /**
     * Bounds go in min, max order: mIdBetween(1, 3) keeps mId from 1 to 3.
     */
    public CarBoxMibKey_Relation mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    public CarBoxMibKey_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxMibKey_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxMibKey_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false selects IN. mIdNotIn passes true for the negated test.
     */
    public CarBoxMibKey_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * mIdIn(2L, 8L) wraps the array with Arrays.asList and uses the Collection overload. A null
     * array throws NullPointerException.
     */
    public final CarBoxMibKey_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarBoxMibKey_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxMibKey_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxMibKey_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarBoxMibKey_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final CarBoxMibKey_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public CarBoxMibKey_Relation mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final CarBoxMibKey_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarBoxMibKey_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxMibKey_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final CarBoxMibKey_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds ascending mId ordering to this relation. Sorting on mLastInsert is set separately by
     * the methods below.
     */
    public CarBoxMibKey_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxMibKey_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders the relation by mLastInsert, smallest value first.
     */
    public CarBoxMibKey_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxMibKey_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copies the schema reference through getSchema, so the copy uses the same columns and the
     * same insert target.
     */
    public CarBoxMibKey_Relation(CarBoxMibKey_Relation self) {
        super(self);
        this.schema = self.getSchema();
    }

    /**
     * Returns the CarBoxMibKey_Relation type through the copy constructor, so the copy keeps the
     * typed builders and the upsert.
     */
    @Override
    public CarBoxMibKey_Relation clone() {
        return new CarBoxMibKey_Relation(this);
    }
}
