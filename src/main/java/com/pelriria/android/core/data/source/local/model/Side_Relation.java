/*
 * Query entry point for the Side table. It builds filtered and ordered relations on the id and
 * last-insert columns, and hands out Side_Selector, Side_Updater and Side_Deleter objects built
 * from itself. upsertWithoutTransaction writes one model: it first updates the row with the
 * model's id, and inserts a new row if that matches nothing, then reads the stored row back.
 * reload fetches a model again by id. Filter and order methods return Side_Relation so they chain,
 * and the copy constructor and clone carry the schema over.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "EmptyMethod", "WeakerAccess", "Convert2Diamond", "unchecked"})
public class Side_Relation extends RxRelation<Side, Side_Relation> {

    // Supplies column objects to filters and ordering, and the table to insert and findByRowId.
    final Side_Schema schema;

    public Side_Relation(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Side_Relation mIdIn(@NonNull Collection<Long> idCollection) {
        // The false flag builds IN; the NotIn overloads pass true for NOT IN.
        return in(false, schema.mId, idCollection);
    }

    final public Side_Relation mIdIn(@NonNull Long... id) {
        // The varargs form is Arrays.asList plus the collection overload, so both forms behave the
        // same.
        return mIdIn(Arrays.asList(id));
    }

    public Side_Relation mIdNotIn(@NonNull Collection<Long> notInIdCollection) {
        return in(true, schema.mId, notInIdCollection);
    }

    final public Side_Relation mIdNotIn(@NonNull Long... notInId) {
        return mIdNotIn(Arrays.asList(notInId));
    }

    public Side_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    final public Side_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Side_Relation mLastInsertNotIn(@NonNull Collection<Long> notInMLastInsertCollection) {
        return in(true, schema.mLastInsert, notInMLastInsertCollection);
    }

    final public Side_Relation mLastInsertNotIn(@NonNull Long... notInMLastInsert) {
        return mLastInsertNotIn(Arrays.asList(notInMLastInsert));
    }

    @Override
    @NonNull
    public Side upsertWithoutTransaction(@NonNull Side model) {
        // One set of column values serves both the update and the insert path. It never carries
        // the id column.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());

        cv.put("`comments`", model.getComments() != null ? model.getComments() : null);

        cv.put("`condition`", model.getCondition() != null ? model.getCondition() : null);

        cv.put("`cleanliness`", model.getCleanliness() != null ? model.getCleanliness() : null);

        // The remark list is flattened into a single string column by Orma's built-in serializer;
        // a null list stays null.
        cv.put("`remarks`", model.getRemarks() != null ? BuiltInSerializers.serializeStringCollection(model.getRemarks()) : null);

        // An id of 0 skips the update and goes straight to insert.
        if (model.getId() != 0) {
            int updated = updater().mIdEq(model.getId()).putAll(cv).execute();
            // Zero updated rows means no row has this id, so control falls through to insert a new
            // row.
            if (updated != 0) {
                // Reads the row back so the caller gets the stored state, not the passed-in
                // object.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The insert has no id in its values, so the database chooses the new row's id, even when
        // the model had a nonzero id.
        long rowId = conn.insert(schema, cv, 0);
        // Looks up the new row by the returned row id to return it as a Side.
        return conn.findByRowId(schema, rowId);
    }



    public Side_Relation(Side_Relation old) {
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    @NonNull
    public Side_Deleter deleter() {
        // Selector, updater and deleter are each built from this relation, so they take its
        // schema.
        return new Side_Deleter(this);
    }

    @Override
    @NonNull
    public Side_Selector selector() {
        return new Side_Selector(this);
    }

    @Override
    @NonNull
    public Side_Updater updater() {
        return new Side_Updater(this);
    }

    @Override
    public Side_Relation clone() {
        // Clones through the copy constructor, so the same table and base state are kept.
        return new Side_Relation(this);
    }

    @NonNull
    @Override
    public Side_Schema getSchema() {
        return schema;
    }

    //region where()
    public Side_Relation mIdBetween(long lowerInclusive, long upperInclusive) {
        // Both bounds are inclusive: mIdBetween(1, 3) keeps ids 1, 2 and 3.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public Side_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Side_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Side_Relation mIdNotEq(long value) {
        // "<>" is SQL not-equal, so mIdNotEq(5) keeps all rows but id 5.
        return where(schema.mId, "<>", value);
    }

    public Side_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Side_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Side_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    //endregion

    //region orderBy methods
    @SuppressWarnings("unchecked")
    public Side_Relation orderByMIdAsc() {
        // Ordering methods add a sort term on the schema column and return the relation, so they
        // chain with filters.
        return orderBy(schema.mId.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Side_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Side_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Side_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    //endregion

    @CheckResult
    @NonNull
    public Side reload(@NonNull Side model) {
        // Uses only the model's id, so an unsaved model with id 0 is looked up as id 0.
        return selector().mIdEq(model.getId()).value();
    }
}
