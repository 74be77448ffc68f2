/*
 * Entry point for reactive queries on the RentRating table. The mId and mLastInsert methods add
 * conditions and the orderBy methods add sort order, each returning a relation so calls can be
 * chained. selector, updater and deleter each build a new object from this relation, and reload
 * and the upsert use them to read or write single rows by id. upsertWithoutTransaction first tries
 * an update by id, inserts when no row changed, and then reads the stored row back so the caller
 * gets what the database holds.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentRating_Relation extends RxRelation<RentRating, RentRating_Relation> {
    /**
     * Column source for the conditions, the ordering and the insert in upsertWithoutTransaction.
     */
    final RentRating_Schema schema;

    public RentRating_Relation(RxOrmaConnection conn, RentRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Inclusive range on mId: mIdBetween(2, 4) keeps ids 2, 3 and 4.
     */
    public RentRating_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentRating_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentRating_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentRating_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentRating_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentRating_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentRating_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentRating_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentRating_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RentRating_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentRating_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentRating_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentRating_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentRating_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentRating_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentRating_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentRating_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentRating_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Sorts by mId from lowest to highest; orderByMIdDesc reverses the order.
     */
    public RentRating_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentRating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentRating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentRating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RentRating reload(@NonNull RentRating model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public RentRating_Schema getSchema() {
        return schema;
    }

    public RentRating_Relation(RentRating_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Each call builds a new deleter from this relation, and selector and updater do the same for
     * their types.
     */
    @NonNull
    @Override
    public RentRating_Deleter deleter() {
        return new RentRating_Deleter(this);
    }

    @NonNull
    @Override
    public RentRating_Selector selector() {
        return new RentRating_Selector(this);
    }

    @NonNull
    @Override
    public RentRating_Updater updater() {
        return new RentRating_Updater(this);
    }

    @Override
    public RentRating_Relation clone() {
        return new RentRating_Relation(this);
    }

    /**
     * Wraps the varargs array with Arrays.asList and forwards it to the Collection overload.
     */
    public final RentRating_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentRating_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final RentRating_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentRating_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Score and comments are written as they are, so a null in the model stores NULL, and
     * __last_insert is always written. The values carry no id column, so an inserted row gets its
     * id from the database and not from the model.
     */
    @NonNull
    @Override
    public RentRating upsertWithoutTransaction(@NonNull RentRating model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`score`", model.getScore() != null ? model.getScore() : null);
        values.put("`comments`", model.getComments() != null ? model.getComments() : null);
        // An id of 0 skips the update and goes straight to insert. A nonzero id whose update
        // changes no rows, such as id 12 when no row 12 exists, also falls through to insert.
        if (model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the updated row back by id so the result shows the stored values.
            return selector().mIdEq(model.getId()).value();
        } else {
            // The new row is read back by the rowid that the insert returns. This method opens no
            // transaction itself, so the update and the insert run as separate statements.
            long insertedId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, insertedId);
        }
    }
}
