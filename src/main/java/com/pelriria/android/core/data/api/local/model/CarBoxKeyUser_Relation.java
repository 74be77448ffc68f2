/*
 * The query root for CarBoxKeyUser rows over a reactive connection. It offers chainable filters
 * and orderings on the mId and mLastInsert columns and creates deleter, selector and updater
 * objects that start from this relation. It can also reload a model by row id and upsert one,
 * which tries an update by row id first and inserts a new row only when nothing was updated. All
 * of these read columns from the one schema held in the final field.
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
 * The relation class for {@link CarBoxKeyUser}.
 */
public class CarBoxKeyUser_Relation extends RxRelation<CarBoxKeyUser, CarBoxKeyUser_Relation> {

    /**
     * Shared with every deleter, selector and updater this relation creates, since each of them
     * reads it back through getSchema.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Relation(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxKeyUser_Relation mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive, so mIdBetween(1, 3) keeps ids 1 to 3.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxKeyUser_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxKeyUser_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxKeyUser_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarBoxKeyUser_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN and the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final CarBoxKeyUser_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxKeyUser_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxKeyUser_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarBoxKeyUser_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxKeyUser_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxKeyUser_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxKeyUser_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Relation orderByMIdAsc() {
        // Ordering is chained like the filters, so several orderBy calls can be combined in one
        // query.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxKeyUser_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxKeyUser_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxKeyUser_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Deleter deleter() {
        // Each factory passes this relation to the new object's constructor, so the deleter,
        // selector and updater start with this relation's schema.
        return new CarBoxKeyUser_Deleter(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Selector selector() {
        return new CarBoxKeyUser_Selector(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Updater updater() {
        return new CarBoxKeyUser_Updater(this);
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    /**
     * Reloads a model from database.
     *
     * @param model a model object to reload
     * @return a reloaded model
     */
    @CheckResult
    @NonNull
    public CarBoxKeyUser reload(@NonNull CarBoxKeyUser model) {
        // Looks up the row whose id equals the model's getId and returns the object read from the
        // database, not the model that was passed in.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarBoxKeyUser upsertWithoutTransaction(@NonNull CarBoxKeyUser model) {
        // Only the __last_insert column and the id column (the user id) are filled; the row id is
        // left out, so on insert the database assigns it.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());

        // Both branches give mUserId, so a null user id is stored as null.
        values.put("`id`", model.mUserId != null ? model.mUserId : null);

        // A row id of 0 skips the update and goes straight to insert.
        if (model.getId() != 0) {
            int updatedRows = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has that id. For example, a model with id 7 when row
            // 7 is gone falls through and is inserted as a new row with a new id.
            if (updatedRows != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        long rowId = conn.insert(schema, values, 0);
        // Reads the stored row back by the id that insert returned, so the result carries the id
        // the database assigned.
        return conn.findByRowId(schema, rowId);
    }

    public CarBoxKeyUser_Relation(CarBoxKeyUser_Relation that) {
        super(that);
        // Takes the schema from the source relation, so the copy queries the same table.
        this.schema = that.getSchema();
    }

    @Override
    public CarBoxKeyUser_Relation clone() {
        // The copy constructor gives back a separate relation object, not this one.
        return new CarBoxKeyUser_Relation(this);
    }
}
