/*
 * Entry point for querying and changing CountryField rows over the Rx connection. Condition
 * methods narrow the relation and return it for chaining, and the orderBy methods sort by id or
 * last-insert. selector, updater and deleter each hand this relation to a new builder of the
 * matching kind. reload and upsertWithoutTransaction build on these: both look a row up by id
 * through selector, and upsert tries updater before falling back to a raw insert on the
 * connection.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_Relation extends RxRelation<CountryField, CountryField_Relation> {

    /**
     * Column source shared with every builder made from this relation, which reads it back through
     * getSchema.
     */
    final CountryField_Schema schema;

    public CountryField_Relation(RxOrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryField_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CountryField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CountryField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CountryField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CountryField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CountryField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Sorts by id, smallest first; the Desc form reverses the order, and the last-insert pair
     * works the same way.
     */
    public CountryField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CountryField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CountryField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public CountryField reload(@NonNull CountryField model) {
        // Re-reads the stored row whose id matches the model, so the result reflects the database
        // rather than the in-memory object.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CountryField_Schema getSchema() {
        return schema;
    }

    public final CountryField_Relation mIdIn(@NonNull Long... mIdVararg) {
        return mIdIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_Relation mIdNotIn(@NonNull Long... mIdVararg) {
        return mIdNotIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_Relation mLastInsertIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertIn(Arrays.asList(mLastInsertVararg));
    }

    public final CountryField_Relation mLastInsertNotIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVararg));
    }

    @NonNull
    @Override
    public CountryField upsertWithoutTransaction(@NonNull CountryField model) {
        // Only the last-insert and unique-id columns go into values; the id is never written.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // An id of 0 means the model has no stored row yet, so the update is skipped and the row
        // is inserted directly.
        if (model.getId() != 0) {
            // A nonzero count means a row with this id existed and was updated, and it is re-read
            // and returned; for example, a model with id 7 whose row still exists comes back as
            // row 7 with the new values.
            if (updater()
                    .mIdEq(model.getId())
                    .putAll(values).execute() != 0) {
                return selector()
                        .mIdEq(model.getId()).value();
            }
        }
        // Reached for id 0 or when the update matched no row. Because values carries no id, the
        // database assigns one, so a model with id 7 whose row was deleted comes back under a new
        // id, read back by the returned row id.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

    public CountryField_Relation(CountryField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CountryField_Deleter deleter() {
        // Each builder receives this relation in its constructor, which takes this relation's
        // schema.
        return new CountryField_Deleter(this);
    }

    @NonNull
    @Override
    public CountryField_Selector selector() {
        return new CountryField_Selector(this);
    }

    @NonNull
    @Override
    public CountryField_Updater updater() {
        return new CountryField_Updater(this);
    }

    @Override
    public CountryField_Relation clone() {
        // Copy through the copy constructor, which keeps the same schema.
        return new CountryField_Relation(this);
    }

}
